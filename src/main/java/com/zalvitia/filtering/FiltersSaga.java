/*
 * Reacts to dispatched actions by publishing further filter actions. After imports, recalculation,
 * data initiation or filter changes, it reloads the selectable filter values from the tournaments
 * repository. On AddDateFilter it builds a date range in the clock service's time zone and
 * publishes it as an AddFilter. When the day-start offset or the related time checkbox changes, it
 * republishes the confirmed date filter with the current offset, and the filters reducer applies
 * it, keeping one filter per ID.
 */
package com.zalvitia.filtering;

import com.zalvitia.dragdrop.action.DragAndDropImportFinished;
import com.zalvitia.filtering.actions.AddDateFilter;
import com.zalvitia.filtering.actions.AddFilter;
import com.zalvitia.filtering.actions.AvailableBBDeepSizesUpdated;
import com.zalvitia.filtering.actions.AvailableBuyInsUpdated;
import com.zalvitia.filtering.actions.AvailableCurrenciesUpdated;
import com.zalvitia.filtering.actions.AvailableInitialChipsUpdated;
import com.zalvitia.filtering.actions.AvailableUsernamesUpdated;
import com.zalvitia.filtering.actions.FilterApplied;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.filtering.data.GameDateFilterType;
import com.zalvitia.filtering.data.GameUsernameFilterValue;
import com.zalvitia.filtering.filters.GameDateFilter;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.gamesimport.actions.SummariesImportFinished;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.actions.DataInitiation;
import com.zalvitia.settings.actions.RecalculationFinished;
import com.zalvitia.time.ClockService;
import com.zalvitia.time.actions.SetNewDayStartOffset;
import com.zalvitia.time.actions.ToggleSpinHubIoTimeCheckbox;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

/**
 * Dependencies arrive through the injected compact constructor; the record holds no other state.
 */
