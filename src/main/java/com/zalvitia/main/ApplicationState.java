/*
 * Immutable root of the application's state, from which the Immutables library generates
 * ImmutableApplicationState with copy-and-modify with-methods; @Serial.Structural marks it for
 * that library's structural serialization. Nearly every slice has a default, so an empty builder
 * yields a usable starting state: the games-import tab, online, not minimised, zero rake back and
 * day offset, and a GameStartDateOrder. Reducers derive new states by copying and replacing
 * slices, and instances are never changed in place.
 */
package com.zalvitia.main;

import com.zalvitia.charts.ChartState;
import com.zalvitia.filtering.FiltersState;
import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.filtering.filters.StarredFilter;
import com.zalvitia.gamesimport.GamesImportState;
import com.zalvitia.handhistory.TournamentsHistoryState;
import com.zalvitia.login.LoginState;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.ordering.data.GameStartDateOrder;
import com.zalvitia.ordering.data.GamesOrder;
import com.zalvitia.poolev.EvPoolState;
import com.zalvitia.settings.SettingsState;
import com.zalvitia.statusbar.StatusBarState;
import com.zalvitia.summary.ResultsState;
import com.zalvitia.sync.SynchronisationStatus;
import com.zalvitia.verification.VerificationState;

import java.util.List;
import java.util.Optional;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Serial.Structural
@Value.Immutable
public abstract class ApplicationState {

  /**
   * Returns the generated immutable type so callers can chain with-methods, and each with-method
   * produces a new instance while leaving this one as it is.
   */
  public ImmutableApplicationState copy() {
    return ImmutableApplicationState.copyOf(this);
  }

  @Value.Default
  public Tabs getCurrentTab() {
    return Tabs.GAMES_IMPORT;
  }

  @Value.Default
  public TournamentsHistoryState getTournamentHistoryState() {
    return TournamentsHistoryState.empty();
  }

  @Value.Default
  public ChartState getChartState() {
    return ChartState.empty();
  }

  @Value.Default
  public GamesImportState getGamesImportState() {
    return GamesImportState.empty();
  }

  @Value.Default
  public LoginState getLoginState() {
    return LoginState.empty();
  }

  /**
   * The only slice without a default, so it is empty unless it is set explicitly.
   */
  public abstract Optional<String> getCurrentInfoMessage();

  @Value.Default
  public StatusBarState getStatusBarState() {
    return StatusBarState.empty();
  }

  @Value.Default
  public SynchronisationStatus getSynchronisationStatus() {
    return SynchronisationStatus.NOT_SYNCHED;
  }

  @Value.Default
  public ResultsState getResultsState() {
    return ResultsState.empty();
  }

  @Value.Default
  public FiltersState getFiltersState() {
    return FiltersState.init();
  }

  @Value.Default
  public EvPoolState getEvPoolState() {
    return EvPoolState.init();
  }

  @Value.Default
  public SettingsState getSettingsState() {
    return SettingsState.init();
  }

  @Value.Default
  public VerificationState getVerificationState() {
    return VerificationState.init();
  }

  @Value.Default
  public double getRakeBack() {
    return 0;
  }

  @Value.Default
  public int getDayStartOffset() {
    return 0;
  }

  /**
   * Defaults to online, so a first connectivity report of offline counts as a disconnection in
   * ApplicationReducer.
   */
  @Value.Default
  public boolean getConnectedToTheInternet() {
    return true;
  }

  /**
   * Returns true for every tab except the current one.
   */
  public boolean shouldHideThisTab(Tabs tabKey) {
    return !tabKey.equals(getCurrentTab());
  }

  @Value.Default
  public boolean getWindowIsMinimised() {
    return false;
  }

  /**
   * Returns a new state with the filter removed, and this instance is left unchanged.
   */
  public ApplicationState removeConfirmedFilter(GameFilterID selectedFilter) {
    var filtersState = getFiltersState().removeFilter(selectedFilter);
    return copy()
        .withFiltersState(filtersState);
  }

  /**
   * As a lazy attribute it is computed on first call and then cached per instance; it replaces the
   * confirmed filters with the active list, so outside the tournament-history tab any starred
   * filters are dropped from the returned state.
   */
  @Value.Lazy
  public ApplicationState loadFilters() {
    List<GamesFilter> selectedFilters = getActiveFilters();
    var filtersState = getFiltersState().copy()
        .withConfirmedFilters(selectedFilters);
    return copy()
        .withFiltersState(filtersState);
  }

  /**
   * Starred filters apply only on the tournament-history tab and are filtered out on every other
   * tab, e.g. confirmed [X, Starred] gives [X] on the games-import tab.
   */
  @Value.Lazy
  public List<GamesFilter> getActiveFilters() {
    if (getCurrentTab().equals(Tabs.TOURNAMENT_HISTORY)) {
      return getFiltersState().getConfirmedFilters();
    }
    return getFiltersState().getConfirmedFilters().stream()
        .filter(filter -> !(filter instanceof StarredFilter))
        .toList();
  }

  @Value.Default
  public GamesOrder getGamesOrder() {
    return new GameStartDateOrder(true);
  }

  @Value.Default
  public boolean getIsUsingSpinHubIoTime() {
    return false;
  }
}
