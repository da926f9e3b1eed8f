/*
 * Action type with no fields or behaviour of its own.
 */
package com.zalvitia.ggpoker.actions;

import com.zalvitia.flow.Action;

public class GGPokerHandsImportFinished implements Action {}
