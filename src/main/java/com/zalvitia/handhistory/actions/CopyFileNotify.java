package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

import java.nio.file.Path;
import java.util.List;

/**
 * Action to notify the copying of files.
 */
public record CopyFileNotify(List<Path> pathList) implements Action {
}
