package com.zalvitia.filtering.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.FullBuyIn;

import java.util.List;

/**
 * Update available buy-ins
 * @param availableValues
 */
public record AvailableBuyInsUpdated(List<FullBuyIn> availableValues) implements Action {

}
