/*
 * Games order that names the tournaments' duration-in-seconds column as its sort field, with
 * ascending giving the direction.
 */
package com.zalvitia.ordering.data;

import com.zalvitia.tournaments.records.PokerTournamentTable;

import org.jooq.Field;

public record GameTimeOrder(boolean ascending) implements GamesOrder {

  @Override
  public Field getField() {
    return PokerTournamentTable.TOURNAMENTS.DURATION_IN_SECONDS;
  }

  @Override
  public boolean getAscending() {
    return ascending;
  }

}
