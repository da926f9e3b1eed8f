/*
 * Pairs an integer multiplier with a double weight as an abstract value;
 * ImmutableMultiplierConfiguration is its concrete, unchangeable form, reached through create or
 * copy.
 */
package com.zalvitia.poolev.data;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class MultiplierConfiguration {

    public abstract int getMultiplier();
    public abstract double getWeight();

    public ImmutableMultiplierConfiguration copy() {
        return ImmutableMultiplierConfiguration.copyOf(this);
    }

    /**
     * Sets both required attributes, so build never reports a missing one.
     */
    public static MultiplierConfiguration create(int multiplier, double weight) {
        return ImmutableMultiplierConfiguration.builder()
                .multiplier(multiplier)
                .weight(weight)
                .build();
    }
}
