/*
 * Reacts to dispatched actions by keeping the saved hand-history sources and the folder watcher in
 * step, and by feeding four reactive pipelines that copy text files into the application. Added or
 * changed sources push a (user id, sources) pair into copyFileSubject. That pipeline crawls each
 * source, filters the files through the source-files repository, and copies them one request at a
 * time. Watcher events and lists from CopyFilePendingPaths reach copyFiles through their own
 * pipelines, and a fourth pipeline runs connectivity checks. Each copy pipeline publishes
 * CopyFilesFinished with its count, and also CheckFoldersRequest when that count is above zero.
 * Crawled and watched batches above NOTIFY_FILE_COUNT are not copied but are handed to the user as
 * CopyFileNotify.
 */
package com.zalvitia.gamesimport;

import com.zalvitia.NotificationsService;
import com.zalvitia.filtering.actions.AddDateFilter;
import com.zalvitia.filtering.data.GameDateFilterType;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.gamesimport.actions.ChangeHandHistoriesSourceTracking;
import com.zalvitia.gamesimport.actions.ChangeHandHistoriesThreshold;
import com.zalvitia.gamesimport.actions.CheckFoldersRequest;
import com.zalvitia.gamesimport.actions.CheckedForSummariesToTournamentsRatio;
import com.zalvitia.gamesimport.actions.HandHistoriesSourceChange;
import com.zalvitia.gamesimport.actions.HandHistoryPathsAdded;
import com.zalvitia.gamesimport.actions.HandHistoryPathsRemoved;
import com.zalvitia.gamesimport.actions.InternetConnectionEstablished;
import com.zalvitia.gamesimport.actions.LoadNumberOfActivePrototypes;
import com.zalvitia.gamesimport.actions.RequestInternetConnectionCheck;
import com.zalvitia.gamesimport.actions.ToggleStop;
import com.zalvitia.handhistory.actions.CheckDefaultSources;
import com.zalvitia.handhistory.actions.CopyFileNotify;
import com.zalvitia.handhistory.actions.CopyFilePendingPaths;
import com.zalvitia.handhistory.actions.CopyFilesFinished;
import com.zalvitia.handhistory.actions.CopyFilesStarted;
import com.zalvitia.handhistory.actions.CopyingFailed;
import com.zalvitia.handhistory.actions.ImportFailed;
import com.zalvitia.handhistory.actions.ImportFinished;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedSummaries;
import com.zalvitia.handhistory.locations.HandHistoriesSource;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.handhistory.locations.PendingFilesRepository;
import com.zalvitia.handhistory.locations.SourceFilesRepository;
import com.zalvitia.handhistory.locator.ZalviTiaWatcherService;
import com.zalvitia.handhistory.locator.RecursiveTxtFilesCollector;
import com.zalvitia.handhistory.locator.RecursiveTxtFilesCrawlerService;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.actions.DataInitiation;
import com.zalvitia.tournaments.TournamentPrototypesRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GamesImportSaga implements Saga {

  private static final Logger LOG = LoggerFactory.getLogger(GamesImportSaga.class);
  private final Dispatcher dispatcher;
  /**
   * Carries each copy request as the stable user id plus the sources to crawl; update feeds it,
   * and copyFilesFromSources reads only the source list.
   */
  private final PublishSubject<Pair<UUID, List<HandHistoriesSource>>> copyFileSubject =
      PublishSubject.create();
  /**
   * Receives path lists from CopyFilePendingPaths, which skip crawling, the repository filter and
   * the size check and go straight to copyFiles.
   */
  private final PublishSubject<List<Path>> pendingCopyFileSubject =
      PublishSubject.create();
  /**
   * Each RequestInternetConnectionCheck pushes true here; the value is ignored, and only the
   * emission triggers a check.
   */
  private final PublishSubject<Boolean> internetConnectionSubject =
      PublishSubject.create();
  private final HandHistoryLocationsRepository handHistoryLocationsRepository;
  private final TournamentPrototypesRepository prototypesRepository;
  private final RecursiveTxtFilesCollector recursiveTxtFilesCollector;
  private final RecursiveTxtFilesCrawlerService recursiveTxtFilesCrawlerService;
  private final FileSystemProvider fileSystemProvider;
  private final ZalviTiaWatcherService zalviTiaWatcherService;
  private final NotificationsService notificationsService;
  private final SourceFilesRepository sourceFilesRepository;
  private final HandHistoryLocationsRepository locationsRepository;
  private final PendingFilesRepository pendingFilesRepository;
  /**
   * Handles of the running pipelines; update checks each one and replaces it when it has been
   * disposed, which is why these are not final.
   */
  private Disposable pendingCopyFilesDisposable;
  private Disposable liveWatcherDisposable;
  private Disposable copyFilesDisposable;
  private Disposable internetConnectionDisposable;

  @Inject
  public GamesImportSaga(
      Dispatcher dispatcher,
      HandHistoryLocationsRepository handHistoryLocationsRepository,
      RecursiveTxtFilesCollector recursiveTxtFilesCollector,
      FileSystemProvider fileSystemProvider,
      ZalviTiaWatcherService zalviTiaWatcherService,
      RecursiveTxtFilesCrawlerService recursiveTxtFilesCrawlerService,
      NotificationsService notificationsService,
      TournamentPrototypesRepository prototypesRepository,
      SourceFilesRepository sourceFilesRepository,
      HandHistoryLocationsRepository locationsRepository, PendingFilesRepository pendingFilesRepository
  ) {
    this.dispatcher = dispatcher;
    this.handHistoryLocationsRepository = handHistoryLocationsRepository;
    this.recursiveTxtFilesCollector = recursiveTxtFilesCollector;
    this.fileSystemProvider = fileSystemProvider;
    this.zalviTiaWatcherService = zalviTiaWatcherService;
    this.notificationsService = notificationsService;
    this.prototypesRepository = prototypesRepository;
    this.recursiveTxtFilesCrawlerService = recursiveTxtFilesCrawlerService;
    this.sourceFilesRepository = sourceFilesRepository;
    this.locationsRepository = locationsRepository;
    this.pendingFilesRepository = pendingFilesRepository;
    // All four pipelines subscribe here, before any action arrives, because a PublishSubject drops
    // values emitted while it has no subscriber.
    this.copyFilesDisposable = initCopyFilesPipeline(dispatcher);
    this.pendingCopyFilesDisposable = initPendingCopyFilesPipeline(dispatcher);
    this.liveWatcherDisposable = initLiveImportPipeline(dispatcher);
    this.internetConnectionDisposable = initCheckForInternetConnection(dispatcher);
  }

  @NotNull
  private Disposable initLiveImportPipeline(Dispatcher dispatcher) {
    LOG.info("Starting live files import pipeline");
    // An error ends this subscription and marks its disposable as disposed, which is what lets
    // update rebuild the pipeline on the next action.
    return zalviTiaWatcherService
        .alteredFilesObservable()
        .observeOn(Schedulers.computation())
        .subscribeOn(Schedulers.computation())
        .map(
            s -> {
              // Locations are re-read for every watcher batch, so tracking and threshold changes
              // saved by update apply from the next event.
              List<HandHistoriesSource> allLocations =
                  handHistoryLocationsRepository.findAllLocations();
              // Keep only files from tracked sources that are newer than the source threshold
              return s.stream()
                  .filter(
                      f -> {
                        // A file belongs to the first source whose path id appears anywhere in its
                        // absolute path string, so with nested sources the earlier one in the list
                        // wins; a file that matches no source is dropped.
                        Optional<HandHistoriesSource> fileSource =
                            allLocations.stream()
                                .filter(
                                    source ->
                                        f.toAbsolutePath().toString().contains(source.getPathId()))
                                .findFirst();
                        if (fileSource.isEmpty()) {
                          return false;
                        }
                        // getFileInstant falls back to Instant.MIN, and Instant.MIN is never after
                        // any threshold, so a file whose time cannot be read is skipped.
                        Instant creationDate = getFileInstant(f);
                        HandHistoriesSource handHistoriesSource = fileSource.get();
                        // Evaluation short-circuits, so the repository is only consulted for
                        // tracked files past the threshold; a source saved with Instant.MAX as its
                        // threshold never passes.
                        return handHistoriesSource.getTracking()
                            && creationDate.isAfter(handHistoriesSource.getThreshold())
                            && sourceFilesRepository.shouldCopyFromSource(f);
                      })
                  .collect(Collectors.toList());
            })
        .map(this::checkToNotify)
        .flatMap(this::copyFiles)
        .subscribe(
            numberOfLiveImportedFiles -> {
              // The count is published even when it is zero, so listeners always see the copy end;
              // the folder check is requested only when something was copied.
              dispatcher.publish(new CopyFilesFinished(numberOfLiveImportedFiles));
              if (numberOfLiveImportedFiles > 0) {
                dispatcher.publish(new CheckFoldersRequest());
              }
              LOG.debug("Live import pipeline is finished");
            },
            e -> LOG.error("Error during live files import", e.fillInStackTrace()));
  }

  @NotNull
  private Disposable initPendingCopyFilesPipeline(Dispatcher dispatcher) {
    LOG.info("Starting pending files copying pipeline");
    // These lists were already chosen, so there is no source filter or size check here; the
    // outcome is reported the same way as in the live pipeline.
    return pendingCopyFileSubject
        .observeOn(Schedulers.computation())
        .subscribeOn(Schedulers.computation())
        .flatMap(this::copyFiles)
        .subscribe(
            numberOfLiveImportedFiles -> {
              dispatcher.publish(new CopyFilesFinished(numberOfLiveImportedFiles));
              if (numberOfLiveImportedFiles > 0) {
                dispatcher.publish(new CheckFoldersRequest());
              }
              LOG.debug("Live import pipeline is finished");
            },
            e -> LOG.error("Error during live files import", e.fillInStackTrace()));
  }

  @NotNull
  private Disposable initCopyFilesPipeline(Dispatcher dispatcher) {
    LOG.info("Starting files copying pipeline");
    // concatMapSingle finishes one request before starting the next, in arrival order, so two
    // sources added in quick succession are crawled and copied in turn, and each produces its own
    // CopyFilesFinished.
    return copyFileSubject
        .observeOn(Schedulers.computation())
        .subscribeOn(Schedulers.computation())
        .concatMapSingle(this::copyFilesFromSources)
        .subscribe(
            count -> {
              dispatcher.publish(new CopyFilesFinished(count));
              if (count > 0) {
                dispatcher.publish(new CheckFoldersRequest());
              }
            },
            e -> {
              // After CopyingFailed the subscription is over; update subscribes afresh on the next
              // action, and requests pushed in between are lost.
              LOG.error("Could not copy modified files.", e);
              dispatcher.publish(new CopyingFailed());
            },
            () -> LOG.info("Something"));
  }

  @NotNull
  private Disposable initCheckForInternetConnection(Dispatcher dispatcher) {
    LOG.info("Starting files copying pipeline");
    // Debouncing means only the last request of a burst inside the window is checked, and the
    // blocking HTTP call runs on the io scheduler.
    return internetConnectionSubject
        .debounce(200L, TimeUnit.MICROSECONDS)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .map(
            b -> isInternetAvailable()
        )
        .subscribe(
            isConnectionEstablished -> dispatcher.publish(new InternetConnectionEstablished(isConnectionEstablished)),
            throwable -> LOG.error("Error checking internet connection", throwable));
  }

  private static final String HEALTH_URL = "https://status-service.example/health";
  /**
   * Sends a HEAD request to the URL in the zalvitia.connectivity.url system property, or to
   * HEALTH_URL when that property is unset, with 5-second connect and read timeouts. Only a final
   * status of 200 counts as connected: a 404, a 503 or any IOException, including a malformed URL,
   * gives false.
   */
  public boolean isInternetAvailable() {
    try {
      final URL url = new URL(System.getProperty("zalvitia.connectivity.url", HEALTH_URL));
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      conn.setConnectTimeout(5000);
      conn.setReadTimeout(5000);
      conn.setRequestMethod("HEAD");
      int code = conn.getResponseCode();
      conn.disconnect();
      return (code == 200);
    } catch (IOException ex) {
      return false;
    }
  }

  public Single<Integer> copyFilesFromSources(Pair<UUID, List<HandHistoriesSource>> sources) {
    // An empty source list gives 0 without crawling, so the copy pipeline still publishes
    // CopyFilesFinished(0) but no CheckFoldersRequest.
    if (sources.getValue1().isEmpty()) {
      return Single.just(0);
    }

    return Observable.just(sources)
        .subscribeOn(Schedulers.computation())
        .observeOn(Schedulers.computation())
        .flatMap(
            p -> {
              List<HandHistoriesSource> newPaths = p.getValue1();
              LOG.info("Requesting to copy all files from new source");
              // Files from all sources of one request are merged and filtered, then collected into
              // a single list, so the size limit applies to the total rather than per source: two
              // sources with 200 files each make 400, and all 400 go to the user instead of being
              // copied.
              return Observable.fromIterable(newPaths)
                  .flatMap(recursiveTxtFilesCrawlerService::extractFromSource);
            })
        .filter(sourceFilesRepository::shouldCopyFromSource)
        .toList()
        .map(this::checkToNotify)
        .toObservable()
        .flatMap(this::copyFiles)
        .defaultIfEmpty(0)
        .reduce(0, Integer::sum);
  }

  // Too many files: ask the user instead of copying, and copy nothing for now
  private List<Path> checkToNotify(List<Path> paths) {
    // The comparison is strict, so 300 paths are copied, while 301 are all sent in CopyFileNotify
    // and an empty list continues, which copyFiles turns into 0.
    if (paths.size() > NOTIFY_FILE_COUNT) {
      LOG.info(
          "There were {} files. That was more than set {} file count. Asking user what to do with the files.",
          paths.size(), NOTIFY_FILE_COUNT);
      dispatcher.publish(new CopyFileNotify(paths));
      return new ArrayList<>();
    }
    return paths;
  }
  private static final int NOTIFY_FILE_COUNT = 300;

  public Observable<Integer> copyFiles(List<Path> files) {

    // An empty list yields 0 without calling the collector.
    if (files.isEmpty()) {
      return Observable.just(0);
    }
    // The collector copies the whole list in one call. The paths it returns are stored as pending
    // in absolute string form, and the size of that returned list becomes the emitted count.
    return Observable.just(files)
        .map(recursiveTxtFilesCollector::copyFiles)
        .doOnNext(f -> {
          LOG.debug("Copied {} files", f.size());
          List<String> paths = f.stream().map(p -> p.toAbsolutePath().toString()).toList();
          pendingFilesRepository.addPendingFiles(paths);
        })
        .map(List::size)
        .reduce(0, Integer::sum)
        .toObservable();
  }

  @Override
  public void update(Action action, ApplicationState state) {
    // Runs for every dispatched action: the state is read, disposed pipelines are rebuilt, and
    // then each matching branch runs. The branches are independent ifs, so DataInitiation goes
    // through both its own branch and the prototype-count branch.
    Optional<UUID> stableUserId = state.getLoginState().getStableUserId();
    GamesImportState gamesImportState = state.getGamesImportState();

    // Rebuilding here lets a pipeline stopped by an error resume on the next action of any type.
    if (copyFilesDisposable.isDisposed()) {
      copyFilesDisposable = initCopyFilesPipeline(dispatcher);
    }
    if (pendingCopyFilesDisposable.isDisposed()) {
      pendingCopyFilesDisposable = initPendingCopyFilesPipeline(dispatcher);
    }
    if (liveWatcherDisposable.isDisposed()) {
      liveWatcherDisposable = initLiveImportPipeline(dispatcher);
    }
    if (internetConnectionDisposable.isDisposed()) {
      internetConnectionDisposable = initCheckForInternetConnection(dispatcher);
    }
    if (action instanceof ToggleStop) {
      // A stop request is published as ImportFailed with a fixed message.
      dispatcher.publish(new ImportFailed("User stopped the import"));
    }
    // This check runs on every action: a closed watcher is reopened and pointed at every saved
    // location again.
    if (zalviTiaWatcherService.isWatcherClosed()) {
      zalviTiaWatcherService.initWatcher();
      List<Path> initPaths =
          handHistoryLocationsRepository.findAllLocations().stream()
              .map(HandHistoriesSource::getPath)
              .toList();
      zalviTiaWatcherService.watchFolders(initPaths);
    }
    if (action instanceof CheckDefaultSources) {
      // Only defaults that exist and are not yet saved come back, and the HandHistoryPathsAdded
      // branch saves and watches them and requests a copy when that action arrives.
      List<HandHistoriesSource> initialSources = initiateHandHistoryLocations();
      LOG.info("{} default sources found", initialSources.size());
      dispatcher.publish(new HandHistoryPathsAdded(initialSources));
    }
    if (action instanceof DataInitiation) {
      // Defaults are scanned only when nothing is saved yet. Every saved source is then
      // republished, so each start re-saves, re-watches and re-requests copying of all sources,
      // together with the TODAY date filter.
      List<HandHistoriesSource> initialSources = handHistoryLocationsRepository.findAllLocations();
      if (initialSources.isEmpty()) {
        initiateHandHistoryLocations();
        initialSources = handHistoryLocationsRepository.findAllLocations();
      }
      dispatcher.publish(
          new HandHistoryPathsAdded(initialSources),
          new AddDateFilter(GameDateFilterType.TODAY));
    }
    if (action instanceof HandHistoryPathsAdded handHistoryPathsAdded) {
      List<HandHistoriesSource> newSources = handHistoryPathsAdded.getPaths();

      List<Path> paths = newSources.stream().map(HandHistoriesSource::getPath).toList();

      // Sources are saved and watched even without a logged-in user; the copy request goes out
      // only when a stable user id is present.
      handHistoryLocationsRepository.save(newSources);
      zalviTiaWatcherService.watchFolders(paths);

      stableUserId.ifPresent(
          uuid -> {
            // CopyFilesStarted is published before the request is queued, so it comes ahead of the
            // matching CopyFilesFinished.
            dispatcher.publish(new CopyFilesStarted());
            copyFileSubject.onNext(Pair.with(uuid, newSources));
          });
    }
    if (action instanceof CopyFileNotify copyFileNotify) {
      notificationsService.createCopyContinueNotificationPopUp(copyFileNotify.pathList());
    }
    if (action instanceof CopyFilePendingPaths copyFilePendingPaths) {
        pendingCopyFileSubject.onNext(copyFilePendingPaths.pathList());
    }
    if (action instanceof HandHistoryPathsRemoved handHistoryPathsRemoved) {
      List<Path> removedPaths = handHistoryPathsRemoved.getPaths();
      // Removal only forgets and unwatches the folders; files already copied are not touched here.
      handHistoryLocationsRepository.remove(removedPaths);
      zalviTiaWatcherService.stopWatchingFolders(removedPaths);
    }
    // Threshold and tracking changes only save the updated source; the live pipeline picks them up
    // on its next batch because it reloads locations each time.
    if (action instanceof ChangeHandHistoriesThreshold changeHandHistoriesThreshold) {
      HandHistoriesSource changedThreshold = changeHandHistoriesThreshold.source();
      handHistoryLocationsRepository.save(List.of(changedThreshold));
    }
    if (action instanceof ChangeHandHistoriesSourceTracking changeHandHistoriesSourceTracking) {
      HandHistoriesSource changedTracker = changeHandHistoriesSourceTracking.source();
      handHistoryLocationsRepository.save(List.of(changedTracker));
    }
    // A changed source is re-crawled as a one-element copy request, under the same filter and size
    // limit.
    if (action instanceof HandHistoriesSourceChange sourceChange) {
      stableUserId.ifPresent(
          uuid -> {
            dispatcher.publish(new CopyFilesStarted());
            copyFileSubject.onNext(Pair.with(uuid, List.of(sourceChange.getSource())));
          });
    }
    if (action instanceof ShowNumberOfImportedSummaries importedSummaries) {
      Optional<Long> optionalNumberOfTournaments = gamesImportState.getLastNumberOfImportedTournaments();
      Optional<Long> optionalNumberOfSummaries = gamesImportState.getLastNumberOfImportedSummaries();
      // Warns only when both stored counts are present and the last tournament count exceeds the
      // summary count carried by the action: 12 tournaments against 10 summaries warns, 10 against
      // 10 does not. The stored summary count must be present but is not compared.
      if (optionalNumberOfTournaments.isPresent() && optionalNumberOfSummaries.isPresent() && optionalNumberOfTournaments.get() > importedSummaries.getNumberOfImportedSummaries()) {
        notificationsService.showTournamentsWithoutSummariesImported();
      }
      // Published whether or not the warning was shown.
      dispatcher.publish(new CheckedForSummariesToTournamentsRatio());
    }
    if (action instanceof ImportFinished || action instanceof ImportFailed || action instanceof DataInitiation) {
      int numberOfActivePrototypes = prototypesRepository.count();
      // The active prototype count is refreshed after every finished or failed import and at data
      // initiation.
      dispatcher.publish(new LoadNumberOfActivePrototypes(numberOfActivePrototypes));
    }
    if (action instanceof RequestInternetConnectionCheck) {
      internetConnectionSubject.onNext(true);
    }
  }

  @Override
  public void close() throws Exception {
    // Only the copy-request pipeline is disposed here; any later update would rebuild it, because
    // update checks isDisposed.
    copyFilesDisposable.dispose();
  }

  /**
   * Returns only the defaults saved by this call: those whose path is not stored yet and that
   * exist on disk now. When every default is already saved or absent, an empty list is saved and
   * returned.
   */
  private List<HandHistoriesSource> initiateHandHistoryLocations() {
    LOG.info("Initializing hand history locations watcher pipeline");
    List<HandHistoriesSource> initialPaths = fileSystemProvider.getDefaultPaths();
    List<Path> existingSources =
        handHistoryLocationsRepository.findAllLocations().stream()
            .map(HandHistoriesSource::getPath)
            .toList();
    List<HandHistoriesSource> newInitialPaths =
        initialPaths.stream()
            .filter(s -> !existingSources.contains(s.getPath()))
            .filter(s -> Files.exists(s.getPath()))
            .collect(Collectors.toList());
    handHistoryLocationsRepository.save(newInitialPaths);
    return newInitialPaths;
  }

  /**
   * Uses the same first-substring match as the live pipeline, but looks the locations up through
   * locationsRepository.
   */
  public Optional<HandHistoriesSource> findFileSource(Path file) {
    return locationsRepository.findAllLocations().stream()
        .filter(s -> file.toAbsolutePath().toString().contains(s.getPathId()))
        .findFirst();
  }

  // Creation time on Windows, last access time elsewhere; Instant.MIN if it cannot be read
  public Instant getFileInstant(Path path) {
    Instant fileTime = Instant.MIN;
    try {
      FileTime creationTime;
      String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
      if (os.contains("windows")) {
        // NOFOLLOW_LINKS makes a symbolic link report its own creation time rather than its
        // target's.
        creationTime = (FileTime) Files.getAttribute(path, "creationTime", LinkOption.NOFOLLOW_LINKS);
      } else {
        BasicFileAttributeView view = Files.getFileAttributeView(path, BasicFileAttributeView.class);
        BasicFileAttributes attributes = view.readAttributes();
        creationTime = attributes.lastAccessTime();
      }
      fileTime = creationTime.toInstant();

    } catch (Exception exception) {
      LOG.error("Could not find the time of the file {}", path);
    }
    return fileTime;
  }
}
