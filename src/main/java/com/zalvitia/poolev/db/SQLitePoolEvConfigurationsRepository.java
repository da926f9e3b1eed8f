/*
 * Stores EV pool configurations in a database table through jOOQ, one row per multiplier, and
 * reads them back. Saving turns a configuration into a batch of upserts. Lookup fetches the rows
 * matching room, region and buy-in and regroups them into a configuration. When no rows match,
 * lookup builds a configuration from the default prize-pool distribution instead. Deletion works
 * by the same three keys or wipes the table, and every query runs through the injected DSLContext.
 */
package com.zalvitia.poolev.db;

import static com.zalvitia.poolev.db.EvPoolConfigurationTable.EV_POOL;
import static org.jooq.impl.DSL.and;

import com.zalvitia.poolev.data.EvPoolConfiguration;
import com.zalvitia.poolev.data.MultiplierConfiguration;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.spinev.PrizePoolDistributionRepository;
import com.jalviza.spinev.RoomWinningsDistribution;

import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.sql.DataSource;

import org.jooq.DSLContext;
import org.jooq.Query;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SQLitePoolEvConfigurationsRepository implements PoolEvConfigurationsRepository {

    private static final Logger LOG = LoggerFactory.getLogger(SQLitePoolEvConfigurationsRepository.class);

    /**
     * Singleton distribution source, read only by the fallback path of findConfiguration.
     */
    private final PrizePoolDistributionRepository defaultDistributionRepository = PrizePoolDistributionRepository.getInstance();

    @Inject
    DataSource dataSource;
    @Inject
    DSLContext dslContext;

    @Override
    public void save(EvPoolConfiguration configuration) {
        List<Query> queries = toQuery(configuration);

        // All per-multiplier upserts go out as one batch; save only inserts or updates, so stored
        // multipliers absent from this configuration keep their rows.
        dslContext.batch(queries).execute();

    }

    @Override
    public EvPoolConfiguration findConfiguration(PokerRoom room, PokerRoomRegion pokerRoomRegion, FullBuyIn buyIn) {
        Result<Record> record = dslContext.
                select(DSL.asterisk())
                .from(EV_POOL)
                .where(and(EV_POOL.POKER_ROOM.eq(room),
                        EV_POOL.POKER_ROOM_REGION.eq(pokerRoomRegion),
                        EV_POOL.BUY_IN.eq(buyIn.getBuyIn())))
                .fetch();

        // No stored rows: the room's distribution in force now supplies every entry whose buy-ins
        // contain this buy-in, each as a multiplier weighted 1.0; an absent distribution gives a
        // configuration with no multipliers.
        if(record.isEmpty()) {
            // return default configuration based on default distribution
            Optional<RoomWinningsDistribution> roomDistributions = defaultDistributionRepository.findRoomDistributions(room, pokerRoomRegion, Instant.now());

            List<MultiplierConfiguration> configurations = roomDistributions.stream()
                    .flatMap(d -> d.getDistributionEntries().stream())
                    .filter(e -> e.getBuyIns().contains(buyIn.getBuyIn()))
                    .map(e -> MultiplierConfiguration.create(e.
                            getMultiplier(), 1.0)).toList();

            return EvPoolConfiguration.create(room, pokerRoomRegion, buyIn, configurations);
        }

        List<EvPoolConfiguration> evPoolConfigurations = toInstance(record);

        // Rows here are non-empty, so at least one group exists; the query already restricted room
        // and region, and toInstance stamps the first row's room and region on every group, so the
        // filter passes and the first group is returned.
        return evPoolConfigurations
                .stream()
                .filter(config -> config.getPokerRoom().equals(room)
                        && config.getPokerRoomRegion().equals(pokerRoomRegion))
                .findFirst()
                .get();
    }

    @Override
    public void delete(EvPoolConfiguration configuration) {
        // Only the room, region and plain buy-in select rows; the configuration's multiplier list
        // plays no part.
        PokerRoom room = configuration.getPokerRoom();
        PokerRoomRegion region = configuration.getPokerRoomRegion();
        FullBuyIn fullBuyIn = configuration.getFullBuyIn();

        dslContext.deleteFrom(EV_POOL)
                .where(and(EV_POOL.POKER_ROOM.eq(room),
                        EV_POOL.POKER_ROOM_REGION.eq(region),
                        EV_POOL.BUY_IN.eq(fullBuyIn.getBuyIn())))
                .execute();
    }

    @Override
    public void clear() {
        // Removes every row for all rooms, regions and buy-ins.
        dslContext.deleteFrom(EV_POOL).execute();
    }

    /**
     * Requires a non-empty list, since get(0) throws otherwise; room, region and full buy-in come
     * from the first row and are used for every group. Rows are grouped by room text, region name
     * and full buy-in joined into one string, and each group's multiplier and frequency pairs form
     * one configuration; groupingBy's map gives no fixed group order.
     */
    private List<EvPoolConfiguration> toInstance(List<Record> record) {

        PokerRoom pokerRoom = record.get(0).get(EV_POOL.POKER_ROOM);
        PokerRoomRegion pokerRoomRegion = record.get(0).get(EV_POOL.POKER_ROOM_REGION);
        FullBuyIn fullBuyIn = record.get(0).get(EV_POOL.FULL_BUY_IN);

        return record.stream()
                .collect(Collectors.groupingBy(p -> p.get(EV_POOL.POKER_ROOM).getPokerRoom() + p.get(EV_POOL.POKER_ROOM_REGION).name() + p.get(EV_POOL.FULL_BUY_IN)))
                .values()
                .stream()
                .map(records -> records.stream()
                        .map(r -> MultiplierConfiguration.create(r.get(EV_POOL.MULTIPLIER), r.get(EV_POOL.FREQUENCY)))
                        .collect(Collectors.toList()))
                .map(configs -> EvPoolConfiguration.create(pokerRoom, pokerRoomRegion, fullBuyIn, configs))
                .collect(Collectors.toList());
    }

    private List<Query> toQuery(EvPoolConfiguration configuration) {

        PokerRoom room = configuration.getPokerRoom();
        PokerRoomRegion region = configuration.getPokerRoomRegion();
        FullBuyIn fullBuyIn = configuration.getFullBuyIn();
        // A full buy-in without currency is stored as Currency.NONE.
        Currency currency = fullBuyIn.getCurrency().orElse(Currency.NONE);

        // One insert per multiplier; the identifier joins room text, region name, full buy-in and
        // multiplier, so saving an existing multiplier again conflicts on it and only its
        // frequency is overwritten.
        return configuration.getConfigurations()
                .stream()
                .map(c -> dslContext.insertInto(EV_POOL)
                            .set(EV_POOL.IDENTIFIER, room.getPokerRoom() + region.name() + fullBuyIn.getFullBuyIn() + c.getMultiplier())
                            .set(EV_POOL.POKER_ROOM, room)
                            .set(EV_POOL.POKER_ROOM_REGION, region)
                            .set(EV_POOL.BUY_IN, fullBuyIn.getBuyIn())
                            .set(EV_POOL.CURRENCY, currency)
                            .set(EV_POOL.FULL_BUY_IN, fullBuyIn)
                            .set(EV_POOL.MULTIPLIER, c.getMultiplier())
                            .set(EV_POOL.FREQUENCY, c.getWeight())
                            .onConflict(EV_POOL.IDENTIFIER)
                            .doUpdate()
                            .set(EV_POOL.FREQUENCY, c.getWeight()))
                .collect(Collectors.toList());
    }
}
