/*
 * Immutable per-action entry of a full strategy, bound to JSON through
 * ImmutableFullStrategyAction.
 */
package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.NodeId;

import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableFullStrategyAction.class)
@JsonDeserialize(as = ImmutableFullStrategyAction.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class FullStrategyAction {
    public abstract NodeId getNodeId();

    public abstract String getActionName();

    /**
     * JSON may call this oopEv. The auxiliary arrays and range play no part in equality, which
     * rests on node id and action name.
     */
    @JsonAlias({"oopEv"})
    @Value.Auxiliary
    public abstract float[] getEv();

    @Value.Auxiliary
    public abstract float[] getSuggestedRatio();

    @Value.Auxiliary
    public abstract Optional<Ranges> getStrategyRange();
}
