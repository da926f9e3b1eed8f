/*
 * Stores tournament prototypes and their hands in two jOOQ-mapped tables, PROTOTYPE_TOURNAMENTS
 * and HANDS, behind the TournamentPrototypesRepository contract. On reads, prototype rows become
 * immutable prototypes through convertToPrototype. findAllWithHands then runs one join per
 * prototype and maps each joined row to a PokerTrackerGame with convertToDomainGame. On writes,
 * save turns each prototype into upserts for its games followed by an upsert for the prototype
 * row, and sends them all as one batch.
 */
package com.zalvitia.tournaments;

import com.zalvitia.tournaments.data.ImmutablePokerTournamentPrototype;
import com.zalvitia.tournaments.data.PokerTournamentPrototype;
import com.zalvitia.tournaments.records.PokerGameTable;
import com.zalvitia.tournaments.records.PokerTournamentPrototypeRecord;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.ImmutablePokerTrackerGame;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.sql.DataSource;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.DeleteConditionStep;
import org.jooq.Query;
import org.jooq.Record15;
import org.jooq.Record20;
import org.jooq.Result;
import org.jooq.ResultQuery;
import org.jooq.SelectConditionStep;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.zalvitia.tournaments.records.PokerGameTable.HANDS;
import static com.zalvitia.tournaments.records.PokerTournamentPrototypeTable.PROTOTYPE_TOURNAMENTS;

public class SQLiteTournamentPrototypeRepository implements TournamentPrototypesRepository {

    private final static Logger LOG = LoggerFactory.getLogger(SQLiteTournamentPrototypeRepository.class);

    @Inject
    DataSource dataSource;
    /**
     * Every query in this class is built and run through this context. It is filled by field
     * injection, so an instance created with new has it null and each method fails with
     * NullPointerException.
     */
    @Inject
    DSLContext dslContext;
    @Inject
    TournamentsRepository tournamentsRepository;


    @Override
    public List<PokerTournamentPrototype> findAll(List<String> tournamentIds) {
        // An empty id list means no filter, and the always-true condition selects every prototype.
        // A list such as ["a", "b"] limits the select to those two ids, and ids with no row are
        // simply absent from the result.
        Condition condition = tournamentIds.isEmpty() ?
                DSL.value(true).eq(true) :
                PROTOTYPE_TOURNAMENTS.TOURNAMENT_ID.in(tournamentIds);

        SelectConditionStep<org.jooq.Record> records = dslContext.select(PROTOTYPE_TOURNAMENTS.fields())
                .from(PROTOTYPE_TOURNAMENTS)
                .where(condition);
        // The query runs at once, and each row becomes a prototype without games; findAllWithHands
        // is the path that attaches hands.
        return records
                .fetch().stream()
                .map(this::convertToPrototype)
                .toList();
    }

    @Override
    public int count() {
        // SELECT COUNT(*) yields one row with one column, so the first field of the first row is
        // the number of prototype rows.
        return dslContext.selectCount().from(PROTOTYPE_TOURNAMENTS)
                .fetch().get(0).get(0, Integer.class);
    }

    @Override
    public Iterable<PokerTournamentPrototype> findAllWithHands(List<String> tournamentIds) {
        // Same filter rule as findAll: an empty list selects all prototypes.
        Condition condition = tournamentIds.isEmpty() ?
                DSL.value(true).eq(true) :
                PROTOTYPE_TOURNAMENTS.TOURNAMENT_ID.in(tournamentIds);

        SelectConditionStep<org.jooq.Record> records = dslContext.select(PROTOTYPE_TOURNAMENTS.fields())
                .from(PROTOTYPE_TOURNAMENTS)
                .where(condition);
        // Nothing is queried until iterator() is called, and each call fetches the prototype rows
        // again. Hand queries then run one at a time as the iterator advances.
        return () -> records
                .fetch()
                .stream()
                .map(this::convertToPrototype)
                .<PokerTournamentPrototype>map(p -> {
                    // A separate join loads each prototype's hands, so iterating n prototypes runs
                    // n + 1 queries. Hands come back oldest first by GAME_DATE, and the join
                    // carries the prototype columns that convertToDomainGame copies into every
                    // game.
                    ResultQuery<org.jooq.Record> query = dslContext.select(DSL.asterisk())
                            .from(PROTOTYPE_TOURNAMENTS)
                            .join(HANDS)
                            .on(PROTOTYPE_TOURNAMENTS.TOURNAMENT_ID.eq(HANDS.TOURNAMENT_ID))
                            .where(HANDS.TOURNAMENT_ID.eq(p.getTournamentId().getId()))
                            .orderBy(HANDS.GAME_DATE.asc());

                    Result<org.jooq.Record> fetch = query.fetch();

                    List<PokerTrackerGame> hands = fetch.stream().map(this::convertToDomainGame).toList();
                    // The prototype from convertToPrototype has no games set, so a copy with the
                    // fetched hands is returned; a tournament with no hand rows gets an empty
                    // list.
                    return p.copy().withGames(hands);
                }).iterator();
    }

