/*
 * Abstract value type holding a multiplier, a weight and a list of limits that defaults to empty;
 * Jackson reads and writes it as ImmutableMultiplierConfiguration, and both factories build
 * through that builder.
 */
package com.jalviza.spinev.data;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.util.List;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Serial.Structural
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableMultiplierConfiguration.class)
@JsonDeserialize(as = ImmutableMultiplierConfiguration.class)
public abstract class MultiplierConfiguration {

  /**
   * Limits are never set here, so the built value takes the empty default.
   */
  public static MultiplierConfiguration create(final int multiplier, final double weight) {
    return ImmutableMultiplierConfiguration.builder().multiplier(multiplier).weight(weight).build();
  }

  public static MultiplierConfiguration create(final int multiplier,
      final double weight, List<BigDecimal> limits) {
    return ImmutableMultiplierConfiguration.builder().multiplier(multiplier).weight(weight).limits(limits).build();
  }

  public abstract int getMultiplier();

  public abstract double getWeight();

  /**
   * Used only when the builder received no limits at all.
   */
  @Value.Default
  public List<BigDecimal> getLimits() {
    return List.of();
  }

  /**
   * Returns this unchanged when it is already the immutable implementation.
   */
  public ImmutableMultiplierConfiguration copy() {
    return ImmutableMultiplierConfiguration.copyOf(this);
  }
}
