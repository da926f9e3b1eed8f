package com.zalvitia.handhistory.actions;

/**
 * ImportFinished extends this, so a single type check covers every action after which games have
 * changed.
 */
public interface GamesChanged {

	// Marker interface to indicate that games have changed.
}
