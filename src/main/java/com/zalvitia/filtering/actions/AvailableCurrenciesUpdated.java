package com.zalvitia.filtering.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.Currency;

import java.util.List;

/**
 * Update available currencies
 * @param availableValues
 */
public record AvailableCurrenciesUpdated(List<Currency> availableValues) implements Action {

}
