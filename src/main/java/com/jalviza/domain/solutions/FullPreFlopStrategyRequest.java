/*
 * Immutable, JSON-bound request for a pre-flop spot: the action sequence so far, the table size
 * and the stack depth in big blinds. Omitted fields fall back to a fixed default hand id and an
 * empty hint list.
 */
package com.jalviza.domain.solutions;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.math.BigDecimal;
import java.util.List;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableFullPreFlopStrategyRequest.class)
@JsonDeserialize(as = ImmutableFullPreFlopStrategyRequest.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class FullPreFlopStrategyRequest {
    /**
     * Auxiliary keeps the request id out of the generated equals, hashCode and toString, so two
     * requests for the same spot compare equal whatever their ids.
     */
    @Value.Auxiliary
    public abstract String getRequestId();

    @Value.Default
    public String getHandId() {
        return "DefaultHandId";
    }

    public abstract PreFlopSequence getCurrentPreFlopSequence();

    public abstract long getTableSize();

    public abstract BigDecimal getBigBlinds();

    @Value.Default
    public List<String> getHints() {
        return List.of();
    }
}
