/*
 * Immutable value type, generated as ImmutableInfoBoxEntry and serialized through that class,
 * holding per-limit tournament totals. It is built fully through create, or as a placeholder
 * through aggregate that keeps only the limit, rake and count. populateRakeBack then returns a
 * copy whose rakeBack is derived from rake and count. The lazy getters derive total rake, EV plus
 * rake back and hourly rates from the stored fields.
 */
package com.zalvitia.charts.hoverchart.infobox.data;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.annotations.VisibleForTesting;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@JsonSerialize(as = ImmutableInfoBoxEntry.class)
@JsonDeserialize(as = ImmutableInfoBoxEntry.class)
@Serial.Structural
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class InfoBoxEntry {
    public static InfoBoxEntry create(FullBuyIn limit, BigDecimal rake, Integer tournamentsPlayed, Integer initialChips,
                                      Double averageChipEv, BigDecimal netWon, BigDecimal netSpinEv,
                                      BigDecimal netPoolEv, BigDecimal rakeBack, Long timePlayed, Integer daysPlayed) {
        return ImmutableInfoBoxEntry.builder()
                .limit(limit)
                .rake(rake)
                .tournamentsPlayed(tournamentsPlayed)
                .initialChips(initialChips)
                .averageChipEv(averageChipEv)
                .netWon(netWon)
                .netSpinEv(netSpinEv)
                .netPoolEv(netPoolEv)
                .rakeBack(rakeBack)
                .timePlayed(timePlayed)
                .daysPlayed(daysPlayed)
                .build();
    }

    @VisibleForTesting
    public static InfoBoxEntry aggregate(List<PokerTournament> tournamentList) {
        // The list must be non-empty, since get(0) throws on an empty list. Buy-in, rake and
        // currency come from the first tournament only; the rest only add to tournamentsPlayed.
        PokerTournament firstTournament = tournamentList.get(0);
        // A tournament without rake counts as zero rake, both in the limit and in the rake field.
        BigDecimal rake = firstTournament.getRake().orElse(BigDecimal.ZERO);
        FullBuyIn limit = FullBuyIn.create(firstTournament.getBuyIn(), rake, firstTournament.getCurrency());
        // Every total except the count starts at zero. timePlayed is 1 rather than 0, so the
        // per-hour getters divide by 1/3600 instead of by zero.
        return ImmutableInfoBoxEntry.builder()
                .limit(limit)
                .rake(rake)
                .tournamentsPlayed(tournamentList.size())
                .averageChipEv(0.0)
                .netWon(BigDecimal.ZERO)
                .netSpinEv(BigDecimal.ZERO)
                .netPoolEv(BigDecimal.ZERO)
                .rakeBack(BigDecimal.ZERO)
                .initialChips(0)
                .timePlayed(1L)
                .daysPlayed(0)
                .build();
    }

    public InfoBoxEntry populateRakeBack(double rakeBackPercentage) {
        // Returns a new copy and leaves this instance unchanged; for example 0.3 × rake 0.50 × 100
        // tournaments gives rakeBack 15.0.
        BigDecimal numberOfTournament = new BigDecimal(getTournamentsPlayed());
        return ImmutableInfoBoxEntry.copyOf(this)
                .withRakeBack(BigDecimal.valueOf(rakeBackPercentage).multiply(getRake()).multiply(numberOfTournament));
    }

    public abstract FullBuyIn getLimit();

    public abstract BigDecimal getRake();

    public abstract Integer getTournamentsPlayed();

    public abstract Integer getInitialChips();

    public abstract Double getAverageChipEv();

    public abstract BigDecimal getNetWon();

    public abstract BigDecimal getNetSpinEv();

    public abstract BigDecimal getNetPoolEv();

    public abstract BigDecimal getRakeBack();

    public abstract Long getTimePlayed();

    public abstract Integer getDaysPlayed();

    @Value.Lazy
    public BigDecimal getFullRake() {
        return getRake().multiply(BigDecimal.valueOf(getTournamentsPlayed()));
    }

    @Value.Lazy
    public BigDecimal getNetSpinEvPlusRB() {
        return getNetSpinEv().add(getRakeBack());
    }

    @Value.Lazy
    public BigDecimal getNetSpinEvPlusRBPerHour() {
        // timePlayed is read as seconds and turned into hours, and the result keeps 10 decimals,
        // HALF_UP. For example 30 over 7200 s gives 30 / 2.0 = 15.0000000000. A timePlayed of 0
        // makes the divisor zero and divide throws ArithmeticException.
        return getNetSpinEvPlusRB().divide(BigDecimal.valueOf(getTimePlayed() / 3600d), 10, RoundingMode.HALF_UP);
    }

    @Value.Lazy
    public BigDecimal getNetPoolEvPlusRB() {
        return getNetPoolEv().add(getRakeBack());
    }

    @Value.Lazy
    public BigDecimal getNetPoolEvPlusRBPerHour() {
        // Same seconds-to-hours conversion, scale and zero-divisor behaviour as the spin EV rate,
        // applied to pool EV plus rake back.
        return getNetPoolEvPlusRB().divide(BigDecimal.valueOf(getTimePlayed() / 3600d), 10, RoundingMode.HALF_UP);
    }
}
