/*
 * Describes the prototype_tournament table for jOOQ, with one typed field for each column. The
 * BackendDataTypes converters turn text, double and epoch columns into buy-in, currency, room,
 * region, game type, zone and money values. PokerTournamentPrototypeRecord binds to the
 * PROTOTYPE_TOURNAMENTS singleton, and getRecordType tells jOOQ to build that record class for
 * fetched rows.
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
import org.jooq.impl.SQLDataType;

import static com.zalvitia.tournaments.records.BackendDataTypes.BIG_DECIMAL;
import static com.zalvitia.tournaments.records.BackendDataTypes.INSTANT;
import static com.zalvitia.tournaments.records.BackendDataTypes.TIME_ZONE_ID;
import static org.jooq.impl.DSL.name;

public class PokerTournamentPrototypeTable extends CustomTable<PokerTournamentPrototypeRecord> {

    public final static PokerTournamentPrototypeTable PROTOTYPE_TOURNAMENTS = new PokerTournamentPrototypeTable();

    /**
     * Same column name and type as TOURNAMENT_ID in PokerGameTable.
     */
    public final TableField<PokerTournamentPrototypeRecord, String> TOURNAMENT_ID = createField(name("tournamentId"), SQLDataType.VARCHAR);
    public final TableField<PokerTournamentPrototypeRecord, String> GAME_TAG = createField(name("gameTag"), SQLDataType.VARCHAR);
    public final TableField<PokerTournamentPrototypeRecord, String> DATABASE_NAME = createField(name("databaseName"), SQLDataType.VARCHAR);
    /**
     * buyIn is a rounded two-decimal amount, while fullBuyIn holds a structured value that is
     * parsed from and written as text.
     */
    public final TableField<PokerTournamentPrototypeRecord, BigDecimal> BUY_IN = createField(name("buyIn"), BIG_DECIMAL);
    public final TableField<PokerTournamentPrototypeRecord, FullBuyIn> FULL_BUY_IN = createField(name("fullBuyIn"), BackendDataTypes.FULL_BUY_IN);
    public final TableField<PokerTournamentPrototypeRecord, Currency> CURRENCY = createField(name("currency"), BackendDataTypes.CURRENCY);
    public final TableField<PokerTournamentPrototypeRecord, String> GAME_USERNAME = createField(name("gameUsername"), SQLDataType.VARCHAR);
    public final TableField<PokerTournamentPrototypeRecord, Integer> CHIPS_WON = createField(name("chipsWon"), SQLDataType.INTEGER);
    public final TableField<PokerTournamentPrototypeRecord, Integer> TOTAL_CHIPS = createField(name("totalChips"), SQLDataType.INTEGER);
    /**
     * Like the other BIG_DECIMAL fields, a null rake reads as zero and values keep two decimals
     * with HALF_DOWN rounding.
     */
    public final TableField<PokerTournamentPrototypeRecord, BigDecimal> TOURNAMENT_RAKE = createField(name("tournamentRake"), BIG_DECIMAL);
    public final TableField<PokerTournamentPrototypeRecord, PokerRoom> POKER_ROOM = createField(name("pokerRoom"), BackendDataTypes.POKER_ROOM);
    public final TableField<PokerTournamentPrototypeRecord, GameType> GAME_TYPE = createField(name("gameType"), BackendDataTypes.GAME_TYPE);
    /**
     * Both dates are stored as epoch seconds without the fraction of a second, and a missing date
     * shows up as Instant.MIN rather than null.
     */
    public final TableField<PokerTournamentPrototypeRecord, Instant> START_DATE = createField(name("startDate"), INSTANT);
    public final TableField<PokerTournamentPrototypeRecord, Instant> END_DATE = createField(name("endDate"), INSTANT);
    /**
     * The column is named timezone in lower case, unlike the camel-case names around it, and holds
     * a ZoneId's ID string.
     */
    public final TableField<PokerTournamentPrototypeRecord, ZoneId> TIME_ZONE = createField(name("timezone"), TIME_ZONE_ID);
    /**
     * The Java name differs from the column name chipsEvAdjustedWinnings, so any hand-written SQL
     * must use the column name.
     */
    public final TableField<PokerTournamentPrototypeRecord, BigDecimal> EV_ADJUSTED_CHIPS = createField(name("chipsEvAdjustedWinnings"), BIG_DECIMAL);
    public final TableField<PokerTournamentPrototypeRecord, Integer> SHOWDOWN = createField(name("showdown"), SQLDataType.INTEGER);
    public final TableField<PokerTournamentPrototypeRecord, Integer> NO_SHOWDOWN = createField(name("noShowdown"), SQLDataType.INTEGER);
    public final TableField<PokerTournamentPrototypeRecord, Boolean> TOURNAMENT_FINISHED = createField(name("tournamentFinished"), SQLDataType.BOOLEAN);
    /**
     * Stored as the enum constant name, so renaming a PokerRoomRegion constant stops existing rows
     * from being read.
     */
    public final TableField<PokerTournamentPrototypeRecord, PokerRoomRegion> POKER_ROOM_REGION = createField(name("pokerRoomRegion"), BackendDataTypes.POKER_ROOM_REGION);

    protected PokerTournamentPrototypeTable() {
        super(name("prototype_tournament"));
    }

    @Override
    public Class<? extends PokerTournamentPrototypeRecord> getRecordType() {
        return PokerTournamentPrototypeRecord.class;
    }

}
