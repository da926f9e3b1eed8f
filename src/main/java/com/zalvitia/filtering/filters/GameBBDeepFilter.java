/*
 * Matches hands whose effective stack in big blinds, taken from the hands table, equals the given
 * value. It takes only one value, so both the second-field and the second-value accessors are
 * empty.
 */
package com.zalvitia.filtering.filters;

import com.zalvitia.tournaments.records.PokerGameTable;

import java.util.Optional;

import org.jooq.Field;

/**
 * Filters games by number of BB deep
 */
public record GameBBDeepFilter(
    Double bbDeepSize
) implements GamesFilter<Double> {

  /**
   * The ID is static, so every instance reports the same ID.
   */
  public static final GameFilterID filterId = GameFilterID.create("filterBBDeep");

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<Double> getFieldName() {
    return PokerGameTable.HANDS.EFF_STACK_IN_BB;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return FilterOperation.EQUALS_TO;
  }

  @Override
  public Double filterValue() {
    return bbDeepSize;
  }

  @Override
  public Optional<Field<Double>> getSecondFieldName() {
    return Optional.empty();
  }

  @Override
  public Optional<Double> secondFilterValue() {
    return Optional.empty();
  }
}
