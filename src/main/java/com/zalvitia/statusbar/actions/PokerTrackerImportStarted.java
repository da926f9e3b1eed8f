package com.zalvitia.statusbar.actions;

import com.zalvitia.flow.Action;

public class PokerTrackerImportStarted implements Action, ImportStarted {
}
