/*
 * Holds an immutable, JSON-serializable set of weights for a poker room's prize multipliers at one
 * buy-in, and builds such sets from the room's prize distribution. The factory methods that take a
 * list sort it from highest to lowest multiplier. The fill variants first merge the caller's
 * entries with room defaults, and the caller's weight wins for any multiplier both contain.
 * Defaults come from the shared PrizePoolDistributionRepository instance, looked up by room and
 * timestamp: the top multipliers get room-specific weights and all others get 1.0. Changes go
 * through modifyWeight or the generated with-methods, which return new instances.
 */
package com.jalviza.spinev.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.spinev.PrizePoolDistributionRepository;
import com.jalviza.spinev.RoomWinningsDistribution;
import com.jalviza.spinev.WinningsDistributionEntry;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

/**
 * Immutables generates ImmutableEvPoolConfiguration from the abstract getters, and Jackson reads
 * and writes that generated type, so getters marked JsonIgnore stay out of the JSON.
 */
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@Serial.Structural
@JsonSerialize(as = ImmutableEvPoolConfiguration.class)
@JsonDeserialize(as = ImmutableEvPoolConfiguration.class)
public abstract class EvPoolConfiguration {
  /**
   * Returns the generated type so callers can reach its with-methods, which the abstract type
   * lacks.
   */
  public ImmutableEvPoolConfiguration copy() {
    return ImmutableEvPoolConfiguration.copyOf(this);
  }

  /**
   * Stamps the current time and fills in defaults looked up at a second, separate Instant.now()
   * call; the entries keep the order defaultConfigurations gives them rather than being sorted,
   * and the region falls back to DEFAULT.
   */
  public static EvPoolConfiguration create(PokerRoom room, FullBuyIn buyIn) {
    return ImmutableEvPoolConfiguration.builder()
        .created(Instant.now())
        .pokerRoom(room)
        .fullBuyIn(buyIn)
        .configurations(defaultConfigurations(room, buyIn, Instant.now()))
        .build();
  }

  public static EvPoolConfiguration create(
      Instant created,
      PokerRoom room,
      FullBuyIn buyIn,
      List<MultiplierConfiguration> configurations) {
    // Sorts by multiplier, highest first; the sort is stable, so entries sharing a multiplier keep
    // their input order, and the resulting list is unmodifiable.
    List<MultiplierConfiguration> sorted =
        configurations.stream()
            .sorted(Comparator.comparing(MultiplierConfiguration::getMultiplier).reversed())
            .toList();
    return ImmutableEvPoolConfiguration.builder()
        .created(created)
        .pokerRoom(room)
        .fullBuyIn(buyIn)
        .configurations(sorted)
        .build();
  }

  /**
   * Works like the four-argument create but sets an explicit region instead of leaving DEFAULT.
   */
  public static EvPoolConfiguration create(
      Instant created,
      PokerRoom room,
      PokerRoomRegion pokerRoomRegion,
      FullBuyIn buyIn,
      List<MultiplierConfiguration> configurations) {
    List<MultiplierConfiguration> sorted =
        configurations.stream()
            .sorted(Comparator.comparing(MultiplierConfiguration::getMultiplier).reversed())
            .toList();
    return ImmutableEvPoolConfiguration.builder()
        .created(created)
        .pokerRoom(room)
        .pokerRoomRegion(pokerRoomRegion)
        .fullBuyIn(buyIn)
        .configurations(sorted)
        .build();
  }

  public static EvPoolConfiguration createWithFill(
      Instant created,
      PokerRoom room,
      FullBuyIn buyIn,
      List<MultiplierConfiguration> configurations) {
    PrizePoolDistributionRepository distributionRepository =
        PrizePoolDistributionRepository.getInstance();

    Optional<RoomWinningsDistribution> roomDistribution =
        distributionRepository.findRoomDistributions(room, created);

    // With no distribution for the room at this time the defaults would be empty, so the caller's
    // entries are only sorted.
    if (roomDistribution.isEmpty()) {
      return create(created, room, buyIn, configurations);
    }

    List<MultiplierConfiguration> defaultMultiplierConfigurations =
        defaultConfigurations(room, buyIn, created);

    // Caller entries take priority: given [10→0.3] and defaults [1000→0.2, 10→1.0, 5→1.0], the
    // union is [10→0.3, 1000→0.2, 5→1.0], which create then sorts to [1000→0.2, 10→0.3, 5→1.0].
    return create(
        created,
        room,
        buyIn,
        uniteWeightedMultipliers(configurations, defaultMultiplierConfigurations));
  }

  /**
   * The four-argument create drops the region, so it is copied back from the input onto the
   * result.
   */
  public static EvPoolConfiguration createWithFill(EvPoolConfiguration configuration) {
    return createWithFill(
        configuration.getCreated(),
        configuration.getPokerRoom(),
        configuration.getFullBuyIn(),
        configuration.getConfigurations())
        .copy()
        .withPokerRoomRegion(configuration.getPokerRoomRegion());
  }

