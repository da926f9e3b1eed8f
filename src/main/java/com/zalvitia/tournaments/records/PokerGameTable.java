/*
 * Describes the hands table for jOOQ, with one typed field for each column. createField attaches
 * the BackendDataTypes converters, so values come back as domain objects such as Game, Instant and
 * Player.Position. getRecordType makes jOOQ build PokerGameRecord rows, and each of those binds to
 * the HANDS singleton.
 */
package com.zalvitia.tournaments.records;

import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.GameType;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZonedDateTime;

import org.jooq.TableField;
import org.jooq.impl.CustomTable;
import org.jooq.impl.SQLDataType;

import static com.zalvitia.tournaments.records.BackendDataTypes.BIG_DECIMAL;
import static com.zalvitia.tournaments.records.BackendDataTypes.INSTANT;
import static com.zalvitia.tournaments.records.BackendDataTypes.POSITION;
import static com.zalvitia.tournaments.records.BackendDataTypes.ZONED_DATE_TIME;
import static org.jooq.impl.DSL.name;

public class PokerGameTable extends CustomTable<PokerGameRecord> {

    /**
     * Shared instance that PokerGameRecord passes to CustomRecord; the field declarations below
     * run while this instance is being constructed.
     */
    public final static PokerGameTable HANDS = new PokerGameTable();

    public final TableField<PokerGameRecord, String> GAME_ID = createField(name("gameId"), SQLDataType.VARCHAR);
    public final TableField<PokerGameRecord, String> TOURNAMENT_ID = createField(name("tournamentId"), SQLDataType.VARCHAR);
    public final TableField<PokerGameRecord, String> HAND_ID = createField(name("handId"), SQLDataType.VARCHAR);
    /**
     * gameDate is held as epoch seconds and reads as Instant.MIN when null, while zonedGameDate is
     * stored as ISO text that keeps its zone.
     */
    public final TableField<PokerGameRecord, Instant> GAME_DATE = createField(name("gameDate"), INSTANT);
    public final TableField<PokerGameRecord, ZonedDateTime> ZONED_GAME_DATE = createField(name("zonedGameDate"), ZONED_DATE_TIME);
    public final TableField<PokerGameRecord, Game> GAME = createField(name("game"), BackendDataTypes.GAME);
    public final TableField<PokerGameRecord, GameType> GAME_TYPE = createField(name("gameType"), BackendDataTypes.GAME_TYPE);
    public final TableField<PokerGameRecord, Double> EFF_STACK_IN_BB = createField(name("effStackInBB"), SQLDataType.DOUBLE);
    public final TableField<PokerGameRecord, Player.Position> HERO_POSITION = createField(name("heroPosition"), POSITION);
    public final TableField<PokerGameRecord, String> SEQUENCE = createField(name("sequence"), SQLDataType.VARCHAR);
    public final TableField<PokerGameRecord, Integer> CHIPS_WON = createField(name("chipsWon"), SQLDataType.INTEGER);
    /**
     * Read through the two-decimal converter, so a null column becomes zero and values are rounded
     * with HALF_DOWN.
     */
    public final TableField<PokerGameRecord, BigDecimal> ADJUSTED_CHIPS_WINNINGS = createField(name("adjustedChipsWinnings"), BIG_DECIMAL);
    public final TableField<PokerGameRecord, Integer> SHOWDOWN = createField(name("showdown"), SQLDataType.INTEGER);
    public final TableField<PokerGameRecord, Integer> NO_SHOWDOWN = createField(name("noShowdown"), SQLDataType.INTEGER);
    public final TableField<PokerGameRecord, Boolean> STARRED = createField(name("starred"), SQLDataType.BOOLEAN);


    protected PokerGameTable() {
        // The SQL table name is hands, and the names given to createField above are used as its
        // column names.
        super(name("hands"));
    }

    @Override
    public Class<? extends PokerGameRecord> getRecordType() {
        return PokerGameRecord.class;
    }
}
