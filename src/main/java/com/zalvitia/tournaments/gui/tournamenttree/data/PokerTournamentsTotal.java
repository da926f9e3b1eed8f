/*
 * Summarizes a list of poker tournaments as an immutable totals value that Immutables turns into
 * ImmutablePokerTournamentsTotal. createFromTournaments sums buy-ins, winnings and all-in adjusted
 * results, takes played time from calculateTotalLengthInSeconds, derives the average length and an
 * hourly rate from that time, and passes all seven values to the generated builder.
 */
package com.zalvitia.tournaments.gui.tournamenttree.data;

import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.util.Comparator;
import java.util.List;

import org.immutables.serial.Serial;
import org.immutables.value.Value;
import org.javatuples.Pair;

@Value.Immutable
@Serial.Structural
public abstract class PokerTournamentsTotal {
    public abstract int getNumberOfTournaments();

    public abstract BigDecimal getTotalBuyIn();

    public abstract BigDecimal getTotalWinnings();

    public abstract BigDecimal getTotalAllInAdjustedEV();

    public abstract long getAverageLengthInSeconds();

    public abstract long getTotalLengthInSeconds();

    public abstract BigDecimal getNetWonPerHour();

    /**
     * copyOf returns this unchanged when it already is an ImmutablePokerTournamentsTotal,
     * otherwise it rebuilds the value from the getters.
     */
    public ImmutablePokerTournamentsTotal copy() {
        return ImmutablePokerTournamentsTotal.copyOf(this);
    }

    /**
     * Maps tournaments into poker tournaments total.
     */
    public static PokerTournamentsTotal createFromTournaments(final List<PokerTournament> tournaments) {
        final int size = tournaments.size();

        final BigDecimal totalBuyIn = tournaments
            .stream()
            .map(PokerTournament::getBuyIn)
            .reduce(BigDecimal.ZERO, BigDecimal::add);

        // Winnings pass through intValue before summing, so each addend and the total have scale
        // zero.
        final BigDecimal totalWinnings = tournaments
            .stream()
            .map(t -> BigDecimal.valueOf(t.getWinnings().intValue()))
            .reduce(BigDecimal.ZERO, BigDecimal::add);

        // A tournament without an all-in adjusted value adds zero.
        final BigDecimal totalAllInAdjustedEV = tournaments
            .stream()
            .map(t -> t.getAllinAdjustedWinnings().orElse(BigDecimal.ZERO))
            .reduce(BigDecimal.ZERO, BigDecimal::add);

        final Long totalLengthInSeconds = calculateTotalLengthInSeconds(tournaments);
        // The average divides merged play time, not the sum of each tournament's length, and
        // truncates, so 7200 s over 3 tournaments gives 2400. The hourly rate below keeps the zero
        // scale of totalWinnings: 100 won over 5400 s (1.5 h) is 66.67, which rounds to 67.
        final long averageLengthInSeconds = size > 0 ? totalLengthInSeconds / size : 0L;

        // no playing time means no hourly rate
        final BigDecimal netWonPerHour = totalLengthInSeconds > 0
            ? totalWinnings
                .divide(
                    BigDecimal.valueOf(totalLengthInSeconds / 3600.0D),
                    RoundingMode.HALF_DOWN
                )
            : BigDecimal.ZERO;

        return ImmutablePokerTournamentsTotal.builder()
            .numberOfTournaments(size)
            .totalBuyIn(totalBuyIn)
            .totalWinnings(totalWinnings)
            .averageLengthInSeconds(averageLengthInSeconds)
            .totalAllInAdjustedEV(totalAllInAdjustedEV)
            .totalLengthInSeconds(totalLengthInSeconds)
            .netWonPerHour(netWonPerHour)
            .build();
    }

    /**
     * Returns the seconds covered by the tournaments, merging those that overlap or start within
     * 180 seconds of the current merged end, so parallel play counts once and short gaps count as
     * play.
     */
    public static long calculateTotalLengthInSeconds(final List<PokerTournament> tournaments) {
        // There are no tournaments
        if (tournaments.size() == 0) {
            return 0L;
        }

        // There is just one tournament
        if (tournaments.size() == 1) {
            // A single tournament needs no merging; its length is its start-to-end duration.
            return Duration.between(tournaments.get(0).getStartDate(), tournaments.get(0).getEndDate()).getSeconds();
        }

        // There are multiple tournaments
        final var sortedIntervals =
            tournaments
                .stream()
                .map(t -> Pair.with(t.getStartDate().getEpochSecond(), t.getEndDate().getEpochSecond()))
                .sorted(Comparator.comparing(Pair::getValue0)).toList();

        // Zero marks a merged interval not yet opened, so the first sorted interval fills both
        // ends.
        long totalTime = 0L;
        long currentIntervalStart = 0L, currentIntervalEnd = 0L;

        for (final Pair<Long, Long> interval : sortedIntervals) {
            if (currentIntervalStart == 0L) {
                currentIntervalStart = interval.getValue0();
            }

            if (currentIntervalEnd == 0L) {
                currentIntervalEnd = interval.getValue1();
            }

            // Example: A 1000–2000, B 2100–3000, C 5000–6000. B starts before 2180, so the end
            // grows to 3000; C starts after 3180, so 2000 is flushed and C opens; the final flush
            // adds 1000, giving 3000.
            if ((currentIntervalEnd + 3 * 60) < interval.getValue0()) {
                // no intersection within 3 minutes, flush current merged interval
                totalTime = totalTime + (currentIntervalEnd - currentIntervalStart);

                // then, start a new interval
                currentIntervalStart = interval.getValue0();
                currentIntervalEnd = interval.getValue1();
            } else if (currentIntervalEnd < interval.getValue1()) {
                // intersection or gap within 3 minutes, extend the current interval
                currentIntervalEnd = interval.getValue1();
            }

            // if interval.getValue1() <= currentIntervalEnd, one interval completely overlaps the other, do nothing
        }

        // flush last merged interval
        totalTime = totalTime + (currentIntervalEnd - currentIntervalStart);

        return totalTime;
    }

}
