/*
 * Marker action with no data; its type alone tells receivers what happened.
 */
package com.zalvitia.main.actions;

import com.zalvitia.flow.Action;

public class ClearInformationPublisher implements Action {
}
