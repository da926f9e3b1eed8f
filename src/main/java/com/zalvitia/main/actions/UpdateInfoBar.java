/*
 * Action record whose only component is a message string.
 */
package com.zalvitia.main.actions;

import com.zalvitia.flow.Action;

public record UpdateInfoBar(String message) implements Action {
}
