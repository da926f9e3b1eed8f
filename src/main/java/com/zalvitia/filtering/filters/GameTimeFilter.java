/*
 * Matches tournaments by start time of day, comparing string forms of LocalTime bounds against the
 * String start-time column. Values are produced from the two stored times on each call. A null
 * start yields a null first value, and a missing bound suppresses the second value. Operation,
 * type, offset and timezone are mutable through setters.
 */
package com.zalvitia.filtering.filters;

import com.zalvitia.filtering.data.GameDateFilterType;
import com.zalvitia.tournaments.records.PokerTournamentTable;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Optional;

import org.jooq.Field;

/**
 * Filters based on the time.
 * Timezone is not applied to the filter values.
 */
public class GameTimeFilter implements GamesFilter<String> {

  public static final GameFilterID filterId = GameFilterID.create("filterTime");
  private int offset = 0;
  private ZoneId timezone = ZoneOffset.UTC;
  /**
   * Defaults to IN_INTERVAL, matching the two-bound constructor.
   */
  private FilterOperation operation = FilterOperation.IN_INTERVAL;
  private GameDateFilterType filterType;
  private LocalTime timeStart;
  private LocalTime timeEnd;

  /**
   * Either bound may be null; hasTimeInterval reports true only when both are present.
   */
  public GameTimeFilter(LocalTime startTime, LocalTime endTime) {
    this.timeStart = startTime;
    this.timeEnd = endTime;
  }

  public boolean hasTimeInterval() {
    return this.timeStart != null && this.timeEnd != null;
  }

  public LocalTime getTimeStart() {
    return this.timeStart;
  }

  public LocalTime getTimeEnd() {
    return this.timeEnd;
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
  public Field<String> getFieldName() {
    return PokerTournamentTable.TOURNAMENTS.START_TIME;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return operation;
  }

  public void setFilterOperation(FilterOperation operation) {
    this.operation = operation;
  }

  /**
   * First value, which is the start time
   *
   * @return
   */
  @Override
  public String filterValue() {
    if (timeStart == null) {
      return null;
    }
    // LocalTime.toString gives HH:mm, or HH:mm:ss when seconds are nonzero; for example, 9:30
    // becomes "09:30".
    return timeStart.toString();
  }

  @Override
  public Optional<Field<String>> getSecondFieldName() {
    return Optional.empty();
  }

  @Override
  public Optional<String> secondFilterValue() {
    // An end without a start is dropped, so a lone second bound is never reported.
    if (timeStart == null || timeEnd == null) {
      return Optional.empty();
    }
    return Optional.of(timeEnd.toString());
  }

  public void setOffset(int newOffset) {
    this.offset = newOffset;
  }

  public void setTimezone(ZoneId timezone) {
    this.timezone = timezone;
  }
  public ZoneId getTimezone() {
    return timezone;
  }

  @Override
  public String toString() {
    // filterValue may return null, which String.format prints as "null".
    String start = filterValue();
    String end = secondFilterValue().orElse("-");
    return String.format("%s %s %s - %s",
        getType(),
        getFilterOperation(),
        start,
        end);
  }
}
