/*
 * Thin wrapper that uses an RxJava Subject as a message bus. publish, and accept when used as a
 * Consumer, forward messages to onNext, and observable hands out the subject itself. The factory
 * method chosen decides whether late subscribers get a replay.
 */
package com.zalvitia.flow;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// not threadsafe if used in different threads
// create in one thread, use in another one is ok
public class EventBus<T> implements Consumer<T> {

    private static final Logger LOG = LoggerFactory.getLogger(EventBus.class);

    private final Subject<T> subject;

    private EventBus(Subject<T> subjectType) {
        subject = subjectType;
    }

    /**
     * BehaviorSubject replays the latest message to each new subscriber; Store relies on this for
     * its initial update.
     */
    public static <T> EventBus<T> createWithLastMessage() {
        return new EventBus<>(BehaviorSubject.create());
    }

    /**
     * PublishSubject delivers only the messages emitted after a subscriber joins.
     */
    public static <T> EventBus<T> createSimple() {
        return new EventBus<>(PublishSubject.create());
    }

    /**
     * Messages are emitted one by one in array order; an empty array emits nothing.
     */
    public void publish(T... messages) {
        for (T message : messages) {
            subject.onNext(message);
        }
    }

    public Observable<T> observable() {
        return subject;
    }

    @Override
    public void accept(T t) throws Exception {
        subject.onNext(t);
    }
}
