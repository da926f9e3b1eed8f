/*
 * Turns SendLogsRequested actions into a background upload of a backup archive. The constructor
 * subscribes one long-lived Rx pipeline to a subject. update feeds the user's stable id into that
 * subject. The pipeline archives data, fetches an upload URL, sends the archive, and reports
 * progress through LogsSendStarted, LogsSendFinished and LogsSendFailed. close disposes the
 * subscription.
 */
package com.zalvitia.logging;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.logging.actions.LogsSendFailed;
import com.zalvitia.logging.actions.LogsSendFinished;
import com.zalvitia.logging.actions.LogsSendStarted;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.settings.actions.SendLogsRequested;
import com.zalvitia.sync.SynchronisationService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogSendingSaga implements Saga {

    private static final Logger LOG = LoggerFactory.getLogger(LogSendingSaga.class);

    private final LogSendingService logSendingService;
    private final SynchronisationService synchronisationService;
    private final Dispatcher dispatcher;
    /**
     * Bridges the synchronous update callback into the asynchronous pipeline; ids pushed before
     * the constructor subscribes would be dropped.
     */
    private final PublishSubject<UUID> sendLogsSubject = PublishSubject.create();
    private Disposable sendLogsDisposable;

    @Inject
    public LogSendingSaga(LogSendingService logSendingService, SynchronisationService synchronisationService, Dispatcher dispatcher) {
        this.logSendingService = logSendingService;
        this.synchronisationService = synchronisationService;
        this.dispatcher = dispatcher;
        sendLogsDisposable = initiateSendLogs();
    }

    @Override
    public void update(Action action, ApplicationState state) {
        if (action instanceof SendLogsRequested) {
            // The stable user id is read at request time and passed along so the upload URL is
            // requested for that user.
            UUID uuid = state.getLoginState().getStableUserId().get();
            sendLogsSubject.onNext(uuid);
        }
    }

    @NotNull
    private Disposable initiateSendLogs() {
        LOG.info("Initialization send logs and HH pipeline");
        return sendLogsSubject
                .observeOn(Schedulers.io())
                .debounce(300, TimeUnit.MILLISECONDS)
                .doOnNext(e -> dispatcher.publish(new LogsSendStarted()))
                .flatMap(uuid -> Observable.just(uuid)
                        .map(e -> new Pair<>(e, logSendingService.archiveDBLogsAndHandHandHistories()))
                        .map(e -> e.add(synchronisationService.getLogUploadURL(e.getValue0())))
                        .doOnNext(e -> LOG.info("Sending to backend the logs {}", e.getValue2().getMessage()))
                        .map(e -> {
                            synchronisationService.sendLogArchiveToTheBackend(e.getValue2().getMessage(), e.getValue1());
                            return e;
                        }).onErrorResumeNext(throwable -> {
                            LOG.error("Error while sending logs to backend, continuing stream", throwable);
                            dispatcher.publish(new LogsSendFailed());
                            return Observable.empty();
                        }))
                .subscribe(response -> {
                    LOG.info("Uploaded logs to backend");
                    dispatcher.publish(new LogsSendFinished());
                }, t -> {
                    LOG.error("Failed to send the logs to backend", t);
                    dispatcher.publish(new LogsSendFailed());
                });
    }

    @Override
    public void close() throws Exception {
        sendLogsDisposable.dispose();
    }
}
