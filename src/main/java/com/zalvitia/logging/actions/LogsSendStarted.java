/*
 * Marker action for a started log send; it carries no data.
 */
package com.zalvitia.logging.actions;

import com.zalvitia.flow.Action;

public class LogsSendStarted implements Action {

}
