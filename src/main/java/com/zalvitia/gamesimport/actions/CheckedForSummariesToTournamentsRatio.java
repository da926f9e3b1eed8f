/*
 * Field-less action whose type alone carries its whole meaning.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

public class CheckedForSummariesToTournamentsRatio implements Action {
}
