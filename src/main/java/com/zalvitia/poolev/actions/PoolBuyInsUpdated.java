/*
 * Immutable record action whose only payload is a list of FullBuyIn values.
 */
package com.zalvitia.poolev.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.FullBuyIn;

import java.util.List;

public record PoolBuyInsUpdated(List<FullBuyIn> buyIns) implements Action {}