    @Override
    public void save(List<PokerTournamentPrototype> prototypes) {
        LOG.debug("Saving {} prototypes", prototypes.size());

        // Each prototype expands to one upsert per game followed by its own upsert. For example,
        // two prototypes with three and zero games give 3 + 1 + 1 = 5 queries, in that order.
        List<Query> newPokerTournaments = prototypes.stream()
                .flatMap(p -> convertToFullQuery(p).stream())
                .collect(Collectors.toList());

        // Every statement is an upsert, so saving the same prototype again overwrites its rows
        // instead of failing on duplicate keys.
        dslContext.batch(newPokerTournaments).execute();
    }

    @Override
    public void remove(List<PokerTournamentPrototype> prototypes) {
        // Deletes matching rows from PROTOTYPE_TOURNAMENTS only; HANDS rows with those tournament
        // ids are not touched by this statement.
        DeleteConditionStep<PokerTournamentPrototypeRecord> bulkDeleteQuery = dslContext.deleteFrom(PROTOTYPE_TOURNAMENTS)
                .where(PROTOTYPE_TOURNAMENTS.TOURNAMENT_ID.in(prototypes.stream()
                        .map(PokerTournamentPrototype::getTournamentId)
                        .map(PokerTournamentId::getId)
                        .collect(Collectors.toList())));
        bulkDeleteQuery.execute();
    }

    @Override
    public void clear() {
        // Empties both tables, prototypes first, as two separate statements.
        dslContext.deleteFrom(PROTOTYPE_TOURNAMENTS).execute();
        dslContext.deleteFrom(HANDS).execute();
    }

    private PokerTournamentPrototype convertToPrototype(org.jooq.Record r) {
        // The raw id column is wrapped in the same id type that save unwraps with getId, so ids
        // survive a save and load unchanged.
        PokerTournamentId tournamentId = PokerTournamentId.create(r.get(PROTOTYPE_TOURNAMENTS.TOURNAMENT_ID));

        // Columns map directly onto builder properties; games are not set here.
        return ImmutablePokerTournamentPrototype.builder()
                .tournamentId(tournamentId)
                .gameTag(r.get(PROTOTYPE_TOURNAMENTS.GAME_TAG))
                .databaseName(r.get(PROTOTYPE_TOURNAMENTS.DATABASE_NAME))
                .buyIn(r.get(PROTOTYPE_TOURNAMENTS.BUY_IN))
                .rake(r.get(PROTOTYPE_TOURNAMENTS.TOURNAMENT_RAKE))
                .currency(r.get(PROTOTYPE_TOURNAMENTS.CURRENCY))
                .fullBuyIn(r.get(PROTOTYPE_TOURNAMENTS.FULL_BUY_IN))
                .gameUsername(r.get(PROTOTYPE_TOURNAMENTS.GAME_USERNAME))
                .chipsWon(r.get(PROTOTYPE_TOURNAMENTS.CHIPS_WON))
                .totalChips(r.get(PROTOTYPE_TOURNAMENTS.TOTAL_CHIPS))
                .pokerRoom(r.get(PROTOTYPE_TOURNAMENTS.POKER_ROOM))
                .pokerRoomRegion(r.get(PROTOTYPE_TOURNAMENTS.POKER_ROOM_REGION))
                .gameType(r.get(PROTOTYPE_TOURNAMENTS.GAME_TYPE))
                .startDate(r.get(PROTOTYPE_TOURNAMENTS.START_DATE))
                .endDate(r.get(PROTOTYPE_TOURNAMENTS.END_DATE))
                .timeZone(r.get(PROTOTYPE_TOURNAMENTS.TIME_ZONE))
                .chipsEvAdjustedWinnings(r.get(PROTOTYPE_TOURNAMENTS.EV_ADJUSTED_CHIPS))
                .showdownChips(r.get(PROTOTYPE_TOURNAMENTS.SHOWDOWN))
                .noShowdownChips(r.get(PROTOTYPE_TOURNAMENTS.NO_SHOWDOWN))
                .noShowdownChips(r.get(PROTOTYPE_TOURNAMENTS.NO_SHOWDOWN))
                .isTournamentFinished(r.get(PROTOTYPE_TOURNAMENTS.TOURNAMENT_FINISHED))
                .build();
    }

