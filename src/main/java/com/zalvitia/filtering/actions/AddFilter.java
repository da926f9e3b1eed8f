package com.zalvitia.filtering.actions;

import com.zalvitia.filtering.filters.GamesFilter;

/**
 * Adds a filter to the list of filters.
 */
public record AddFilter(GamesFilter gamesFilter) implements FilterApplied {
}
