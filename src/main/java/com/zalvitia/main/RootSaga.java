/*
 * Fans each dispatched action and the current state out to sixteen feature sagas, and closes all
 * of them when the application shuts down. It is a singleton record whose components are injected,
 * so a single instance holds each saga and calls them all in a fixed order. Sagas receive the
 * state but return nothing, so any effect they have on the state has to go through other parts of
 * the flow.
 */
package com.zalvitia.main;

import com.zalvitia.charts.ChartSaga;
import com.zalvitia.dragdrop.DragAndDropSaga;
import com.zalvitia.filtering.FiltersSaga;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Saga;
import com.zalvitia.gamesimport.GamesImportSaga;
import com.zalvitia.ggpoker.GGPokerImportSaga;
import com.zalvitia.handhistory.HandHistoryFoldersMonitoringSaga;
import com.zalvitia.handhistory.TournamentsHistorySaga;
import com.zalvitia.logging.LogSendingSaga;
import com.zalvitia.login.LoginSaga;
import com.zalvitia.ordering.OrderSaga;
import com.zalvitia.poolev.PoolEvSaga;
import com.zalvitia.settings.SettingsSaga;
import com.zalvitia.summary.ResultsCalculationSaga;
import com.zalvitia.sync.TournamentSynchronisationSaga;
import com.zalvitia.time.ClockSaga;
import com.zalvitia.verification.VerificationSaga;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public record RootSaga(
    TournamentsHistorySaga tournamentsHistorySaga,
    GamesImportSaga gamesImportSaga,
    LoginSaga loginSaga,
    TournamentSynchronisationSaga tournamentSynchronisationSaga,
    DragAndDropSaga dragAndDropSaga,
    GGPokerImportSaga ggPokerGameSaga,
    ResultsCalculationSaga resultsCalculationSaga,
    FiltersSaga filtersSaga,
    OrderSaga orderSaga,
    ChartSaga chartSaga,
    ClockSaga clockSaga,
    HandHistoryFoldersMonitoringSaga foldersMonitoringSaga,
    PoolEvSaga poolEvSaga,
    SettingsSaga settingsSaga,
    VerificationSaga verificationSaga,
    LogSendingSaga logSendingSaga
) implements Saga {

  private static final Logger LOG = LoggerFactory.getLogger(RootSaga.class);

  /**
   * Compact constructor that only logs; the record components are assigned after this body runs.
   */
  @Inject
  public RootSaga {
    LOG.debug("Root saga created");
  }

  @Override
  public void update(Action action, ApplicationState state) {
    // Sagas run one after another on the calling thread, starting with the clock saga, and all
    // receive the same action and state; an exception from one saga ends the call before any later
    // saga runs.
    clockSaga.update(action, state);
    gamesImportSaga.update(action, state);
    ggPokerGameSaga.update(action, state);
    tournamentsHistorySaga.update(action, state);
    loginSaga.update(action, state);
    tournamentSynchronisationSaga.update(action, state);
    resultsCalculationSaga.update(action, state);
    dragAndDropSaga.update(action, state);
    filtersSaga.update(action, state);
    orderSaga.update(action, state);
    chartSaga.update(action, state);
    foldersMonitoringSaga.update(action, state);
    poolEvSaga.update(action, state);
    settingsSaga.update(action, state);
    verificationSaga.update(action, state);
    logSendingSaga.update(action, state);
  }

  @Override
  public void close() throws Exception {
    // Closes the sagas in a different order from update, and an exception from any close
    // propagates immediately, so the sagas after it are not closed.
    tournamentsHistorySaga.close();
    gamesImportSaga.close();
    ggPokerGameSaga.close();
    loginSaga.close();
    tournamentSynchronisationSaga.close();
    resultsCalculationSaga.close();
    dragAndDropSaga.close();
    filtersSaga.close();
    orderSaga.close();
    chartSaga.close();
    clockSaga.close();
    foldersMonitoringSaga.close();
    poolEvSaga.close();
    settingsSaga.close();
    verificationSaga.close();
    logSendingSaga.close();
  }
}
