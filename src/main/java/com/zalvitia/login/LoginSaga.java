/*
 * Turns login states into server calls and follow-up actions. update receives each action with the
 * application state, publishes DataInitiation after a login, re-triggers login on RETRY_LOGIN, and
 * pushes the state into a subject for login actions. The constructor subscribes to that subject
 * once: states are debounced, then switchMap picks a request by login status and maps its outcome
 * to an action published on the dispatcher. close disposes that subscription.
 */
package com.zalvitia.login;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.infrastructure.http.BadCredentials;
import com.zalvitia.login.actions.AccessTokenRequested;
import com.zalvitia.login.actions.InitiateLogin;
import com.zalvitia.login.actions.InvalidAccessTokenProvided;
import com.zalvitia.login.actions.InvalidEmailProvided;
import com.zalvitia.login.actions.LoginAction;
import com.zalvitia.login.actions.LoginFailed;
import com.zalvitia.login.actions.UserLoggedIn;
import com.zalvitia.login.actions.UserNotAuthenticated;
import com.zalvitia.login.credentials.Credentials;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.actions.DataInitiation;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginSaga implements Saga {

    private static final Logger LOG = LoggerFactory.getLogger(LoginSaga.class);
    /**
     * PublishSubject keeps no history, so the pipeline only sees states pushed after the
     * constructor has subscribed.
     */
    private final PublishSubject<ApplicationState> stateSubject = PublishSubject.create();
    private Disposable loginDisposable;
    private LoginService loginService;
    private Dispatcher dispatcher;
    private CredentialsProvider credentialsProvider;

    @Inject
    public LoginSaga(Dispatcher dispatcher, LoginService loginService, CredentialsProvider credentialsProvider) {
        this.dispatcher = dispatcher;
        this.loginService = loginService;
        // debounce waits until no new state has arrived for 5 seconds and passes only the latest;
        // switchMap then drops the previous inner stream when a newer state comes. If the pipeline
        // itself errors, LoginFailed is published and the subscription ends.
        loginDisposable = stateSubject.debounce(5, TimeUnit.SECONDS).switchMap(state -> {
            LoginState loginState = state.getLoginState();
            if (loginState.getStatus() == LoginStatus.CHECK_CREDENTIALS) {
                // If the call takes over 10 seconds, timeout raises an error that onErrorReturn
                // turns into LoginFailed.
                return Observable.just(loginState.getEmail())
                        .map(e -> {
                            // Every failure maps to an action instead of an error: BadCredentials
                            // also wipes stored credentials, ConnectException only asks for login
                            // again, and anything else, including get() throwing when no pair is
                            // stored, becomes LoginFailed.
                            try {
                                UUID userUUID = this.loginService.fetchCurrentUser();
                                Credentials credentials = credentialsProvider.getCredentials().get();
                                return new UserLoggedIn(userUUID, credentials.getUsername(), credentials.getToken());
                            } catch (BadCredentials badCredentials) {
                                credentialsProvider.clean();
                                return new UserNotAuthenticated();
                            } catch (ConnectException ex) {
                                return new UserNotAuthenticated();
                            } catch (Exception ex) {
                                LOG.info("Unexpected error", ex);
                                return new LoginFailed();
                            }
                        }).timeout(10, TimeUnit.SECONDS)
                        .cast(Action.class)
                        .onErrorReturn(t -> new LoginFailed());
            } else if (loginState.getStatus() == LoginStatus.VALIDATE_EMAIL) {
                // Requests a token for the email; any exception is reported as
                // InvalidEmailProvided, and no timeout applies on this path.
                return Observable.just(loginState.getEmail())
                        .map(e -> {
                            try {
                                this.loginService.requestAccessToken(loginState.getEmail());
                                return new AccessTokenRequested(loginState.getEmail());
                            } catch (Exception ex) {
                                return new InvalidEmailProvided();
                            }
                        });
            } else if (loginState.getStatus() == LoginStatus.VALIDATE_ACCESS_TOKEN) {
                // Saves the email with the whitespace-stripped token before calling the server;
                // this runs when switchMap maps the state, not when the inner stream is
                // subscribed. The UserLoggedIn built below carries the token unstripped.
                credentialsProvider.save(
                        Credentials.create(loginState.getEmail(), loginState.getToken().strip())
                );
                return Observable.just(true)
                        .map(e -> {
                            try {
                                UUID userUUID = this.loginService.fetchCurrentUser();
                                return new UserLoggedIn(userUUID, loginState.getEmail(), loginState.getToken());
                            } catch (BadCredentials ex) {
                                // Only BadCredentials is caught here; other exceptions and the
                                // 10-second timeout reach onErrorReturn and become LoginFailed.
                                return new InvalidAccessTokenProvided();
                            }
                        }).timeout(10, TimeUnit.SECONDS)
                        .cast(Action.class)
                        .onErrorReturn(t -> new LoginFailed());
            } else if (loginState.getStatus() == LoginStatus.REQUEST_EMAIL) {
                // Entering REQUEST_EMAIL wipes stored credentials and emits no action.
                credentialsProvider.clean();
                return Observable.empty();
            } else {
                return Observable.empty();
            }
        }).subscribe(
                event -> this.dispatcher.publish(event),
                t -> dispatcher.publish(new LoginFailed())
        );
    }

    @Override
    public void update(Action action, ApplicationState oldState) {
        LoginState s = oldState.getLoginState();
        // DataInitiation is published for every UserLoggedIn before the logged-in check below,
        // which would otherwise return early.
        if (action instanceof UserLoggedIn) {
            dispatcher.publish(new DataInitiation());
        }
        // isUserLoggedIn is computed once per immutable state instance; once LOGGED_IN, no retry
        // and no login request is issued.
        if (s.isUserLoggedIn()) {
            return;
        }
        // RETRY_LOGIN publishes InitiateLogin, which the reducer maps to CHECK_CREDENTIALS.
        boolean shouldRetryLogin = s.getStatus().equals(LoginStatus.RETRY_LOGIN);
        if (shouldRetryLogin) {
            LOG.info("Retrying to login");
            dispatcher.publish(new InitiateLogin());
        }
        // Only LoginAction instances feed the pipeline; other actions leave it idle.
        if (action instanceof LoginAction) {
            // the state holds the access token, so only the status is logged
            LOG.debug("Executing LoginSaga with loginState: {}", s.getStatus());
            stateSubject.onNext(oldState);
        }
    }

    @Override
    public void close() {
        // After disposal, states pushed by update reach no subscriber and trigger no requests.
        loginDisposable.dispose();
    }
}
