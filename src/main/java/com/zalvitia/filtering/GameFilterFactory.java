/*
 * Turns an AddFilterBuilder into a concrete filter by comparing its filter ID with each filter
 * class's filterId. It casts the builder's value to the type that filter expects. An unknown ID
 * yields an empty Optional, and a value of the wrong type throws ClassCastException at the cast.
 */
package com.zalvitia.filtering;

import com.zalvitia.filtering.actions.AddFilterBuilder;
import com.zalvitia.filtering.data.GameUsernameFilterValue;
import com.zalvitia.filtering.filters.GameBBDeepFilter;
import com.zalvitia.filtering.filters.GameBuyInFilter;
import com.zalvitia.filtering.filters.GameCurrencyFilter;
import com.zalvitia.filtering.filters.GameDateFilter;
import com.zalvitia.filtering.filters.GameInitialStackFilter;
import com.zalvitia.filtering.filters.GameTypeFilter;
import com.zalvitia.filtering.filters.GameUsernameFilter;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.filtering.filters.PlayerPositionFilter;
import com.zalvitia.filtering.filters.StarredFilter;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;

import java.time.Instant;
import java.util.Optional;

public class GameFilterFactory {
	public static Optional<GamesFilter> createFilter(AddFilterBuilder addFilterBuilder) {
		// The buy-in filter accepts either a FullBuyIn or a numeric amount.
		if (addFilterBuilder.getGameFilterId().equals(GameBuyInFilter.filterId)) {
			Object value = addFilterBuilder.getValue();
			if (value instanceof FullBuyIn fullBuyIn) {
				return Optional.of(new GameBuyInFilter(fullBuyIn));
			}
			// Casting an Object to double needs a boxed Double, so an Integer value here throws
			// ClassCastException.
			return Optional.of(new GameBuyInFilter((double) value));
		} else if (addFilterBuilder.getGameFilterId().equals(GameCurrencyFilter.filterId)) {
			return Optional.of(new GameCurrencyFilter((Currency) addFilterBuilder.getValue()));
		} else if (addFilterBuilder.getGameFilterId().equals(GameBBDeepFilter.filterId)) {
			return Optional.of(new GameBBDeepFilter((Double) addFilterBuilder.getValue()));
		} else if (addFilterBuilder.getGameFilterId().equals(GameTypeFilter.filterId)) {
			return Optional.of(new GameTypeFilter((GameType) addFilterBuilder.getValue()));
		} else if (addFilterBuilder.getGameFilterId().equals(GameUsernameFilter.filterId)) {
			// The username filter is built from the username and the poker room of the same
			// GameUsernameFilterValue.
			return Optional.of(new GameUsernameFilter(((GameUsernameFilterValue) addFilterBuilder.getValue()).username(),
					(((GameUsernameFilterValue) addFilterBuilder.getValue()).pokerRoom())));
		} else if (addFilterBuilder.getGameFilterId().equals(GameInitialStackFilter.filterId)) {
			return Optional.of(new GameInitialStackFilter((Integer) addFilterBuilder.getValue()));
		} else if (addFilterBuilder.getGameFilterId().equals(PlayerPositionFilter.filterId)) {
			return Optional.of(new PlayerPositionFilter(((Player.Position) addFilterBuilder.getValue())));
		} else if (addFilterBuilder.getGameFilterId().equals(StarredFilter.filterId)) {
			return Optional.of(new StarredFilter((Boolean) (addFilterBuilder.getValue())));
		} else if (addFilterBuilder.getGameFilterId().equals(GameDateFilter.filterId)) {
			// With a second value the filter spans the two instants; without one, only the start
			// instant is passed.
			if (addFilterBuilder.getSecondValue().isPresent()) {
				return Optional.of(new GameDateFilter((Instant) addFilterBuilder.getValue(),
						(Instant) addFilterBuilder.getSecondValue().get()));
			} else {
				return Optional.of(new GameDateFilter((Instant) addFilterBuilder.getValue()));
			}
		}
		// Reached only when no known filter ID matched.
		return Optional.empty();
	}

}
