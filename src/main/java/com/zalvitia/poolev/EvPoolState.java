/*
 * Describes the EV pool panel state as an Immutables value class, from which ImmutableEvPoolState
 * is generated with its builder, copyOf and with-methods. Defaults supply six rooms, no regions,
 * the UNKNOWN region and no buy-ins, and the Optional fields start empty. Multiplier edits go into
 * the configuration, while the original configuration holds the last one loaded or saved.
 */
package com.zalvitia.poolev;

import com.zalvitia.poolev.data.EvPoolConfiguration;
import com.zalvitia.poolev.data.MultiplierConfiguration;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Serial.Structural
@Value.Immutable
public abstract class EvPoolState implements Serializable {

    /**
     * Returns the state as ImmutableEvPoolState so that with-methods can be chained; Immutables
     * returns the same instance when it already is one.
     */
    public ImmutableEvPoolState copy() {
        return ImmutableEvPoolState.copyOf(this);
    }

    /**
     * Builds a state that holds only the defaults, with every Optional empty.
     */
    public static EvPoolState init() {
        return ImmutableEvPoolState.builder().build();
    }

    @Value.Default
    public List<PokerRoom> getAvailableRooms(){
        return List.of(PokerRoom.GG_POKER, PokerRoom.WINAMAX, PokerRoom.PARTY_POKER, PokerRoom.POKER_STARS, PokerRoom.IPOKER, PokerRoom.BETCLIC);
    }

    @Value.Default
    public List<PokerRoomRegion> getAvailableRegions(){
        return List.of();
    }

    @Value.Default
    public PokerRoomRegion getSelectedRoomRegion(){
        return PokerRoomRegion.UNKNOWN;
    }

    @Value.Default
    public List<FullBuyIn> getAvailableBuyIns(){
        return List.of();
    }

    public abstract Optional<PokerRoom> getSelectedRoom();
    public abstract Optional<FullBuyIn> getSelectedFullBuyIn();
    public abstract Optional<EvPoolConfiguration> getOriginalConfiguration();
    public abstract Optional<EvPoolConfiguration> getConfiguration();
    public abstract Optional<Double> getEffRake();

    public boolean isConfigurationModified(){
        // Returns true only when an edited configuration exists and differs from the original. For
        // example, an absent original with a present configuration gives true, while an absent
        // configuration gives false even when an original exists.
        return !(getConfiguration().equals(getOriginalConfiguration())) && getConfiguration().isPresent();
    }



    public EvPoolState modifyConfiguration(MultiplierConfiguration entry) {
        // Edits start from the current configuration and fall back to the original when nothing
        // has been edited yet; if both are absent, the state is returned unchanged.
        var configuration = getConfiguration().isEmpty() ? getOriginalConfiguration() : getConfiguration();
        if (configuration.isEmpty()) {
            return this;
        }

        // The original configuration is left untouched, so isConfigurationModified compares the
        // edited result against it.
        EvPoolConfiguration newConfiguration = configuration.get().modifyWeight(entry.getMultiplier(), entry.getWeight());

        return copy().withConfiguration(newConfiguration);
    }
}
