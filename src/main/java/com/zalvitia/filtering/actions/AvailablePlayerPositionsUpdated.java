package com.zalvitia.filtering.actions;

import com.zalvitia.flow.Action;
import com.jalviza.domain.game.Player;

import java.util.List;

/**
 * Update available player positions
 * @param availableValues
 */
public record AvailablePlayerPositionsUpdated(List<Player.Position> availableValues) implements Action {

}
