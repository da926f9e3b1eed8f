/*
 * Immutable record action whose only payload is a single PokerRoom value.
 */
package com.zalvitia.poolev.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.PokerRoom;

public record CalculatePoolEv(PokerRoom room) implements Action {}
