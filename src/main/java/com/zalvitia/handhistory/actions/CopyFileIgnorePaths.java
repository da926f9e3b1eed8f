package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

import java.nio.file.Path;
import java.util.List;

/**
 * Action to indicate the copy of files should ignore the provided paths.
 */
public record CopyFileIgnorePaths(List<Path> pathList) implements Action {
}
