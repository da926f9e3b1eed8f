/*
 * Record action with one flag; the import window always publishes it as true.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

public record ToggleEnhanceImport(boolean shouldStartImport) implements Action {
}
