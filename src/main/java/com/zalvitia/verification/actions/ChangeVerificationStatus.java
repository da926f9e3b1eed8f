/*
 * Action record carrying a new verification progress value as a double.
 */
package com.zalvitia.verification.actions;

import com.zalvitia.flow.Action;

public record ChangeVerificationStatus(double newProgress) implements Action {
}
