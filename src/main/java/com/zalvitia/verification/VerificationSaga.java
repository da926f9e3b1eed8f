/*
 * Runs hand-history verification as four RxJava pipelines, each fed by its own PublishSubject.
 * update pushes incoming actions into the matching subject, and the subscriptions do the work on
 * background schedulers, reporting progress and results back through the dispatcher. Three
 * pipelines download hand files into a folder under the root hand-history directory, then publish
 * a RequestHHArchiveUpload for that file or folder. The fourth turns such an upload request into
 * an archive and sends it to the synchronisation backend, ending in VerificationFinished or
 * VerificationFailed. Progress is published as a fraction, from 0.10 during downloads up to 1.0
 * when the backend answers.
 */
package com.zalvitia.verification;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.gamesimport.FileSystemProvider;
import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.ggpoker.GGPokerHandsAsZipRetriever;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.actions.ClearInformationPublisher;
import com.zalvitia.settings.actions.RequestHHArchiveUpload;
import com.zalvitia.settings.data.GGPokerRegionType;
import com.zalvitia.sync.SynchronisationService;
import com.zalvitia.verification.actions.ChangeGGPokerStatusText;
import com.zalvitia.verification.actions.ChangeVerificationStatus;
import com.zalvitia.verification.actions.RequestingGGPokerFilesForVerification;
import com.zalvitia.verification.actions.RequestingIPokerFilesForVerification;
import com.zalvitia.verification.actions.RequestingWinamaxFilesForVerification;
import com.zalvitia.verification.actions.VerificationFailed;
import com.zalvitia.verification.actions.VerificationFinished;
import com.zalvitia.verification.data.ArchiveUploadData;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;
import org.javatuples.Pair;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VerificationSaga implements Saga {

    private static final Logger LOG = LoggerFactory.getLogger(VerificationSaga.class);
    private final SynchronisationService synchronisationService;
    private final FileSystemProvider fileSystemProvider;
    private final Dispatcher dispatcher;
    /**
     * Carries the upload requests built in update into the archive pipeline. A PublishSubject
     * drops items emitted while it has no subscriber, which is why update resubscribes any ended
     * pipeline before emitting.
     */
    private final PublishSubject<ArchiveUploadData> archiveSubject = PublishSubject.create();
    /**
     * Reports disposed once the pipeline's error consumer has run, because an error ends an RxJava
     * subscription; update checks this to rebuild the pipeline.
     */
    private Disposable archiveDisposable;

    /**
     * Carries key sets to the GG pipeline; update builds one from each
     * RequestingGGPokerFilesForVerification.
     */
    private final PublishSubject<GGPokerAuthenticationKeySet> ggPokerFileDownloadSubject = PublishSubject.create();
    private Disposable ggPokerFileDownloadDisposable;
    private final GGPokerHandsAsZipRetriever ggPokerHandsAsZipRetriever;

    private final PublishSubject<RequestingWinamaxFilesForVerification> winamaxDatDownloadSubject = PublishSubject.create();
    private Disposable winamaxDatFileDownloadDisposable;
    private final WinamaxHandsAsDatRetriever winamaxHandsAsDatRetriever;

    private final PublishSubject<RequestingIPokerFilesForVerification> iPokerDownloadSubject = PublishSubject.create();
    private Disposable iPokerFileDownloadDisposable;
    private final IPokerAsZipRetriever iPokerAsZipRetriever;

    @Inject
    public VerificationSaga(Dispatcher dispatcher, SynchronisationService synchronisationService,
                            GGPokerHandsAsZipRetriever ggPokerHandsAsZipRetriever, FileSystemProvider fileSystemProvider,
                            WinamaxHandsAsDatRetriever winamaxHandsAsDatRetriever, IPokerAsZipRetriever iPokerRetriever){
        this.dispatcher = dispatcher;
        this.synchronisationService = synchronisationService;
        this.ggPokerHandsAsZipRetriever = ggPokerHandsAsZipRetriever;
        this.fileSystemProvider = fileSystemProvider;
        this.winamaxHandsAsDatRetriever = winamaxHandsAsDatRetriever;
        this.iPokerAsZipRetriever = iPokerRetriever;
        // Subscribing here makes every pipeline live before the first action arrives; each init
        // call subscribes once to its own subject.
        archiveDisposable = initArchiveSynchronisation();
        ggPokerFileDownloadDisposable = initiateGGPokerFilesDownload();
        winamaxDatFileDownloadDisposable = initiateWinamaxDatFileDownload();
        iPokerFileDownloadDisposable = initiateIPokerFileDownload();
    }

    @Override
    public void update(Action action, ApplicationState state) {
        // Any pipeline whose subscription has ended, for example after a failed download reached
        // its error consumer, is resubscribed here before this action's item is pushed. A
        // downstream error does not terminate the subject itself, so the fresh subscription
        // receives later items.
        if(archiveDisposable.isDisposed()){
            archiveDisposable = initArchiveSynchronisation();
        }

        if(ggPokerFileDownloadDisposable.isDisposed()){
            ggPokerFileDownloadDisposable = initiateGGPokerFilesDownload();
        }

        if(winamaxDatFileDownloadDisposable.isDisposed()){
            winamaxDatFileDownloadDisposable = initiateWinamaxDatFileDownload();
        }

        if(iPokerFileDownloadDisposable.isDisposed()){
            iPokerFileDownloadDisposable = initiateIPokerFileDownload();
        }

        // Only the GG_POKER room with the CANADIAN region setting maps to region CA. Every other
        // room, or GG_POKER with any other setting, is sent with DEFAULT.
        if(action instanceof RequestHHArchiveUpload upload){
            UUID uuid = state.getLoginState().getStableUserId().get();
            PokerRoom pokerRoom = state.getVerificationState().getPokerRoom();
            PokerRoomRegion pokerRoomRegion = PokerRoomRegion.DEFAULT;
            if(pokerRoom.equals(PokerRoom.GG_POKER)){
                var ggRoomRegion = state.getSettingsState().getGGPokerRegionType();
                pokerRoomRegion = ggRoomRegion.equals(GGPokerRegionType.CANADIAN) ? PokerRoomRegion.CA : PokerRoomRegion.DEFAULT;
            }
            ArchiveUploadData archiveUpload = ArchiveUploadData.create(uuid,upload.archiveToUpload(),upload.password(),pokerRoom,pokerRoomRegion, upload.isDatFile());
            archiveSubject.onNext(archiveUpload);
        }

        if(action instanceof RequestingGGPokerFilesForVerification request){
            // Only the auth text and the since/until dates travel into the GG download pipeline.
            var keySet = new GGPokerAuthenticationKeySet(request.authText(),request.sinceDate(),request.untilDate());
            ggPokerFileDownloadSubject.onNext(keySet);
        }

        if(action instanceof RequestingWinamaxFilesForVerification winamaxRequest){
            winamaxDatDownloadSubject.onNext(winamaxRequest);
        }

        if(action instanceof RequestingIPokerFilesForVerification iPokerRequest){
            iPokerDownloadSubject.onNext(iPokerRequest);
        }
    }

    @Override
    public void close() throws Exception {
        archiveDisposable.dispose();
    }

    @NotNull
    private Disposable initArchiveSynchronisation() {
        // Debounce keeps only the last request of a burst. For example, two uploads emitted 0.5 s
        // apart produce one upload of the second, sent after 1 s passes with no new request. The
        // IOException that validation may throw is allowed inside map and, like a backend failure,
        // reaches the error consumer. That consumer publishes VerificationFailed and ends this
        // subscription until update rebuilds it.
        return archiveSubject
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .doOnNext(uuid -> dispatcher.publish(new ChangeVerificationStatus(0.60)))
                .map(t -> {
                    var requestedFile = t.getFile();
                    return t.copy().withFile(validateFileRequestedForVerificationUpload(requestedFile));
                })
                .map(q -> {
                    // Progress 0.75 is published just before the blocking backend call, so
                    // listeners see it while the send runs.
                    dispatcher.publish(new ChangeVerificationStatus(0.75));
                    return synchronisationService.sendHHArchiveToTheBackend(q.getUuid(), q.getFile(), q.getPassword(), q.getPokerRoom(), q.getPokerRoomRegion(), q.getIsDat());
                })
                .subscribe(response -> dispatcher.publish(new VerificationFinished(response.getMessage()), new ChangeVerificationStatus(1.0)),
                        t -> {
                            dispatcher.publish(new VerificationFailed());
                            LOG.error("Synchronisation failed", t);
                        });
    }

    /**
     * Turns the request into something the backend upload can take. A file whose first four bytes
     * carry a ZIP signature is returned as is. A single .txt file is wrapped in a new temporary
     * zip with one entry named after it. A directory is walked recursively, and each regular .txt
     * file is added under its path relative to that directory, so dir/a/b.txt becomes entry
     * a/b.txt. Any other input, including a regular file not ending in .txt, throws
     * IllegalArgumentException.
     */
    public File validateFileRequestedForVerificationUpload(File file) throws IOException {

        // RandomAccessFile cannot open a directory, so isArchive reports false for one and control
        // reaches the directory branch below.
        if (isArchive(file)) {
            return file;
        }

        if (file.isFile() && file.getName().endsWith(".txt")) {
            File zipFile = File.createTempFile("verification_file", ".zip");

            try (FileOutputStream fos = new FileOutputStream(zipFile);
                 ZipOutputStream zos = new ZipOutputStream(fos)) {

                ZipEntry zipEntry = new ZipEntry(file.getName());
                zos.putNextEntry(zipEntry);

                // Streams the file into the open entry. The try-with-resources closes the zip
                // stream, which writes the zip's closing records, before the temp file is
                // returned.
                Files.copy(file.toPath(), zos);

                zos.closeEntry();
            }
            return zipFile;

        } else if (file.isDirectory()) {

            File zipFile = File.createTempFile("verification_archive", ".zip");
            try (FileOutputStream fos = new FileOutputStream(zipFile);
                 ZipOutputStream zos = new ZipOutputStream(fos)) {

                // Files not ending in .txt are skipped, so a tree with no .txt file yields a zip
                // with no entries.
                Files.walk(file.toPath())
                        .filter(Files::isRegularFile)
                        .filter(path -> path.toString().endsWith(".txt"))
                        .forEach(path -> {
                            try {
                                ZipEntry zipEntry = new ZipEntry(file.toPath().relativize(path).toString());
                                zos.putNextEntry(zipEntry);

                                Files.copy(path, zos);

                                zos.closeEntry();
                            } catch (IOException e) {
                                // forEach cannot throw the checked IOException, so it is wrapped
                                // and leaves this method as UncheckedIOException after both
                                // streams are closed.
                                throw new UncheckedIOException(e);
                            }
                        });
            }
            return zipFile;
        } else {
            throw new IllegalArgumentException("The provided file must be a directory.");
        }
    }


    @NotNull
    private Disposable initiateGGPokerFilesDownload() {

        LOG.info("Initialization GGPoker files download import pipeline");
        // Each debounced key set goes through these stages in order: clear the local
        // HandHistoriesGG folder, fetch the spin-and-gold response records, resolve a username for
        // each record, download hand zips one at a time, download summary zips for the same
        // records, and finally request upload of the whole folder. An error at any stage ends the
        // subscription through the error consumer.
        return ggPokerFileDownloadSubject
                .observeOn(Schedulers.io())
                .debounce(300, TimeUnit.MILLISECONDS)
                .doOnNext(p -> dispatcher.publish(
                        new ChangeVerificationStatus(0.10), new ChangeGGPokerStatusText("Getting GG Poker general tournament data")))
                .doOnNext((k)  -> {
                    // Deleting the folder first means the upload at the end holds only this run's
                    // files. FileUtils.deleteDirectory throws IOException on failure, which ends
                    // the pipeline.
                    File ggHandsPath = new File(fileSystemProvider.getRootHhDirectory() + File.separatorChar + "HandHistoriesGG");
                    if(ggHandsPath.exists()){
                        FileUtils.deleteDirectory(ggHandsPath);
                    }
                })
                .flatMapSingle(keySet ->
                        ggPokerHandsAsZipRetriever.getSpinAndGoldResponseWithKeySet(keySet).toList())

                .doOnNext(e -> LOG.info("Keys number divided to {}", e.size()))
                .flatMapSingle(spinAndGoldResponseRecordList -> Observable.fromIterable(spinAndGoldResponseRecordList).flatMap(e ->
                                ggPokerHandsAsZipRetriever.getUsername(e))
                        .toList())

                .doOnNext(e -> LOG.info("Username number received {}", e.size()))
                .doOnNext(p -> dispatcher.publish(
                        new ChangeVerificationStatus(0.20), new ChangeGGPokerStatusText("Getting GG Poker tournament hands data")))
                .flatMapSingle(r -> Observable.fromIterable(r)
                        .flatMap(responseRecord ->
                                ggPokerHandsAsZipRetriever.downloadHandsZip(responseRecord, Optional.of(LocalDate.now())), 1)
                        .toList()
                        .flatMap(l -> {
                                    // Runs only after every hand zip is downloaded, because toList
                                    // completes when the sequential hand downloads (maxConcurrency
                                    // 1) finish. The summary downloads for the same records are
                                    // then started without that one-at-a-time limit. The
                                    // downloaded lists are not used further; only their completion
                                    // matters.
                                    dispatcher.publish(new ChangeVerificationStatus(0.3), new ChangeGGPokerStatusText("Getting GG Poker tournament summary data"));
                                    return Observable.fromIterable(r).flatMapSingle(e -> ggPokerHandsAsZipRetriever.downloadSummariesZip(e, Optional.of(LocalDate.now())))
                                            .toList();
                                }
                        ).doOnError(e -> LOG.error("Files fetching from gg poker failed: ", e.fillInStackTrace())))
                .subscribe((e) -> {
                                    LOG.info("Downloaded GG Files and now sending to the backend");
                                    // The emitted lists are not read. The upload takes the whole
                                    // HandHistoriesGG folder, the same path cleared at the start,
                                    // with an empty password.
                                    String ggHandsPath = fileSystemProvider.getRootHhDirectory() + File.separatorChar + "HandHistoriesGG";
                                    // RequestHHArchiveUpload is the action that update converts
                                    // into an archiveSubject item, where a folder is zipped by the
                                    // directory branch of
                                    // validateFileRequestedForVerificationUpload.
                                    dispatcher.publish(new ClearInformationPublisher(), new RequestHHArchiveUpload("", new File(ggHandsPath)),
                                            new ChangeVerificationStatus(0.45));
                                },
                        (exception) -> {
                            LOG.error("Failed retrieving for verification: ", exception.fillInStackTrace());
                            dispatcher.publish(new ClearInformationPublisher(),new VerificationFailed());
                        });
    }

    @NotNull
    private Disposable initiateWinamaxDatFileDownload() {
        LOG.info("Initialization Winamax dat files download import pipeline");
        // Each debounced request clears the local dat folder, checks the link, downloads the dat
        // file, and then asks for its upload with the request's password and the dat flag set to
        // true.
        return winamaxDatDownloadSubject
                .observeOn(Schedulers.io())
                .debounce(300, TimeUnit.MILLISECONDS)
                .doOnNext(p -> dispatcher.publish(
                        new ChangeVerificationStatus(0.10)))
                .doOnNext((k)  -> {
                    // This clear step runs before URL validation, so a request whose link is
                    // rejected still empties the folder.
                    File winamaxDatHandsPath = new File(fileSystemProvider.getRootHhDirectory()
                            + File.separatorChar + WinamaxHandsAsDatRetriever.WINAMAX_DAT_LOCATION);
                    if(winamaxDatHandsPath.exists()){
                        FileUtils.deleteDirectory(winamaxDatHandsPath);
                    }
                })
                .doOnNext(p -> dispatcher.publish(new ChangeVerificationStatus(0.20)))
                .filter(e -> {
                    // An invalid link publishes VerificationFailed and drops only this item.
                    // Unlike an error, a filtered item leaves the subscription alive for later
                    // requests.
                    if(WinamaxHandsAsDatRetriever.isValidWinamaxDatUrl(e.datLink())){
                        return true;
                    } else {
                        LOG.error("Invalid Winamax dat file URL: " + e.datLink());
                        dispatcher.publish(new VerificationFailed());
                        return false;
                    }
                })
                .map(e -> new Pair<>(e.password(), winamaxHandsAsDatRetriever.downloadDatFile(e.datLink())))
                .subscribe((e) -> {
                            dispatcher.publish(new RequestHHArchiveUpload(e.getValue0(), e.getValue1().toFile(), true),
                                    new ChangeVerificationStatus(0.45));
                        },
                        (exception) -> {
                            LOG.error("Failed retrieving for verification: ", exception.fillInStackTrace());
                            dispatcher.publish(new VerificationFailed());
                        });
    }

    @NotNull
    private Disposable initiateIPokerFileDownload() {
        LOG.info("Initialization IPoker files download import pipeline");
        // Follows the same stage order as the dat pipeline, except that the link is checked with
        // isValidIPokerUrl, the file comes from downloadZipFile, and the upload is requested with
        // the dat flag false.
        return iPokerDownloadSubject
                .observeOn(Schedulers.io())
                .debounce(300, TimeUnit.MILLISECONDS)
                .doOnNext(p -> dispatcher.publish(
                        new ChangeVerificationStatus(0.10)))
                .doOnNext((k)  -> {
                    File iPokerHandsPath = new File(fileSystemProvider.getRootHhDirectory()
                            + File.separatorChar + IPokerAsZipRetriever.IPOKER_LOCATION);
                    if(iPokerHandsPath.exists()){
                        FileUtils.deleteDirectory(iPokerHandsPath);
                    }
                })
                .doOnNext(p -> dispatcher.publish(new ChangeVerificationStatus(0.20)))
                .filter(e -> {
                    if(IPokerAsZipRetriever.isValidIPokerUrl(e.link())){
                        return true;
                    } else {
                        LOG.error("Invalid IPoker file URL: " + e.link());
                        dispatcher.publish(new VerificationFailed());
                        return false;
                    }
                })
                .map(e -> new Pair<>(e.password(), iPokerAsZipRetriever.downloadZipFile(e.link())))
                .subscribe((e) -> {
                            dispatcher.publish(new RequestHHArchiveUpload(e.getValue0(), e.getValue1().toFile(), false),
                                    new ChangeVerificationStatus(0.45));
                        },
                        (exception) -> {
                            LOG.error("Failed retrieving for verification: ", exception.fillInStackTrace());
                            dispatcher.publish(new VerificationFailed());
                        });
    }

    // ZIP signatures: local file header, end of central directory, data descriptor
    private static boolean isArchive(File f) {
        // Starts at zero, so a file that cannot be opened or is shorter than four bytes (readInt
        // then throws EOFException, which is caught) counts as not an archive.
        int fileSignature = 0;
        try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
            // readInt reads the first four bytes big-endian, so the constants below are compared
            // against the bytes in file order.
            fileSignature = raf.readInt();
        } catch (IOException e) {
        }
        return fileSignature == 0x504B0304 || fileSignature == 0x504B0506 || fileSignature == 0x504B0708;
    }
}
