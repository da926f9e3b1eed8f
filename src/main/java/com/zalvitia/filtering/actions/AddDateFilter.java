package com.zalvitia.filtering.actions;

import com.zalvitia.filtering.data.GameDateFilterType;
import com.zalvitia.flow.Action;

/**
 * A request to add a date filter of the given type
 */
public record AddDateFilter(GameDateFilterType type) implements Action {

}
