/*
 * Describes a stored solution's table size, tree type, pre-flop sequence, stack, pot and blind
 * sizes as an immutable Jackson-mapped value, with a Builder that adds String and Long shortcuts.
 */
package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.immutables.value.Value;

/**
 * The class-level ignoreUnknown setting takes precedence over the failing default of
 * TbMetadataObjectMapper, so extra JSON fields are skipped.
 */
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableSolutionMetadata.class)
@JsonDeserialize(as = ImmutableSolutionMetadata.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class SolutionMetadata {

    public ImmutableSolutionMetadata copy() {
        return ImmutableSolutionMetadata.copyOf(this);
    }

    public static class Builder extends ImmutableSolutionMetadata.Builder {
        public Builder preFlopActionSequence(String sequence) {
            return preFlopActionSequence(new PreFlopSequence(sequence));
        }

        public Builder bigBlinds(Long bigBlinds) {
            return bigBlinds(new BigDecimal(bigBlinds.longValue()));
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public abstract Long getTableSize();

    public abstract String getTreeType();

    public abstract PreFlopSequence getPreFlopActionSequence();

    /**
     * Rounds stack over pot to two places, half up: a stack of 100 over a pot of 6 gives 16.67. A
     * zero pot makes divide throw ArithmeticException.
     */
    public BigDecimal getStackToPotRatio() {
        return getStackSize().divide(getPotSize(), 2, RoundingMode.HALF_UP);
    }

    public abstract BigDecimal getStackSize();

    public abstract BigDecimal getPotSize();

    public abstract BigDecimal getBigBlindSize();

    public abstract BigDecimal getBigBlinds();

    @Value.Default
    public int solutionVersion() {
        return 1;
    }

    @Value.Default
    public boolean evPresent() {
        return true;
    }

    /**
     * Auxiliary, so two metadata values differing only in label are equal and hash alike.
     */
    @Value.Auxiliary
    @Value.Default
    public String getSolutionLabel() {
        return "";
    }
}
