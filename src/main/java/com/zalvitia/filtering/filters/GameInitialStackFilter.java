/*
 * Matches tournaments whose initial chip count equals the given value. There is no second bound,
 * so the second field and second value are always empty. All instances share one static filter ID.
 */
package com.zalvitia.filtering.filters;

import com.zalvitia.tournaments.records.PokerTournamentTable;

import java.util.Optional;

import org.jooq.Field;

/**
 * Filters games by initial stack depth
 */
public record GameInitialStackFilter(Integer initialChips) implements GamesFilter<Integer> {

  /**
   * Static, so this ID is shared by every instance.
   */
  public static final GameFilterID filterId = GameFilterID.create("filterInitialChips");

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<Integer> getFieldName() {
    return PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return FilterOperation.EQUALS_TO;
  }

  @Override
  public Integer filterValue() {
    return initialChips;
  }

  @Override
  public Optional<Field<Integer>> getSecondFieldName() {
    return Optional.empty();
  }

  @Override
  public Optional<Integer> secondFilterValue() {
    return Optional.empty();
  }
}
