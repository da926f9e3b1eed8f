/*
 * Holds one room's prize-multiplier table for a region, with the moment it took effect, and turns
 * it into expected value for spin-style tournaments. Tournament-level methods read player count,
 * buy-in, starting stack and all-in adjusted chip result. The chip result becomes first-, second-
 * and third-place probabilities, which are weighed against every table entry for the buy-in to
 * give an ROI in buy-ins. That ROI is then scaled by the buy-in and, where given, the game count.
 * Lookups match buy-ins by double value, and isValid checks the table per buy-in.
 */
package com.jalviza.spinev;

import com.google.common.annotations.VisibleForTesting;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.immutables.value.Value;
import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Value.Immutable
public abstract class RoomWinningsDistribution
{
    /**
     * Used only by isValid to report an inconsistent buy-in group.
     */
    private static final Logger LOG = LoggerFactory.getLogger(RoomWinningsDistribution.class);

    public ImmutableRoomWinningsDistribution copy()
    {
        return ImmutableRoomWinningsDistribution.copyOf(this);
    }

    /**
     * Room and region come from the first entry only, and activeSince is stamped with the current
     * time. At least one argument is required, otherwise indexing the array throws. Later entries
     * are kept as given even if their room or region differs.
     */
    public static RoomWinningsDistribution create(WinningsDistributionEntry... distributions)
    {
        WinningsDistributionEntry distribution = distributions[0];
        List<WinningsDistributionEntry> list = Arrays.stream(distributions).toList();
        return ImmutableRoomWinningsDistribution.builder()
                .room(distribution.getPokerRoom())
                .region(distribution.getPokerRegion())
                .distributionEntries(list)
                .activeSince(Instant.now())
                .build();
    }

    /**
     * Returns a new instance with only the activation time replaced; this object is left
     * unchanged.
     */
    public RoomWinningsDistribution activeSince(Instant instant)
    {
        return ImmutableRoomWinningsDistribution.copyOf(this).withActiveSince(instant);
    }

    public abstract String getRoom();

    /**
     * Used when the builder is given no region.
     */
    @Value.Default
    public PokerRoomRegion getRegion()
    {
        return PokerRoomRegion.DEFAULT;
    }

    public abstract List<WinningsDistributionEntry> getDistributionEntries();

    public abstract Instant getActiveSince();

