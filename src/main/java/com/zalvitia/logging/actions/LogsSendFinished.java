/*
 * Marker action for a finished log send; it carries no data.
 */
package com.zalvitia.logging.actions;

import com.zalvitia.flow.Action;

public class LogsSendFinished implements Action {

}
