/*
 * Action with no data, requesting that logs be sent.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public class SendLogsRequested implements Action {
}
