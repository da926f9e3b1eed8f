/*
 * Action record holding one page of tournaments, tagged as the next page.
 */
package com.zalvitia.tournaments.gui.tournamenttree.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;

public record LoadNextPage(PageOfTournaments page) implements Action {
}
