package com.zalvitia.filtering.actions;

import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.flow.Action;

/**
 * Remove a filter from the list of filters.
 */
public record RemoveFilter(GameFilterID filterId) implements Action {
}
