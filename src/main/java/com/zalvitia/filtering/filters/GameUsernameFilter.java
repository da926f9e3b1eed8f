/*
 * Matches tournaments by username together with poker room. The username is compared with the
 * username column, and the room's string form is compared with the poker-room column cast to
 * String.
 */
package com.zalvitia.filtering.filters;

import com.zalvitia.tournaments.records.PokerTournamentTable;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import java.util.Optional;

import org.jooq.Field;

/**
 * Filters games by username
 */
public record GameUsernameFilter(
    String username,
    PokerRoom pokerRoom
) implements GamesFilter<String> {

  public static final GameFilterID filterId = GameFilterID.create("filterUsername");

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<String> getFieldName() {
    return PokerTournamentTable.TOURNAMENTS.GAME_USERNAME;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return FilterOperation.EQUALS_TO;
  }

  @Override
  public String filterValue() {
    return username;
  }

  @Override
  public Optional<Field<String>> getSecondFieldName() {
    // The cast makes the room column a String field so it pairs with the String second value.
    return Optional.of(PokerTournamentTable.TOURNAMENTS.POKER_ROOM.cast(String.class));
  }

  @Override
  public Optional<String> secondFilterValue() {
    // pokerRoom must be non-null, since a method is called on it here.
    return Optional.of(pokerRoom.getPokerRoom());
  }
}
