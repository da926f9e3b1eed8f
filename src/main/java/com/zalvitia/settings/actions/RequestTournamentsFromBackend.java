/*
 * Action requesting tournaments from the backend, optionally qualified by an instant.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

import java.time.Instant;
import java.util.Optional;

public record RequestTournamentsFromBackend (Optional<Instant> date) implements Action {
}
