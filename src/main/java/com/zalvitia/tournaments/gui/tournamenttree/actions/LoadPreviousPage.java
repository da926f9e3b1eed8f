/*
 * Action record holding one page of tournaments, tagged as the previous page.
 */
package com.zalvitia.tournaments.gui.tournamenttree.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;

public record LoadPreviousPage(PageOfTournaments page) implements Action {
}
