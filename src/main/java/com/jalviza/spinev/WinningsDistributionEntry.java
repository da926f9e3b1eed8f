/*
 * Immutable row of a room's prize table: how often a multiplier is drawn for a set of buy-ins
 * (frequency out of totalFrequency), and how that multiplier's pool is split among finishing
 * places, in buy-ins. Factories take buy-ins as doubles, convert them to BigDecimal and fill in a
 * fixed room name. Region-specific factories build a default-region entry, then replace the region
 * on a copy. Factories without a buy-in argument use a fixed buy-in list held at the bottom of the
 * class.
 */
package com.jalviza.spinev;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@Value.Immutable
public abstract class WinningsDistributionEntry
{
    public ImmutableWinningsDistributionEntry copy()
    {
        return ImmutableWinningsDistributionEntry.copyOf(this);
    }

    /**
     * Each buy-in goes through BigDecimal.valueOf, which uses the double's string form, so 0.25
     * stays 0.25 and 1.0 becomes 1.0 with scale 1. No consistency check happens here;
     * RoomWinningsDistribution.isValid performs it across a whole table.
     */
    public static WinningsDistributionEntry create(String pokerRoom,
                                                   int frequency,
                                                   int totalFrequency,
                                                   List<Double> buyIns,
                                                   int multiplier,
                                                   List<Double> prizeDistribution)
    {
        List<BigDecimal> buyInsBD = buyIns.stream().map(BigDecimal::valueOf).collect(Collectors.toList());
        return ImmutableWinningsDistributionEntry.builder()
                .pokerRoom(pokerRoom)
                .frequency(frequency)
                .totalFrequency(totalFrequency)
                .buyIns(buyInsBD)
                .multiplier(multiplier)
                .prizeDistribution(prizeDistribution)
                .build();
    }

    /**
     * Wraps the single buy-in in a one-element list.
     */
    public static WinningsDistributionEntry create(String pokerRoom,
                                                   int frequency,
                                                   int totalFrequency,
                                                   double buyIn,
                                                   int multiplier,
                                                   List<Double> prizeDistribution)
    {
        return create(pokerRoom, frequency, totalFrequency, List.of(buyIn), multiplier, prizeDistribution);
    }

    /**
     * Uses the room's fixed buy-in list instead of one supplied by the caller.
     */
    public static WinningsDistributionEntry createPokerstars(int frequency, int totalFrequency, int multiplier, List<Double> prizeDistribution)
    {
        return create("PokerStars", frequency, totalFrequency, pokerstarsSetOfBuyIns, multiplier, prizeDistribution);
    }

    public static WinningsDistributionEntry createPokerstars(int frequency, int totalFrequency, List<Double> buyIns, int multiplier, List<Double> prizeDistribution)
    {
        return create("PokerStars", frequency, totalFrequency, buyIns, multiplier, prizeDistribution);
    }

    public static WinningsDistributionEntry createPokerstarsItalia(int frequency, int totalFrequency, List<Double> buyIns, int multiplier, List<Double> prizeDistribution)
    {
        // The first instance is built with the default region and discarded once the copy with the
        // replaced region is made.
        return create("PokerStars", frequency, totalFrequency, buyIns, multiplier, prizeDistribution).copy().withPokerRegion(PokerRoomRegion.IT);
    }

    public static WinningsDistributionEntry createWinamax(int frequency, int totalFrequency, int multiplier, List<Double> prizeDistribution)
    {
        return create("Winamax", frequency, totalFrequency, winamaxSetOfBuyIns, multiplier, prizeDistribution);
    }

    public static WinningsDistributionEntry createWinamax(int frequency, int totalFrequency, List<Double> buyIns, int multiplier, List<Double> prizeDistribution)
    {
        return create("Winamax", frequency, totalFrequency, buyIns, multiplier, prizeDistribution);
    }

    public static WinningsDistributionEntry createGGPokerWithDefaultBlinds(int frequency, int totalFrequency, int multiplier, List<Double> prizeDistribution)
    {
        return create("GGpoker", frequency, totalFrequency, ggpokerSetOfBuyIns, multiplier, prizeDistribution);
    }

