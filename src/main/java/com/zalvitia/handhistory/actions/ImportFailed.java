package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for failed imports.
 */
public record ImportFailed(String reason) implements Action {

}
