package com.zalvitia.statusbar.actions;

import com.zalvitia.flow.Action;

public class GGPokerImportStarted implements Action, ImportStarted {
}
