package com.jalviza.domain.solutions.live;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Floats;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "SolverParameters", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableSolverParameters extends SolverParameters {
  private final float accuracy;
  private final @Nullable LinesConfig linesConfig;

  private ImmutableSolverParameters(ImmutableSolverParameters.Builder builder) {
    this.linesConfig = builder.linesConfig;
    this.accuracy = builder.accuracyIsSet()
        ? builder.accuracy
        : super.getAccuracy();
  }

  private ImmutableSolverParameters(float accuracy, @Nullable LinesConfig linesConfig) {
    this.accuracy = accuracy;
    this.linesConfig = linesConfig;
  }

  /**
   * @return The value of the {@code accuracy} attribute
   */
  @JsonProperty
  @Override
  public float getAccuracy() {
    return accuracy;
  }

  /**
   * @return The value of the {@code linesConfig} attribute
   */
  @JsonProperty
  @Override
  public Optional<LinesConfig> getLinesConfig() {
    return Optional.ofNullable(linesConfig);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SolverParameters#getAccuracy() accuracy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accuracy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolverParameters withAccuracy(float value) {
    if (Float.floatToIntBits(this.accuracy) == Float.floatToIntBits(value)) return this;
    return new ImmutableSolverParameters(value, this.linesConfig);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link SolverParameters#getLinesConfig() linesConfig} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for linesConfig
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSolverParameters withLinesConfig(LinesConfig value) {
    LinesConfig newValue = Objects.requireNonNull(value, "linesConfig");
    if (this.linesConfig == newValue) return this;
    return new ImmutableSolverParameters(this.accuracy, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link SolverParameters#getLinesConfig() linesConfig} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for linesConfig
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSolverParameters withLinesConfig(Optional<? extends LinesConfig> optional) {
    @Nullable LinesConfig value = optional.orElse(null);
    if (this.linesConfig == value) return this;
    return new ImmutableSolverParameters(this.accuracy, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSolverParameters} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSolverParameters
        && equalTo(0, (ImmutableSolverParameters) another);
  }

  private boolean equalTo(int synthetic, ImmutableSolverParameters another) {
    return Float.floatToIntBits(accuracy) == Float.floatToIntBits(another.accuracy)
        && Objects.equals(linesConfig, another.linesConfig);
  }

  /**
   * Computes a hash code from attributes: {@code accuracy}, {@code linesConfig}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Floats.hashCode(accuracy);
    h += (h << 5) + Objects.hashCode(linesConfig);
    return h;
  }

  /**
   * Prints the immutable value {@code SolverParameters} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("SolverParameters")
        .omitNullValues()
        .add("accuracy", accuracy)
        .add("linesConfig", linesConfig)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SolverParameters} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SolverParameters instance
   */
  public static ImmutableSolverParameters copyOf(SolverParameters instance) {
    if (instance instanceof ImmutableSolverParameters) {
      return (ImmutableSolverParameters) instance;
    }
    return ImmutableSolverParameters.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSolverParameters ImmutableSolverParameters}.
   * <pre>
   * ImmutableSolverParameters.builder()
   *    .accuracy(float) // optional {@link SolverParameters#getAccuracy() accuracy}
   *    .linesConfig(LinesConfig) // optional {@link SolverParameters#getLinesConfig() linesConfig}
   *    .build();
   * </pre>
   * @return A new ImmutableSolverParameters builder
   */
  public static ImmutableSolverParameters.Builder builder() {
    return new ImmutableSolverParameters.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSolverParameters ImmutableSolverParameters}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SolverParameters", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_ACCURACY = 0x1L;
    private long optBits;

    private float accuracy;
    private @Nullable LinesConfig linesConfig;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SolverParameters} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(SolverParameters instance) {
      Objects.requireNonNull(instance, "instance");
      accuracy(instance.getAccuracy());
      Optional<LinesConfig> linesConfigOptional = instance.getLinesConfig();
      if (linesConfigOptional.isPresent()) {
        linesConfig(linesConfigOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SolverParameters#getAccuracy() accuracy} attribute.
     * <p><em>If not set, this attribute will have the following default value:</em>
     * <pre>{@code float accuracy = 5.0f; }</pre>
     * @param accuracy The value for accuracy 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder accuracy(float accuracy) {
      this.accuracy = accuracy;
      optBits |= OPT_BIT_ACCURACY;
      return this;
    }

    /**
     * Initializes the optional value {@link SolverParameters#getLinesConfig() linesConfig} to linesConfig.
     * @param linesConfig The value for linesConfig
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder linesConfig(LinesConfig linesConfig) {
      this.linesConfig = Objects.requireNonNull(linesConfig, "linesConfig");
      return this;
    }

    /**
     * Initializes the optional value {@link SolverParameters#getLinesConfig() linesConfig} to linesConfig.
     * @param linesConfig The value for linesConfig
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder linesConfig(Optional<? extends LinesConfig> linesConfig) {
      this.linesConfig = linesConfig.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSolverParameters ImmutableSolverParameters}.
     * @return An immutable instance of SolverParameters
     */
    public ImmutableSolverParameters build() {
      return new ImmutableSolverParameters(this);
    }

    private boolean accuracyIsSet() {
      return (optBits & OPT_BIT_ACCURACY) != 0;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "SolverParameters", generator = "Immutables")
  @javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
  static final class Json extends SolverParameters {
    float accuracy;
    boolean accuracyIsSet;
    @Nullable Optional<LinesConfig> linesConfig = Optional.empty();
    @JsonProperty
    public void setAccuracy(float accuracy) {
      this.accuracy = accuracy;
      this.accuracyIsSet = true;
    }
    @JsonProperty
    public void setLinesConfig(Optional<LinesConfig> linesConfig) {
      this.linesConfig = linesConfig;
    }
    @Override
    public float getAccuracy() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<LinesConfig> getLinesConfig() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableSolverParameters fromJson(Json json) {
    ImmutableSolverParameters.Builder builder = ImmutableSolverParameters.builder();
    if (json.accuracyIsSet) {
      builder.accuracy(json.accuracy);
    }
    if (json.linesConfig != null) {
      builder.linesConfig(json.linesConfig);
    }
    return builder.build();
  }
}
