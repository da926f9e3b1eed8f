/*
 * Process-wide entry point that looks up a room's distribution for a region and date in a shared
 * repository, then delegates EV, cash winnings, payout share and multiplier recovery to it.
 * Overloads without a region use the room's default region. When nothing is found, EV methods
 * return an empty Optional, the payout share falls back to winner-takes-all, and multiplier
 * recovery falls back to winnings divided by buy-in.
 */
package com.jalviza.spinev;

import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.util.Optional;
import java.util.stream.Stream;

@SuppressWarnings("unused")
public class SpinEvCalculationService
{
    /**
     * Created eagerly when the class loads, so getInstance normally returns this same object.
     */
    private static SpinEvCalculationService instance = new SpinEvCalculationService();

    public static SpinEvCalculationService getInstance()
    {
        if( instance == null )
        {
            instance = new SpinEvCalculationService();
        }
        return instance;
    }

    private SpinEvCalculationService()
    {
    }

    /**
     * Obtained once per service instance; every lookup here goes through it.
     */
    final PrizePoolDistributionRepository distributionRepository = PrizePoolDistributionRepository.getInstance();

    public PrizePoolDistributionRepository getDistributionRepository()
    {
        return distributionRepository;
    }

    public BigDecimal calculateCashWinnings(PokerTournament tournament)
    {
        BigDecimal buyIn = tournament.getBuyIn();
        Optional<BigDecimal> prizePool = tournament.getPrizePool();
        PokerRoom pokerRoom = tournament.getPokerRoom();
        PokerRoomRegion region = tournament.getPokerRoomRegion();
        String position = tournament.getHeroFinishPosition();
        // The finish position arrives as text and must parse as an integer, otherwise
        // NumberFormatException is thrown.
        int heroPosition = Integer.parseInt(position);
        Instant startDate = tournament.getStartDate();
        return calculateCashWinnings(buyIn, startDate, prizePool, pokerRoom, region, heroPosition);
    }

    public Optional<BigDecimal> calculateSpinEv(PokerTournament tournament)
    {
        PokerRoom pokerRoom = tournament.getPokerRoom();
        PokerRoomRegion region = tournament.getPokerRoomRegion();
        return distributionRepository.findRoomDistributions(pokerRoom, region, tournament.getStartDate())
                .map(d -> d.calculateSpinEvForOneTournament(tournament));
    }

    public Optional<BigDecimal> calculateSpinEv(int playerCount, int startingStack, BigDecimal buyIn, BigDecimal chipsEv, PokerRoom pokerRoom, Instant tournamentDate)
    {
        return calculateSpinEv(playerCount, startingStack, buyIn, chipsEv, pokerRoom, pokerRoom.getDefaultRegion(), tournamentDate);
    }

    public Optional<BigDecimal> calculateSpinEv(int playerCount, int startingStack, BigDecimal buyIn, BigDecimal chipsEv, PokerRoom pokerRoom, PokerRoomRegion region, Instant tournamentDate)
    {
        return distributionRepository.findRoomDistributions(pokerRoom, region, tournamentDate)
                .map(d -> d.calculateSpinEv(playerCount, startingStack, buyIn, chipsEv));
    }

    public BigDecimal calculateCashWinnings(BigDecimal buyIn, Instant date, Optional<BigDecimal> prizePool, PokerRoom pokerRoom, int finish)
    {
        return calculateCashWinnings(buyIn, date, prizePool, pokerRoom, pokerRoom.getDefaultRegion(), finish);
    }

    /**
     * Returns net winnings: the pool share for the finish times multiplier × buy-in, minus the
     * buy-in. A zero buy-in returns zero at once, which also keeps the division below from
     * dividing by zero.
     */
    public BigDecimal calculateCashWinnings(BigDecimal buyIn, Instant date, Optional<BigDecimal> prizePool, PokerRoom pokerRoom, PokerRoomRegion region, int finish)
    {
        if (buyIn.compareTo(BigDecimal.ZERO) == 0)
        {
            return BigDecimal.ZERO;
        }

        // The pool is divided by the buy-in and rounded up at the pool's scale before truncating
        // to int; for example, pool 10 and buy-in 3 give 4. Without a prize pool, 2 is assumed.
        // Example: buy-in 5, multiplier 2, first place with share 1.0 gives 10 × 1.0 − 5 = 5.
        int multiplier = prizePool.map(p -> p.divide(buyIn, RoundingMode.UP).intValue())
                .orElse(2);
        double cashPrize = multiplier * buyIn.doubleValue();
        double winningsDistributions = findPlayerDistributionPercentage(pokerRoom, region, date, multiplier, buyIn, finish);

        return BigDecimal.valueOf(cashPrize * winningsDistributions).subtract(buyIn);
    }

    public double findPlayerDistributionPercentage(PokerRoom pokerRoom, Instant date, int multiplier, BigDecimal buyIn, int finish)
    {
        return findPlayerDistributionPercentage(pokerRoom, pokerRoom.getDefaultRegion(), date, multiplier, buyIn, finish);
    }

    public double findPlayerDistributionPercentage(PokerRoom pokerRoom, PokerRoomRegion region, Instant date, int multiplier, BigDecimal buyIn, int finish)
    {
        // With no distribution or no matching entry, first place is taken to win the whole pool
        // and every other place nothing.
        return distributionRepository.findRoomDistributions(pokerRoom, region, date)
                .flatMap(d -> d.findPlayerDistributionPercentage(multiplier, buyIn, finish))
                .orElse(finish == 1 ? 1.0 : 0.0);
    }

    public Optional<RoomWinningsDistribution> findRoomDistribution(PokerRoom pokerRoom, Instant date)
    {
        return distributionRepository.findRoomDistributions(pokerRoom, date);
    }

    public Optional<RoomWinningsDistribution> findRoomDistribution(PokerRoom pokerRoom, PokerRoomRegion region, Instant date)
    {
        return distributionRepository.findRoomDistributions(pokerRoom, region, date);
    }

    public int findOriginalMultiplier(PokerRoom pokerRoom, BigDecimal buyIn, int heroFinishPosition, BigDecimal heroWinnings, Instant date)
    {
        return findOriginalMultiplier(pokerRoom, pokerRoom.getDefaultRegion(), buyIn, heroFinishPosition, heroWinnings, date);
    }

    /**
     * Finds the first multiplier whose prize for the hero's 1-based finish, times the buy-in,
     * equals the winnings by compareTo, so scale is ignored. Example: buy-in 5 and winnings 50
     * match an entry paying 10.0 to first. Without a match it returns winnings/buy-in rounded up,
     * which throws ArithmeticException for a zero buy-in.
     */
    public int findOriginalMultiplier(PokerRoom pokerRoom, PokerRoomRegion region, BigDecimal buyIn, int heroFinishPosition, BigDecimal heroWinnings, Instant date)
    {
        return this.distributionRepository.findRoomDistributions(pokerRoom, region, date)
                .map(r -> r.findDistributions(buyIn).stream())
                .orElseGet(Stream::empty)
                .filter(d -> {
                    Double multiplierHeroDistribution = d.getPrizeDistribution().get(heroFinishPosition-1);
                    return BigDecimal.valueOf(multiplierHeroDistribution).multiply(buyIn).compareTo(heroWinnings) == 0;
                })
                .map(WinningsDistributionEntry::getMultiplier)
                .findFirst()
                .orElseGet(() -> heroWinnings.divide(buyIn, RoundingMode.UP).intValue());
    }
}
