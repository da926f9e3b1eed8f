/*
 * Immutable record action whose only payload is one selected PokerRoom value.
 */
package com.zalvitia.poolev.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.PokerRoom;

public record SelectPokerRoomForPoolEv(PokerRoom room) implements Action {}
