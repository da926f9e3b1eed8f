/*
 * Empty record action the import window publishes when Stop is clicked.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

public record ToggleStop() implements Action {
}
