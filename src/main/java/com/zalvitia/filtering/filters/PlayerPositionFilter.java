/*
 * Matches hands where the hero's position, taken from the hands table, equals the given
 * Player.Position. There is no second field or value. Every instance reports the same static
 * filter ID.
 */
package com.zalvitia.filtering.filters;

import com.zalvitia.tournaments.records.PokerGameTable;
import com.jalviza.domain.game.Player;

import java.util.Optional;

import org.jooq.Field;

/**
 * Filters by player position
 */
public record PlayerPositionFilter(Player.Position position) implements GamesFilter<Player.Position> {

  /**
   * Static, so shared by every instance of this filter.
   */
  public static final GameFilterID filterId = GameFilterID.create("filterPosition");

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<Player.Position> getFieldName() {
    return PokerGameTable.HANDS.HERO_POSITION;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return FilterOperation.EQUALS_TO;
  }

  @Override
  public Player.Position filterValue() {
    return position;
  }

  @Override
  public Optional<Field<Player.Position>> getSecondFieldName() {
    return Optional.empty();
  }

  @Override
  public Optional<Player.Position> secondFilterValue() {
    return Optional.empty();
  }
}
