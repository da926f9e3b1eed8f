/*
 * Immutable record action whose only payload is one selected FullBuyIn value.
 */
package com.zalvitia.poolev.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.FullBuyIn;

public record SelectFullBuyInForPoolEv(FullBuyIn buyIn) implements Action {}
