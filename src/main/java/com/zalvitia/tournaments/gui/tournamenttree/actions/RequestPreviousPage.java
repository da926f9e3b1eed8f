/*
 * Action with no fields; as a plain class, its equality is identity.
 */
package com.zalvitia.tournaments.gui.tournamenttree.actions;

import com.zalvitia.flow.Action;

public class RequestPreviousPage implements Action {
}
