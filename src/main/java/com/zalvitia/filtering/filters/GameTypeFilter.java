/*
 * Matches tournaments whose game type column equals the given GameType. It takes a single value
 * only, so both second-field and second-value accessors return empty. The filter ID is static and
 * shared by all instances.
 */
package com.zalvitia.filtering.filters;

import com.zalvitia.tournaments.records.PokerTournamentTable;
import com.jalviza.pokergamesparsers.data.GameType;

import java.util.Optional;

import org.jooq.Field;

/**
 * Filters by game type
 */
public record GameTypeFilter(GameType type) implements GamesFilter<GameType> {

  /**
   * Shared by every instance because it is static.
   */
  public static final GameFilterID filterId = GameFilterID.create("filterGameType");

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<GameType> getFieldName() {
    return PokerTournamentTable.TOURNAMENTS.GAME_TYPE;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return FilterOperation.EQUALS_TO;
  }

  @Override
  public GameType filterValue() {
    return type;
  }

  @Override
  public Optional<Field<GameType>> getSecondFieldName() {
    return Optional.empty();
  }

  @Override
  public Optional<GameType> secondFilterValue() {
    return Optional.empty();
  }
}
