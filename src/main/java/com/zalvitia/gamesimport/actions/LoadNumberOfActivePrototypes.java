/*
 * Record action carrying a count of active prototypes as an int.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

public record LoadNumberOfActivePrototypes(int numberOfPrototypes) implements Action {
}
