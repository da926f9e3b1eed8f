package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

import java.nio.file.Path;
import java.util.List;

/**
 * Action to indicate paths to be copied. 
 */
public record CopyFilePendingPaths(List<Path> pathList) implements Action {

}
