package com.zalvitia.filtering.filters;

import com.zalvitia.tournaments.records.PokerTournamentTable;
import com.jalviza.pokergamesparsers.data.Currency;

import java.util.Optional;

import org.jooq.Field;

/**
 * Filters games by currency
 */
public record GameCurrencyFilter(Currency currency) implements GamesFilter<Currency> {

  /**
   * One ID is shared by all currency filters, whatever currency they hold.
   */
  public static final GameFilterID filterId = GameFilterID.create("filterCurrency");

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<Currency> getFieldName() {
    return PokerTournamentTable.TOURNAMENTS.CURRENCY;
  }

  @Override
  public FilterOperation getFilterOperation() {
    // Exact match only; there is never a second value or field.
    return FilterOperation.EQUALS_TO;
  }

  @Override
  public Currency filterValue() {
    return currency;
  }

  @Override
  public Optional<Field<Currency>> getSecondFieldName() {
    return Optional.empty();
  }

  @Override
  public Optional<Currency> secondFilterValue() {
    return Optional.empty();
  }
}
