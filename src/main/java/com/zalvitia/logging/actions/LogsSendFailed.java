/*
 * Marker action for a failed log send; it carries no data.
 */
package com.zalvitia.logging.actions;

import com.zalvitia.flow.Action;

public class LogsSendFailed implements Action {
}
