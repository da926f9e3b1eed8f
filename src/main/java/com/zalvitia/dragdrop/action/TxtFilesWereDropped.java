/*
 * Action record holding the files found by passing each given path through
 * RecursiveTxtFilesCrawlerService.traverseDirectories, with accessors that return them as strings
 * or as paths.
 */
package com.zalvitia.dragdrop.action;

import com.zalvitia.flow.Action;
import com.zalvitia.handhistory.locator.RecursiveTxtFilesCrawlerService;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

public record TxtFilesWereDropped(
    List<File> files
) implements Action {
    public TxtFilesWereDropped(List<File> files) {
        // The constructor stores the flattened crawl results, not the list passed in, and
        // Stream.toList makes the stored list unmodifiable.
        this.files = files.stream().flatMap(f -> RecursiveTxtFilesCrawlerService.traverseDirectories(f.toPath()).stream()).map(Path::toFile).toList();
    }

    public List<String> getFilesAsStrings() {
        return files.stream().map(File::toString).toList();
    }

    public List<Path> getFilesAsPaths() {
        return files.stream().map(File::toPath).toList();
    }
}
