package com.zalvitia.filtering.actions;

import com.zalvitia.flow.Action;

import java.util.List;

/**
 * Update available effective stacks in big blinds
 * @param availableValues
 */
public record AvailableBBDeepSizesUpdated(List<Double> availableValues) implements Action {

}
