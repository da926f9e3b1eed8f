/*
 * Matches hands by the starred column using equality. True selects starred hands and false selects
 * unstarred ones. No second bound is used.
 */
package com.zalvitia.filtering.filters;

import com.zalvitia.tournaments.records.PokerGameTable;

import java.util.Optional;

import org.jooq.Field;

/**
 * Filters games by whether they're starred or not
 */
public record StarredFilter(Boolean type) implements GamesFilter<Boolean> {

  /**
   * Static, so every instance reports this same ID.
   */
  public static final GameFilterID filterId = GameFilterID.create("filterStarred");

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<Boolean> getFieldName() {
    return PokerGameTable.HANDS.STARRED;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return FilterOperation.EQUALS_TO;
  }

  @Override
  public Boolean filterValue() {
    return type;
  }

  @Override
  public Optional<Field<Boolean>> getSecondFieldName() {
    return Optional.empty();
  }

  @Override
  public Optional<Boolean> secondFilterValue() {
    return Optional.empty();
  }
}
