package com.zalvitia.filtering.actions;

import com.zalvitia.flow.Action;

import java.util.List;

/**
 * Update available initial stacks
 * @param availableValues
 */
public record AvailableInitialChipsUpdated(List<Integer> availableValues) implements Action {

}
