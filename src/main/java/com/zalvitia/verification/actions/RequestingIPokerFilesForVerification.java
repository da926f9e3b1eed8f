/*
 * Action record carrying a link and a password as plain strings.
 */
package com.zalvitia.verification.actions;

import com.zalvitia.flow.Action;

public record RequestingIPokerFilesForVerification(String link, String password) implements Action {
}
