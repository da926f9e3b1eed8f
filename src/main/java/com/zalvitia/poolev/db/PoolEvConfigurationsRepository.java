/*
 * Stores EV pool configurations keyed by poker room, region and buy-in; findConfiguration looks
 * one up by that key, and delete removes a configuration by the same key.
 */
package com.zalvitia.poolev.db;

import com.zalvitia.poolev.data.EvPoolConfiguration;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

public interface PoolEvConfigurationsRepository {

    void save(EvPoolConfiguration configuration);
    EvPoolConfiguration findConfiguration(PokerRoom room, PokerRoomRegion pokerRoomRegion, FullBuyIn buyIn);
    void delete(EvPoolConfiguration configuration);
    void clear();
}
