/*
 * Computes pool EV, ROI and effective rake for poker tournaments from two sources: the room's
 * winnings distribution, looked up per room and region as of the current moment, and multiplier
 * weights stored per room, region and full buy-in. Each calculation returns zero or empty when the
 * room has no distribution, and only otherwise reads the configuration repository. A further
 * method copies edited weights onto the stored configuration of another buy-in, so one set of
 * weights can be applied across buy-ins.
 */
package com.zalvitia.poolev;

import com.google.inject.Inject;
import com.zalvitia.poolev.data.EvPoolConfiguration;
import com.zalvitia.poolev.data.ImmutableMultiplierConfiguration;
import com.zalvitia.poolev.data.MultiplierConfiguration;
import com.zalvitia.poolev.db.PoolEvConfigurationsRepository;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.spinev.PrizePoolDistributionRepository;
import com.jalviza.spinev.RoomWinningsDistribution;
import com.jalviza.spinev.WinningsDistributionEntry;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class PoolEvCalculationService {
    private final PoolEvConfigurationsRepository evPoolRepository;
    /**
     * Taken from the library's singleton rather than injected, so it cannot be replaced through
     * the constructor.
     */
    final PrizePoolDistributionRepository distributionRepository = PrizePoolDistributionRepository.getInstance();


    @Inject
    public PoolEvCalculationService(PoolEvConfigurationsRepository evPoolRepository) {
        this.evPoolRepository = evPoolRepository;
    }

    /**
     * The pool EV is carried by the returned copy, so callers must keep the return value.
     */
    public PokerTournament populateWithPoolEv(final PokerTournament pokerTournament) {
        final BigDecimal poolEv = calculatePoolEv(pokerTournament);
        return pokerTournament.copy()
                .withPoolEv(poolEv);
    }

    public BigDecimal calculatePoolEv(final PokerTournament tournament) {
        final PokerRoom room = tournament.getPokerRoom();
        final PokerRoomRegion region = tournament.getPokerRoomRegion();
        // A tournament without a rake is looked up with a rake of zero.
        final BigDecimal rake = tournament.getRake().orElse(BigDecimal.ZERO);
        final FullBuyIn fullBuyIn = FullBuyIn.create(tournament.getBuyIn(), rake, tournament.getCurrency());
        // Distributions are resolved for the current instant, not the tournament's date, so
        // recalculating old tournaments uses today's distribution.
        final Optional<RoomWinningsDistribution> roomDistributions = distributionRepository.findRoomDistributions(room, region, Instant.now());
        if (roomDistributions.isEmpty()) {
            return BigDecimal.ZERO;
        }
        EvPoolConfiguration configuration = evPoolRepository.findConfiguration(room, region, fullBuyIn);
        return roomDistributions.get().calculatePoolEv(tournament, configuration.getWeights());
    }

    public double calculateRoi(final PokerTournament tournament) {
        final PokerRoom room = tournament.getPokerRoom();
        final PokerRoomRegion region = tournament.getPokerRoomRegion();
        final FullBuyIn fullBuyIn = FullBuyIn.create(tournament.getFullBuyIn(), tournament.getBuyIn());
        final Optional<RoomWinningsDistribution> roomDistributions = distributionRepository.findRoomDistributions(room, region, Instant.now());
        if (roomDistributions.isEmpty()) {
            return 0d;
        }
        EvPoolConfiguration configuration = evPoolRepository.findConfiguration(room, region, fullBuyIn);
        return roomDistributions.get().calculateROIForTournament(tournament, configuration.getWeights());
    }

    /**
     * Effective rake is one minus the weighted payout share: each entry adds frequency times
     * weight times multiplier, divided by total frequency times the size of the first entry's
     * prize distribution. Example: total frequency 1000 and size 3 give 3000; entries x2 at
     * frequency 900 and x10 at frequency 100, both weight 1, sum to 2800, so the result is 1 -
     * 2800/3000 ≈ 0.067.
     */
    public Optional<Double> calculateEffectiveRake(PokerRoom room, PokerRoomRegion region, FullBuyIn fullBuyIn) {
        final Optional<RoomWinningsDistribution> roomDistributions = distributionRepository.findRoomDistributions(room, region, Instant.now());
        if (roomDistributions.isEmpty()) {
            return Optional.empty();
        }
        EvPoolConfiguration configuration = evPoolRepository.findConfiguration(room, region, fullBuyIn);
        RoomWinningsDistribution roomWinningsDistribution = roomDistributions.get();

        // Entries are found by the plain buy-in, while the configuration is keyed by the full
        // buy-in; a buy-in with no entries yields empty.
        List<WinningsDistributionEntry> distributions = roomWinningsDistribution.findDistributions(fullBuyIn.getBuyIn());
        if (distributions.isEmpty()) {
            return Optional.empty();
        }
        // Only the first entry supplies total frequency and size, so every entry of one buy-in is
        // taken to share them.
        WinningsDistributionEntry firstDistribution = distributions.get(0);
        int totalFrequency = firstDistribution.getTotalFrequency();
        int numberOfPlayers = firstDistribution.getPrizeDistribution().size();
        int totalAwarded = totalFrequency * numberOfPlayers;
        Double sumOfWeightedFrequencies = distributions.stream()
                .map(d -> {
                    // A multiplier with no configured weight counts at weight 1.0.
                    double weightedFrequency = d.getFrequency() * configuration.getMultiplierWeight(d.getMultiplier()).orElse(1.0d);
                    return weightedFrequency * d.getMultiplier();
                })
                .reduce(0d, Double::sum);


        return Optional.of(1 - sumOfWeightedFrequencies / totalAwarded);
    }

    /**
     * For each index of the edited configuration, copies the target buy-in's stored entry at that
     * index and replaces only its weight, so all other multiplier settings come from the target
     * buy-in. Each index must exist in the stored configuration, or get returns null and copy()
     * throws.
     */
    public EvPoolConfiguration updateConfigurationWithFullBuyIn(EvPoolConfiguration evPoolConfiguration, FullBuyIn fullBuyIn) {
        Map<Integer, MultiplierConfiguration> originalIndexedConfiguration = evPoolRepository.findConfiguration(evPoolConfiguration.getPokerRoom(), evPoolConfiguration.getPokerRoomRegion(), fullBuyIn).getIndexedConfigurations();
        List<ImmutableMultiplierConfiguration> configurations = evPoolConfiguration.getIndexedConfigurations().entrySet().stream()
                .map(e -> originalIndexedConfiguration.get(e.getKey()).copy()
                        .withWeight(e.getValue().getWeight()))
                .toList();
        return evPoolConfiguration.copy()
                .withConfigurations(configurations)
                .withFullBuyIn(fullBuyIn);
    }
}
