/*
 * ImportFinished record that carries one int number of hands.
 */
package com.zalvitia.ggpoker.actions;

import com.zalvitia.handhistory.actions.ImportFinished;

public record StarredHandsImported(int numberOfHands) implements ImportFinished {}
