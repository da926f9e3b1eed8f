/*
 * Immutable snapshot of filter data: the values offered for each filter kind and the list of
 * confirmed filters. Immutables generates ImmutableFiltersState from this class. Every change
 * method returns a modified copy and leaves the receiver as it was.
 */
package com.zalvitia.filtering;

import com.google.common.collect.ImmutableList;
import com.zalvitia.filtering.actions.AddFilterBuilder;
import com.zalvitia.filtering.data.GameUsernameFilterValue;
import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.filtering.filters.GamesFilter;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;

import java.util.List;
import java.util.stream.Collectors;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class FiltersState {

    public ImmutableFiltersState copy() {
        return ImmutableFiltersState.copyOf(this);
    }

    public static FiltersState init() {
        return ImmutableFiltersState.builder().build();
    }

    /**
     * Defaults apply when the builder gets no value. Currencies, buy-ins, initial chips,
     * usernames, BB deep sizes and confirmed filters start empty, while game types, starred values
     * and positions start with fixed choices.
     */
    @Value.Default
	public List<Currency> getAvailableCurrencies() {
		return List.of();
	}

	@Value.Default
	public List<FullBuyIn> getAvailableBuyIns() {
		return List.of();
	}

	@Value.Default
	public List<GameType> getAvailableGameTypes() {
		return List.of(GameType.HEADS_UP, GameType.SPIN_N_GO, GameType.MULTI_TABLE_TOURNAMENT);
	}

	@Value.Default
	public List<Integer> getAvailableInitialChips() {
		return List.of();
	}

	@Value.Default
	public List<Boolean> getAvailableStarredFilters() {
		return List.of(true, false);
	}

	@Value.Default
	public List<GameUsernameFilterValue> getAvailableUsernames() {
		return List.of();
	}

	@Value.Default
	public List<Player.Position> getAvailablePlayerPositions() {
		return List.of(Player.Position.SB, Player.Position.BB, Player.Position.DEALER);
	}

	@Value.Default
	public List<Double> getAvailableBBDeepSizes() {
		return List.of();
	}

	@Value.Default
	public List<GamesFilter> getConfirmedFilters() {
		return List.of();
	}

	/**
	 * An ID the factory cannot handle gives a plain copy with the same contents.
	 */
	public FiltersState addBuilderFilter(AddFilterBuilder addFilterBuilder) {
		var gamesFilter = GameFilterFactory.createFilter(addFilterBuilder);
		if (gamesFilter.isPresent()) {
			return addFilter(gamesFilter.get());
		}
		return copy();
	}

	/**
	 * Keeps at most one filter per ID: a filter with the new one's ID is dropped and the new one
	 * is appended. So [currency, buy-in] plus a new currency filter becomes [buy-in, currency].
	 */
	public FiltersState addFilter(GamesFilter newFilter) {
        return copy().withConfirmedFilters(new ImmutableList.Builder<GamesFilter>().addAll(getConfirmedFilters().stream()
                .filter(f -> !f.getFilterID().equals(newFilter.getFilterID()))
                .collect(Collectors.toList()))
                .add(newFilter)
                .build());
	}

	/**
	 * Removing an ID that is absent still returns a copy with the same filters.
	 */
	public FiltersState removeFilter(GameFilterID filterID) {
		return copy().withConfirmedFilters(getConfirmedFilters().stream()
                .filter(f -> !f.getFilterID().equals(filterID))
                .collect(Collectors.toList()));
	}

	public FiltersState clearFilters() {
		return copy().withConfirmedFilters(List.of());
	}

}
