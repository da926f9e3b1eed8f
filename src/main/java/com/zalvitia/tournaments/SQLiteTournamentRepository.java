/*
 * Stores poker tournaments and their hands in two jOOQ tables and answers the queries a tournament
 * view needs: plain lists, pages, one tournament's hands, distinct filter values, totals and
 * grouped summaries. Most read methods first turn a list of GamesFilter objects into jOOQ
 * conditions through filtersToJooqConditions. That method sends buy-in, starred, start-time and
 * hand-table filters to their own builders and everything else to the generic createJooqCondition.
 * Writes become insert-or-update queries keyed on tournament id or game id and are executed as one
 * batch; saving with hands first merges the incoming tournament into any stored copy. The summary
 * methods run one grouped query and then one further query per resulting group to fetch leaf rows
 * or playing time.
 */
package com.zalvitia.tournaments;

import com.google.common.collect.Streams;
import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;
import com.zalvitia.filtering.data.GameUsernameFilterValue;
import com.zalvitia.filtering.filters.FilterOperation;
import com.zalvitia.filtering.filters.GameBuyInFilter;
import com.zalvitia.filtering.filters.GameTimeFilter;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.filtering.filters.SimpleFieldFilter;
import com.zalvitia.filtering.filters.StarredFilter;
import com.zalvitia.ordering.data.GamesOrder;
import com.zalvitia.summary.data.GamesSummary;
import com.zalvitia.summary.data.ImmutableGamesSummary;
import com.zalvitia.tournaments.gui.tournamenttree.data.ImmutablePokerTournamentsTotal;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;
import com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal;
import com.zalvitia.tournaments.records.PokerGameTable;
import com.zalvitia.tournaments.records.PokerTournamentRecord;
import com.zalvitia.tournaments.records.PokerTournamentTable;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.Formatters;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.ImmutablePokerTrackerGame;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.ImmutablePokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;
import com.jalviza.spinev.SpinEvCalculationService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;
import javax.sql.DataSource;

import org.javatuples.Triplet;
import org.jetbrains.annotations.NotNull;
import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.InsertOnDuplicateSetMoreStep;
import org.jooq.Query;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Record10;
import org.jooq.Record11;
import org.jooq.Record14;
import org.jooq.Record15;
import org.jooq.Record2;
import org.jooq.Record3;
import org.jooq.Record5;
import org.jooq.Result;
import org.jooq.ResultQuery;
import org.jooq.SelectConditionStep;
import org.jooq.SortField;
import org.jooq.TableField;
import org.jooq.UpdateConditionStep;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Repository backed by the injected DSLContext; the two tables are linked only through
 * TOURNAMENT_ID, which every join and hand-table filter in this class relies on.
 */
public class SQLiteTournamentRepository implements TournamentsRepository {
    private static final Logger LOG = LoggerFactory.getLogger(SQLiteTournamentRepository.class);
    @Inject
    DataSource dataSource;
    @Inject
    DSLContext dslContext;

    /**
     * Alias shared by two methods: aggregateToSummaries selects and groups by it, and
     * convertToRootTournamentsSummary checks whether a record has a column of this name to decide
     * if starting chips can be read. Records from aggregateToDetailedSummaries never select it, so
     * renaming it on one side alone silently drops the starting chips from root summaries.
     */
    private final Field<Integer> initialChipsGroupingField =  DSL.field("initialChipsGroupingField", Integer.class);
    SpinEvCalculationService spinEvCalculationService = SpinEvCalculationService.getInstance();


    /**
     * Returns tournaments without hands, since convertToDomainTournament sets an empty game list,
     * ordered by start date. Filters are ANDed together; an empty filter list makes DSL.and
     * receive no conditions, which jOOQ treats as no restriction, so every tournament comes back.
     */
    @Override
    public List<PokerTournament> findAll(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);