    private List<Query> convertToFullQuery(PokerTournamentPrototype prototype) {
        // The tournament upsert is built first but appended after the game upserts, so the hands
        // are written before their prototype row within the batch.
        final Query tournamentQuery = convertToTournamentPrototype(prototype);
        final List<Query> newGamesQueries = prototype.getGames()
                .stream()
                .map(this::convertGameToQuery)
                .collect(Collectors.toList());
        newGamesQueries.add(tournamentQuery);
        return newGamesQueries;
    }

    private Query convertToTournamentPrototype(PokerTournamentPrototype tournamentPrototype) {
        // Columns and values pair up by position. Swapping two columns of the same type, such as
        // GAME_TAG and DATABASE_NAME, still compiles but stores each value in the other's column.
        // The one record serves as the SET source for both the insert and the conflict update.
        Record20<String, String, String, BigDecimal, FullBuyIn, Currency, String, Integer, Integer, BigDecimal, PokerRoom, PokerRoomRegion, GameType, Instant, Instant, ZoneId, BigDecimal, Integer, Integer, Boolean> setter = dslContext.newRecord(
                        PROTOTYPE_TOURNAMENTS.TOURNAMENT_ID,
                        PROTOTYPE_TOURNAMENTS.GAME_TAG,
                        PROTOTYPE_TOURNAMENTS.DATABASE_NAME,
                        PROTOTYPE_TOURNAMENTS.BUY_IN,
                        PROTOTYPE_TOURNAMENTS.FULL_BUY_IN,
                        PROTOTYPE_TOURNAMENTS.CURRENCY,
                        PROTOTYPE_TOURNAMENTS.GAME_USERNAME,
                        PROTOTYPE_TOURNAMENTS.CHIPS_WON,
                        PROTOTYPE_TOURNAMENTS.TOTAL_CHIPS,
                        PROTOTYPE_TOURNAMENTS.TOURNAMENT_RAKE,
                        PROTOTYPE_TOURNAMENTS.POKER_ROOM,
                        PROTOTYPE_TOURNAMENTS.POKER_ROOM_REGION,
                        PROTOTYPE_TOURNAMENTS.GAME_TYPE,
                        PROTOTYPE_TOURNAMENTS.START_DATE,
                        PROTOTYPE_TOURNAMENTS.END_DATE,
                        PROTOTYPE_TOURNAMENTS.TIME_ZONE,
                        PROTOTYPE_TOURNAMENTS.EV_ADJUSTED_CHIPS,
                        PROTOTYPE_TOURNAMENTS.SHOWDOWN,
                        PROTOTYPE_TOURNAMENTS.NO_SHOWDOWN,
                        PROTOTYPE_TOURNAMENTS.TOURNAMENT_FINISHED
                )
                .values(
                        tournamentPrototype.getTournamentId().getId(),
                        tournamentPrototype.getGameTag().orElse(""),
                        tournamentPrototype.getDatabaseName(),
                        tournamentPrototype.getBuyIn(),
                        tournamentPrototype.getFullBuyIn(),
                        tournamentPrototype.getCurrency(),
                        tournamentPrototype.getGameUsername(),
                        tournamentPrototype.getChipsWon(),
                        tournamentPrototype.getTotalChips(),
                        tournamentPrototype.getRake(),
                        tournamentPrototype.getPokerRoom(),
                        tournamentPrototype.getPokerRoomRegion(),
                        tournamentPrototype.getGameType(),
                        tournamentPrototype.getStartDate(),
                        tournamentPrototype.getEndDate(),
                        tournamentPrototype.getTimeZone(),
                        tournamentPrototype.getChipsEvAdjustedWinnings(),
                        tournamentPrototype.getShowdownChips(),
                        tournamentPrototype.getNoShowdownChips(),
                        tournamentPrototype.getIsTournamentFinished()
                );

        // Upsert keyed on TOURNAMENT_ID: a new id inserts a row, and an existing id has all twenty
        // columns overwritten with these values.
        return dslContext.insertInto(PROTOTYPE_TOURNAMENTS)
                .set(setter)
                .onConflict(PROTOTYPE_TOURNAMENTS.TOURNAMENT_ID)
                .doUpdate()
                .set(setter);
    }

