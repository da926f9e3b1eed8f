/*
 * Action that carries a single boolean flag, isOrdered, and no behaviour.
 */
package com.zalvitia.ordering.actions;

import com.zalvitia.flow.Action;

public record OrderedIsBeingDone(boolean isOrdered) implements Action {}
