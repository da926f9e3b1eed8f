/*
 * Finds candidate hand history files by expanding each tracked source into the .txt and .xml files
 * beneath it and keeping those whose file time lies after the source's threshold. extractFromPaths
 * wraps bare paths as sources and also asks the locations repository whether each file can be
 * parsed. checkIfFileContainsPokerInfo is a separate content test on the first lines of a file.
 */
package com.zalvitia.handhistory.locator;

import com.zalvitia.handhistory.locations.HandHistoriesSource;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.jalviza.pokergamesparsers.elementsparser.TournamentIdParser;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Scanner;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.testng.internal.collections.Pair;

public class RecursiveTxtFilesCrawlerService {

    private final static Logger LOG = LoggerFactory.getLogger(RecursiveTxtFilesCrawlerService.class);

    @Inject private HandHistoryLocationsRepository locationsRepository;

    public Observable<Path> extractFromPaths(List<Path> paths) {
        List<HandHistoriesSource> historiesSources = paths.stream()
                .map(p -> HandHistoriesSource.create(p, Instant.MIN))
                .toList();

        // Concurrency 1 walks one source at a time and keeps their order. Any error then ends the
        // stream as an empty completion, not as an error.
        return Observable.fromIterable(historiesSources)
                .flatMap(this::extractFromSource, 1)
                .filter(f -> locationsRepository.canParseFile(f.toAbsolutePath().toString()))
                .onErrorResumeNext(Observable.empty());
    }

    public Observable<Path> extractFromSource(HandHistoriesSource source) {
        return Observable.just(source)
                .filter(HandHistoriesSource::getTracking)
                .map(s -> Pair.of(s.getPath(), s.getThreshold()))
                .flatMap(p -> Observable.fromIterable(traverseDirectories(p.first())).map(f -> Pair.of(f, p.second())))
                .filter(p -> {
                    Instant creationDate = getFileInstant(p.first());
                    return creationDate.isAfter(p.second());
                })
                .map(Pair::first)
                .doOnError(e -> LOG.error("Failed files copying: ", e));
    }

    public boolean checkIfFileContainsPokerInfo(File file) {

        int lineCount = 0;
        try (FileInputStream fis = new FileInputStream(file);
             Scanner scanner = new Scanner(fis, StandardCharsets.UTF_8)
        ) {
            var tournamentIdParser = new TournamentIdParser();
            while (scanner.hasNextLine()) {
                var line = scanner.nextLine();
                Optional<String> id = tournamentIdParser.parse(line);
                if (id.isPresent()) {
                    return true;
                }
                lineCount++;
                if (lineCount > 5) { //Check only first 6 lines, after that file is most likely not Hand History format.
                    return false;
                }
            }
            return false;
        } catch (Exception e) {
            LOG.error("Failed poker info check: ", e.fillInStackTrace());
            return false;
        }
    }

    public Instant getFileInstant(Path path) {
        try {
            Instant lastModifiedDate = Files.getLastModifiedTime(path).toInstant();

            String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);

            Instant creationTime;
            // Windows is detected by os.name containing windows; there the creationTime attribute
            // is read without following links.
            if (os.contains("windows")) {
                FileTime creationTimeProperty = (FileTime) Files.getAttribute(path, "creationTime", LinkOption.NOFOLLOW_LINKS);
                creationTime = creationTimeProperty.toInstant();
            } else {
                BasicFileAttributeView view = Files.getFileAttributeView(path, BasicFileAttributeView.class);
                BasicFileAttributes attributes = view.readAttributes();

                // On other systems the last access time is used in place of the creation time.
                creationTime = attributes.lastAccessTime().toInstant();
            }

            // Returns the earlier of the two times; for example, modified at 10:00 and created at
            // 09:00 gives 09:00.
            return creationTime.isAfter(lastModifiedDate) ? lastModifiedDate : creationTime;
        } catch (Exception exception) {
            LOG.error("Could not find the time of the file {}", path);
            return Instant.MIN;
        }
    }

    public static List<Path> traverseDirectories(Path currentFolder) {
        // traversing directory
        if (!Files.isDirectory(currentFolder)) {
            // A single file is returned as is, with no extension check.
            return List.of(currentFolder);
        }

        try (Stream<Path> files = Files.walk(currentFolder)) {
            // Files.walk covers the folder itself and all depths below it. The suffix test is case
            // sensitive, so .TXT is not kept, and a walk failure gives an empty list.
            return files.filter(p -> p.getFileName().toString().endsWith(".txt") || p.getFileName().toString().endsWith(".xml")).toList();

        } catch (Exception e) {
            LOG.error("Traversing failed", e);
            return List.of();
        }
    }

}