        Result<Record> records = dslContext.select(PokerTournamentTable.TOURNAMENTS.fields())
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray))
                .orderBy(PokerTournamentTable.TOURNAMENTS.START_DATE.asc())
                .fetch();


        // Each row is mapped independently, so the result has exactly as many tournaments as
        // matching rows.
        return records.stream().map(this::convertToDomainTournament).collect(Collectors.toList());
    }


    /**
     * Same selection and order as findAll, but each tournament also gets its hands attached.
     */
    @Override
    public Iterable<PokerTournament> findAllWithHands(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);

        Result<Record> records = dslContext.select(PokerTournamentTable.TOURNAMENTS.fields())
                .from(PokerTournamentTable.TOURNAMENTS).where(DSL.and(filtersArray))
                .orderBy(PokerTournamentTable.TOURNAMENTS.START_DATE.asc()).fetch();

        // The tournament rows are fetched eagerly above, but hands are loaded only while
        // iterating. Each element issues its own findGamesById query, and every new call to
        // iterator() re-streams the cached rows and repeats those per-tournament queries.
        return () -> records.stream()
                .map(this::convertToDomainTournament)
                .<PokerTournament>map(t -> {
                    List<PokerTrackerGame> hands = findGamesById(t.getTournamentId());
                    // The record built by convertToDomainTournament has an empty game list, so the
                    // hands are attached through a copy rather than merged.
                    return t.copy().withGames(hands);
                })
                .iterator();
    }


    /**
     * Eager counterpart of findAllWithHands restricted to the given ids. Ids with no stored row
     * are simply missing from the result, duplicates in the input do not duplicate rows, and one
     * hand query runs per tournament found.
     */
    @Override
    public List<PokerTournament> findAllWithHandsFromIds(List<String> ids) {
        Result<Record> records = dslContext.select(PokerTournamentTable.TOURNAMENTS.fields())
                .from(PokerTournamentTable.TOURNAMENTS).where(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.in(ids))
                .orderBy(PokerTournamentTable.TOURNAMENTS.START_DATE.asc()).fetch();

        return records.stream()
                .map(this::convertToDomainTournament)
                .<PokerTournament>map(t -> {
                    List<PokerTrackerGame> hands = findGamesById(t.getTournamentId());
                    return t.copy().withGames(hands);
                })
               .toList();
    }


    /**
     * Lists ids of tournaments not yet flagged as sent, oldest start first, leaving out
     * tournaments whose currency is CHIPS or NONE. flagAsSent removes ids from this list, while
     * flagAsNotSent and any re-save through convertTournamentToQuery put them back.
     */
    @Override
    public List<String> findAllToSyncIds() {
        Result<Record1<String>> records = dslContext.select(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID)
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(PokerTournamentTable.TOURNAMENTS.WAS_TOURNAMENT_SENT.eq(false)
                        .and(PokerTournamentTable.TOURNAMENTS.CURRENCY.ne(Currency.CHIPS))
                        .and(PokerTournamentTable.TOURNAMENTS.CURRENCY.ne(Currency.NONE))
                )
                .orderBy(PokerTournamentTable.TOURNAMENTS.START_DATE.asc())
                .fetch();

        // Only the id column is selected, so each record holds just that one value.
        return records.stream().map(e -> e.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID)).toList();
    }


    /**
     * Returns one page of filtered tournaments in the order given by gamesOrder; start is a
     * zero-based row offset.
     */
    @Override
    public PageOfTournaments findPage(int start, int pageSize, List<GamesFilter> filters, GamesOrder gamesOrder) {
        // Index of the last row the page covers, inclusive: start 0 with pageSize 50 gives end 49.
        // It is computed from the request, not from the rows found, so a short last page still
        // reports the full range.
        int end = start + (pageSize - 1);
        Condition[] filtersArray = filtersToJooqConditions(filters);

        // The raw SortField type accepts whatever field the GamesOrder names, so that field must
        // be a TOURNAMENTS column for the query to run.
        SortField sortField =  gamesOrder.getAscending()
                ? gamesOrder.getField().asc()
                : gamesOrder.getField().desc();

        // limit(start, pageSize) is jOOQ's offset-and-count form: skip start rows, then return up
        // to pageSize rows.
        Result<Record> records = dslContext.select(PokerTournamentTable.TOURNAMENTS.asterisk())
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray)).orderBy(sortField).limit(start, pageSize)
                .fetch();

        List<PokerTournament> tournamentInPage = records.stream()
                .map(this::convertToDomainTournament)
                .collect(Collectors.toList());

        return PageOfTournaments.create(start, end, tournamentInPage);
    }

    /**
     * Loads one tournament together with all of its hands, or returns empty when no tournament row
     * has this id.
     */
    @Override
    public Optional<PokerTournament> findTournamentById(String ID) {

        // Both tables' fields are selected because convertToDomainGame reads buy-in, rake,
        // currency and user name from the tournament columns of each joined row.
        Field<?>[] allFields = Stream.concat(
                Arrays.stream(PokerTournamentTable.TOURNAMENTS.fields()),
                Arrays.stream(PokerGameTable.HANDS.fields())
        ).toArray(Field<?>[]::new);

        // Inner join: a tournament that has no hands yields an empty list here, yet the tournament
        // itself is still returned by the second query.
        List<PokerTrackerGame> gamesRecords = dslContext.select(allFields)
                .from(PokerTournamentTable.TOURNAMENTS)
                .join(PokerGameTable.HANDS).on(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.eq(PokerGameTable.HANDS.TOURNAMENT_ID))
                .where(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.eq(ID))
                .orderBy(PokerGameTable.HANDS.GAME_DATE.asc())
                .fetch().map(this::convertToDomainGame);

        // Run separately from the join so a tournament with zero hands is still found; if
        // duplicate rows existed, only the earliest by start date would be used.
        List<PokerTournament> tournamentRecord = dslContext.select(PokerTournamentTable.TOURNAMENTS.asterisk())
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.eq(ID))
                .orderBy(PokerTournamentTable.TOURNAMENTS.START_DATE.asc())
                .fetch().map(this::convertToDomainTournament);


        if (tournamentRecord.isEmpty()) {
            return Optional.empty();
        }

        // The stored tournament is copied with its hands sorted by game date, as produced by the
        // join query.
        return Optional.of(tournamentRecord.get(0).copy().withGames(gamesRecords));
    }

    /**
     * True when at least one tournament row has this id. All matching ids are fetched first, and
     * then the stream checks only whether the result holds a first element.
     */
    @Override
    public boolean isTournamentPresent(String tournamentId) {
        return dslContext.select(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID)
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.eq(tournamentId))
                .fetch()
                .stream().findFirst().isPresent();
    }


    /**
     * Returns a tournament's hands in game-date order, each one enriched with the parent's
     * tournament columns through the join; an unknown id gives an empty list.
     */
    @Override
    public List<PokerTrackerGame> findGamesById(PokerTournamentId tournamentId) {
        Field<?>[] allFields = Stream.concat(
                Arrays.stream(PokerTournamentTable.TOURNAMENTS.fields()),
                Arrays.stream(PokerGameTable.HANDS.fields())
        ).toArray(Field<?>[]::new);

        ResultQuery<Record> query = dslContext.select(allFields)
                .from(PokerTournamentTable.TOURNAMENTS)
                .join(PokerGameTable.HANDS).on(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.eq(PokerGameTable.HANDS.TOURNAMENT_ID))
                .where(PokerGameTable.HANDS.TOURNAMENT_ID.eq(tournamentId.getId()))
                .orderBy(PokerGameTable.HANDS.GAME_DATE.asc());

        Result<Record> fetch = query.fetch();

        return fetch.stream().map(this::convertToDomainGame).collect(Collectors.toList());
    }

    /**
     * Produces chart points for one tournament field over time, thinned to roughly two thousand
     * points or more. Each returned triplet holds a tournament id, the number of tournaments in
     * its bucket and the field's value.
     */
    @Override
    public <T> List<Triplet<String, Integer, T>> findTournamentsField(Field<T> field, List<GamesFilter> filters) {
        Condition[] conditionsArray = filtersToJooqConditions(filters);

        Field<Integer> subIndex = DSL.field("subIndex", Integer.class);
        Field<Integer> countField = DSL.field("count", Integer.class);
        // Counts the filtered tournaments first, so the bucket width can be chosen before the
        // bucketed query runs.
        Integer numberOfTournaments = dslContext.select(DSL.count(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID))
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(conditionsArray)
                .fetch().get(0).get(0, Integer.class);

        // Bucket width in tournaments, using integer division and never less than 1: 1,500
        // tournaments give 1, so every tournament is its own point; 5,000 give 2, so rows are
        // paired into 2,500 buckets; 9,000 give 4, so 2,250 buckets.
        int interval = Math.max(1, numberOfTournaments / 2000);

        // Row numbers ordered by start date, minus one and divided by the width, give each row its
        // bucket. With width 2, rows 1 and 2 map to bucket 0 and rows 3 and 4 to bucket 1. Id and
        // field are selected but not grouped, so each comes from one row of the bucket chosen by
        // the database.
        Result<Record3<String, Integer, T>> result = dslContext
                .select(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID, DSL.count(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID).as(countField),field)
                .from(dslContext
                        .select(PokerTournamentTable.TOURNAMENTS.asterisk(),
                                DSL.rowNumber().over()
                                        .orderBy(PokerTournamentTable.TOURNAMENTS.START_DATE)
                                        .minus(1)
                                        .div(interval).as(subIndex))
                        .from(PokerTournamentTable.TOURNAMENTS)
                        .where(DSL.and(conditionsArray))
                        .asTable(PokerTournamentTable.TOURNAMENTS)
                )
                .groupBy(subIndex).fetch();

        List<Triplet<String, Integer, T>> chartData = result.stream()
                .map(r -> Triplet.with(r.getValue(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID), r.get(countField), r.getValue(field))).collect(Collectors.toList());

        // A leading point with null id, count 0 and null value is put before the real buckets, so
        // the chart always starts from an empty origin point.
        chartData.add(0, Triplet.with(null, 0, null));

        return chartData;
    }

    /**
     * Maps each filter to one jOOQ condition, keeping the input order; callers combine the array
     * with DSL.and.
     */
    @NotNull
    private Condition[] filtersToJooqConditions(List<GamesFilter> filters) {
        return filters.stream()
                .map(f -> {
                    // Buy-in filters are matched by their filter id rather than by field, because
                    // they compare the buy-in and the currency together.
                    if (f.getFilterID().equals(GameBuyInFilter.filterId)) {
                        return createJooqFullBuyInFilter((GameBuyInFilter) f);
                    } else if (f.getFilterID().equals(StarredFilter.filterId)) {
                        return createJooqStarredFilter((StarredFilter) f);
                    } else if (f.getFieldName() instanceof TableField<?, ?> field && field.getTable() == PokerGameTable.HANDS) {
                        return PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.in(dslContext.select(PokerGameTable.HANDS.TOURNAMENT_ID)
                                .from(PokerGameTable.HANDS).where(createJooqFilterFromGamesFilter(f)));
                    } else {
                        // The remaining filters, including start-time filters, refer to tournament
                        // columns and are applied directly.
                        return createJooqFilterFromGamesFilter(f);
                    }
                })
                .toArray(Condition[]::new);
    }

    /**
     * Builds a two-level summary: root rows grouped by room, user name, buy-in, rake, currency and
     * the starting-chips key, each carrying the leaf rows from aggregateToDetailedSummaries.
     */
    @Override
    public List<GamesSummary> aggregateToSummaries(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);

        // The CASE gives -1 to the two rooms it names and INITIAL_CHIPS to every other room.
        // Grouping on it therefore splits the other rooms by starting stack and keeps each of the
        // named two in one group, and convertToRootTournamentsSummary turns the -1 into an absent
        // value.
        Result<Record14<PokerRoom, String, BigDecimal, FullBuyIn, BigDecimal, Integer, BigDecimal, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Currency, BigDecimal, Integer>> rootSummaries = dslContext.select(PokerTournamentTable.TOURNAMENTS.POKER_ROOM,
                        PokerTournamentTable.TOURNAMENTS.GAME_USERNAME,
                        PokerTournamentTable.TOURNAMENTS.BUY_IN,
                        PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN,
                        PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE,
                        DSL.count(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID).as("numberOfTournaments"),
                        DSL.avg(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS).as(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS),
                        DSL.sum(PokerTournamentTable.TOURNAMENTS.SPIN_EV).as(PokerTournamentTable.TOURNAMENTS.SPIN_EV),
                        DSL.sum(PokerTournamentTable.TOURNAMENTS.POOL_EV).as(PokerTournamentTable.TOURNAMENTS.POOL_EV),
                        DSL.sum(PokerTournamentTable.TOURNAMENTS.CHIPS_WON).as(PokerTournamentTable.TOURNAMENTS.CHIPS_WON),
                        DSL.sum(PokerTournamentTable.TOURNAMENTS.CASH_WON).as(PokerTournamentTable.TOURNAMENTS.CASH_WON),
                        PokerTournamentTable.TOURNAMENTS.CURRENCY,
                        PokerTournamentTable.TOURNAMENTS.PRIZE_POOL,
                        DSL.when(PokerTournamentTable.TOURNAMENTS.POKER_ROOM.eq(PokerRoom.GG_POKER).or(PokerTournamentTable.TOURNAMENTS.POKER_ROOM.eq(PokerRoom.POKER_STARS)), -1)
                                .otherwise(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS).as(initialChipsGroupingField)
                )
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray))
                .groupBy(initialChipsGroupingField,
                        PokerTournamentTable.TOURNAMENTS.POKER_ROOM,
                        PokerTournamentTable.TOURNAMENTS.GAME_USERNAME,
                        PokerTournamentTable.TOURNAMENTS.BUY_IN,
                        PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE,
                        PokerTournamentTable.TOURNAMENTS.CURRENCY)
                .fetch();


        // One extra leaf query runs for each root row, so the number of queries grows with the
        // number of root groups.
        return rootSummaries.map(r -> {
            GamesSummary rootSummary = convertToRootTournamentsSummary(r);
            List<GamesSummary> leafSummaries = aggregateToDetailedSummaries(filters, rootSummary);
            return rootSummary.copy().withLeaves(leafSummaries);
        });
    }

    /**
     * Builds info-box rows in two disjoint sets: tournaments that are in the room compared below
     * and started with 300 chips, and every other tournament. The two sets are merged and sorted
     * by buy-in.
     */
    @Override
    public List<InfoBoxEntry> aggregateToInfoBoxEntries(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);

        // Selects exactly the tournaments that rootCondition excludes, so no tournament is counted
        // in both sets.
        Condition withWinamaxCondition = DSL.and(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS.eq(300)).and(PokerTournamentTable.TOURNAMENTS.POKER_ROOM.eq(PokerRoom.WINAMAX));

        // This set is also grouped by INITIAL_CHIPS. daysPlayed treats startDate as seconds and
        // counts distinct whole-day numbers: starts at 100 and 86,000 seconds both fall on day 0,
        // while 90,000 falls on day 1, so these three starts give 2 days.
        Result<Record11<FullBuyIn, BigDecimal, BigDecimal, Currency, Integer, Integer, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Integer>> withoutWinamax = dslContext.select(
                PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN,
                PokerTournamentTable.TOURNAMENTS.BUY_IN,
                PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE,
                PokerTournamentTable.TOURNAMENTS.CURRENCY,
                PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS,
                DSL.count(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID).as("numberOfTournaments"),
                DSL.avg(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS).as("averageAdjustedChipsWinnings"),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.CASH_WON).as("totalCashWon"),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.SPIN_EV).as("totalSpinEV"),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.POOL_EV).as("totalPoolEV"),
                DSL.countDistinct(DSL.field("startDate", Long.class).divide(24 * 60 * 60)).as("daysPlayed")
        )
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray).and(withWinamaxCondition))
                .groupBy(
                        PokerTournamentTable.TOURNAMENTS.BUY_IN,
                        PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE,
                        PokerTournamentTable.TOURNAMENTS.CURRENCY,
                        PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS
                )
                .fetch();

        // For each group, findSecondsTaken reruns the selection narrowed to that group's buy-in,
        // rake, currency and starting chips. The currency comes from the stored FULL_BUY_IN and
        // falls back to NONE when it has none.
        List<InfoBoxEntry> withoutInfoBoxEntries = withoutWinamax.map(r -> InfoBoxEntry.create(
                r.get(PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN),
                r.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE),
                r.get("numberOfTournaments", Integer.class),
                r.get(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS),
                r.get("averageAdjustedChipsWinnings", Double.class),
                r.get("totalCashWon", BigDecimal.class),
                r.get("totalSpinEV", BigDecimal.class),
                r.get("totalPoolEV", BigDecimal.class),
                BigDecimal.ZERO,
                findSecondsTaken(DSL.and(filtersArray)
                        .and(withWinamaxCondition)
                        .and(PokerTournamentTable.TOURNAMENTS.BUY_IN.eq(r.get(PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN).getBuyIn()))
                        .and(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE.eq(r.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE)))
                        .and(PokerTournamentTable.TOURNAMENTS.CURRENCY.eq(r.get(PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN).getCurrency().orElse(Currency.NONE)))
                        .and(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS.eq(r.get(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS)))
                ), r.get("daysPlayed", Integer.class)
        ));

        // Every tournament except those in the room compared here that also started with 300
        // chips.
        final Condition rootCondition = DSL.not(DSL.and(PokerTournamentTable.TOURNAMENTS.POKER_ROOM.eq(PokerRoom.WINAMAX), PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS.eq(300)));

        // Unlike the first set, this one is not grouped by starting chips, so different stacks
        // with the same buy-in, rake and currency share one row.
        Result<Record10<FullBuyIn, BigDecimal, BigDecimal, Currency, Integer, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Integer>> rootSummaries = dslContext.select(
                PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN,
                PokerTournamentTable.TOURNAMENTS.BUY_IN,
                PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE,
                PokerTournamentTable.TOURNAMENTS.CURRENCY,
                DSL.count(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID).as("numberOfTournaments"),
                DSL.avg(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS).as("averageAdjustedChipsWinnings"),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.CASH_WON).as("totalCashWon"),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.SPIN_EV).as("totalSpinEV"),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.POOL_EV).as("totalPoolEV"),
                DSL.countDistinct(DSL.field("startDate", Long.class).divide(24 * 60 * 60)).as("daysPlayed")
                )
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray).and(rootCondition))
                .groupBy(
                        PokerTournamentTable.TOURNAMENTS.BUY_IN,
                        PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE,
                        PokerTournamentTable.TOURNAMENTS.CURRENCY
                )
                .fetch();


         // These rows pass 0 as the starting chips because they mix stacks; the per-group duration
         // query uses the same keys minus starting chips.
         List<InfoBoxEntry> infoBoxEntries = rootSummaries.map(r -> InfoBoxEntry.create(
                r.get(PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN),
                r.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE),
                r.get("numberOfTournaments", Integer.class),
                0,
                r.get("averageAdjustedChipsWinnings", Double.class),
                r.get("totalCashWon", BigDecimal.class),
                r.get("totalSpinEV", BigDecimal.class),
                r.get("totalPoolEV", BigDecimal.class),
                BigDecimal.ZERO,
                findSecondsTaken(DSL.and(filtersArray)
                        .and(rootCondition)
                        .and(PokerTournamentTable.TOURNAMENTS.BUY_IN.eq(r.get(PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN).getBuyIn()))
                        .and(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE.eq(r.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE)))
                        .and(PokerTournamentTable.TOURNAMENTS.CURRENCY.eq(r.get(PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN).getCurrency().orElse(Currency.NONE)))
                ), r.get("daysPlayed", Integer.class)
        ));

        // The two lists are merged and sorted ascending by the buy-in of each entry's limit. Rows
        // with equal buy-ins keep the merge order, so rows from the first stream come before those
        // from the second.
        return Stream.concat(
                infoBoxEntries.stream(),
                withoutInfoBoxEntries.stream())
                .sorted(Comparator.comparing(i -> i.getLimit().getBuyIn()))
                .collect(Collectors.toList());
    }

    /**
     * Adds up the playing time of the tournaments matching the condition, by loading them all and
     * passing them to PokerTournamentsTotal.calculateTotalLengthInSeconds.
     */
    private Long findSecondsTaken(Condition condition) {
        Result<Record> records = dslContext.select(PokerTournamentTable.TOURNAMENTS.fields())
                .from(PokerTournamentTable.TOURNAMENTS).where(condition)
                .orderBy(PokerTournamentTable.TOURNAMENTS.START_DATE.asc()).fetch();

        List<PokerTournament> tournaments = records.stream()
                .map(this::convertToDomainTournament)
                .collect(Collectors.toList());

        long totalLength = PokerTournamentsTotal.calculateTotalLengthInSeconds(tournaments);
        // A total of zero is reported as 1 second, so this method never returns 0.
        return totalLength == 0 ? 1 : totalLength;
    }

    /**
     * Upserts tournament rows only; any hands on the tournaments are ignored. The return value is
     * the number of queries sent, one per tournament.
     */
    @Override
    public int saveAll(Iterable<PokerTournament> e) {
        List<Query> tournaments = Streams.stream(e)
                .map(this::convertTournamentToQuery).toList();
        LOG.debug("saving tournaments {}", tournaments.size());
        // All upserts go to the database as one jOOQ batch.
        dslContext.batch(tournaments).execute();
        return tournaments.size();

    }

    /**
     * Upserts tournaments together with their hands. Each tournament produces its hand queries
     * followed by its own tournament query, and all of them run in one batch.
     */
    @Override
    public int saveAllWithHands(Iterable<PokerTournament> e) {
        List<PokerTournament> tournaments = Streams.stream(e).toList();

        // Tournaments with no games are skipped entirely, so their rows are not written.
        List<Query> newPokerTournaments = tournaments.stream()
                .filter(t -> !t.getGames().isEmpty())
                .flatMap(t -> convertToFullQuery(t).stream())
                .collect(Collectors.toList());

        dslContext.batch(newPokerTournaments).execute();
        // Counts every input tournament, including the skipped ones, so the result can be larger
        // than the number written.
        return tournaments.size();
    }

    /**
     * Empties both tables, tournaments first and hands second, as two separate statements.
     */
    @Override
    public void clear() {
        dslContext.deleteFrom(PokerTournamentTable.TOURNAMENTS).execute();
        dslContext.deleteFrom(PokerGameTable.HANDS).execute();
    }


    /**
     * Replaces the starred set for one room and user name. Every hand of theirs dated within
     * since..until, both ends included, is unstarred first, and then the listed game ids are
     * starred.
     */
    @Override
    public void updateStarredGames(String pokerRoom, String nickName, List<String> starredGames, Instant since, Instant until) {
        // The room string is converted through PokerRoom.getFromRoom, so its accepted spellings
        // are defined there.
        SelectConditionStep<Record1<String>> updatedSelect = dslContext
                .select(PokerGameTable.HANDS.GAME_ID)
                .from(PokerGameTable.HANDS)
                .join(PokerTournamentTable.TOURNAMENTS).on(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.eq(PokerGameTable.HANDS.TOURNAMENT_ID))
                .where(PokerTournamentTable.TOURNAMENTS.POKER_ROOM.eq(PokerRoom.getFromRoom(pokerRoom)))
                .and(PokerTournamentTable.TOURNAMENTS.GAME_USERNAME.eq(nickName))
                .and(PokerGameTable.HANDS.GAME_DATE.between(since, until));

        // Unstarring must come first: in the opposite order, the stars just set inside the window
        // would be cleared again.
        dslContext.update(PokerGameTable.HANDS)
                .set(PokerGameTable.HANDS.STARRED, false)
                .where(PokerGameTable.HANDS.GAME_ID.in(updatedSelect))
                .execute();

        // This update matches game ids alone, so a listed hand outside the window or belonging to
        // another user is starred as well.
        dslContext.update(PokerGameTable.HANDS)
                .set(PokerGameTable.HANDS.STARRED, true)
                .where(PokerGameTable.HANDS.GAME_ID.in(starredGames))
                .execute();
    }

    /**
     * Marks the given tournaments as sent by id, which removes them from findAllToSyncIds; an
     * empty list updates nothing.
     */
    @Override
    public void flagAsSent(List<PokerTournament> tournaments) {
        List<String> ids = tournaments.stream().map(t -> t.getTournamentId().getId()).toList();
        dslContext.update(PokerTournamentTable.TOURNAMENTS)
                .set(PokerTournamentTable.TOURNAMENTS.WAS_TOURNAMENT_SENT, true)
                .where(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.in(ids)).execute();
    }

    /**
     * Clears the sent flag on every tournament starting at or after fromInstant, so
     * findAllToSyncIds returns them again.
     */
    @Override
    public void flagAsNotSent(Instant fromInstant) {
        dslContext.update(PokerTournamentTable.TOURNAMENTS)
                .set(PokerTournamentTable.TOURNAMENTS.WAS_TOURNAMENT_SENT, false)
                .where(PokerTournamentTable.TOURNAMENTS.START_DATE.ge(fromInstant)).execute();
    }


    /**
     * Distinct currencies among the filtered tournaments, in the order the database returns them.
     */
    @Override
    public List<Currency> findAllCurrencies(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);
        Result<Record1<Currency>> result = dslContext.selectDistinct(PokerTournamentTable.TOURNAMENTS.CURRENCY)
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray))
                .fetch();

        return result.stream().map(Record1::component1).collect(Collectors.toList());
    }

    /**
     * Distinct stored FULL_BUY_IN values of the filtered tournaments.
     */
    @Override
    public List<FullBuyIn> findAllBuyIns(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);
        Result<Record1<FullBuyIn>> result = dslContext.selectDistinct(PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN)
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray))
                .fetch();

        // A second distinct pass in Java removes values that are equal as FullBuyIn objects even
        // if the database returned them as separate rows.
        return result.stream().map(Record1::component1).distinct().collect(Collectors.toList());
    }

    /**
     * Distinct pairs of user name and room among the filtered tournaments.
     */
    @Override
    public List<GameUsernameFilterValue> findAllUsernames(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);
        Result<Record2<String, PokerRoom>> result = dslContext.selectDistinct(PokerTournamentTable.TOURNAMENTS.GAME_USERNAME, PokerTournamentTable.TOURNAMENTS.POKER_ROOM)
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray))
                .fetch();

        // Pairs with an empty user name are dropped; the same name in two rooms yields two
        // entries.
        return result.stream()
                .map(x -> new GameUsernameFilterValue(x.component1(), x.component2()))
                .filter(c -> !c.username().equals("")).collect(Collectors.toList());
    }

    /**
     * Distinct starting stacks among the filtered tournaments, in database order.
     */
    @Override
    public List<Integer> findAllInitialChips(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);

        Result<Record1<Integer>> result = dslContext
                .selectDistinct(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS)
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray)).fetch();

        return result.stream()
                .map(Record1::component1)
                .collect(Collectors.toList());
    }

    /**
     * Distinct effective stack sizes in big blinds over all stored hands, ascending; no filters
     * apply.
     */
    @Override
    public List<Double> findAllBBDeepSizes() {
        return dslContext.selectDistinct(PokerGameTable.HANDS.EFF_STACK_IN_BB)
                .from(PokerGameTable.HANDS)
                .orderBy(PokerGameTable.HANDS.EFF_STACK_IN_BB)
                .fetch(PokerGameTable.HANDS.EFF_STACK_IN_BB);
    }

    /**
     * Totals for the filtered tournaments: count, summed buy-in, summed chips won, average
     * duration and summed adjusted winnings, plus total playing time and net won per hour.
     */
    @Override
    public PokerTournamentsTotal findTournamentTotals(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);

        // convertToTotals reads these values by position 0 to 4, so this select order must match
        // that method.
        SelectConditionStep<Record5<Integer, BigDecimal, BigDecimal, BigDecimal, BigDecimal>> result = dslContext.select(
                DSL.count(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.BUY_IN),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.CHIPS_WON),
                DSL.avg(PokerTournamentTable.TOURNAMENTS.DURATION_IN_SECONDS),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS))
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray));

        // The total playing time is not computed by the aggregate query; it is found by loading
        // every filtered tournament and measuring them.
        List<PokerTournament> tournamentList = findAll(filters);
        long totalLengthInSeconds = PokerTournamentsTotal.calculateTotalLengthInSeconds(tournamentList);
        // An aggregate without GROUP BY returns a single row even when nothing matches, so there
        // is one record here, with a count of 0 and null sums when the filters match nothing.
        return result.fetch().stream()
                .map(e -> convertToTotals(e, totalLengthInSeconds)).findFirst().get();
    }

    /**
     * Returns the START_TIME string of the filtered tournaments, or null when no row matches.
     */
    @Override
    public String findStartTime(List<GamesFilter> filters) {
        Condition[] filtersArray = filtersToJooqConditions(filters);
        return dslContext.select(PokerTournamentTable.TOURNAMENTS.START_TIME)
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray))
                .fetchOptional(PokerTournamentTable.TOURNAMENTS.START_TIME)
                .orElse(null);
    }

    /**
     * Sets the region on every tournament of the given room, whatever its earlier region.
     */
    @Override
    public void updateRegion(PokerRoom room, PokerRoomRegion region) {
        LOG.info("updateRegion: room={}, region={}", room, region);
        UpdateConditionStep<PokerTournamentRecord> where = dslContext.update(PokerTournamentTable.TOURNAMENTS)
                .set(PokerTournamentTable.TOURNAMENTS.POKER_ROOM_REGION, region)
                .where(PokerTournamentTable.TOURNAMENTS.POKER_ROOM.eq(room));
        try {
            where.execute();
        } catch (Exception e) {
            // Any failure of the update is rethrown wrapped in an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Turns the positional aggregate row from findTournamentTotals into a totals object, replacing
     * nulls with zero.
     */
    private PokerTournamentsTotal convertToTotals(Record r, Long totalDurationInSeconds) {
        Integer size = r.getValue(0, Integer.class);
        BigDecimal totalBuyIn = r.getValue(1, BigDecimal.class);
        BigDecimal totalWinnings = r.getValue(2, BigDecimal.class);
        Long averageDuration = r.getValue(3, Long.class);
        BigDecimal totalAllInAdjustedEV = r.getValue(4, BigDecimal.class);
        BigDecimal netWonPerHour = BigDecimal.ZERO;

        // The hourly rate is computed only for a positive total duration and otherwise stays zero.
        if (totalDurationInSeconds != null && totalDurationInSeconds > 0) {
            // Seconds become fractional hours: 5,400 seconds give 1.5. Winnings of 1,000 divided
            // by 1.5 keep the dividend's scale of 0, so 666.67 rounds to 667; 7,200 seconds with
            // winnings of 500 give 250.
            BigDecimal totalDuration = BigDecimal.valueOf(((double) totalDurationInSeconds / 3600));
            netWonPerHour = totalWinnings.divide(totalDuration, RoundingMode.HALF_DOWN);
        }

        // Absent counts, sums and durations become 0, so the returned totals never carry nulls.
        return ImmutablePokerTournamentsTotal.builder()
                .numberOfTournaments(size == null ? 0 :size)
                .totalBuyIn(totalBuyIn == null ? BigDecimal.ZERO : totalBuyIn)
                .totalWinnings(totalWinnings == null ? BigDecimal.ZERO : totalWinnings)
                .totalAllInAdjustedEV(totalWinnings == null ? BigDecimal.ZERO :totalAllInAdjustedEV)
                .averageLengthInSeconds(averageDuration == null ? 0 : averageDuration)
                .totalLengthInSeconds(totalDurationInSeconds == null ? 0 : totalDurationInSeconds)
                .netWonPerHour(netWonPerHour)
                .build();
    }

    /**
     * Filters on the numeric buy-in column together with currency equality, using the currency of
     * the first buy-in value. An optional second bound is the buy-in of the second value, and it
     * is always compared on the same BUY_IN column.
     */
    public static <T> Condition createJooqFullBuyInFilter(GameBuyInFilter filter) {
        FullBuyIn firstValue = filter.getFirstValue();
        Optional<BigDecimal> secondValue = filter.getSecondValues().map(FullBuyIn::getBuyIn);
        // Any second field name is mapped to BUY_IN; the name itself is used only to decide
        // whether a second bound exists.
        Optional<Field<BigDecimal>> secondFieldOptional = filter.getSecondFieldName().map(f -> PokerTournamentTable.TOURNAMENTS.BUY_IN);

        Condition baseJooqCondition = createJooqCondition(
                PokerTournamentTable.TOURNAMENTS.BUY_IN,
                firstValue.getBuyIn(),
                secondFieldOptional,
                secondValue,
                filter.getFilterOperation());

        // The currency check is added on top of the comparison, so buy-ins of equal amount in
        // other currencies never match.
        return baseJooqCondition.and(DSL.and(PokerTournamentTable.TOURNAMENTS.CURRENCY.eq(firstValue.findCurrency())));
    }

    /**
     * When starring is requested, keeps only tournaments with at least one starred hand. When the
     * filter is false it adds no restriction, rather than selecting unstarred tournaments.
     */
    private <T> Condition createJooqStarredFilter(StarredFilter filter) {
        boolean shouldBeStarred = filter.filterValue();

        // Joins hands to tournaments and keeps the ids of those with at least one starred hand;
        // the same id may repeat, which IN tolerates.
        SelectConditionStep<Record1<String>> starred = dslContext.select(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID)
                .from(PokerTournamentTable.TOURNAMENTS)
                .join(PokerGameTable.HANDS).on(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.eq(PokerGameTable.HANDS.TOURNAMENT_ID))
                .where(PokerGameTable.HANDS.STARRED.eq(true));

        if (shouldBeStarred) {
            return DSL.and(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID.in(starred));
        } else {
            return DSL.noCondition();
        }

    }

    /**
     * Builds the condition for a single filter. Start-time filters compare START_TIME strings, and
     * all other filters go through createJooqCondition.
     */
    private <T> Condition createJooqFilterFromGamesFilter(GamesFilter<T> gamesFilter) {
        Field<T> field = gamesFilter.getFieldName();

        if (gamesFilter instanceof GameTimeFilter) {
            GameTimeFilter gameTimeFilter = (GameTimeFilter) gamesFilter;
            LocalTime timeStart = gameTimeFilter.getTimeStart();
            LocalTime timeEnd = gameTimeFilter.getTimeEnd();

            // A start later than the end means the window crosses midnight: 22:00 to 02:00 matches
            // times at or after "22:00" or at or before "02:00". This relies on START_TIME being
            // stored as LocalTime text, which orders correctly as plain strings.
            if (timeStart.isAfter(timeEnd)) {
                return PokerTournamentTable.TOURNAMENTS.START_TIME.greaterOrEqual(timeStart.toString())
                        .or(PokerTournamentTable.TOURNAMENTS.START_TIME.lessOrEqual(timeEnd.toString()));
            } else {
                // A same-day window uses BETWEEN, so both bounds are included: 09:00 to 17:00
                // matches "09:00" and "17:00" themselves.
                return PokerTournamentTable.TOURNAMENTS.START_TIME.between(timeStart.toString(), timeEnd.toString());
            }
        }

        return createJooqCondition(
                field,
                gamesFilter.filterValue(),
                gamesFilter.getSecondFieldName(),
                gamesFilter.secondFilterValue(),
                gamesFilter.getFilterOperation());
    }

    /**
     * Generic filter builder for one field: newValue is the main operand, and the optional second
     * field and value are used only by EQUALS_TO and IN_INTERVAL. Any other operation throws.
     */
    public static <T> Condition createJooqCondition(Field<T> field, T newValue, Optional<Field<T>> secondFieldOptional, Optional<T> secondFilterValue, FilterOperation filterOperation) {
        switch (filterOperation) {
            case EQUALS_TO: {
                // The second equality is applied only when both the second field and the second
                // value are present; otherwise only the first equality applies.
                if (secondFieldOptional.isPresent() && secondFilterValue.isPresent()) {
                    Field<T> secondField = DSL.field(secondFieldOptional.get());
                    return DSL.and(field.eq(DSL.val(newValue)))
                            .and(secondField.eq(DSL.val(secondFilterValue.get())));
                } else {
                    return DSL.and(field.eq(DSL.val(newValue)));
                }
            }
            case NOT_EQUALS: {
                return DSL.and(field.notEqual(newValue));
            }
            case LESS_THAN: {
                return DSL.and(field.lt(DSL.val(newValue)));
            }
            case LESS_THAN_OR_EQUAL: {
                // "At most" is expressed as less-than OR equal, which matches the same rows as a
                // single <= comparison.
                return DSL.and(
                        field.lt(DSL.val(newValue))
                                .or(field.eq(DSL.val(newValue))));
            }
            case GREATER_THAN: {
                return DSL.and(field.gt(DSL.val(newValue)));
            }
            case GREATER_THAN_OR_EQUAL: {
                return DSL.and(
                        field.gt(DSL.val(newValue))
                                .or(field.eq(DSL.val(newValue))));
            }
            case IN_INTERVAL: {
                // BETWEEN includes both ends: an interval from 10 to 20 matches 10 and 20.
                if (secondFilterValue.isPresent()) {
                    return DSL.and(field.between(newValue, secondFilterValue.get()));
                }
            }
            // an interval without an upper bound falls back to a prefix match
            case STARTS_WITH: {
                return DSL.and(field.startsWith(newValue));
            }
            default: {
                // Operations without a case here end in an unchecked exception with no message.
                throw new RuntimeException();
            }
        }
    }

    /**
     * Builds the upsert queries for one tournament and its hands. When the tournament is already
     * stored, it is first merged with the stored copy, which costs the two queries of
     * findTournamentById.
     */
    private List<Query> convertToFullQuery(PokerTournament tournament) {

        Optional<PokerTournament> existingTournament = findTournamentById(tournament.getTournamentId().getId());
        if (existingTournament.isPresent()) {
            // From this point the merged tournament is used, so stored fields and hands combine
            // with the incoming ones as updateTournament decides.
            tournament = existingTournament.get().updateTournament(tournament);
        }

        Optional<Query> tournamentQuery = Optional.of(convertTournamentToQuery(tournament));

        Set<PokerTrackerGame> games = tournament.getGames();
        // When the merged tournament reports changed games, only those hands are written;
        // otherwise all of its games are.
        if (!tournament.getDirtyGames().isEmpty()) {
            games = tournament.getDirtyGames();
        }

        List<Query> newGamesQueries = games.stream().map(this::convertGameToQuery).collect(Collectors.toList());
        // The tournament upsert is appended after the hand upserts, so within the batch each
        // tournament row follows its hands.
        tournamentQuery.ifPresent(newGamesQueries::add);

        return newGamesQueries;
    }

    /**
     * Builds an insert-or-update for one tournament keyed on TOURNAMENT_ID. Absent optional
     * amounts such as adjusted winnings, prize pool, rake and spin EV are stored as zero.
     */
    private Query convertTournamentToQuery(PokerTournament tournament) {
        String tournamentId = tournament.getTournamentId().getId();
        BigDecimal adjustedWinnings = tournament.getAllinAdjustedWinnings().orElse(BigDecimal.ZERO);
        Integer winnings = tournament.getWinnings();
        BigDecimal prizePool = tournament.getPrizePool().orElse(BigDecimal.ZERO);

        BigDecimal buyIn = tournament.getBuyIn();
        BigDecimal rake = tournament.getRake().orElse(BigDecimal.ZERO);
        BigDecimal cashWon = tournament.getClearCashWinnings();

        Currency currency = tournament.getCurrency();
        // FULL_BUY_IN is stored alongside the separate buy-in, rake and currency columns; the
        // buy-in filters and info-box queries read both forms.
        FullBuyIn fullBuyIn = FullBuyIn.create(buyIn, rake, currency);

        PokerRoom pokerRoom = tournament.getPokerRoom();

        BigDecimal spinEv = tournament.getSpinEv().orElse(BigDecimal.ZERO);

        // Start time is stored as local wall-clock text in the tournament's own zone, for example
        // "21:05", or "21:05:30" when there are seconds. The start-time filter compares these
        // strings.
        LocalTime startTime = tournament.getStartDate().atZone(tournament.getTimeZone()).toLocalTime();
        // On a conflicting id every column is overwritten and WAS_TOURNAMENT_SENT is reset to
        // false, so a re-saved tournament appears again in findAllToSyncIds.
        InsertOnDuplicateSetMoreStep<PokerTournamentRecord> set = dslContext.insertInto(PokerTournamentTable.TOURNAMENTS,
                        PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID,
                        PokerTournamentTable.TOURNAMENTS.BUY_IN,
                        PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN,
                        PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE,
                        PokerTournamentTable.TOURNAMENTS.PRIZE_POOL,
                        PokerTournamentTable.TOURNAMENTS.START_DATE,
                        PokerTournamentTable.TOURNAMENTS.END_DATE,
                        PokerTournamentTable.TOURNAMENTS.GAME_TAG,
                        PokerTournamentTable.TOURNAMENTS.DATABASE_NAME,
                        PokerTournamentTable.TOURNAMENTS.CURRENCY,
                        PokerTournamentTable.TOURNAMENTS.CHIPS_WON,
                        PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS,
                        PokerTournamentTable.TOURNAMENTS.GAME_TYPE,
                        PokerTournamentTable.TOURNAMENTS.GAME_USERNAME,
                        PokerTournamentTable.TOURNAMENTS.HERO_FINISH,
                        PokerTournamentTable.TOURNAMENTS.POKER_ROOM,
                        PokerTournamentTable.TOURNAMENTS.POKER_ROOM_REGION,
                        PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS,
                        PokerTournamentTable.TOURNAMENTS.DURATION_IN_SECONDS,
                        PokerTournamentTable.TOURNAMENTS.TIME_ZONE,
                        PokerTournamentTable.TOURNAMENTS.CASH_WON,
                        PokerTournamentTable.TOURNAMENTS.WAS_TOURNAMENT_ABANDONED,
                        PokerTournamentTable.TOURNAMENTS.SPIN_EV,
                        PokerTournamentTable.TOURNAMENTS.SHOWDOWN,
                        PokerTournamentTable.TOURNAMENTS.NO_SHOWDOWN,
                        PokerTournamentTable.TOURNAMENTS.POOL_EV,
                        PokerTournamentTable.TOURNAMENTS.START_TIME)
                .values(tournamentId,
                        buyIn,
                        fullBuyIn,
                        rake,
                        prizePool,
                        tournament.getStartDate(),
                        tournament.getEndDate(),
                        tournament.getGameTag(),
                        tournament.getDatabaseName(),
                        currency,
                        winnings,
                        adjustedWinnings,
                        tournament.getGameType(),
                        tournament.getGameUsername(),
                        tournament.getHeroFinishPosition(),
                        pokerRoom,
                        tournament.getPokerRoomRegion(),
                        tournament.getInitialChips(),
                        tournament.getLengthInSeconds(),
                        tournament.getTimeZone(),
                        cashWon,
                        tournament.getWasTournamentAbandoned(),
                        spinEv,
                        tournament.getShowdownChips(),
                        tournament.getNoShowdownChips(),
                        tournament.getPoolEv(),
                        startTime.toString())
                .onConflict(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID)
                .doUpdate()
                .set(PokerTournamentTable.TOURNAMENTS.BUY_IN, buyIn)
                .set(PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN, fullBuyIn)
                .set(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE, rake)
                .set(PokerTournamentTable.TOURNAMENTS.PRIZE_POOL, prizePool)
                .set(PokerTournamentTable.TOURNAMENTS.START_DATE, tournament.getStartDate())
                .set(PokerTournamentTable.TOURNAMENTS.END_DATE, tournament.getEndDate())
                .set(PokerTournamentTable.TOURNAMENTS.GAME_TAG, tournament.getGameTag())
                .set(PokerTournamentTable.TOURNAMENTS.DATABASE_NAME, tournament.getDatabaseName())
                .set(PokerTournamentTable.TOURNAMENTS.CURRENCY, currency)
                .set(PokerTournamentTable.TOURNAMENTS.CHIPS_WON, winnings)
                .set(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS, adjustedWinnings)
                .set(PokerTournamentTable.TOURNAMENTS.GAME_TYPE, tournament.getGameType())
                .set(PokerTournamentTable.TOURNAMENTS.GAME_USERNAME, tournament.getGameUsername())
                .set(PokerTournamentTable.TOURNAMENTS.HERO_FINISH, tournament.getHeroFinishPosition())
                .set(PokerTournamentTable.TOURNAMENTS.POKER_ROOM, pokerRoom)
                .set(PokerTournamentTable.TOURNAMENTS.POKER_ROOM_REGION, tournament.getPokerRoomRegion())
                .set(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS, tournament.getInitialChips())
                .set(PokerTournamentTable.TOURNAMENTS.DURATION_IN_SECONDS, tournament.getLengthInSeconds())
                .set(PokerTournamentTable.TOURNAMENTS.TIME_ZONE, tournament.getTimeZone())
                .set(PokerTournamentTable.TOURNAMENTS.CASH_WON, cashWon)
                .set(PokerTournamentTable.TOURNAMENTS.WAS_TOURNAMENT_ABANDONED, tournament.getWasTournamentAbandoned())
                .set(PokerTournamentTable.TOURNAMENTS.SPIN_EV, spinEv)
                .set(PokerTournamentTable.TOURNAMENTS.SHOWDOWN, tournament.getShowdownChips())
                .set(PokerTournamentTable.TOURNAMENTS.NO_SHOWDOWN, tournament.getNoShowdownChips())
                .set(PokerTournamentTable.TOURNAMENTS.POOL_EV, tournament.getPoolEv())
                .set(PokerTournamentTable.TOURNAMENTS.WAS_TOURNAMENT_SENT, false)
                .set(PokerTournamentTable.TOURNAMENTS.START_TIME, startTime.toString());
        return set;
    }

    /**
     * Builds an insert-or-update for one hand keyed on GAME_ID, writing every column from a single
     * record.
     */
    private Query convertGameToQuery(PokerTrackerGame trackerGame) {
        Game game = trackerGame.getGame();
        Instant gameDate = trackerGame.getGameDate();
        // A hand without a zoned date gets its instant at UTC.
        ZonedDateTime zonedGameDate = trackerGame.getZonedDateTime().orElse(trackerGame.getGameDate().atZone(ZoneOffset.UTC));
        Player.Position heroPosition = trackerGame.getHeroPosition();
        GameType gameType = trackerGame.getGameType();
        double initialStackInBB = trackerGame.getInitialEffStackInBB();
        // The hand must carry a tournament id; an empty Optional makes get() throw and aborts
        // building the batch.
        String tournamentId = trackerGame.getTournamentId().get().getId();
        Integer winnings = trackerGame.getWinnings().orElse(0);
        BigDecimal allInAdjusted = BigDecimal.valueOf(trackerGame.getAllinAdjustedWinnings().orElse(0D));
        // Missing showdown and no-showdown chips are written as -1, and convertToDomainGame reads
        // them back as present -1 values, not as empty.
        Integer showdownChips = trackerGame.getShowdownChips().orElse(-1);
        Integer noShowdownChips = trackerGame.getNoShowdownChips().orElse(-1);
        // A missing starred flag is written as false; because the conflict branch writes the same
        // record, re-saving such a hand clears a stored star.
        Boolean starred = trackerGame.getStarred().orElse(false);

        Record15<String, String, String, Instant, ZonedDateTime, Game, GameType, Double, Player.Position, String, Integer, BigDecimal, Integer, Integer, Boolean> record = dslContext.newRecord(
                PokerGameTable.HANDS.GAME_ID,
                PokerGameTable.HANDS.TOURNAMENT_ID,
                PokerGameTable.HANDS.HAND_ID,
                PokerGameTable.HANDS.GAME_DATE,
                PokerGameTable.HANDS.ZONED_GAME_DATE,
                PokerGameTable.HANDS.GAME,
                PokerGameTable.HANDS.GAME_TYPE,
                PokerGameTable.HANDS.EFF_STACK_IN_BB,
                PokerGameTable.HANDS.HERO_POSITION,
                PokerGameTable.HANDS.SEQUENCE,
                PokerGameTable.HANDS.CHIPS_WON,
                PokerGameTable.HANDS.ADJUSTED_CHIPS_WINNINGS,
                PokerGameTable.HANDS.SHOWDOWN,
                PokerGameTable.HANDS.NO_SHOWDOWN,
                PokerGameTable.HANDS.STARRED)
                .values(
                        trackerGame.getGameId(),
                        tournamentId,
                        trackerGame.getHandId(),
                        gameDate,
                        zonedGameDate,
                        game,
                        gameType,
                        initialStackInBB,
                        heroPosition,
                        trackerGame.getGameSequence(),
                        winnings,
                        allInAdjusted,
                        showdownChips,
                        noShowdownChips,
                        starred);

        // Both the insert and the conflict update use the same record, so an existing hand is
        // fully replaced, including its tournament id.
        return dslContext.insertInto(PokerGameTable.HANDS)
                .set(record)
                .onConflict(PokerGameTable.HANDS.GAME_ID)
                .doUpdate()
                .set(record);
    }

    /**
     * Maps one tournament row to the domain object with an empty game list; callers that need
     * hands attach them with copy().withGames.
     */
    private PokerTournament convertToDomainTournament(Record r) {

        PokerTournamentId tournamentId = PokerTournamentId.create(r.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID));

        return ImmutablePokerTournament.builder()
                .tournamentId(tournamentId)
                .buyIn(r.get(PokerTournamentTable.TOURNAMENTS.BUY_IN))
                .rake(r.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE))
                .prizePool(r.get(PokerTournamentTable.TOURNAMENTS.PRIZE_POOL))
                .startDate(r.get(PokerTournamentTable.TOURNAMENTS.START_DATE))
                .endDate(r.get(PokerTournamentTable.TOURNAMENTS.END_DATE))
                .gameTag(r.get(PokerTournamentTable.TOURNAMENTS.GAME_TAG))
                .databaseName(r.get(PokerTournamentTable.TOURNAMENTS.DATABASE_NAME))
                .currency(r.get(PokerTournamentTable.TOURNAMENTS.CURRENCY))
                .winnings(r.get(PokerTournamentTable.TOURNAMENTS.CHIPS_WON))
                .allinAdjustedWinnings(r.get(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS))
                .gameType(r.get(PokerTournamentTable.TOURNAMENTS.GAME_TYPE))
                .gameUsername(r.get(PokerTournamentTable.TOURNAMENTS.GAME_USERNAME))
                .heroFinishPosition(r.get(PokerTournamentTable.TOURNAMENTS.HERO_FINISH))
                .pokerRoom(r.get(PokerTournamentTable.TOURNAMENTS.POKER_ROOM))
                .pokerRoomRegion(r.get(PokerTournamentTable.TOURNAMENTS.POKER_ROOM_REGION))
                .initialChips(r.get(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS))
                .timeZone(r.get(PokerTournamentTable.TOURNAMENTS.TIME_ZONE))
                .wasTournamentAbandoned(r.get(PokerTournamentTable.TOURNAMENTS.WAS_TOURNAMENT_ABANDONED))
                .games(List.of())
                .cashWinnings(r.get(PokerTournamentTable.TOURNAMENTS.CASH_WON))
                .spinEv(r.get(PokerTournamentTable.TOURNAMENTS.SPIN_EV))
                .showdownChips(r.get(PokerTournamentTable.TOURNAMENTS.SHOWDOWN))
                .noShowdownChips(r.get(PokerTournamentTable.TOURNAMENTS.NO_SHOWDOWN))
                .poolEv(r.get(PokerTournamentTable.TOURNAMENTS.POOL_EV))
                .build();
    }

    /**
     * Maps one joined hand-and-tournament row to a game. Buy-in, rake, currency, tag, database
     * name, user name, room and region come from the tournament side, so the row must come from
     * the join.
     */
    private PokerTrackerGame convertToDomainGame(Record e) {
        BigDecimal rakeAmount = e.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE, BigDecimal.class);
        BigDecimal buyInAmount = e.get(PokerTournamentTable.TOURNAMENTS.BUY_IN);
        // Prize pool may be null in the row and becomes an empty Optional instead.
        Optional<BigDecimal> prizePool = Optional.ofNullable(e.get(PokerTournamentTable.TOURNAMENTS.PRIZE_POOL, BigDecimal.class));
        Currency currency = e.get(PokerTournamentTable.TOURNAMENTS.CURRENCY, Currency.class);

        return ImmutablePokerTrackerGame.builder()
                .gameId(e.get(PokerGameTable.HANDS.GAME_ID, String.class))
                .gameDate(e.get(PokerGameTable.HANDS.GAME_DATE, Instant.class))
                .gameTag(e.get(PokerTournamentTable.TOURNAMENTS.GAME_TAG, String.class))
                .databaseName(e.get(PokerTournamentTable.TOURNAMENTS.DATABASE_NAME, String.class))
                .game(e.get(PokerGameTable.HANDS.GAME, Game.class))
                .gameType(e.get(PokerGameTable.HANDS.GAME_TYPE, GameType.class))
                .initialEffStackInBB(e.get(PokerGameTable.HANDS.EFF_STACK_IN_BB, Integer.class))
                .heroPosition(e.get(PokerGameTable.HANDS.HERO_POSITION, Player.Position.class))
                .gameBuyIn(buyInAmount)
                .rakeAmount(rakeAmount)
                .currency(currency)
                .tournamentId(PokerTournamentId.create(e.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID, String.class)))
                .winnings(e.get(PokerGameTable.HANDS.CHIPS_WON, Integer.class))
                .allinAdjustedWinnings(e.get(PokerGameTable.HANDS.ADJUSTED_CHIPS_WINNINGS, BigDecimal.class).doubleValue())
                .gameSequence(e.get(PokerGameTable.HANDS.SEQUENCE, String.class))
                .handId(e.get(PokerGameTable.HANDS.HAND_ID, String.class))
                .gameUsername(e.get(PokerTournamentTable.TOURNAMENTS.GAME_USERNAME, String.class))
                .pokerRoom(e.get(PokerTournamentTable.TOURNAMENTS.POKER_ROOM))
                .pokerRoomRegion(e.get(PokerTournamentTable.TOURNAMENTS.POKER_ROOM_REGION))
                .starred(e.get(PokerGameTable.HANDS.STARRED, Boolean.class))
                .prizePool(prizePool)
                .showdownChips(Optional.ofNullable(e.get(PokerGameTable.HANDS.SHOWDOWN)))
                .noShowdownChips(Optional.ofNullable(e.get(PokerGameTable.HANDS.NO_SHOWDOWN)))
                .build();
    }


    /**
     * Fetches the leaf rows under one root summary by adding equality filters for that root's
     * room, user name, buy-in, rake and currency to the caller's filters, then grouping by
     * starting chips and prize pool.
     */
    private List<GamesSummary> aggregateToDetailedSummaries(List<GamesFilter> oldFilters, GamesSummary rootSummary) {
        // The caller's list is copied, so the added filters never leak back into the root query's
        // list.
        ArrayList<GamesFilter> newFilters = new ArrayList<>(oldFilters);

        List<GamesFilter> summariesFilters = List.of(
                new SimpleFieldFilter(
                        PokerTournamentTable.TOURNAMENTS.POKER_ROOM,
                        FilterOperation.EQUALS_TO,
                        rootSummary.getPokerRoom(),
                        Optional.empty()),
                new SimpleFieldFilter(
                        PokerTournamentTable.TOURNAMENTS.GAME_USERNAME,
                        FilterOperation.EQUALS_TO,
                        rootSummary.getHeroName(),
                        Optional.empty()),
                new SimpleFieldFilter(
                        PokerTournamentTable.TOURNAMENTS.BUY_IN,
                        FilterOperation.EQUALS_TO,
                        rootSummary.getBuyIn(),
                        Optional.empty()),
                new SimpleFieldFilter(
                        PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE,
                        FilterOperation.EQUALS_TO,
                        rootSummary.getRake(),
                        Optional.empty()),
                new SimpleFieldFilter(
                        PokerTournamentTable.TOURNAMENTS.CURRENCY,
                        FilterOperation.EQUALS_TO,
                        rootSummary.getCurrency(),
                        Optional.empty())
                );

        newFilters.addAll(summariesFilters);

        Optional<Integer> startingChips = rootSummary.getStartingChips();

        // Starting chips are pinned only for rooms outside the two given -1 in the root query and
        // only when the root has a value. For those two rooms the leaves span every stack, and
        // each stack becomes a separate leaf through the grouping.
        if (!rootSummary.getPokerRoom().equals(PokerRoom.GG_POKER)
                && !rootSummary.getPokerRoom().equals(PokerRoom.POKER_STARS)
                && startingChips.isPresent()) {
            newFilters.add(new SimpleFieldFilter(
                    PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS,
                    FilterOperation.EQUALS_TO,
                    startingChips.get(),
                    Optional.empty()));
        }

        Condition[] filtersArray = filtersToJooqConditions(newFilters);

        // Grouping by starting chips and prize pool makes one leaf per combination, so a root at
        // one buy-in might split into leaves with prize pools of 2x and 10x its buy-in.
        Result<Record14<PokerRoom, String, BigDecimal, FullBuyIn, BigDecimal, Integer, Integer, BigDecimal, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Currency, BigDecimal>> leafSummaries = dslContext.select(
                PokerTournamentTable.TOURNAMENTS.POKER_ROOM,
                PokerTournamentTable.TOURNAMENTS.GAME_USERNAME,
                PokerTournamentTable.TOURNAMENTS.BUY_IN,
                PokerTournamentTable.TOURNAMENTS.FULL_BUY_IN,
                PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE,
                PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS,
                DSL.count(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_ID).as("numberOfTournaments"),
                DSL.avg(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS).as(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.SPIN_EV).as(PokerTournamentTable.TOURNAMENTS.SPIN_EV),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.POOL_EV).as(PokerTournamentTable.TOURNAMENTS.POOL_EV),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.CASH_WON).as(PokerTournamentTable.TOURNAMENTS.CASH_WON),
                DSL.sum(PokerTournamentTable.TOURNAMENTS.CHIPS_WON).as(PokerTournamentTable.TOURNAMENTS.CHIPS_WON),
                PokerTournamentTable.TOURNAMENTS.CURRENCY,
                PokerTournamentTable.TOURNAMENTS.PRIZE_POOL)
                .from(PokerTournamentTable.TOURNAMENTS)
                .where(DSL.and(filtersArray))
                .groupBy(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS, PokerTournamentTable.TOURNAMENTS.PRIZE_POOL)
                .fetch();

        return leafSummaries.map(this::convertToLeafTournamentSummary);
    }

    /**
     * A leaf is a root-style summary plus a prize-pool multiplier and the leaf's own starting
     * chips.
     */
    private GamesSummary convertToLeafTournamentSummary(Record record) {
        BigDecimal buyInAmount = record.get(PokerTournamentTable.TOURNAMENTS.BUY_IN);
        Optional<BigDecimal> prizePool = Optional.ofNullable(record.get(PokerTournamentTable.TOURNAMENTS.PRIZE_POOL, BigDecimal.class));
        // The multiplier text is computed by Formatters from the buy-in and the optional prize
        // pool; a null prize pool is passed as empty.
        String multiplier = Formatters.formatGameMultiplier(buyInAmount, prizePool);
        Integer startingChips = record.get(PokerTournamentTable.TOURNAMENTS.INITIAL_CHIPS, Integer.class);

        return convertToRootTournamentsSummary(record).copy()
                .withMultiplier(multiplier)
                .withStartingChips(startingChips);
    }


    /**
     * Builds a summary from an aggregate row; the aliased aggregate columns are read back under
     * the original column names they were given with as().
     */
    private GamesSummary convertToRootTournamentsSummary(Record record) {
        PokerRoom pokerRoom = record.get(PokerTournamentTable.TOURNAMENTS.POKER_ROOM);
        String heroName = record.get(PokerTournamentTable.TOURNAMENTS.GAME_USERNAME, String.class);

        BigDecimal buyInAmount = record.get(PokerTournamentTable.TOURNAMENTS.BUY_IN);
        BigDecimal rake = record.get(PokerTournamentTable.TOURNAMENTS.TOURNAMENT_RAKE);
        Currency currency = record.get(PokerTournamentTable.TOURNAMENTS.CURRENCY);
        String fullBuyIn = Formatters.formatGameBuyInWithRake(buyInAmount, Optional.of(rake), currency);

        // Count of tournaments in the group, read by the alias used in both summary queries.
        Integer gameCount = record.get("numberOfTournaments", Integer.class);
        BigDecimal cEv = record.get(PokerTournamentTable.TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS);
        BigDecimal cashWon = record.get(PokerTournamentTable.TOURNAMENTS.CASH_WON);

        BigDecimal spinEv = record.get(PokerTournamentTable.TOURNAMENTS.SPIN_EV);
        BigDecimal poolEv = record.get(PokerTournamentTable.TOURNAMENTS.POOL_EV);
        Integer winnings = record.get(PokerTournamentTable.TOURNAMENTS.CHIPS_WON, Integer.class);

        // Looks for the grouping alias by name among the record's fields; only root rows from
        // aggregateToSummaries contain it.
        boolean containsFiltrationRow = record.fieldsRow().$fields().stream().anyMatch(f -> f.$name().equals(initialChipsGroupingField.$name()));
        Optional<Integer> startingChips = Optional.empty();

        if (containsFiltrationRow) {
            Integer initialChips = record.get(initialChipsGroupingField);
            // Only positive values become starting chips, so the -1 given to the two rooms grouped
            // without stacks yields an empty value, while a stack of 500 yields Optional.of(500).
            startingChips = initialChips > 0 ? Optional.of(initialChips) : Optional.empty();
        }

        // startingChips is set twice in this chain; the later call passes the value derived above.
        return ImmutableGamesSummary.builder()
                .pokerRoom(pokerRoom)
                .heroName(heroName)
                .buyIn(buyInAmount)
                .rake(rake)
                .currency(currency)
                .fullBuyIn(fullBuyIn)
                .startingChips(Optional.empty())
                .gameCount(gameCount)
                .cEv(cEv.doubleValue())
                .spinEv(spinEv)
                .poolEv(poolEv)
                .evDeal(BigDecimal.ZERO)
                .winnings(winnings)
                .multiplier(Optional.empty())
                .cashWinnings(cashWon)
                .startingChips(startingChips)
                .build();
    }
}
