/*
 * Computes the next application state from the current state and a single action. A few window,
 * tab, rake back, day offset, time-source and connectivity actions are handled directly, and all
 * but the tab change return at once without reaching any feature reducer. Every other action flows
 * through a chain. Five reducers take and return the whole state, and each one sees the previous
 * one's output. Seven more each update only their own sub-state, and their results are assembled
 * into one fresh copy at the end.
 */
package com.zalvitia.main;

import com.zalvitia.App;
import com.zalvitia.charts.ChartReducer;
import com.zalvitia.filtering.FiltersReducer;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.gamesimport.GamesImportReducer;
import com.zalvitia.gamesimport.GamesImportState;
import com.zalvitia.gamesimport.actions.InternetConnectionEstablished;
import com.zalvitia.handhistory.TournamentsHistoryReducer;
import com.zalvitia.handhistory.TournamentsHistoryState;
import com.zalvitia.login.LogInReducer;
import com.zalvitia.login.LoginState;
import com.zalvitia.login.LoginStatus;
import com.zalvitia.main.actions.MinimizeWindow;
import com.zalvitia.main.actions.SetFullStateAction;
import com.zalvitia.main.actions.ShowWindow;
import com.zalvitia.menu.actions.ChangeTab;
import com.zalvitia.menu.actions.SetNewRakeBack;
import com.zalvitia.ordering.OrderReducer;
import com.zalvitia.poolev.EvPoolReducer;
import com.zalvitia.poolev.EvPoolState;
import com.zalvitia.settings.SettingsReducer;
import com.zalvitia.settings.SettingsState;
import com.zalvitia.statusbar.StatusBarReducer;
import com.zalvitia.statusbar.StatusBarState;
import com.zalvitia.summary.ResultsReducer;
import com.zalvitia.sync.SynchronisationReducer;
import com.zalvitia.time.actions.SetNewDayStartOffset;
import com.zalvitia.time.actions.ToggleSpinHubIoTimeCheckbox;
import com.zalvitia.verification.VerificationReducer;
import com.zalvitia.verification.VerificationState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplicationReducer implements Reducer<ApplicationState, Action> {

  private static final Logger LOG = LoggerFactory.getLogger(ApplicationReducer.class);

  /**
   * Each feature reducer is created once per ApplicationReducer and reused for every action it
   * handles.
   */
  private final TournamentsHistoryReducer tournamentsHistoryReducer = new TournamentsHistoryReducer();
  private final ChartReducer chartReducer = new ChartReducer();
  private final GamesImportReducer gamesImportReducer = new GamesImportReducer();
  private final LogInReducer logInReducer = new LogInReducer();
  private final SynchronisationReducer synchronisationReducer = new SynchronisationReducer();
  private final StatusBarReducer statusBarReducer = new StatusBarReducer();
  private final ResultsReducer resultsReducer = new ResultsReducer();
  private final FiltersReducer filtersReducer = new FiltersReducer();
  private final OrderReducer orderReducer = new OrderReducer();
  private final EvPoolReducer evPoolReducer = new EvPoolReducer();
  private final VerificationReducer verificationReducer = new VerificationReducer();
  private final SettingsReducer settingsReducer = new SettingsReducer();

  @Override
  public ApplicationState update(ApplicationState currentState, Action currentAction) {
    // Replaces the whole state with the one carried by the action and skips every other reducer,
    // so the current state is discarded entirely.
    if (currentAction instanceof SetFullStateAction setFullStateAction) {
      return setFullStateAction.state;
    }

    // The minimise and show actions only flip the window flag and return, so no feature reducer or
    // sub-state sees them.
    if (currentAction instanceof MinimizeWindow) {
      return currentState.copy().withWindowIsMinimised(true);
    }
    if (currentAction instanceof ShowWindow) {
      return currentState.copy().withWindowIsMinimised(false);
    }

    // Unlike the other direct cases this one does not return: the tab is set first and the action
    // continues through the reducers below, which therefore see the new tab, e.g. getActiveFilters
    // then applies the new tab's starred-filter rule.
    if (currentAction instanceof ChangeTab definedAction) {
      currentState = currentState.copy()
          .withCurrentTab(definedAction.getSelectedTab());
    }

    if (currentAction instanceof SetNewRakeBack newRakeBack) {
      return currentState.copy()
          .withRakeBack(newRakeBack.rakeBack());
    }

    if (currentAction instanceof SetNewDayStartOffset setNewDayStartOffset) {
      return currentState.copy()
          .withDayStartOffset(setNewDayStartOffset.newOffset());
    }

    if (currentAction instanceof ToggleSpinHubIoTimeCheckbox isUsingSpinHubIoTime) {
      return currentState.copy()
          .withIsUsingSpinHubIoTime(isUsingSpinHubIoTime.isChecked());
    }

    if (currentAction instanceof InternetConnectionEstablished connectionEstablished) {
      // Only a change from online to offline counts as a disconnection, so App.show() is called
      // once per drop, and repeated offline reports while already offline do nothing here.
      var disconnected = currentState.getConnectedToTheInternet() && !connectionEstablished.established();
      if (disconnected) {
        App.show();
      }

      var reconnected = !currentState.getConnectedToTheInternet() && connectionEstablished.established();
      // A retry is requested only on the offline-to-online edge and only when no user is logged
      // in, e.g. connected=false, established=true and logged out gives status RETRY_LOGIN, while
      // an already logged-in user keeps their login state unchanged.
      var shouldRetryLogin = reconnected && !currentState.getLoginState().isUserLoggedIn();
      if (shouldRetryLogin) {
        var loginState = currentState.getLoginState().copy()
            .withStatus(LoginStatus.RETRY_LOGIN);
        currentState = currentState.copy()
            .withLoginState(loginState);
      }

      // The connectivity flag always takes the action's value, and the action is not passed on to
      // any feature reducer.
      return currentState.copy()
          .withConnectedToTheInternet(connectionEstablished.established());
    }

    // The order matters here: each whole-state reducer receives the state returned by the previous
    // one, so e.g. the chart reducer sees changes made by synchronisation.
    currentState = synchronisationReducer.update(currentState, currentAction);

    currentState = chartReducer.update(currentState, currentAction);

    currentState = filtersReducer.update(currentState, currentAction);

    currentState = orderReducer.update(currentState, currentAction);

    currentState = resultsReducer.update(currentState, currentAction);

    // These reducers get only their own slice, each read from the state produced by the chain
    // above; none of them sees another's result, because all are read before the final copy is
    // built.
    var tournamentsHistoryState = tournamentsHistoryReducer
        .update(currentState.getTournamentHistoryState(), currentAction);

    var gamesImportState = gamesImportReducer.update(currentState.getGamesImportState(), currentAction);
    var loginState = logInReducer.update(currentState.getLoginState(), currentAction);
    var statusBarState = statusBarReducer.update(currentState.getStatusBarState(), currentAction);
    var evPoolState = evPoolReducer.update(currentState.getEvPoolState(), currentAction);
    var settingsState = settingsReducer.update(currentState.getSettingsState(), currentAction);
    var verificationState = verificationReducer.update(currentState.getVerificationState(), currentAction);

    // One copy replaces all seven slices at once, keeping the fields set by the whole-state chain
    // and by the tab change above.
    return currentState.copy()
        .withTournamentHistoryState(tournamentsHistoryState)
        .withGamesImportState(gamesImportState)
        .withLoginState(loginState)
        .withStatusBarState(statusBarState)
        .withEvPoolState(evPoolState)
        .withSettingsState(settingsState)
        .withVerificationState(verificationState);
  }
}
