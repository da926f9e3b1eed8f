/*
 * Store variant that also records applied actions. After the parent reduces the action and
 * publishes the update, the action is pushed onto a stack and emitted on a BehaviorSubject. Late
 * subscribers to the history stream therefore receive the most recent action first.
 */
package com.zalvitia.flow;

import com.zalvitia.main.ApplicationState;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Stack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HistoryStore extends Store {

    private BehaviorSubject<Action> onAddSubject = BehaviorSubject.create();
    private Stack<Action> historyActions = new Stack<>();

    public HistoryStore(ApplicationState initialState, Reducer<ApplicationState, Action> rootReducer) {
        super(initialState, rootReducer);
    }

    private static final Logger LOG = LoggerFactory.getLogger(HistoryStore.class);

    @Override
    public void apply(Action action) {
        LOG.debug("Action published: " + action.toString());
        // Calling super first means an action is recorded only after the state has been reduced
        // and its StoreUpdate emitted.
        super.apply(action);
        historyActions.add(action);
        onAddSubject.onNext(action);
    }

    public Observable<Action> getHistoryObservable() {
        return onAddSubject;
    }

    /**
     * Returns the live stack itself, with the oldest action first in iteration order.
     */
    public List<Action> getActionsHistory() {
        return historyActions;
    }


}
