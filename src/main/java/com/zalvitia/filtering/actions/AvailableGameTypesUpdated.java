package com.zalvitia.filtering.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.GameType;

import java.util.List;

/**
 * Update available game types
 * @param availableValues
 */
public record AvailableGameTypesUpdated(List<GameType> availableValues) implements Action {

}