    /**
     * Adds the per-tournament EVs; an empty list gives zero.
     */
    public BigDecimal calculateSpinEvForTournaments(List<PokerTournament> tournaments)
    {
        return tournaments.stream()
                .map(this::calculateSpinEvForOneTournament)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    public BigDecimal calculateSpinEvForOneTournament(PokerTournament tournament)
    {
        int playerCount = tournament.getGameType().noOfPlayers();
        BigDecimal buyIn = tournament.getBuyIn();
        // A missing all-in adjusted result counts as zero, which is the same as finishing with
        // exactly the starting stack.
        BigDecimal chipsEv = tournament.getAllinAdjustedWinnings().orElse(BigDecimal.ZERO);
        int startingStack = tournament.getInitialChips();
        return calculateSpinEv(playerCount, startingStack, buyIn, chipsEv);
    }

    public BigDecimal calculateSpinEv(int playerCount, int startingStack, BigDecimal buyIn, BigDecimal chipsEv)
    {
        // An empty map gives every multiplier weight 1.0, so the table's own frequencies apply.
        // The ROI is in buy-ins, so multiplying by the buy-in gives money.
        double expectedROI = calculateDefaultDistributionExpectedReturnOnInvestment(Map.of(), playerCount, startingStack, buyIn, chipsEv);
        return BigDecimal.valueOf(expectedROI * buyIn.doubleValue());
    }

    public BigDecimal calculateSpinEv(int playerCount, int gameCount, int startingStack, BigDecimal buyIn, BigDecimal chipsEv)
    {
        double expectedROI = calculateDefaultDistributionExpectedReturnOnInvestment(Map.of(), playerCount, startingStack, buyIn, chipsEv);
        // Same per-game EV as above, multiplied by the number of games.
        return BigDecimal.valueOf(expectedROI * buyIn.doubleValue() * gameCount);
    }

    /**
     * Like the game-count overload of calculateSpinEv, but customWeights scale the frequency of
     * individual multipliers.
     */
    public BigDecimal calculatePoolEv(int playerCount, int gameCount, int startingStack, BigDecimal buyIn, BigDecimal chipsEv, Map<Integer, Double> customWeights)
    {
        double expectedROI = calculateDefaultDistributionExpectedReturnOnInvestment(customWeights, playerCount, startingStack, buyIn, chipsEv);
        return BigDecimal.valueOf(expectedROI * buyIn.doubleValue() * gameCount);
    }

    public BigDecimal calculatePoolEv(PokerTournament tournament, Map<Integer, Double> customWeights)
    {
        BigDecimal buyIn = tournament.getBuyIn();
        double expectedROI = calculateROIForTournament(tournament, customWeights);
        return BigDecimal.valueOf(expectedROI * buyIn.doubleValue());
    }

    public double calculateROIForTournament(PokerTournament tournament, Map<Integer, Double> customWeights)
    {
        int playerCount = tournament.getGameType().noOfPlayers();
        BigDecimal buyIn = tournament.getBuyIn();
        BigDecimal chipsEv = tournament.getAllinAdjustedWinnings().orElse(BigDecimal.ZERO);
        int startingStack = tournament.getInitialChips();
        return calculateDefaultDistributionExpectedReturnOnInvestment(customWeights, playerCount, startingStack, buyIn, chipsEv);
    }

    /**
     * First place is the hero's share of all chips once chipsEv is added to the starting stack.
     * The rest is split 33:31 between second and third, so the three always sum to 1. Example: 3
     * players, stack 500, chipsEv 150 gives 650/1500 ≈ 0.433 first, 33·0.567/64 ≈ 0.292 second and
     * ≈ 0.274 third.
     */
    public double calculateDefaultDistributionExpectedReturnOnInvestment(Map<Integer, Double> customWeights, int playerCount, int startingStack, BigDecimal buyIn, BigDecimal chipsEv)
    {
        double firstDistribution = (chipsEv.doubleValue() + startingStack) / (startingStack * playerCount);
        double secondDistribution = 33 * (1 - firstDistribution) / 64;
        double thirdDistribution = 31 * (1 - firstDistribution) / 64;

        return calculateExpectedReturnOnInvestment(customWeights, buyIn, firstDistribution, secondDistribution, thirdDistribution);
    }

    /**
     * Sums the contribution of every entry matching the buy-in, then subtracts 1 for the buy-in
     * paid, so 0 means break-even. With no matching entries the result is -1.
     */
    public double calculateExpectedReturnOnInvestment(Map<Integer, Double> customWeights, BigDecimal buyIn, double firstDistribution, double secondDistribution, double thirdDistribution)
    {
        List<WinningsDistributionEntry> distributions = findDistributions(buyIn);

        List<Double> doubleStream = distributions.stream().map(r -> {
            int multiplier = r.getMultiplier();
            Double weight = customWeights.getOrDefault(multiplier, 1.0);
            // The weight scales the frequency, but totalFrequency is not rescaled. A weight other
            // than 1.0 therefore changes the total probability mass instead of redistributing it.
            double customFrequency = (r.getFrequency() * weight) / r.getTotalFrequency();

            // Multiplying by the multiplier here and dividing each prize by it below cancel out,
            // so each entry adds its frequency share × Σ prize × place probability. Example: one
            // entry with multiplier 2, prizes [2,0,0] and first-place probability 0.5 gives 1 × 2
            // × (1 × 0.5) = 1, an ROI of 0.
            double expectedPrizePool = customFrequency * multiplier;
            List<Double> prizeDistribution = r.getPrizeDistribution();
            // Needs at least three places in prizeDistribution; a shorter list throws
            // IndexOutOfBoundsException.
            double firstEffWinnings = (prizeDistribution.get(0) / multiplier) * firstDistribution;
            double secondEffWinnings = (prizeDistribution.get(1) / multiplier) * secondDistribution;
            double thirdEffWinnings = (prizeDistribution.get(2) / multiplier) * thirdDistribution;
            return expectedPrizePool * (firstEffWinnings + secondEffWinnings + thirdEffWinnings);
        }).toList();
        double expectedEffectiveWinnings = doubleStream.stream().reduce(0.0, Double::sum);
        return expectedEffectiveWinnings - 1;
    }

    /**
     * Returns the pool share paid for a 1-based finish in the first entry matching both buy-in and
     * multiplier, or empty if none matches. A finish outside the prize list throws. Buy-ins are
     * compared as doubles, so BigDecimals that differ only in scale, such as 1 and 1.00, still
     * match.
     */
    public Optional<Double> findPlayerDistributionPercentage(int multiplier, BigDecimal buyIn, int finish)
    {
        return this.getDistributionEntries()
                .stream()
                .filter(e -> e.getBuyIns()
                        .stream()
                        .map(BigDecimal::doubleValue)
                        .toList()
                        .contains(buyIn.doubleValue())
                        && (e.getMultiplier() == multiplier))
                .map(e -> e.getPrizeDistribution().get(finish - 1) / e.getMultiplier())
                .findFirst();
    }

    /**
     * Collects every entry whose buy-in list contains the buy-in, using the same double
     * comparison; the result may be empty.
     */
    public List<WinningsDistributionEntry> findDistributions(BigDecimal buyIn)
    {
        return this.getDistributionEntries()
                .stream()
                .filter(e -> e.getBuyIns()
                        .stream()
                        .map(BigDecimal::doubleValue)
                        .toList()
                        .contains(buyIn.doubleValue()))
                .collect(Collectors.toList());
    }

    /**
     * Groups entries by each buy-in they list, so an entry with several buy-ins joins several
     * groups. A group passes when all its entries share one totalFrequency, their frequencies add
     * up to it, and each entry's prizes sum exactly to its multiplier. The result is true when no
     * group fails, including an empty table.
     */
    @VisibleForTesting
    public boolean isValid()
    {
        // Grouping uses BigDecimal equality, which is scale-sensitive unlike the lookups, so 1.0
        // and 1.00 would form separate groups. The stream is lazy and stops at the first failing
        // group, so only that group is logged, and group order follows an unordered hash map.
        return this.getDistributionEntries()
                .stream()
                .flatMap(e -> e.getBuyIns().stream().map(bn -> Pair.with(bn, e)))
                .collect(Collectors.groupingBy(Pair::getValue0))
                .values()
                .stream()
                .map(entries -> {
                    List<WinningsDistributionEntry> l = entries.stream().map(Pair::getValue1).toList();
                    int totalFrequency = l.get(0).getTotalFrequency();
                    boolean allTotalFrequenciesMatch = l.stream().allMatch(element -> element.getTotalFrequency() == totalFrequency);
                    Integer sumOfFrequencies = l.stream()
                            .map(WinningsDistributionEntry::getFrequency)
                            .reduce(0, Integer::sum);
                    boolean areFrequenciesCorrect = sumOfFrequencies == totalFrequency && allTotalFrequenciesMatch;

                    // Prize sums are compared with the int multiplier using exact double equality.
                    boolean distributionsAreCorrect = l.stream()
                            .allMatch(entry -> entry.getMultiplier() == entry.getPrizeDistribution().stream().reduce(0.0, Double::sum));

                    boolean sizingIsCorrect = areFrequenciesCorrect && distributionsAreCorrect;

                    if (!sizingIsCorrect)
                    {
                        LOG.error("Mistake in sizings! Buy-In: {}, TotalFrequency: {}, All total frequencies match: {}, Sum of frequencies: {}, Are frequencies correct: {}, Are distributions correct: {}",
                                entries.get(0).getValue0(),
                                totalFrequency,
                                allTotalFrequenciesMatch,
                                sumOfFrequencies,
                                areFrequenciesCorrect,
                                distributionsAreCorrect
                        );
                    }

                    return sizingIsCorrect;
                })
                .filter(b -> !b)
                .findFirst()
                .isEmpty();
    }
}
