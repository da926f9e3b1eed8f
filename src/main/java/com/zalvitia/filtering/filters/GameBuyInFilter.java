/*
 * Matches tournaments on the full buy-in column, either for equality with one FullBuyIn, within an
 * interval of two, or by a caller-chosen operation. The constructor picks the operation, and only
 * the two-value constructor sets a second value. The accessors hand that value out as an Optional,
 * so a missing bound comes back empty rather than null.
 */
package com.zalvitia.filtering.filters;

import com.zalvitia.tournaments.records.PokerTournamentTable;
import com.jalviza.pokergamesparsers.data.FullBuyIn;

import java.util.Optional;

import org.jooq.Field;

/**
 * Filters games by buy in, optionally within an interval
 */
public class GameBuyInFilter implements GamesFilter<FullBuyIn> {

  public static final GameFilterID filterId = GameFilterID.create("filterBuyIn");
  private final FullBuyIn firstValue;
  private final FullBuyIn secondValues;
  private final FilterOperation filterOperation;
  /**
   * This is a label only; none of the filter accessors read it.
   */
  private String name;

  /**
   * A plain number is turned into a FullBuyIn through FullBuyIn.create and then compared for
   * equality.
   */
  public GameBuyInFilter(double buyIn) {
    this.firstValue = FullBuyIn.create(buyIn);
    this.secondValues = null;
    this.filterOperation = FilterOperation.EQUALS_TO;
  }

  public GameBuyInFilter(FullBuyIn fullBuyIn) {
    this.firstValue = fullBuyIn;
    this.secondValues = null;
    this.filterOperation = FilterOperation.EQUALS_TO;
  }

  /**
   * Supplying a second value is what switches the operation to IN_INTERVAL.
   */
  public GameBuyInFilter(FullBuyIn fullBuyIn, FullBuyIn secondValues) {
    this.firstValue = fullBuyIn;
    this.secondValues = secondValues;
    this.filterOperation = FilterOperation.IN_INTERVAL;
  }

  /**
   * This leaves the second value null, so an IN_INTERVAL passed here yields no second bound from
   * secondFilterValue.
   */
  public GameBuyInFilter(FullBuyIn value, FilterOperation operation) {
    this.firstValue = value;
    this.secondValues = null;
    this.filterOperation = operation;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FullBuyIn getFirstValue() {
    return firstValue;
  }

  public Optional<FullBuyIn> getSecondValues() {
    return Optional.ofNullable(secondValues);
  }

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<FullBuyIn> getFieldName() {
    return PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return this.filterOperation;
  }

  @Override
  public FullBuyIn filterValue() {
    return this.firstValue;
  }

  /**
   * Both interval bounds apply to the same buy-in column, so no second field is given.
   */
  @Override
  public Optional<Field<FullBuyIn>> getSecondFieldName() {
    return Optional.empty();
  }

  @Override
  public Optional<FullBuyIn> secondFilterValue() {
    return Optional.ofNullable(this.secondValues);
  }
}
