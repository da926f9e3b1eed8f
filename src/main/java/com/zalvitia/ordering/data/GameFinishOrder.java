/*
 * Games order that names the tournaments' hero finish column as its sort field, with ascending
 * giving the direction.
 */
package com.zalvitia.ordering.data;

import com.zalvitia.tournaments.records.PokerTournamentTable;

import org.jooq.Field;

public record GameFinishOrder(boolean ascending) implements GamesOrder {

  @Override
  public Field getField() {
    return PokerTournamentTable.TOURNAMENTS.HERO_FINISH;
  }

  @Override
  public boolean getAscending() {
    return ascending;
  }

}