public record FiltersSaga(Dispatcher dispatcher, TournamentsRepository tournamentRepository,
        ClockService clockService) implements Saga {

    @Inject
    public FiltersSaga {
    }

    @Override
    public void update(Action action, ApplicationState state) {
        // Only five value lists are refreshed in this branch; game types and player positions are
        // not reloaded here.
        if (action instanceof SummariesImportFinished || action instanceof FilterApplied
                || action instanceof RemoveFilter || action instanceof RecalculationFinished
                || action instanceof DataInitiation || action instanceof DragAndDropImportFinished) {
            // Each of these repository queries receives an empty list as its argument.
            List<FullBuyIn> allBuyIns = tournamentRepository.findAllBuyIns(List.of());
            List<Currency> allCurrencies = tournamentRepository.findAllCurrencies(List.of());
            List<GameUsernameFilterValue> allUsernames = tournamentRepository.findAllUsernames(List.of());
            List<Integer> allInitialChips = tournamentRepository.findAllInitialChips(List.of());
            List<Double> allBBDeepSizes = tournamentRepository.findAllBBDeepSizes();
            // All five updates go out in a single publish call.
            dispatcher.publish(new AvailableBuyInsUpdated(allBuyIns), new AvailableCurrenciesUpdated(allCurrencies),
                    new AvailableUsernamesUpdated(allUsernames), new AvailableInitialChipsUpdated(allInitialChips),
                    new AvailableBBDeepSizesUpdated(allBBDeepSizes));
        }
        if (action instanceof AddDateFilter addDateFilter) {
            // Stays null for any type without a case, so nothing is published for it.
            GameDateFilter dateFilter = null;
            switch (addDateFilter.type()) {
            case TODAY:
                dateFilter = createTodayFilter();
                break;
            case YESTERDAY:
                dateFilter = createYesterdayFilter();
                break;
            case THIS_WEEK:
                dateFilter = createThisWeekFilter();
                break;
            case THIS_MONTH:
                dateFilter = createThisMonthFilter();
                break;
            case LAST_MONTH:
                dateFilter = createLastMonthFilter();
                break;
            case THIS_YEAR:
                dateFilter = createThisYearFilter();
                break;
            default:
                break;
            }
            if (dateFilter != null) {
                // Time zone and day-start offset are read from the clock service at the moment the
                // filter is created.
                dateFilter.setTimezone(clockService.getTimeZone());
                dateFilter.setOffset(clockService.getDayStartOffset());
                dispatcher.publish(new AddFilter(dateFilter));
            }
        }
        if (action instanceof SetNewDayStartOffset || action instanceof ToggleSpinHubIoTimeCheckbox) {
            FiltersState filtersState = state.getFiltersState();
            // Only the first confirmed filter with the date filter's ID is used; if there is none,
            // nothing is published.
            Optional<GamesFilter> optionalGameDateFilter = filtersState.getConfirmedFilters()
                    .stream()
                    .filter(f -> f.getFilterID().equals(GameDateFilter.filterId))
                    .findFirst();
            if (optionalGameDateFilter.isPresent()) {
                // The cast relies on every filter carrying GameDateFilter.filterId being a
                // GameDateFilter.
                GameDateFilter dateFilter = (GameDateFilter) optionalGameDateFilter.get();
                GameDateFilter newGameDateFilter = createDateFilterWithNewOffset(dateFilter);
                dispatcher.publish(new AddFilter(newGameDateFilter));
            }
        }
    }

    /**
     * Sets the new offset on the same filter instance taken from state, not on a copy. It then
     * sets the filter type again to the type read before the offset change and returns that
     * instance for republishing.
     */
    private GameDateFilter createDateFilterWithNewOffset(GameDateFilter dateFilter) {
        GameDateFilterType filterType = dateFilter.getType();

        dateFilter.setOffset(clockService.getDayStartOffset());
        dateFilter.setFilterType(filterType);
        return dateFilter;
    }

    @Override
    public void close() throws Exception {

    }

    /**
     * Start of the current day in the clock service's zone, for example 00:00 today in that zone,
     * as an instant.
     */
    public GameDateFilter createTodayFilter() {
        LocalDate now = LocalDate.now(clockService.getTimeZone());
        Instant startOfToday = now.atStartOfDay(clockService.getTimeZone()).toInstant();

        return createTodayFilter(startOfToday);
    }

    /**
     * Uses the one-argument GameDateFilter constructor, so only a start instant is given.
     */
    public static GameDateFilter createTodayFilter(Instant dayStart) {
        GameDateFilter gameDateFilter = new GameDateFilter(dayStart);
        gameDateFilter.setFilterType(GameDateFilterType.TODAY);
        return gameDateFilter;
    }

    public GameDateFilter createYesterdayFilter() {
        LocalDate now = LocalDate.now(clockService.getTimeZone());
        Instant startOfToday = now.atStartOfDay(clockService.getTimeZone()).toInstant();
        // Instant arithmetic subtracts exactly 24 hours from the start of today.
        Instant yesterdayStart = startOfToday.minus(1, ChronoUnit.DAYS);

        GameDateFilter gameDateFilter = new GameDateFilter(yesterdayStart);
        gameDateFilter.setFilterType(GameDateFilterType.YESTERDAY);
        return gameDateFilter;
    }

    public GameDateFilter createThisWeekFilter() {
        // Steps back one day at a time from today's date in the system default zone until it
        // reaches Monday. On a Thursday that is three steps; on a Monday it takes none.
        LocalDate monday = LocalDate.now();
        while (monday.getDayOfWeek() != DayOfWeek.MONDAY) {
            monday = monday.minusDays(1);
        }
        Instant now = clockService.getCurrentTime();
        Instant mondayStartOfTheDay = monday.atStartOfDay(clockService.getTimeZone()).toInstant();

        // The range runs from Monday 00:00 in the clock service's zone to the clock service's
        // current time.
        GameDateFilter gameDateFilter = new GameDateFilter(mondayStartOfTheDay, now);

        gameDateFilter.setFilterType(GameDateFilterType.THIS_WEEK);
        return gameDateFilter;
    }

    public GameDateFilter createThisMonthFilter() {

        // Takes the first of the month from the current date in the system default zone, then
        // 00:00 of that date in the clock service's zone.
        Instant startOfTheMonth = ZonedDateTime.now().withDayOfMonth(1).toLocalDate()
                .atStartOfDay(clockService.getTimeZone()).toInstant();
        Instant end = clockService.getCurrentTime();
        GameDateFilter gameDateFilter = new GameDateFilter(startOfTheMonth, end);
        gameDateFilter.setFilterType(GameDateFilterType.THIS_MONTH);
        return gameDateFilter;

    }

    public GameDateFilter createLastMonthFilter() {
        ZonedDateTime now = ZonedDateTime.now(clockService.getTimeZone());
        // For 15 March, minusMonths(1) gives 15 February, and withDayOfMonth(1) then gives 1
        // February at 00:00.
        ZonedDateTime startOfLastMonth = now.minusMonths(1).withDayOfMonth(1).toLocalDate()
                .atStartOfDay(clockService.getTimeZone());
        // The first of this month minus one day is the last day of last month, for example 28 or
        // 29 February, set to 23:59:59. The sub-second part of the current time is kept.
        ZonedDateTime endOfLastMonth = now.withDayOfMonth(1)
                .minusDays(1)
                .withHour(23)
                .withMinute(59)
                .withSecond(59);

        Instant start = startOfLastMonth.toInstant();
        Instant end = endOfLastMonth.toInstant();
        GameDateFilter gameDateFilter = new GameDateFilter(start, end);
        gameDateFilter.setFilterType(GameDateFilterType.LAST_MONTH);

        return gameDateFilter;
    }

    public GameDateFilter createThisYearFilter() {

        Calendar c = Calendar.getInstance();
        // Moves the calendar to 1 January of the current year, keeping the current time of day.
        // Only the date part is used below, giving 00:00 on that date in the clock service's zone.
        c.set(Calendar.DAY_OF_YEAR, 1);
        Instant start = LocalDate.ofInstant(c.toInstant(), clockService.getTimeZone())
                .atStartOfDay(clockService.getTimeZone())
                .toInstant();
        Instant now = clockService.getCurrentTime();

        GameDateFilter gameDateFilter = new GameDateFilter(start, now);
        gameDateFilter.setFilterType(GameDateFilterType.THIS_YEAR);
        return gameDateFilter;
    }

}
