/*
 * Runs FiltersReducer on an empty ApplicationState to check how AddFilter and RemoveFilter treat
 * filter ids.
 */
package com.zalvitia.filtering;

import com.zalvitia.filtering.actions.AddFilter;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.filtering.filters.GameCurrencyFilter;
import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.filtering.filters.StarredFilter;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.ImmutableApplicationState;
import com.jalviza.pokergamesparsers.data.Currency;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FiltersReducerTest {

    @Test
    void replacesAFilterOfTheSameIdAndRemovesItByAnEqualId() {
        FiltersReducer reducer = new FiltersReducer();
        // Each update returns a new state, so every result is assigned back to state.
        ApplicationState state = ImmutableApplicationState.builder().build();

        state = reducer.update(state, new AddFilter(new GameCurrencyFilter(Currency.EUR)));
        state = reducer.update(state, new AddFilter(new StarredFilter(true)));
        // USD shares the currency filter's id with EUR, so it replaces EUR, and it is placed after
        // StarredFilter, not where EUR was.
        state = reducer.update(state, new AddFilter(new GameCurrencyFilter(Currency.USD)));
        assertEquals(List.of(new StarredFilter(true), new GameCurrencyFilter(Currency.USD)),
                state.getFiltersState().getConfirmedFilters());

        // A newly created GameFilterID equal to the currency filter's id is enough to remove that
        // filter.
        state = reducer.update(state, new RemoveFilter(GameFilterID.create("filterCurrency")));
        assertEquals(List.of(new StarredFilter(true)), state.getFiltersState().getConfirmedFilters());
    }
}
