/*
 * Action record that carries a list of tournament id strings on hover.
 */
package com.zalvitia.charts.actions;

import com.zalvitia.flow.Action;

import java.util.List;

public record RequestTournamentInfoOnHover(List<String> tournamentIds) implements Action {
}
