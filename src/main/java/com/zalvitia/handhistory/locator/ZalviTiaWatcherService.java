/*
 * Watches folders for created and modified files with the JDK WatchService and exposes the changes
 * as a stream of path sets. The constructor opens the watcher and starts a loop on its own thread
 * that blocks on the watcher, polls every registered key and pushes non-empty sets into a
 * PublishSubject, which alteredFilesObservable merges into bursts. The keys map ties each key to
 * its directory and is shared by watchFolders, the loop and stopWatchingFolders.
 */
package com.zalvitia.handhistory.locator;

import com.zalvitia.flow.Dispatcher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ZalviTiaWatcherService implements AutoCloseable {

    private final static Logger LOG = LoggerFactory.getLogger(ZalviTiaWatcherService.class);
    @Inject private Dispatcher dispatcher;

    private WatchService watcher;
    private boolean isWatcherClosed = false;
    private Map<WatchKey, Path> keys;
    private Disposable disposable;

    //We need to invert the flow in order to use observable operators
    private PublishSubject<Set<Path>> publishSubject = PublishSubject.create();

    public ZalviTiaWatcherService() throws IOException {
        initWatcher();
        disposable = initLiveTrackerPipeline();
    }

    public Disposable initLiveTrackerPipeline() {
        return Flowable
                .<Set<Path>>create(emitter -> {
                    while (true) {
                        WatchKey key;
                        try {
                            // Blocks until some key has events; after that, every key is polled,
                            // not only this one.
                            key = watcher.take();

                        } catch (InterruptedException e) {
                            // An interrupt ends the loop only once the subscriber has cancelled;
                            // otherwise it is logged and waiting resumes.
                            if (emitter.isCancelled()) {
                                return;
                            }

                            LOG.error("Error during live tracking: ", e.fillInStackTrace());
                            continue;
                        }

                        Set<Path> modifiedFiles = getModifiedFiles();
                        if (!modifiedFiles.isEmpty()) {
                            emitter.onNext(modifiedFiles);
                        }
                        boolean valid = key.reset();

                        // A key that is no longer valid, such as a cancelled one, is dropped from
                        // the map.
                        if (!valid) {
                            keys.remove(key);
                        }
                    }
                },
                BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(s -> publishSubject.onNext(s));
    }

    public Observable<Set<Path>> alteredFilesObservable() {

        // After disposal a fresh subject and pipeline are created, and observables handed out
        // earlier keep the old subject.
        if (disposable.isDisposed()) {
            publishSubject = PublishSubject.create();
            disposable = initLiveTrackerPipeline();
        }
        // The shared subject feeds both the buffer and its debounce boundary, so sets gather until
        // 100 ms pass with no new one and are then merged. For example, sets at 0, 40 and 90 ms
        // come out as one union at about 190 ms.
        return publishSubject
                .publish(shared -> shared.buffer(shared.debounce(100, TimeUnit.MILLISECONDS)))
                .filter(l -> !l.isEmpty())
                .map(l -> l.stream().flatMap(Set::stream).collect(Collectors.toSet()))
        ;
    }

    public void watchFolders(List<Path> newPaths) {
        newPaths.forEach(p -> {
            try {
                // Runs for the given folder and every folder below it, so the whole tree is
                // registered; a failure on one path is logged and the remaining paths are still
                // handled.
                Files.walkFileTree(p, new SimpleFileVisitor<>() {
                    @Override
                    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                        WatchKey key = dir.register(watcher, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY);
                        keys.put(key, dir);
                        return FileVisitResult.CONTINUE;
                    }
                });
            } catch (Exception e) {
                LOG.error("Watching folders failed", e);
            }
        });
    }


    public Set<Path> getModifiedFiles() {
        try {
            // Iterates over a copy because handlePollEvent can add keys through watchFolders while
            // this runs.
            var entries = new HashMap<>(keys).entrySet();

            return entries.stream()
                .flatMap(e -> {

                    Path rootPath = e.getValue();
                    WatchKey key = e.getKey();

                    Set<Path> modifiedFiles = key.pollEvents().stream()
                            .flatMap(event -> handlePollEvent(rootPath, event).stream())
                            .filter(Objects::nonNull)
                            .collect(Collectors.toSet());

                    // Each key is reset so it can signal again. An exception anywhere yields an
                    // empty set, and the events already polled are lost.
                    key.reset();

                    return modifiedFiles.stream();
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        } catch (Exception e) {
            LOG.error("Getting modified files failed", e);
            return Set.of();
        }
    }

    public List<Path> handlePollEvent(Path rootPath, WatchEvent<?> event) {
        Path path = rootPath.resolve((Path) event.context());

        // A directory not yet watched is registered, and its existing .txt and .xml files are
        // returned, since files already present when it is registered raise no events of their
        // own.
        if (Files.isDirectory(path) && !keys.containsValue(path)) {
            watchFolders(List.of(path));
            return RecursiveTxtFilesCrawlerService.traverseDirectories(path);
        }

        return List.of(path);
    }

    public boolean isWatcherClosed() {
        return isWatcherClosed;
    }

    public void initWatcher() {
        LOG.info("Starting files watcher");
        try {
            watcher = FileSystems.getDefault().newWatchService();
            keys = new HashMap<>();
            isWatcherClosed = false;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() throws Exception {
        LOG.info("Watcher service is closing");
        // Closing the watcher makes the blocked take fail in the loop thread, and the pipeline is
        // then disposed.
        isWatcherClosed = true;
        watcher.close();
        disposable.dispose();
    }

    public void stopWatchingFolders(List<Path> removedPaths) {
        // Only keys whose directory equals a removed path exactly are cancelled, so subfolders
        // registered by watchFolders stay watched unless they are listed too.
        keys.entrySet().stream()
            .filter(e -> removedPaths.contains(e.getValue()))
            .forEach(e -> e.getKey().cancel());
        keys = keys.entrySet().stream()
            .filter(e -> !removedPaths.contains(e.getValue()))
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

}
