/*
 * Action with no fields, so only its type carries the request.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

public class CheckFoldersRequest implements Action {
}