    public static WinningsDistributionEntry createGGPoker(int frequency, int totalFrequency, List<Double> buyIns, int multiplier, List<Double> prizeDistribution)
    {
        return create("GGpoker", frequency, totalFrequency, buyIns, multiplier, prizeDistribution);
    }

    public static WinningsDistributionEntry createGGPokerCanada(int frequency, int totalFrequency, List<Double> buyIns, int multiplier, List<Double> prizeDistribution)
    {
        return create("GGpoker", frequency, totalFrequency, buyIns, multiplier, prizeDistribution).copy().withPokerRegion(PokerRoomRegion.CA);
    }

    public static WinningsDistributionEntry createIPokerItalia(int frequency, int totalFrequency, List<Double> buyIns, int multiplier, List<Double> prizeDistribution)
    {
        return create("IPoker", frequency, totalFrequency, buyIns, multiplier, prizeDistribution).copy().withPokerRegion(PokerRoomRegion.IT);
    }

    public static WinningsDistributionEntry createPartypoker(int frequency, int totalFrequency, int multiplier, List<Double> prizeDistribution)
    {
        return create("PartyPoker", frequency, totalFrequency, partypokerSetOfBuyIns, multiplier, prizeDistribution);
    }

    public static WinningsDistributionEntry createPartypoker(int frequency, int totalFrequency, List<Double> buyIns, int multiplier, List<Double> prizeDistribution)
    {
        return create("PartyPoker", frequency, totalFrequency, buyIns, multiplier, prizeDistribution);
    }

    public static WinningsDistributionEntry createIPoker(int frequency, int totalFrequency, List<Double> buyIns, int multiplier, List<Double> prizeDistribution)
    {
        return create("IPoker", frequency, totalFrequency, buyIns, multiplier, prizeDistribution);
    }

    public static WinningsDistributionEntry createBetclic(int frequency, int totalFrequency, List<Double> buyIns, int multiplier, List<Double> prizeDistribution)
    {
        return create("Betclic", frequency, totalFrequency, buyIns, multiplier, prizeDistribution).copy().withPokerRegion(PokerRoomRegion.FR);
    }

    public abstract String getPokerRoom();

    /**
     * Used by the builder when no region is set, so every factory without a region-specific copy
     * step leaves entries here.
     */
    @Value.Default
    public PokerRoomRegion getPokerRegion()
    {
        return PokerRoomRegion.DEFAULT;
    }

    public abstract List<BigDecimal> getBuyIns();

    /**
     * Prize per finishing place in buy-ins, with a 1-based finish at index finish − 1. The table
     * check expects the values to sum exactly to the multiplier, and the ROI calculation reads the
     * first three.
     */
    public abstract List<Double> getPrizeDistribution();

    /**
     * Count for this multiplier out of totalFrequency; entries sharing a buy-in are expected to
     * add up to that total.
     */
    public abstract int getFrequency();

    public abstract int getTotalFrequency();

    public abstract int getMultiplier();

    @JsonIgnore
    public double getProbability()
    {
        return ((double)getFrequency()) / getTotalFrequency();
    }

    /**
     * Default buy-in tiers for the factories that take no buy-in list; List.of makes them
     * unmodifiable.
     */
    private static final List<Double> pokerstarsSetOfBuyIns = List.of(0.25,1.0,2.0,5.0,10.0,25.0,50.0,100.0,250.0,500.0,1000.0);
    private static final List<Double> winamaxSetOfBuyIns = List.of(0.25,0.5,1.0,2.0,5.0,10.0,25.0,50.0,100.0,250.0,500.0);
    private static final List<Double> ggpokerSetOfBuyIns = List.of(0.25,1.0,3.0,5.0,10.0,20.0,50.0,100.0,200.0);
    private static final List<Double> partypokerSetOfBuyIns = List.of(0.25,1.0,3.0,5.0,10.0,20.0,50.0,100.0,250.0,500.0);
}
