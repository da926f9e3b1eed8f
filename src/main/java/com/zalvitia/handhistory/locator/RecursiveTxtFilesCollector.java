/*
 * Copies hand history files found in the configured sources into a date-based folder tree under
 * the root hand history directory. copyFromRoot has the crawler list the files of every source,
 * then passes the whole list to copyFiles. copyFiles announces the count through the dispatcher,
 * copies each file and records its attributes in the source file repository.
 */
package com.zalvitia.handhistory.locator;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.FileSystemProvider;
import com.zalvitia.handhistory.actions.CopyFilesStatusUpdate;
import com.zalvitia.handhistory.locations.HandHistoriesSource;
import com.zalvitia.handhistory.locations.SourceFilesRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecursiveTxtFilesCollector {


    private final static Logger LOG = LoggerFactory.getLogger(RecursiveTxtFilesCollector.class);

    private final RecursiveTxtFilesCrawlerService recursiveTxtFilesCrawlerService;
    private final SourceFilesRepository sourceFilesRepository;
    private final String rootHhDirectory;
    private final Dispatcher dispatcher;

    @Inject
    public RecursiveTxtFilesCollector(
            FileSystemProvider fileSystemProvider,
            RecursiveTxtFilesCrawlerService recursiveTxtFilesCrawlerService,
            SourceFilesRepository sourceFilesRepository,
            Dispatcher dispatcher
    ) {
        this.recursiveTxtFilesCrawlerService = recursiveTxtFilesCrawlerService;
        this.sourceFilesRepository = sourceFilesRepository;
        this.dispatcher = dispatcher;

        // The root directory is read once at construction, so later changes to it are not seen by
        // this instance.
        this.rootHhDirectory = fileSystemProvider.getRootHhDirectory();
    }

    public Single<List<Path>> copyFromRoot(List<HandHistoriesSource> paths) {
        LOG.debug("Files copying from root started.");
        return Observable.fromIterable(paths)
                .flatMap(recursiveTxtFilesCrawlerService::extractFromSource)
                .toList()
                .flatMap(files -> {
                    copyFiles(files);
                    return Single.just(files);
                });
    }

    public List<Path> copyFiles(List<Path> files) {
        // The published count is the input size, taken before missing files and directories are
        // filtered out, so it can exceed the number of copies.
        dispatcher.publish(new CopyFilesStatusUpdate(files.size()));

        LOG.debug("Files copying started.");
        return files.stream()
                    .filter(f -> Files.exists(f) && !Files.isDirectory(f))
                    .map(file -> {
                        try {
                            BasicFileAttributes attr = Files.readAttributes(file, BasicFileAttributes.class);
                            // The target folder is chosen from the creation time, not the
                            // modification time.
                            Instant lastFileModificationDate = attr.creationTime().toInstant();

                            String rootPath = FileSystemProvider.getDateBasedPathForHHFile(rootHhDirectory, lastFileModificationDate);
                            String filePath = rootPath + File.separatorChar + file.getFileName().toString();

                            LOG.debug("Copying file {}", filePath);

                            Path copy = new File(filePath).toPath().toAbsolutePath();
                            com.google.common.io.Files.copy(file.toFile(), copy.toFile());

                            // The attributes are saved only after the copy has succeeded.
                            sourceFilesRepository.saveFileFromSource(file);

                            return copy;

                    } catch (IOException e) {
                        LOG.error("Files copying failed", e.fillInStackTrace());
                        // One failed file ends the whole stream with a RuntimeException; files
                        // copied before it stay copied and recorded.
                        throw new RuntimeException(e);
                    }
                }).toList();
    }
}
