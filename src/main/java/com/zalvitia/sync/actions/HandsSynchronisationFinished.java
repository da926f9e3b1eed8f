/*
 * Action marking the end of a hands synchronisation, carrying an info string and the number of
 * hands.
 */
package com.zalvitia.sync.actions;

import com.zalvitia.flow.Action;

public class HandsSynchronisationFinished implements Action {
    private final String info;
    private final int numberOfHands;

    public HandsSynchronisationFinished(String info, int numberOfHands) {
        this.info = info;
        this.numberOfHands = numberOfHands;
    }

    public String getInfo() {
        return info;
    }

    public int getNumberOfHands() {
        return numberOfHands;
    }
}
