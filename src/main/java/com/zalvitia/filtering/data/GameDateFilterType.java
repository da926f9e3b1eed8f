/*
 * Kinds of date range a date filter can represent, each paired with a display label returned by
 * getName.
 */
package com.zalvitia.filtering.data;

public enum GameDateFilterType {
  TODAY("Today"),
  YESTERDAY("Yesterday"),
  THIS_WEEK("This Week"),
  THIS_MONTH("This Month"),
  LAST_MONTH("Last Month"),
  THIS_YEAR("This Year"),
  INTERVAL("Interval"),
  TIME_INTERVAL("Time Interval");


  private final String name;

  public String getName() {
    return name;
  }

  GameDateFilterType(String name) {
    this.name = name;
  }
}
