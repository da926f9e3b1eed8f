/*
 * Holds the user's settings as an immutable value generated by the Immutables library; each getter
 * marked @Value.Default supplies the value used when a builder or deserializer leaves that
 * property unset, so init() yields a fully defaulted instance. Changes never mutate an instance:
 * callers copy into the generated ImmutableSettingsState and use its with-methods, each of which
 * returns a new object. setRegion applies that pattern to pick which room's region field changes.
 */
package com.zalvitia.settings;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zalvitia.logging.data.LogSendingState;
import com.zalvitia.settings.data.GGPokerRegionType;
import com.zalvitia.settings.data.IPokerRegionType;
import com.zalvitia.settings.data.InfoBoxType;
import com.zalvitia.settings.data.PartyPokerRegionType;
import com.zalvitia.settings.data.PokerStarsRegionType;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Serial.Structural
@Value.Immutable
public abstract class SettingsState {

    /**
     * Exposes the generated with-methods, which the abstract type does not declare.
     */
    public ImmutableSettingsState copy() {
        return ImmutableSettingsState.copyOf(this);
    }

    public static SettingsState init() {
        return ImmutableSettingsState.builder().build();
    }

    @Value.Default
    public InfoBoxType getInfoBoxType() {
        return InfoBoxType.VERTICAL;
    }

    @Value.Default
    public GGPokerRegionType getGGPokerRegionType() {
        return GGPokerRegionType.DEFAULT;
    }

    @Value.Default
    public PokerStarsRegionType getPokerStarsRegionType() {
        return PokerStarsRegionType.DEFAULT;
    }

    @Value.Default
    public IPokerRegionType getIPokerRegionType() {
        return IPokerRegionType.DEFAULT;
    }

    @Value.Default
    public PartyPokerRegionType getPartyPokerRegionType() {
        return PartyPokerRegionType.DEFAULT;
    }

    /**
     * JsonIgnore keeps this non-getter method out of Jackson's property mapping.
     */
    @JsonIgnore
    public SettingsState setRegion(PokerRoom pokerRoom, PokerRoomRegion region) {
        // Only PokerStars, iPoker and PartyPoker are routed; GGPoker or any other room returns
        // this unchanged. For POKER_STARS, the region's string is mapped through
        // PokerStarsRegionType.getValue and only that field differs in the returned copy.
        if (pokerRoom.equals(PokerRoom.POKER_STARS)) {
            return copy().withPokerStarsRegionType(PokerStarsRegionType.getValue(region.getPokerRoomRegion()));
        }
        if (pokerRoom.equals(PokerRoom.IPOKER)) {
            return copy().withIPokerRegionType(IPokerRegionType.getValue(region.getPokerRoomRegion()));
        }
        if (pokerRoom.equals(PokerRoom.PARTY_POKER)) {
            return copy().withPartyPokerRegionType(PartyPokerRegionType.getValue(region.getPokerRoomRegion()));
        }
        return this;
    }

    @Value.Default
    public boolean getShowNetWon() {
        return true;
    }

    @Value.Default
    public boolean getShowSpinEV() {
        return true;
    }

    @Value.Default
    public boolean getShowRakeBack() {
        return true;
    }

    @Value.Default
    public boolean getShowRake() {
        return true;
    }

    @Value.Default
    public boolean getShowPoolEV() {
        return true;
    }

    @Value.Default
    public boolean getShowPoolEVPlusRB() {
        return true;
    }

    @Value.Default
    public boolean getShowPoolEVPlusRBPerHour() {
        return true;
    }

    @Value.Default
    public boolean getShowSpinEVPlusRB() {
        return true;
    }

    @Value.Default
    public boolean getShowSpinEVPlusRBPerHour() {
        return true;
    }

    @Value.Default
    public boolean getShowDaysPlayed() {
        return true;
    }

    /**
     * Evaluated when an instance is built without this value, so each such instance gets a fresh
     * date three months back.
     */
    @Value.Default
    public Instant getHHFilesRequestStartDate() {
        // The local wall-clock time is read as if it were UTC when converted to an Instant.
        return LocalDateTime
                .now()
                .minus(3, ChronoUnit.MONTHS)
                .toInstant(ZoneOffset.UTC);
    }

    /**
     * Boxed Boolean rather than boolean, defaulting to FALSE.
     */
    @Value.Default
    public Boolean getCalculatingPoolEvs() {
        return Boolean.FALSE;
    }

    @Value.Default
    public LogSendingState getLogSendingState() {
        return LogSendingState.FINISHED;
    }
}
