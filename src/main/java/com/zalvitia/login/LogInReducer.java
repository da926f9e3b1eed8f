/*
 * Reduces login actions into a new LoginState by setting the status and, for some actions, the
 * email, token and user id. Each branch starts from an immutable copy and chains with* calls that
 * each return a changed copy, so the incoming state is not modified. The status it sets is what
 * LoginSaga switches on. Two branches also call App.show() as a side effect.
 */
package com.zalvitia.login;

import com.zalvitia.App;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.login.actions.AccessTokenProvided;
import com.zalvitia.login.actions.AccessTokenRequested;
import com.zalvitia.login.actions.EmailProvided;
import com.zalvitia.login.actions.InitiateLogin;
import com.zalvitia.login.actions.InvalidAccessTokenProvided;
import com.zalvitia.login.actions.InvalidEmailProvided;
import com.zalvitia.login.actions.LogOutAction;
import com.zalvitia.login.actions.LoginFailed;
import com.zalvitia.login.actions.OpenConnectionModalWindow;
import com.zalvitia.login.actions.ResetLogin;
import com.zalvitia.login.actions.UserLoggedIn;
import com.zalvitia.login.actions.UserNotAuthenticated;

import java.util.Optional;

public class LogInReducer implements Reducer<LoginState, Action> {
    @Override
    public LoginState update(LoginState old_, Action action) {
        // copy() returns the same object when it is already an ImmutableLoginState, otherwise
        // builds one, which makes the with* methods available.
        ImmutableLoginState oldState = old_.copy();
        // When the status is already LOGGED_IN this action goes on to the later checks, and with
        // no match the state comes back unchanged.
        if (action instanceof OpenConnectionModalWindow && !oldState.getStatus().equals(LoginStatus.LOGGED_IN)) {
            return oldState.withStatus(LoginStatus.CHECK_CREDENTIALS);
        } else if (action instanceof InitiateLogin) {
            return oldState.withStatus(LoginStatus.CHECK_CREDENTIALS);
        } else if (action instanceof UserLoggedIn && ((UserLoggedIn) action).getUserId() != null) {
            return oldState
                    .withStableUserId(((UserLoggedIn) action).getUserId())
                    .withEmail(((UserLoggedIn) action).getEmail())
                    .withToken(((UserLoggedIn) action).getPassword())
                    .withStatus(LoginStatus.LOGGED_IN);
        } else if (action instanceof EmailProvided) {
            return oldState.withEmail(((EmailProvided) action).getEmail())
                    .withStatus(LoginStatus.VALIDATE_EMAIL);

        } else if (action instanceof UserNotAuthenticated) {
            // App.show() runs inside the reducer, once for every UserNotAuthenticated action.
            App.show();
            return oldState.withStatus(LoginStatus.REQUEST_EMAIL);
        } else if (action instanceof AccessTokenRequested) {
            return oldState.withStatus(LoginStatus.REQUEST_ACCESS_TOKEN);
        } else if (action instanceof AccessTokenProvided) {
            return oldState.withToken(((AccessTokenProvided) action).getToken())
                    .withStatus(LoginStatus.VALIDATE_ACCESS_TOKEN);
        } else if (action instanceof InvalidAccessTokenProvided) {
            return oldState
                    .withStatus(LoginStatus.INVALID_ACCESS_TOKEN);
        } else if (action instanceof InvalidEmailProvided) {
            return oldState
                    .withStatus(LoginStatus.INVALID_EMAIL);
        } else if (action instanceof LogOutAction) {
            return oldState
                    .withStatus(LoginStatus.REQUEST_EMAIL);
        } else if (action instanceof LoginFailed) {
            App.show();
            // Clears token, email and user id; the empty Optional stores a null id, which
            // getStableUserId then reports as empty.
            return oldState.copy().withToken("").withEmail("").withStableUserId(Optional.empty()).withStatus(LoginStatus.INVALID_EMAIL);
        } else if (action instanceof ResetLogin) {
            return oldState.copy().withToken("").withEmail("").withStableUserId(Optional.empty()).withStatus(LoginStatus.REQUEST_EMAIL);
        }
        // Unrecognized actions return the copy, which equals the input in value.
        return oldState;
    }
}
