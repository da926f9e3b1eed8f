/*
 * Immutable record action whose only payload is one selected PokerRoomRegion value.
 */
package com.zalvitia.poolev.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

public record SelectPokerRoomRegionForPoolEv(PokerRoomRegion region) implements Action {}
