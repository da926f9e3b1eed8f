package com.zalvitia.filtering.actions;

import com.zalvitia.filtering.data.GameUsernameFilterValue;
import com.zalvitia.flow.Action;

import java.util.List;

/**
 * Update available usernames
 * @param availableValues
 */
public record AvailableUsernamesUpdated(List<GameUsernameFilterValue> availableValues) implements Action {

}
