/*
 * Action record holding replacement status text in its newText field.
 */
package com.zalvitia.verification.actions;

import com.zalvitia.flow.Action;

public record ChangeGGPokerStatusText(String newText) implements Action {
}
