/*
 * Immutable value holding a poker room, its region, a full buy-in and a list of per-multiplier
 * weight entries. The Immutables processor generates ImmutableEvPoolConfiguration, and Jackson
 * uses that class for both writing and reading. Edits never mutate: modifyWeight rebuilds the
 * entry list and returns a new instance through copy. The query methods derive a single weight, a
 * weight map and a descending index from that same list.
 */
package com.zalvitia.poolev.data;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableEvPoolConfiguration.class)
@JsonDeserialize(as = ImmutableEvPoolConfiguration.class)
public abstract class EvPoolConfiguration {
  /**
   * copyOf returns this same object when it is already an ImmutableEvPoolConfiguration, so callers
   * get access to the generated with-methods without an extra allocation.
   */
  public ImmutableEvPoolConfiguration copy() {
    return ImmutableEvPoolConfiguration.copyOf(this);
  }

  /**
   * The region is taken from room.getDefaultRegion(), and all three required builder fields are
   * set here, so build cannot fail for missing attributes.
   */
  public static EvPoolConfiguration create(
      PokerRoom room, FullBuyIn buyIn, List<MultiplierConfiguration> configurations) {
    return ImmutableEvPoolConfiguration.builder()
        .pokerRoom(room)
        .pokerRoomRegion(room.getDefaultRegion())
        .fullBuyIn(buyIn)
        .configurations(configurations)
        .build();
  }

  public static EvPoolConfiguration create(
      PokerRoom room,
      PokerRoomRegion region,
      FullBuyIn buyIn,
      List<MultiplierConfiguration> configurations) {
    return ImmutableEvPoolConfiguration.builder()
        .pokerRoom(room)
        .pokerRoomRegion(region)
        .fullBuyIn(buyIn)
        .configurations(configurations)
        .build();
  }

  /**
   * Swaps the weight of every entry whose multiplier matches and keeps list order. Example:
   * [(2,0.5),(5,0.1)] with modifyWeight(5,0.3) gives [(2,0.5),(5,0.3)]. When nothing matches, a
   * new equal instance is still returned, because the fresh list fails the reference check in
   * withConfigurations.
   */
  public EvPoolConfiguration modifyWeight(int multiplier, double newWeight) {
    var newEntries =
        getConfigurations().stream()
            .map(
                c -> {
                  if (c.getMultiplier() == multiplier) {
                    return MultiplierConfiguration.create(multiplier, newWeight);
                  }
                  return c;
                })
            .toList();
    return this.copy().withConfigurations(newEntries);
  }

  public abstract PokerRoom getPokerRoom();

  public abstract PokerRoomRegion getPokerRoomRegion();

  public abstract FullBuyIn getFullBuyIn();

  public abstract List<MultiplierConfiguration> getConfigurations();

  /**
   * Only the first matching entry counts. Duplicates are ignored, and an unknown multiplier yields
   * an empty Optional.
   */
  public Optional<Double> getMultiplierWeight(int multiplier) {
    return getConfigurations().stream()
        .filter(c -> c.getMultiplier() == multiplier)
        .map(MultiplierConfiguration::getWeight)
        .findFirst();
  }

  /**
   * Collectors.toMap throws IllegalStateException when two entries share a multiplier, unlike
   * getMultiplierWeight.
   */
  public Map<Integer, Double> getWeights() {
    return getConfigurations().stream()
        .collect(
            Collectors.toMap(MultiplierConfiguration::getMultiplier, MultiplierConfiguration::getWeight));
  }

  /**
   * Keys are positions after sorting by multiplier, largest first. Example: multipliers [2,10,5]
   * give {0:10, 1:5, 2:2}. Equal multipliers keep their list order.
   */
  public Map<Integer, MultiplierConfiguration> getIndexedConfigurations() {
    var sorted =
        getConfigurations().stream()
            .sorted((c1, c2) -> Integer.compare(c2.getMultiplier(), c1.getMultiplier()))
            .toList();

    Map<Integer, MultiplierConfiguration> results = new HashMap<>();
    IntStream.range(0, sorted.size()).forEach(i -> results.put(i, sorted.get(i)));

    return results;
  }
}
