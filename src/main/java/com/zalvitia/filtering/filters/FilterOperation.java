/*
 * Comparison kinds a GamesFilter reports for matching its field against its values.
 */
package com.zalvitia.filtering.filters;

public enum FilterOperation {
  NOT_EQUALS,
  EQUALS_TO,
  LESS_THAN,
  LESS_THAN_OR_EQUAL,
  GREATER_THAN,
  GREATER_THAN_OR_EQUAL,
  IN_INTERVAL,
  STARTS_WITH
}
