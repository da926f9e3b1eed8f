/*
 * Describes the SQL table "tournaments" to jOOQ, so that queries can be built against it and
 * results read as PokerTournamentRecord rows with typed columns. A single shared instance,
 * TOURNAMENTS, holds one TableField per column. Each field is created on that instance while it is
 * being constructed, after the superclass has set the table name. Plain columns use jOOQ's
 * built-in SQL types. Money, enum-like, time and buy-in columns use types from BackendDataTypes,
 * which map to the Java types shown in each field's signature.
 */
package com.zalvitia.tournaments.records;

import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;

import org.jooq.TableField;
import org.jooq.impl.CustomTable;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class PokerTournamentTable extends CustomTable<PokerTournamentRecord> {

    /**
     * Shared instance for building queries. The constructor is protected, so code outside this
     * package and its subclasses reaches the table through this constant.
     */
    public static final PokerTournamentTable TOURNAMENTS = new PokerTournamentTable();

    /**
     * Field initializers run in declaration order right after the super call, so the order of
     * these declarations is the order in which columns are registered on the table.
     */
    public final TableField<PokerTournamentRecord, Integer> ID =
            createField(DSL.name("id"), SQLDataType.INTEGER);

    /**
     * DSL.name builds a quoted name by default, so camel-case column names such as tournamentId
     * are matched exactly as written here.
     */
    public final TableField<PokerTournamentRecord, String> TOURNAMENT_ID =
            createField(DSL.name("tournamentId"), SQLDataType.VARCHAR);

    public final TableField<PokerTournamentRecord, String> GAME_TAG =
            createField(DSL.name("gameTag"), SQLDataType.VARCHAR);

    public final TableField<PokerTournamentRecord, String> DATABASE_NAME =
            createField(DSL.name("databaseName"), SQLDataType.VARCHAR);

    public final TableField<PokerTournamentRecord, BigDecimal> BUY_IN =
            createField(DSL.name("buyIn"), BackendDataTypes.BIG_DECIMAL);

    public final TableField<PokerTournamentRecord, FullBuyIn> FULL_BUY_IN =
        createField(DSL.name("fullBuyIn"), BackendDataTypes.FULL_BUY_IN);

    public final TableField<PokerTournamentRecord, Currency> CURRENCY =
            createField(DSL.name("currency"), BackendDataTypes.CURRENCY);

    public final TableField<PokerTournamentRecord, String> GAME_USERNAME =
            createField(DSL.name("gameUsername"), SQLDataType.VARCHAR);

    public final TableField<PokerTournamentRecord, Integer> CHIPS_WON =
            createField(DSL.name("chipsWon"), SQLDataType.INTEGER);

    public final TableField<PokerTournamentRecord, BigDecimal> ADJUSTED_CHIPS_WINNINGS =
            createField(DSL.name("adjustedChipsWinnings"), BackendDataTypes.BIG_DECIMAL);

    public final TableField<PokerTournamentRecord, BigDecimal> CASH_WON =
            createField(DSL.name("cashWon"), BackendDataTypes.BIG_DECIMAL);

    public final TableField<PokerTournamentRecord, Integer> INITIAL_CHIPS =
            createField(DSL.name("initialChips"), SQLDataType.INTEGER);

    public final TableField<PokerTournamentRecord, BigDecimal> TOURNAMENT_RAKE =
            createField(DSL.name("tournamentRake"),BackendDataTypes.BIG_DECIMAL);

    public final TableField<PokerTournamentRecord, PokerRoom> POKER_ROOM =
            createField(DSL.name("pokerRoom"),BackendDataTypes.POKER_ROOM);

    public final TableField<PokerTournamentRecord, BigDecimal> PRIZE_POOL =
            createField(DSL.name("prizePool"),BackendDataTypes.BIG_DECIMAL);

    public final TableField<PokerTournamentRecord, Instant> START_DATE =
            createField(DSL.name("startDate"),BackendDataTypes.INSTANT);

    public final TableField<PokerTournamentRecord, Instant> END_DATE =
            createField(DSL.name("endDate"),BackendDataTypes.INSTANT);

    /**
     * The Java name differs from the column: this maps heroFinishPlace, and it is held as text
     * rather than as a number.
     */
    public final TableField<PokerTournamentRecord, String> HERO_FINISH =
            createField(DSL.name("heroFinishPlace"),SQLDataType.VARCHAR);

    public final TableField<PokerTournamentRecord, GameType> GAME_TYPE =
            createField(DSL.name("gameType"), BackendDataTypes.GAME_TYPE);

    /**
     * The column name is all lowercase, "timezone", and its values are read as ZoneId through a
     * custom type.
     */
    public final TableField<PokerTournamentRecord, ZoneId> TIME_ZONE =
            createField(DSL.name("timezone"), BackendDataTypes.TIME_ZONE_ID);

    /**
     * Maps the column gameDurationInSeconds as BIGINT, so its values arrive as Long.
     */
    public final TableField<PokerTournamentRecord, Long> DURATION_IN_SECONDS =
            createField(DSL.name("gameDurationInSeconds"), SQLDataType.BIGINT);

    /**
     * Backed by the column wasGameAbandoned, not by a name derived from the constant.
     */
    public final TableField<PokerTournamentRecord, Boolean> WAS_TOURNAMENT_ABANDONED =
            createField(DSL.name("wasGameAbandoned"), SQLDataType.BOOLEAN);

    public final TableField<PokerTournamentRecord, BigDecimal> SPIN_EV=
            createField(DSL.name("spinEv"), BackendDataTypes.BIG_DECIMAL);

    public final TableField<PokerTournamentRecord, Integer> SHOWDOWN=
            createField(DSL.name("showdown"), SQLDataType.INTEGER);

    public final TableField<PokerTournamentRecord, Integer> NO_SHOWDOWN=
            createField(DSL.name("noShowdown"), SQLDataType.INTEGER);

    public final TableField<PokerTournamentRecord, BigDecimal> POOL_EV=
            createField(DSL.name("poolEv"), BackendDataTypes.BIG_DECIMAL);

    public final TableField<PokerTournamentRecord, Boolean> WAS_TOURNAMENT_SENT=
            createField(DSL.name("wasTournamentSent"), SQLDataType.BOOLEAN);

    public final TableField<PokerTournamentRecord, PokerRoomRegion> POKER_ROOM_REGION=
            createField(DSL.name("pokerRoomRegion"), BackendDataTypes.POKER_ROOM_REGION);

    /**
     * Start time is kept here as plain text, separate from the Instant held in START_DATE.
     */
    public final TableField<PokerTournamentRecord,String> START_TIME=
            createField(DSL.name("startTime"),SQLDataType.VARCHAR);

    /**
     * Passing only a name gives a table with no schema qualifier. Its fields are attached
     * afterwards by the initializers above.
     */
    protected PokerTournamentTable() {
        super(DSL.name("tournaments"));
    }

    @Override
    public Class<? extends PokerTournamentRecord> getRecordType() {
        return PokerTournamentRecord.class;
    }
}