  /**
   * @param room Target poker room.
   * @param buyIn Target BuyIn.
   * @param tournamentTimestamp Time used to look up the room distribution.
   * @return Returns default EV pool configuration with room buyIn specific weights. If no
   *     distribution is found for the room, default configuration is empty.
   */
  public static List<MultiplierConfiguration> defaultConfigurations(
      PokerRoom room, FullBuyIn buyIn, Instant tournamentTimestamp) {
    PrizePoolDistributionRepository distributionRepository =
        PrizePoolDistributionRepository.getInstance();

    Optional<RoomWinningsDistribution> roomDistribution =
        distributionRepository.findRoomDistributions(room, tournamentTimestamp);

    if (roomDistribution.isEmpty()) {
      return List.of();
    }

    // Gives the distribution entries offered at this buy-in amount, whose multipliers drive the
    // defaults below.
    List<WinningsDistributionEntry> availableMultipliers =
        roomDistribution.get().findDistributions(buyIn.getBuyIn());

    // Holds the three largest multipliers, highest first; the get calls below throw
    // IndexOutOfBoundsException if there are fewer entries than the room's preset needs.
    List<Integer> top3Multipliers =
        availableMultipliers.stream()
            .map(WinningsDistributionEntry::getMultiplier)
            .sorted(Comparator.reverseOrder())
            .limit(3)
            .toList();

    List<MultiplierConfiguration> presetDistribution;

    switch (room) {
      case POKER_STARS, PARTY_POKER, GG_POKER ->
          presetDistribution =
              List.of(
                  MultiplierConfiguration.create(top3Multipliers.get(0), 0.2),
                  MultiplierConfiguration.create(top3Multipliers.get(1), 1.0),
                  MultiplierConfiguration.create(top3Multipliers.get(2), 1.0));

      case WINAMAX ->
          presetDistribution =
              List.of(
                  MultiplierConfiguration.create(top3Multipliers.get(0), 0.2),
                  MultiplierConfiguration.create(top3Multipliers.get(1), 0.5),
                  MultiplierConfiguration.create(top3Multipliers.get(2), 1.0));

      case BETCLIC -> {
        // compareTo ignores scale, so a buy-in of 200.00 also matches; any other amount gets
        // presets on only the two largest multipliers.
        if (buyIn.getBuyIn().compareTo(BigDecimal.valueOf(200L)) == 0) {
          presetDistribution =
              List.of(
                  MultiplierConfiguration.create(top3Multipliers.get(0), 0.2),
                  MultiplierConfiguration.create(top3Multipliers.get(1), 0.5),
                  MultiplierConfiguration.create(top3Multipliers.get(2), 1.00));
        } else {
          presetDistribution =
              List.of(
                  MultiplierConfiguration.create(top3Multipliers.get(0), 0.5),
                  MultiplierConfiguration.create(top3Multipliers.get(1), 1.0));
        }
      }

      // Rooms without a preset give every available multiplier a weight of 1.0.
      default -> presetDistribution = List.of();
    }

    // Every available multiplier not already in the preset gets weight 1.0 and follows the presets
    // in repository order.
    List<MultiplierConfiguration> restOfTheMultipliers =
        availableMultipliers.stream()
            .filter(e -> presetDistribution.stream().noneMatch(p -> p.getMultiplier() == e.getMultiplier()))
            .map(e -> MultiplierConfiguration.create(e.getMultiplier(), 1.0))
            .toList();

    return uniteWeightedMultipliers(presetDistribution, restOfTheMultipliers);
  }

  /**
   * @param configWithPriority Prior configuration which will be added no matter what
   * @param configForFill Configuration whose multipliers are added when not already present in
   *     {@code configWithPriority}
   * @return united config list
   */
  public static List<MultiplierConfiguration> uniteWeightedMultipliers(
      List<MultiplierConfiguration> configWithPriority,
      List<MultiplierConfiguration> configForFill) {
    // Every priority entry is kept as is, duplicates included; only fill entries whose multiplier
    // appears among the priority entries are dropped, while fill entries that repeat each other
    // all stay.
    List<Integer> multipliersWithPriority =
        configWithPriority.stream().map(MultiplierConfiguration::getMultiplier).toList();

    List<MultiplierConfiguration> newConfigs =
        configForFill.stream()
            .filter(c -> !multipliersWithPriority.contains(c.getMultiplier()))
            .toList();

    // Priority entries come first, then the remaining fill entries, each group in its original
    // order; the result is unmodifiable.
    return Stream.concat(configWithPriority.stream(), newConfigs.stream()).toList();
  }

  @JsonIgnore
  public EvPoolConfiguration modifyWeight(int multiplier, double newWeight) {
    List<MultiplierConfiguration> newEntries =
        getConfigurations().stream()
            .map(
                c -> {
                  if (c.getMultiplier() == multiplier) {
                    return MultiplierConfiguration.create(multiplier, newWeight);
                  } else {
                    return c;
                  }
                })
            .toList();

    return this.copy().withConfigurations(newEntries);
  }

  /** @return Instant configuration was created at. */
  public abstract Instant getCreated();

  public abstract PokerRoom getPokerRoom();

  /**
   * Used when the builder is given no region, as in the create overloads without a region
   * argument.
   */
  @Value.Default
  public PokerRoomRegion getPokerRoomRegion() {
    return PokerRoomRegion.DEFAULT;
  }

  public abstract FullBuyIn getFullBuyIn();

  public abstract List<MultiplierConfiguration> getConfigurations();

  @JsonIgnore
  public Optional<Double> getMultiplierWeight(int multiplier) {
    // Returns the weight of the first entry with that multiplier, or empty if no entry has it.
    return getConfigurations().stream()
        .filter(c -> c.getMultiplier() == multiplier)
        .map(MultiplierConfiguration::getWeight)
        .findFirst();
  }

  @JsonIgnore
  public Map<Integer, Double> getWeights() {
    // Collectors.toMap throws IllegalStateException if two entries share a multiplier, and the
    // returned map has no defined order.
    return getConfigurations().stream()
        .collect(
            Collectors.toMap(
                MultiplierConfiguration::getMultiplier, MultiplierConfiguration::getWeight));
  }
}
