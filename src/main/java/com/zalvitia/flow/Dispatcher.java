/*
 * Singleton fan-out point for actions. publish pushes each action, in order, into a
 * PublishSubject-backed EventBus, and observe exposes that bus. Subscribers therefore see only
 * actions published after they subscribe.
 */
package com.zalvitia.flow;

import io.reactivex.Observable;

import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class Dispatcher {

    private static final Logger LOG = LoggerFactory.getLogger(Dispatcher.class);

    /**
     * No-op dispatcher whose publish drops every action; it still builds a bus, which never emits.
     */
    public final static Dispatcher NULL = new Dispatcher() {
        @Override
        public void publish(Action... messages) {}
    };

    EventBus<Action> eventBus;

    public Dispatcher() {
        LOG.info("{}", this);
        LOG.info("Dispatcher created");
        this.eventBus = EventBus.createSimple();
    }

    public void publish(Action... messages) {
        eventBus.publish(messages);
    }

    public Observable<Action> observe() {
        return eventBus.observable();
    }
}
