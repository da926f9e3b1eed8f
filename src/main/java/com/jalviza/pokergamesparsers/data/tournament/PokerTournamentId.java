/*
 * Wraps a tournament identifier string in an Immutables value type that Jackson reads and writes
 * through the generated ImmutablePokerTournamentId. create builds an instance from a raw string.
 */
package com.jalviza.pokergamesparsers.data.tournament;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@JsonSerialize(as = ImmutablePokerTournamentId.class)
@JsonDeserialize(as = ImmutablePokerTournamentId.class)
@Value.Immutable
@Serial.Structural
@Value.Style(forceJacksonPropertyNames = false)
public abstract class PokerTournamentId {

    public abstract String getId();

    public static PokerTournamentId create(String id) {
        return ImmutablePokerTournamentId.builder()
                .id(id)
                .build();
    }

    @Override
    public String toString() {
        // Returns the bare id rather than the generated field listing, so the value prints as the
        // raw identifier.
        return getId();
    }

}