    private Query convertGameToQuery(PokerTrackerGame trackerGame) {
        final Game game = trackerGame.getGame();
        final Instant gameDate = trackerGame.getGameDate();
        // When the game has no zoned time, its instant is placed in UTC, so each hand stored here
        // has a zoned date.
        final ZonedDateTime zonedGameDate = trackerGame.getZonedDateTime()
                .orElse(trackerGame.getGameDate().atZone(ZoneOffset.UTC));
        final Player.Position heroPosition = trackerGame.getHeroPosition();
        final GameType gameType = trackerGame.getGameType();
        final double initialStackInBB = trackerGame.getInitialEffStackInBB();
        // The game must carry a tournament id, or Optional.get throws NoSuchElementException.
        // Since queries are collected before the batch runs, nothing from that save call is
        // written.
        final String tournamentId = trackerGame.getTournamentId().get().getId();
        // Absent optional values are stored as defaults: winnings 0, all-in adjusted 0, showdown
        // and no-showdown -1, and starred false.
        final Integer winnings = trackerGame.getWinnings().orElse(0);
        // BigDecimal.valueOf goes through Double.toString, so 12.5 is stored as 12.5 rather than
        // as its long binary expansion.
        final BigDecimal allInAdjusted = BigDecimal.valueOf(trackerGame.getAllinAdjustedWinnings().orElse(0d));
        final Integer showdownChips = trackerGame.getShowdownChips().orElse(-1);
        final Integer noShowdownChips = trackerGame.getNoShowdownChips().orElse(-1);
        final Boolean starred = trackerGame.getStarred().orElse(false);

        Record15<String, String, String, Instant, ZonedDateTime, Game, GameType, Double, Player.Position, String, Integer, BigDecimal, Integer, Integer, Boolean> setter = dslContext.newRecord(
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
                PokerGameTable.HANDS.STARRED
        ).values(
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
                starred
        );
        // Upsert keyed on GAME_ID, so a hand saved twice keeps one row holding the latest values.
        return dslContext.insertInto(HANDS)
                .set(setter)
                .onConflict(PokerGameTable.HANDS.GAME_ID)
                .doUpdate()
                .set(setter);
    }

    private PokerTrackerGame convertToDomainGame(org.jooq.Record e) {
        // The joined record holds both prototype and hand columns. Per-tournament values such as
        // rake, buy-in and currency come from the prototype side and are repeated in every game of
        // that tournament.
        final BigDecimal rakeAmount = e.get(PROTOTYPE_TOURNAMENTS.TOURNAMENT_RAKE, BigDecimal.class);
        final BigDecimal buyInAmount = e.get(PROTOTYPE_TOURNAMENTS.BUY_IN);
        final Currency currency = e.get(PROTOTYPE_TOURNAMENTS.CURRENCY, Currency.class);

        // ADJUSTED_CHIPS_WINNINGS must be non-null because doubleValue is called on it; save
        // always writes at least 0. Optional.ofNullable turns only a null into an empty value, so
        // the -1 that save stores for a missing showdown amount comes back as a present -1.
        return ImmutablePokerTrackerGame.builder()
                .gameId(e.get(HANDS.GAME_ID, String.class))
                .gameDate(e.get(HANDS.GAME_DATE, Instant.class))
                .gameTag(e.get(PROTOTYPE_TOURNAMENTS.GAME_TAG, String.class))
                .databaseName(e.get(PROTOTYPE_TOURNAMENTS.DATABASE_NAME, String.class))
                .game(e.get(HANDS.GAME, Game.class))
                .gameType(e.get(HANDS.GAME_TYPE, GameType.class))
                .initialEffStackInBB(e.get(HANDS.EFF_STACK_IN_BB, Integer.class))
                .heroPosition(e.get(HANDS.HERO_POSITION, Player.Position.class))
                .gameBuyIn(buyInAmount)
                .rakeAmount(rakeAmount)
                .currency(currency)
                .tournamentId(PokerTournamentId.create(e.get(PROTOTYPE_TOURNAMENTS.TOURNAMENT_ID, String.class)))
                .winnings(e.get(HANDS.CHIPS_WON, Integer.class))
                .allinAdjustedWinnings(e.get(HANDS.ADJUSTED_CHIPS_WINNINGS, BigDecimal.class).doubleValue())
                .gameSequence(e.get(HANDS.SEQUENCE, String.class))
                .handId(e.get(HANDS.HAND_ID, String.class))
                .gameUsername(e.get(PROTOTYPE_TOURNAMENTS.GAME_USERNAME, String.class))
                .pokerRoom(e.get(PROTOTYPE_TOURNAMENTS.POKER_ROOM))
                .pokerRoomRegion(e.get(PROTOTYPE_TOURNAMENTS.POKER_ROOM_REGION))
                .starred(e.get(HANDS.STARRED, Boolean.class))
                .showdownChips(Optional.ofNullable(e.get(HANDS.SHOWDOWN)))
                .noShowdownChips(Optional.ofNullable(e.get(HANDS.NO_SHOWDOWN)))
                .build();
    }
}
