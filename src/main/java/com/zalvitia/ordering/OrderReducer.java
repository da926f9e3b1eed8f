/*
 * Reducer that answers a SetOrdering action with a copy of the state holding the new games order.
 * Any other action gets the same state instance back, unchanged.
 */
package com.zalvitia.ordering;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.ordering.actions.SetOrdering;

public class OrderReducer implements Reducer<ApplicationState, Action> {

  @Override
  public ApplicationState update(
      ApplicationState oldState, Action action) {
    if (action instanceof SetOrdering setOrdering) {
      return oldState.copy().withGamesOrder(setOrdering.gamesOrder());
    }
    return oldState;
  }
}
