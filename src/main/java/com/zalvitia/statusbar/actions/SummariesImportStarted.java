package com.zalvitia.statusbar.actions;

import com.zalvitia.flow.Action;

public class SummariesImportStarted implements Action, ImportStarted {
}
