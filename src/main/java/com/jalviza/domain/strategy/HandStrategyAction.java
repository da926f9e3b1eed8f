/*
 * Describes an immutable, JSON-mapped suggested action at a strategy node. It holds the action's
 * name, its suggested ratio, and two float values, getOopEv and getIpEv.
 */
package com.jalviza.domain.strategy;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.NodeId;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableHandStrategyAction.class)
@JsonDeserialize(as = ImmutableHandStrategyAction.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class HandStrategyAction implements SuggestibleAction {
    public abstract NodeId getNodeId();

    @Override
    public abstract String getActionName();

    public abstract float getOopEv();

    public abstract float getIpEv();

    @Override
    public abstract float getSuggestedRatio();
}
