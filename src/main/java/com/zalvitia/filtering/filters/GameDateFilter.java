/*
 * Matches tournaments by start date, most often within a range from a start instant to an end
 * instant. The constructors decide whether the end is pushed to the last second of its day, used
 * as given, or left out. The reported start is recomputed on each call from the current clock, the
 * stored start and an offset. The end is then derived by adding the stored span to that start, so
 * both bounds move together. Operation, type and offset are mutable through setters.
 */
package com.zalvitia.filtering.filters;

import com.zalvitia.filtering.data.GameDateFilterType;
import com.zalvitia.time.ClockWithDayStartOffset;
import com.zalvitia.tournaments.records.PokerTournamentTable;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

import org.jooq.Field;

/**
 * Filters games by start date and optionally end date.
 * Start date refers to the date selected by the user,
 * which needs to be smartly clocked between the representation
 * of a day, the beginning of a day and the end of that day.
 */
public class GameDateFilter implements GamesFilter<Instant> {

  public static final GameFilterID filterId = GameFilterID.create("filterDate");
  /**
   * This is 86399 seconds, one short of a full day, so an end built from a midnight instant lands
   * on 23:59:59 of that day.
   */
  private final int SECONDS_IN_A_DAY = 24 * 60 * 60 - 1;
  private final Instant dayStart;
  private final Instant dayEnd;
  private int offset = 0;
  private ZoneId timezone = ZoneOffset.UTC;
  private FilterOperation operation = FilterOperation.IN_INTERVAL;
  private GameDateFilterType filterType;

  public GameDateFilter(Instant date) {
    this.dayStart = date;
    this.dayEnd = date.plusSeconds(SECONDS_IN_A_DAY);
  }

  /**
   * The end day is extended so that it is included whole; for example, two midnights a day apart
   * give a span of 86400 + 86399 = 172799 seconds.
   */
  public GameDateFilter(Instant start, Instant end) {
    this.dayStart = start;
    this.dayEnd = end.plusSeconds(SECONDS_IN_A_DAY);
  }

  /**
   * Here the end is used exactly as given, without the day extension.
   */
  public GameDateFilter(Instant start, Instant end, FilterOperation operation) {
    this.dayStart = start;
    this.dayEnd = end;
    this.operation = operation;
  }

  /**
   * There is no end, so secondFilterValue is empty for this filter.
   */
  public GameDateFilter(Instant value, FilterOperation operation) {
    this.dayStart = value;
    this.dayEnd = null;
    this.operation = operation;
  }

  public void setFilterType(GameDateFilterType filterType) {
    this.filterType = filterType;
  }

  public GameDateFilterType getType() {
    return filterType;
  }

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<Instant> getFieldName() {
    return PokerTournamentTable.TOURNAMENTS.START_DATE;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return operation;
  }

  public void setFilterOperation(FilterOperation operation) {
    this.operation = operation;
  }

  /**
   * First value, which is the start date
   *
   * @return
   */
  @Override
  public Instant filterValue() {
    // This reads the clock on each call, so results can differ between calls, and toString output
    // depends on when it runs.
    return ClockWithDayStartOffset.smartOffset(Instant.now(), dayStart, offset);
  }

  @Override
  public Optional<Field<Instant>> getSecondFieldName() {
    return Optional.empty();
  }

  @Override
  public Optional<Instant> secondFilterValue() {
    // The stored span (dayEnd minus dayStart, in seconds) is added to the adjusted start, so the
    // end shifts with it. For example, a single-date filter yields the adjusted start plus 86399
    // seconds.
    return Optional.ofNullable(dayEnd).map(
        i -> filterValue()
            .atZone(ZoneOffset.UTC)
            .plus(i.getEpochSecond() - dayStart.getEpochSecond(), ChronoUnit.SECONDS)
            .withZoneSameLocal(ZoneOffset.UTC)
            .toInstant()
    );
  }

  public Instant getDayStart() {
    return dayStart;
  }

  public Optional<Instant> getDayEnd() {
    return Optional.ofNullable(this.dayEnd);
  }
  public void setOffset(int newOffset) {
    this.offset = newOffset;
  }

  public void setTimezone(ZoneId timezone) {
    this.timezone = timezone;
  }

  @Override
  public String toString() {
    String start = filterValue().toString();
    String end = secondFilterValue().map(Instant::toString).orElse("-");
    return String.format("%s %s %s - %s",
        getType(),
        getFilterOperation(),
        start,
        end);
  }
}
