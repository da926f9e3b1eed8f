package com.zalvitia.verification.actions;

import com.zalvitia.flow.Action;

/**
 * Action record carrying a message string, with record-generated equals and hashCode.
 */
public record VerificationFinished(String message) implements Action {
}
