/*
 * Holds the tournament history screen state as an Immutables value object, so every change returns
 * a new copy built through the generated with-methods. It keeps a window of loaded tournament
 * pages, the totals and several flags. The page methods insert pages at either end while keeping
 * the window to two pages. The find methods turn the loaded pages into the offsets that the saga
 * passes to the repository.
 */
package com.zalvitia.handhistory;

import com.zalvitia.tournaments.TournamentsRepository;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;
import com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class TournamentsHistoryState implements Serializable {
    public ImmutableTournamentsHistoryState copy() {
        return ImmutableTournamentsHistoryState.copyOf(this);
    }

    public static TournamentsHistoryState empty() {
        return ImmutableTournamentsHistoryState.builder()
                .build();
    }

    /**
     * Resets every field to its default, including the loaded pages, the totals and the
     * enhanced-import flag, then marks filters as being applied.
     */
    public TournamentsHistoryState applyFilters() {
        return
                TournamentsHistoryState
                        .empty()
                        .copy()
                        .withFiltersAreBeingApplied(true);
    }

    @Value.Default
    public List<PageOfTournaments> getLoadedPages() {
        return List.of();
    }

    public abstract Optional<PokerTournamentsTotal> getTournamentsTotal();

    @Value.Default
    public boolean getFiltersAreBeingApplied() {
        return false;
    }

    @Value.Default
    public boolean getOrderingAreBeingApplied() {
        return false;
    }

    @Value.Default
    public boolean getIsFirstPageLoaded() {
        return false;
    }

    @Value.Default
    public boolean getIsLastPageLoaded() {
        return false;
    }

    @Value.Default
    public boolean getIsEnhancedImportEnabled() {
        return false;
    }

    /**
     * Replaces the games of every loaded tournament whose id matches, in all pages. Each page is
     * rebuilt with its original start and limit.
     */
    public TournamentsHistoryState setGamesForTournament(PokerTournamentId tournamentId, Set<PokerTrackerGame> games) {
        List<PageOfTournaments> newPages = getLoadedPages().stream()
                .map(page -> {
                    List<PokerTournament> newTournaments = page.getPokerTournaments().stream()
                            .map(t -> {
                                if (t.getTournamentId().equals(tournamentId)) {
                                    return t.copy().withGames(games);
                                }

                                return t;
                            })
                            .collect(Collectors.toList());


                    return PageOfTournaments.create(page.getStart(), page.getLimit(), newTournaments);
                })
                .collect(Collectors.toList());

        return copy().withLoadedPages(newPages);
    }

    public TournamentsHistoryState loadPreviousPage(PageOfTournaments newPage) {
        // A page whose start equals the smallest loaded start gives back an unchanged copy.
        boolean isNewPageTheSameAsTheLoadedOne = this.findStartOfFirstPage() == newPage.getStart();

        if (isNewPageTheSameAsTheLoadedOne) {
            return copy();
        }

        // Puts the new page in front and keeps only the first page loaded before it. With loaded
        // starts 50 and 100 and a new start of 0, the result is [0, 50].
        var remainingPages = getLoadedPages().stream().limit(1).collect(Collectors.toList());
        var newPages = new ArrayList<>(List.of(newPage));
        newPages.addAll(remainingPages);
        // The first-page flag holds only for a start of exactly 1, and the last-page flag holds
        // when the page returned fewer than PAGE_SIZE tournaments.
        var isFirstPage = newPage.getStart() == 1;
        var isLastPage = newPage.getPokerTournaments().size() < TournamentsRepository.PAGE_SIZE;

        return copy().withLoadedPages(newPages).withIsFirstPageLoaded(isFirstPage).withIsLastPageLoaded(isLastPage);
    }

    public TournamentsHistoryState loadNextPage(PageOfTournaments newPage) {
        // Compares the largest loaded limit with the new page's limit; if they are equal, an
        // unchanged copy is returned.
        boolean isNewPageTheSameAsTheLoadedOne = this.findEndOfLastPage() == newPage.getLimit();

        if (isNewPageTheSameAsTheLoadedOne) {
            return copy();
        }

        // Keeps only the last loaded page, then adds the new one. With two pages loaded, one is
        // skipped, which leaves two. With none loaded, the result is just the new page.
        var obsoletePages= Math.max(0, getLoadedPages().size() + 1 - 2);
        List<PageOfTournaments> newPages = getLoadedPages().stream()
                .skip(obsoletePages)
                .collect(Collectors.toList());
        newPages.add(newPage);
        var isFirstPage = newPage.getStart() == 1;
        var isLastPage = newPage.getPokerTournaments().size() < TournamentsRepository.PAGE_SIZE;

        return copy().withLoadedPages(newPages).withIsFirstPageLoaded(isFirstPage).withIsLastPageLoaded(isLastPage);
    }

    public int findStartOfPreviousPage() {
        // Smallest loaded start minus PAGE_SIZE, clamped at 0. With a page size of 50 and starts
        // 50 and 100 this gives 0. With no pages it gives 0.
        return getLoadedPages().stream().map(PageOfTournaments::getStart).min(Integer::compareTo).map((i) -> Math.max(0, i - TournamentsRepository.PAGE_SIZE)).orElse(0);
    }

    public int findStartOfNextPage() {
        // Largest loaded start plus PAGE_SIZE. Starts 0 and 50 give 100. With no pages it gives 0.
        return getLoadedPages().stream().map(PageOfTournaments::getStart).max(Integer::compareTo).map((i) -> Math.max(0, i + TournamentsRepository.PAGE_SIZE)).orElse(0);
    }

    public int findStartOfFirstPage() {
        // With no pages loaded this gives 1.
        return getLoadedPages().stream().map(PageOfTournaments::getStart).min(Integer::compareTo).orElse(1);
    }

    public int findEndOfLastPage() {
        // This is the largest limit among the loaded pages, or 0 when none are loaded.
        return getLoadedPages().stream().map(PageOfTournaments::getLimit).max(Integer::compareTo).orElse(0);
    }
}
