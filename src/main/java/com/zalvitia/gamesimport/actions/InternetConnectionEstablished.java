/*
 * Record action whose flag tells whether the connection is established.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

public record InternetConnectionEstablished(boolean established) implements Action {
}
