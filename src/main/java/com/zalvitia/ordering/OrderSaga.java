/*
 * Side-effect handler that publishes a RequestRefresh whenever a SetOrdering action passes
 * through, so dependent views reload in the new order. It holds no resources, so close does
 * nothing.
 */
package com.zalvitia.ordering;

import com.zalvitia.charts.actions.RequestRefresh;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.ordering.actions.SetOrdering;

import javax.inject.Inject;

public record OrderSaga(Dispatcher dispatcher) implements Saga {

  @Inject
  public OrderSaga {
  }

  @Override
  public void update(Action action, ApplicationState state) {
    if (action instanceof SetOrdering) {
      dispatcher.publish(new RequestRefresh());
    }
  }

  @Override
  public void close() throws Exception {}
}
