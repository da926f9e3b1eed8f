/*
 * Keeps one range per player as an immutable, serializable list of player/range entries. Factories
 * build it from a map, from a game's players with full or random ranges, or from ip and oop weight
 * arrays stored under the ids "ip" and "oop". Changes never mutate anything: addAction and
 * flipColours return a new Ranges with each entry transformed. Lookups scan the entry list, either
 * by exact PlayerId or, for the ip/oop accessors, by case-insensitive id text.
 */
package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.annotations.VisibleForTesting;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.strategy.common.CommonFullStrategyAction;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableRanges.class)
@JsonDeserialize(as = ImmutableRanges.class)
public abstract class Ranges {
    @Value.Immutable
    @Serial.Structural
    @Value.Style(forceJacksonPropertyNames = false)
    @JsonSerialize(as = ImmutableRangeEntry.class)
    @JsonDeserialize(as = ImmutableRangeEntry.class)
    public static abstract class RangeEntry {
        public abstract PlayerId getPlayerId();

        public abstract Range getRange();

        public static RangeEntry with(PlayerId playerId, Range range) {
            return ImmutableRangeEntry.builder()
                    .playerId(playerId)
                    .range(range)
                    .build();
        }
    }

    public abstract List<RangeEntry> getEntries();

    /**
     * Entries follow the map's iteration order, which for the Map.of used by the ip/oop factories
     * is unspecified, so callers should look ranges up by id, never by position.
     */
    public static Ranges create(Map<PlayerId, Range> map) {
        return ImmutableRanges.builder()
                .entries(map.entrySet().stream()
                        .map(e -> RangeEntry.with(e.getKey(), e.getValue()))
                        .collect(Collectors.toList()))
                .build();
    }

    /**
     * Every player starts from Range.full(), the same seed value RangeReducer folds action ranges
     * into.
     */
    public static Ranges fullRangeForAllPlayers(Game game) {
        return ImmutableRanges.builder()
                .entries(game.getPlayers().stream()
                        .map(e -> RangeEntry.with(e.getPlayerId(), Range.full()))
                        .collect(Collectors.toList()))
                .build();
    }

    @VisibleForTesting
    public static Ranges randomRangeForAllPlayers(Game game) {
        // One unseeded array of values in [0, 1) is drawn once and handed to every player, so all
        // players get ranges built from identical weights, different on each run.
        float[] randomFloatArray = new float[1326];
        Random random = new Random();
        for (int i = 0; i < 1326; i++) {
            randomFloatArray[i] = random.nextFloat();
        }

        return ImmutableRanges.builder()
                .entries(game.getPlayers().stream()
                        .map(e -> RangeEntry.with(e.getPlayerId(), Range.create(randomFloatArray)))
                        .collect(Collectors.toList()))
                .build();
    }

    /**
     * Keys "ip" and "oop" are exactly the ids getIpRange and getOopRange search for.
     */
    public static Ranges create(float[] ipRange, float[] oopRange) {
        return create(
                Map.of(
                        PlayerId.of("ip"), Range.create(ipRange),
                        PlayerId.of("oop"), Range.create(oopRange)
                )
        );
    }

    public static Ranges create(List<Float> ipRange, List<Float> oopRange) {
        return create(
                Map.of(
                        PlayerId.of("ip"), Range.create(ipRange),
                        PlayerId.of("oop"), Range.create(oopRange)
                )
        );
    }

    /**
     * Narrows a single player's range by multiplying it with the action's per-hand suggested
     * ratios.
     */
    public Ranges addAction(PlayerId playerId, CommonFullStrategyAction action) {
        return ImmutableRanges.builder()
                .entries(getEntries().stream()
                        .map(e -> {
                            PlayerId id = e.getPlayerId();
                            // Only the matching entry is replaced; all other entries pass through
                            // unchanged, and if no entry matches, the result holds the same
                            // entries as before.
                            if (id.equals(playerId)) {
                                // The float ratios are widened to double because Range.multiply is
                                // called here with a double array.
                                float[] suggestedRatio = action.getSuggestedRatio();

                                // Convert to double array
                                double[] doublesSuggestedRatios = IntStream.range(0, suggestedRatio.length)
                                        .mapToDouble(i -> (double) suggestedRatio[i])
                                        .toArray();

                                Range range = e.getRange();
                                return RangeEntry.with(playerId, range.multiply(doublesSuggestedRatios));
                            }
                            return e;
                        })
                        .collect(Collectors.toList()))
                .build()
                ;
    }

    @JsonIgnore
    public boolean isEmpty() {
        return getEntries().isEmpty();
    }

    public Ranges flipColours(ColourReplacements colourReplacements) {
        return ImmutableRanges.builder()
                .entries(getEntries().stream()
                        .map(e -> RangeEntry.with(e.getPlayerId(), e.getRange().flipColours(colourReplacements)))
                        .collect(Collectors.toList()))
                .build();
    }

    @JsonIgnore
    public Range getIpRange() {
        // Matches "ip" ignoring case, and throws NoSuchElementException when no entry has that id.
        return getEntries().stream()
                .filter(e -> e.getPlayerId().getId().equalsIgnoreCase("ip"))
                .findAny()
                .map(e -> e.getRange())
                .orElseThrow();
    }

    @JsonIgnore
    public Range getOopRange() {
        return getEntries().stream()
                .filter(e -> e.getPlayerId().getId().equalsIgnoreCase("oop"))
                .findAny()
                .map(e -> e.getRange())
                .orElseThrow();
    }

    /**
     * Unlike the ip/oop accessors, compares the whole PlayerId with equals and returns empty
     * instead of throwing.
     */
    public Optional<Range> getRange(PlayerId of) {
        return getEntries().stream()
                .filter(e -> e.getPlayerId().equals(of))
                .findAny()
                .map(e -> e.getRange());
    }
}
