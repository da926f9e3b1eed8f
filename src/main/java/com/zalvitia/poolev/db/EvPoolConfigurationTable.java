/*
 * Describes the jOOQ table evPool, which holds one row per multiplier of a pool configuration, as
 * typed fields that the SQLite repository uses to build queries and read rows back.
 */
package com.zalvitia.poolev.db;

import com.zalvitia.tournaments.records.BackendDataTypes;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.math.BigDecimal;

import org.jooq.TableField;
import org.jooq.impl.CustomTable;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class EvPoolConfigurationTable extends CustomTable<EvPoolConfigurationRecord> {

    /**
     * The one shared instance; the repository imports it statically, and every query refers to its
     * fields.
     */
    public static final EvPoolConfigurationTable EV_POOL = new EvPoolConfigurationTable();

    /**
     * Upsert key: the repository writes room, region, full buy-in and multiplier joined together
     * here, so each multiplier of a configuration gets its own row.
     */
    public final TableField<EvPoolConfigurationRecord, String> IDENTIFIER = createField(DSL.name("identifier"), SQLDataType.VARCHAR(60));
    public final TableField<EvPoolConfigurationRecord, PokerRoom> POKER_ROOM = createField(DSL.name("pokerRoom"), BackendDataTypes.POKER_ROOM);
    public final TableField<EvPoolConfigurationRecord, BigDecimal> BUY_IN = createField(DSL.name("buyIn"), BackendDataTypes.BIG_DECIMAL);
    public final TableField<EvPoolConfigurationRecord, Currency> CURRENCY = createField(DSL.name("currency"), BackendDataTypes.CURRENCY);
    public final TableField<EvPoolConfigurationRecord, FullBuyIn> FULL_BUY_IN = createField(DSL.name("fullBuyIn"), BackendDataTypes.FULL_BUY_IN);
    public final TableField<EvPoolConfigurationRecord, Integer> MULTIPLIER = createField(DSL.name("multiplier"), SQLDataType.INTEGER);
    /**
     * Holds the weight of a MultiplierConfiguration; when an insert conflicts on the key, only
     * this column is updated.
     */
    public final TableField<EvPoolConfigurationRecord, Double> FREQUENCY = createField(DSL.name("frequency"), SQLDataType.DOUBLE);
    public final TableField<EvPoolConfigurationRecord, PokerRoomRegion> POKER_ROOM_REGION = createField(DSL.name("pokerRoomRegion"), BackendDataTypes.POKER_ROOM_REGION);

    protected EvPoolConfigurationTable() {
        super(DSL.name("evPool"));
    }

    @Override
    public Class<? extends EvPoolConfigurationRecord> getRecordType() {
        return EvPoolConfigurationRecord.class;
    }
}
