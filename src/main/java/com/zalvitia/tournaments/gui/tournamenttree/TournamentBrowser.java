/*
 * Shows tournaments in a scrollable list built from two reusable page boxes of twenty rows each,
 * with a header above and a totals header and totals row below. Scrolling near the top or bottom
 * publishes a previous- or next-page request through the dispatcher and sets a loading flag that
 * blocks repeat requests. New history state arrives through update, and apply runs only when the
 * loaded pages or totals differ from the last push: it either rewrites whole pages or just
 * refreshes their games, depending on whether the first and last page contents changed, then
 * adjusts the scroll position and the loading and boundary flags.
 */
package com.zalvitia.tournaments.gui.tournamenttree;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.handhistory.TournamentsHistoryState;
import com.zalvitia.ordering.actions.OrderedIsBeingDone;
import com.zalvitia.time.ClockService;
import com.zalvitia.tournaments.gui.tournamenttree.actions.RequestNextPage;
import com.zalvitia.tournaments.gui.tournamenttree.actions.RequestPreviousPage;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;
import com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal;
import com.zalvitia.tournaments.gui.tournamenttree.gui.TournamentItem;
import com.zalvitia.tournaments.gui.tournamenttree.gui.TournamentTotalsHeader;
import com.zalvitia.tournaments.gui.tournamenttree.gui.TournamentTotalsItem;
import com.zalvitia.tournaments.gui.tournamenttree.gui.TournamentsHeader;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.IntStream;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.value.ChangeListener;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TournamentBrowser extends VBox {

    /**
     * Fraction of the scroll range, which runs from 0 to 1 by default, that counts as near the top
     * or bottom.
     */
    private final double THRESHOLD = 0.1;

    private final ScrollPane scrollPane;

    private final BehaviorSubject<TournamentsHistoryState> state = BehaviorSubject.create();

    /**
     * Set when a request is published and cleared in apply, so scrolling further before the page
     * arrives sends no duplicate request.
     */
    private final BooleanProperty isPreviousLoading = new SimpleBooleanProperty(false);
    private final BooleanProperty isNextLoading = new SimpleBooleanProperty(false);

    /**
     * Copied from the state in apply; once true, no further request is sent in that direction.
     */
    private final BooleanProperty isFirstPageLoaded = new SimpleBooleanProperty(false);
    private final BooleanProperty isLastPageLoaded = new SimpleBooleanProperty(false);

    private final PageBoxOfTournaments[] pages;

    final TournamentTotalsItem tournamentTotalsItem;

    final Dispatcher dispatcher;

    private static final Logger LOG = LoggerFactory.getLogger(TournamentBrowser.class);

    @Inject
    public TournamentBrowser(Dispatcher dispatcher, ClockService clockService) {

        super();

        getStyleClass().add("tournament-browser");

        this.dispatcher = dispatcher;

        TournamentsHeader tournamentsHeader = new TournamentsHeader(dispatcher);

        TournamentTotalsHeader tournamentsTotalFooter = new TournamentTotalsHeader();

        // Only two page boxes exist, so at most two loaded pages are shown; any further pages in
        // the state are ignored.
        pages = IntStream.range(0, 2).boxed()
                .map(i -> new PageBoxOfTournaments(dispatcher, clockService))
                .toArray(PageBoxOfTournaments[]::new);

        VBox itemsBox = new VBox(pages);
        itemsBox.setId("tournamentBrowserItemsBox");

        scrollPane = new ScrollPane();

        scrollPane.getStyleClass().add("tournaments-pane");
        scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
        scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
        scrollPane.setFitToWidth(true);

        scrollPane.setContent(itemsBox);

        VBox.setVgrow(scrollPane, Priority.ALWAYS);

        tournamentTotalsItem = new TournamentTotalsItem();

        VBox totalsItemBox = new VBox();
        totalsItemBox.getStyleClass().add("totals-item-box");
        totalsItemBox.getChildren().addAll(tournamentTotalsItem);

        // Requests the neighbouring page when scrolling close to the top or bottom
        ChangeListener<Number> scrollingListener = (observable, oldValue, newValue) -> {

            double newDoubleValue = newValue.doubleValue();
            double delta = newValue.doubleValue() - oldValue.doubleValue();

            // A negative delta means the view moved upward; for example going from 0.15 to 0.08
            // requests the previous page unless one is loading or the first page is already
            // loaded.
            if (newDoubleValue < THRESHOLD && delta < 0 && !isPreviousLoading.get() && !isFirstPageLoaded.get()) {

                isPreviousLoading.set(true);

                dispatcher.publish(new RequestPreviousPage());

            }
            else if (newDoubleValue > (1 - THRESHOLD) && delta > 0 && !isNextLoading.get() && !isLastPageLoaded.get()) {

                isNextLoading.set(true);

                dispatcher.publish(new RequestNextPage());

            }

        };

        scrollPane.vvalueProperty().addListener(scrollingListener);

        getChildren().addAll(tournamentsHeader, scrollPane, tournamentsTotalFooter, totalsItemBox);

        // Page lists and totals are compared by equality, so a push with the same pages and totals
        // never reaches apply.
        state.distinctUntilChanged(e -> Pair.with(e.getLoadedPages(), e.getTournamentsTotal()))
             .subscribe(this::apply);

    }

    public void update(TournamentsHistoryState tournamentsHistoryState) {

        state.onNext(tournamentsHistoryState);

    }

    public void apply(TournamentsHistoryState tournamentsHistoryState) {

        List<PageOfTournaments> loadedPages = tournamentsHistoryState.getLoadedPages();
        Optional<PokerTournamentsTotal> total = tournamentsHistoryState.getTournamentsTotal();

        total.ifPresent(tournamentTotalsItem::setTotals);

        final boolean pagesChanged = pagesChanged(loadedPages);

        if(!pagesChanged) {

            // Same pages: only the games of the shown tournaments are refreshed
            IntStream.range(0, 2).boxed().forEach(i -> {

                PageBoxOfTournaments page = pages[i];

                // Boxes beyond the loaded count are hidden and unmanaged, so they take no space in
                // the layout.
                if(i < loadedPages.size()) {

                    page.setVisible(true);
                    page.setManaged(true);
                    page.setLoadedGames(loadedPages.get(i));

                } else {

                    page.setVisible(false);
                    page.setManaged(false);

                }

            });

            return;

        }
        else {

            IntStream.range(0, 2).boxed().forEach(i -> {

                PageBoxOfTournaments page = pages[i];

                if(i < loadedPages.size()) {

                    page.setVisible(true);
                    page.setManaged(true);
                    page.setPageOfTournaments(loadedPages.get(i));

                } else {

                    page.setVisible(false);
                    page.setManaged(false);

                }

            });

            // After a next load the view jumps to 0.8, after a previous load to 0.2, otherwise it
            // stays; both values lie outside the thresholds, so the listener fired by setVvalue
            // sends no new request, as 0.95 to 0.8 moves up but stays above 0.1.
            if(!tournamentsHistoryState.getOrderingAreBeingApplied()) {

                double offsetAfterLoading = isNextLoading.get() ? 0.8 : isPreviousLoading.get() ? 0.2 : scrollPane.getVvalue();

                scrollPane.setVvalue(offsetAfterLoading);

            }

            else {
                // While ordering is applied the scroll position is left alone and the ordering
                // flag is cleared through the dispatcher.
                dispatcher.publish(new OrderedIsBeingDone(false));
            }

        }

        // reset the loading flag
        isNextLoading.set(false);
        isPreviousLoading.set(false);

        // Only reached when pages changed; the early return above leaves the loading and boundary
        // flags as they were.
        isFirstPageLoaded.set(tournamentsHistoryState.getIsFirstPageLoaded());
        isLastPageLoaded.set(tournamentsHistoryState.getIsLastPageLoaded());

    }

    // Compares the first and last pages by the tournament ids they contain
    private boolean pagesChanged(List<PageOfTournaments> newPages) {

        // Uses visible boxes only; the box with the lowest start gives the first hash and the one
        // with the highest limit the last. A box never filled has a null hash, which Optional.map
        // turns into empty, so it yields the empty string just as an empty list does; hence two
        // empty inputs count as unchanged.
        String currentPagesStart = Arrays.stream(pages).filter(PageBoxOfTournaments::isVisible).<Integer>min(Comparator.comparing(PageBoxOfTournaments::getStart))
                .map(p -> p.hash).orElse("");
        String currentPagesEnd = Arrays.stream(pages).filter(PageBoxOfTournaments::isVisible).<Integer>max(Comparator.comparing(PageBoxOfTournaments::getLimit))
                .map(p -> p.hash).orElse("");

        String newPagesStart = newPages.stream().<Integer>min(Comparator.comparing(PageOfTournaments::getStart))
                .map(TournamentBrowser::hashPageOfTournaments).orElse("");
        String newPagesEnd = newPages.stream().<Integer>max(Comparator.comparing(PageOfTournaments::getLimit))
                .map(TournamentBrowser::hashPageOfTournaments).orElse("");

        return !currentPagesStart.equals(newPagesStart) || !currentPagesEnd.equals(newPagesEnd);

    }

    /**
     * A page box keeps twenty tournament rows and reuses them for each page; start and limit stay
     * -1 until a page is set.
     */
    public static class PageBoxOfTournaments extends VBox {

        private int start = -1;
        private int limit = -1;

        /**
         * Concatenated tournament ids of the current page, compared in pagesChanged.
         */
        private String hash;

        private final TournamentItem[] tournamentItems;

        public PageBoxOfTournaments(Dispatcher dispatcher, ClockService clockService) {

            tournamentItems = IntStream.range(0, 20).boxed()
                    .map(i -> new TournamentItem(dispatcher, clockService))
                    .toArray(TournamentItem[]::new);

            getChildren().addAll(tournamentItems);

        }

        /**
         * Rows past the page's tournament count are hidden and unmanaged; tournaments past the
         * twentieth are not shown.
         */
        public void setPageOfTournaments(PageOfTournaments pageOfTournaments) {

            start = pageOfTournaments.getStart();
            limit = pageOfTournaments.getLimit();

            hash = hashPageOfTournaments(pageOfTournaments);

            List<PokerTournament> tournaments = pageOfTournaments.getPokerTournaments();

            IntStream.range(0, 20).boxed().forEach(i -> {

                if(i < tournaments.size()) {

                    tournamentItems[i].setVisible(true);
                    tournamentItems[i].setManaged(true);
                    tournamentItems[i].setTournament(tournaments.get(i));

                } else {

                    tournamentItems[i].setVisible(false);
                    tournamentItems[i].setManaged(false);

                }

            });

        }

        /**
         * Matches new tournaments to rows by position and only passes non-empty game sets, so a
         * row keeps its games when the new set is empty; visibility and the shown tournament are
         * left unchanged.
         */
        public void setLoadedGames(PageOfTournaments pageOfTournaments) {

            List<PokerTournament> newTournaments = pageOfTournaments.getPokerTournaments();

            IntStream.range(0, 20).boxed().forEach(i -> {

                if(i < newTournaments.size()) {

                    Set<PokerTrackerGame> games = newTournaments.get(i).getGames();

                    if(!games.isEmpty()) {

                        tournamentItems[i].setTournamentGames(games);

                    }

                }

            });

        }

        public int getStart() {
            return start;
        }

        public int getLimit() {
            return limit;
        }

    }

    /**
     * Joins tournament ids with no separator, starting from the empty string, so an empty page
     * hashes to the empty string.
     */
    private static String hashPageOfTournaments(PageOfTournaments pageOfTournaments) {
        return pageOfTournaments.getPokerTournaments().stream()
                .map(t -> t.getTournamentId().getId())
                .reduce("", String::concat);
    }

}
