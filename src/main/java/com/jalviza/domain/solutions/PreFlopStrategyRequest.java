/*
 * Holds the inputs of a pre-flop strategy lookup as an Immutables value. Jackson reads and writes
 * it through the generated ImmutablePreFlopStrategyRequest, and createFullStrategyRequest turns it
 * into a FullPreFlopStrategyRequest.
 */
package com.jalviza.domain.solutions;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Hand;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.math.BigDecimal;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutablePreFlopStrategyRequest.class)
@JsonDeserialize(as = ImmutablePreFlopStrategyRequest.class)
public abstract class PreFlopStrategyRequest {
    /**
     * Auxiliary, so the request id is left out of equals, hashCode and toString.
     */
    @Value.Auxiliary
    public abstract String getRequestId();

    @Value.Default
    public String getHandId() {
        return "DefaultHandId";
    }

    public abstract PreFlopSequence getCurrentPreFlopSequence();

    public abstract Hand getHand();

    public abstract long getTableSize();

    public abstract BigDecimal getBigBlinds();

    /**
     * Copies the id, hand id, sequence, blinds and table size into the full request; the hand is
     * not among the copied values.
     */
    public FullPreFlopStrategyRequest createFullStrategyRequest() {
        return ImmutableFullPreFlopStrategyRequest.builder()
                .requestId(getRequestId())
                .currentPreFlopSequence(getCurrentPreFlopSequence())
                .bigBlinds(this.getBigBlinds())
                .tableSize(this.getTableSize())
                .handId(this.getHandId())
                .build();
    }
}
