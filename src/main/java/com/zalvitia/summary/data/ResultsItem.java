/*
 * Declares an immutable results row holding buy-in, tournament count, optional starting stack and
 * multiplier, and EV figures. ImmutableResultsItem implements it with a builder and with-copies.
 */
package com.zalvitia.summary.data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
public abstract class ResultsItem {
    abstract public String getPokerRoom();

    abstract public String getHeroName();

    abstract public BigDecimal getBuyIn();
    abstract public String getFullBuyIn();
    abstract public int getNumberOfTournaments();
    abstract public Optional<Integer> getStartingStack();
    abstract public Optional<Integer> getMultiplier();
    abstract public double getCEv();
    abstract public BigDecimal getSpinEv();
    abstract public BigDecimal getEvDeal();

    /**
     * Nested rows; when a builder adds none, the generated class copies this empty default.
     */
    @Value.Default
    public List<ResultsItem> getLeaves(){
        return List.of();
    }
}
