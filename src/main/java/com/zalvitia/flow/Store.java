/*
 * Central state holder. apply runs an action through the root reducer, replaces the current state,
 * schedules a save to applicationState.bin, and publishes the action with the new state as a
 * StoreUpdate. The bus is a BehaviorSubject seeded at construction with an Initiation update, so
 * every observer immediately gets the latest update. readState loads a saved state and deletes the
 * file when it cannot be read. Writes run on RxJava's single scheduler, and any failure there goes
 * to KillHandler.
 */
package com.zalvitia.flow;

import com.zalvitia.App;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.actions.Initiation;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Store implements AutoCloseable, ActionSubscriber {

    private static final Logger LOG = LoggerFactory.getLogger(Store.class);

    private final EventBus<StoreUpdate> eventBus = EventBus.createWithLastMessage();
    private ApplicationState state;
    private final Reducer<ApplicationState, Action> rootReducer;

    public Store(ApplicationState initialState, Reducer<ApplicationState, Action> rootReducer) {
        this.state = initialState;
        this.rootReducer = rootReducer;

        // Seeding the bus means observers that subscribe before any action still receive the
        // initial state.
        eventBus.publish(StoreUpdate.create(new Initiation(), initialState));
    }

    /**
     * Applies actions in order and returns the state after the last one; with no actions it
     * returns the current state unchanged.
     */
    public ApplicationState apply(Action... actions) {
        for (Action action : actions) {
            apply(action);
        }
        return state;
    }

    @Override
    public void apply(Action action) {
        LOG.debug("Updating state {} via {}", state.hashCode(), action.getClass());
        // The reducer result replaces the state before the save and the publish, so both see the
        // new state.
        state = rootReducer.update(state, action);
        writeState();

        eventBus.publish(StoreUpdate.create(action, state));
    }

    public ApplicationState getState() {
        return state;
    }

    @Override
    public void close() {
    }

    /**
     * Synchronized on the class together with the static writeState, so a read never overlaps a
     * write.
     */
    public synchronized static Optional<ApplicationState> readState() {
        File file = new File("applicationState.bin");

        try (FileInputStream fin = new FileInputStream(file);
             ObjectInputStream in = new ObjectInputStream(fin)) {
            var state = (ApplicationState)in.readObject();
            // A stored null becomes an empty Optional.
            return Optional.ofNullable(state);

        } catch (Exception e) {
            LOG.error("Reading state", e);
            // On any failure, such as a missing file, a failed cast or a broken stream, the file
            // is removed so later reads do not hit the same data.
            if (file.exists()) {
                file.delete();
            }
            return Optional.empty();
        }
    }

    public void writeState() {
        // Captures the current state reference now and serializes it on Schedulers.single, so
        // saves queue one at a time off the calling thread; an error ends the process through
        // KillHandler.
        Observable.just(state)
                .subscribeOn(Schedulers.single())
                .subscribe(Store::writeState, KillHandler::handleException);
    }

    private synchronized static void writeState(ApplicationState state) {
        // Saving is skipped entirely when App says state should not be written.
        if (!App.shouldWriteState()) {
            return;
        }
        LOG.debug("Writing state");
        try (var fout = new FileOutputStream("applicationState.bin");
             var out = new ObjectOutputStream(fout)) {
            out.writeObject(state);
            out.flush();
        } catch (IOException e) {
            // Wrapping lets the IOException reach the subscriber's error callback, which shows the
            // alert and exits.
            throw new RuntimeException(e);
        }
        LOG.debug("State written {}", state.hashCode());
    }

    public Observable<StoreUpdate> observe() {
        return eventBus.observable();
    }

}
