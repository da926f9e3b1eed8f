/*
 * Games order that names the tournaments' adjusted chip winnings column as its sort field, with
 * ascending giving the direction.
 */
package com.zalvitia.ordering.data;

import com.zalvitia.tournaments.records.PokerTournamentTable;

import org.jooq.Field;

public record GameChipEvOrder(boolean ascending) implements GamesOrder {

  @Override
  public Field getField() {
    return PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS;
  }

  @Override
  public boolean getAscending() {
    return ascending;
  }

}
