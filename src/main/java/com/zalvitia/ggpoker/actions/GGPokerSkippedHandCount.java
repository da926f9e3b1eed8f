/*
 * Action record that carries a single long count value.
 */
package com.zalvitia.ggpoker.actions;

import com.zalvitia.flow.Action;

public record GGPokerSkippedHandCount(long count) implements Action {}
