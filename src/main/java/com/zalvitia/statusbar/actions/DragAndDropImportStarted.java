package com.zalvitia.statusbar.actions;

import com.zalvitia.flow.Action;

public class DragAndDropImportStarted implements Action, ImportStarted {
}
