/*
 * Action record pairing a link string with a password string, neither validated.
 */
package com.zalvitia.verification.actions;

import com.zalvitia.flow.Action;

public record RequestingPokerStarsFilesForVerification(String link, String password) implements Action {
}
