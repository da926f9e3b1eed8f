/*
 * Action record carrying a datLink string and a password string.
 */
package com.zalvitia.verification.actions;

import com.zalvitia.flow.Action;

public record RequestingWinamaxFilesForVerification(String datLink, String password) implements Action {
}
