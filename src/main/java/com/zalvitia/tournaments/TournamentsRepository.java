/*
 * Declares storage for parsed poker tournaments and their hands. It covers filtered lookups and
 * paging, aggregate summaries and chart entries, distinct values for filter choices, bulk saves,
 * starring, sent flags and region edits. Many of its queries take the currently selected list of
 * GamesFilter.
 */
package com.zalvitia.tournaments;

import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;
import com.zalvitia.filtering.data.GameUsernameFilterValue;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.ordering.data.GamesOrder;
import com.zalvitia.summary.data.GamesSummary;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;
import com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.time.Instant;
import java.util.List;
import java.util.Optional;

import org.javatuples.Triplet;
import org.jooq.Field;

public interface TournamentsRepository {

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * inlined into the code that reads them, and changing them needs that code recompiled.
     */
    int PAGE_SIZE = 20;
    int NUMBER_OF_ACTIVE_PAGES = 2;

    List<PokerTournament> findAll(List<GamesFilter> filters);

    /**
     * Unlike findAll, this returns an Iterable rather than a List, which leaves an implementation
     * free to load tournaments as they are iterated.
     */
    Iterable<PokerTournament> findAllWithHands(List<GamesFilter> filters);

    List<PokerTournament> findAllWithHandsFromIds(List<String> tournamentIds);

    List<String> findAllToSyncIds();

    PageOfTournaments findPage(int start, int pageSize, List<GamesFilter> selectedGamesFilters, GamesOrder gamesOrder);

    /**
     * Lookup by a plain string id gives an Optional, while findGamesById takes the wrapped
     * PokerTournamentId.
     */
    Optional<PokerTournament> findTournamentById(String tournamentId);

    boolean isTournamentPresent(String tournamentId);

    List<PokerTrackerGame> findGamesById(PokerTournamentId tournamentId);

    <T> List<Triplet<String, Integer, T>> findTournamentsField(Field<T> field, List<GamesFilter> selectedGamesFilters);

    List<GamesSummary> aggregateToSummaries(List<GamesFilter> filters);

    List<InfoBoxEntry> aggregateToInfoBoxEntries(List<GamesFilter> selectedGamesFilters);

    /**
     * Both save methods take an Iterable and report an int back to the caller.
     */
    int saveAll(Iterable<PokerTournament> pokerTournaments);

    int saveAllWithHands(Iterable<PokerTournament> deserialized);

    void clear();

    /**
     * Takes a session's database name and game tag, the affected tournament ids, and a start and
     * end Instant.
     */
    void updateStarredGames(String sessionDatabaseName, String sessionGameTag, List<String> tournamentIds, Instant startDate, Instant endDate);

    List<Currency> findAllCurrencies(List<GamesFilter> selectedGamesFilters);

    List<FullBuyIn> findAllBuyIns(List<GamesFilter> selectedGamesFilters);

    List<GameUsernameFilterValue> findAllUsernames(List<GamesFilter> selectedGamesFilters);

    List<Integer> findAllInitialChips(List<GamesFilter> selectedGamesFilters);

    List<Double> findAllBBDeepSizes();

    PokerTournamentsTotal findTournamentTotals(List<GamesFilter> selectedGamesFilters);

    /**
     * Marking as sent takes the tournaments themselves, while flagAsNotSent works from a cutoff
     * Instant instead of a list.
     */
    void flagAsSent(List<PokerTournament> deserialized);

    void flagAsNotSent(Instant cutoffDate);

    String findStartTime(List<GamesFilter> selectedGamesFilters);

    void updateRegion(PokerRoom currentRoom, PokerRoomRegion editedRegion);
}
