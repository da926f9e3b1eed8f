/*
 * Pushes application state out to connected UI components and disposes all their subscriptions
 * when closed. update publishes each state on the bus that every connect subscription reads.
 */
package com.zalvitia;

import com.zalvitia.flow.ConnectableStateful;
import com.zalvitia.flow.EventBus;
import com.zalvitia.flow.KillHandler;
import com.zalvitia.main.ApplicationState;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxjavafx.schedulers.JavaFxScheduler;

import javax.inject.Singleton;

@Singleton
public class StoreConnector implements AutoCloseable {

    private final EventBus<ApplicationState> eventBus = EventBus.createWithLastMessage();
    private final CompositeDisposable composite = new CompositeDisposable();

    @Override
    public void close() throws Exception {
        composite.dispose();
    }

    public <T> void connect(ConnectableStateful<T> connectableStateful) {
        // Each selected value is compared with equals to the previous one, so update runs on the
        // FX thread only when the component's slice changes; errors go to KillHandler.
        Disposable subscribe = eventBus.observable().subscribeOn(JavaFxScheduler.platform())
                .observeOn(JavaFxScheduler.platform())
                .map(connectableStateful::selector)
                .distinctUntilChanged()
                .subscribe(connectableStateful::update, KillHandler::handleException);
        composite.add(subscribe);
    }

    public void update(ApplicationState state) {
        eventBus.publish(state);
    }
}
