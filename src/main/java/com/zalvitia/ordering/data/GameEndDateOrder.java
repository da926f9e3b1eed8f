/*
 * Games order that names the tournaments' end date column as its sort field, with ascending giving
 * the direction.
 */
package com.zalvitia.ordering.data;

import com.zalvitia.tournaments.records.PokerTournamentTable;

import org.jooq.Field;

public record GameEndDateOrder(boolean ascending) implements GamesOrder {

  @Override
  public Field getField() {
    return PokerTournamentTable.TOURNAMENTS.END_DATE;
  }

  @Override
  public boolean getAscending() {
    return ascending;
  }

}
