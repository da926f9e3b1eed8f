package com.jalviza.domain.solutions.live;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Floats;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link LinesConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLinesConfig.builder()}.
 */
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
@CheckReturnValue
@Generated(from = "LinesConfig", generator = "Immutables")
@Immutable
public final class ImmutableLinesConfig extends LinesConfig {
    private final @Nullable LinesStreetConfig flopConfig;
    private final @Nullable LinesStreetConfig turnConfig;
    private final @Nullable LinesStreetConfig riverConfig;
    private final boolean allInIncluded;
    private final float allInThreshold;
    private final int raiseLimitPerStreet;

    private ImmutableLinesConfig(ImmutableLinesConfig.Builder builder) {
        this.flopConfig = builder.flopConfig;
        this.turnConfig = builder.turnConfig;
        this.riverConfig = builder.riverConfig;
        if (builder.allInIncludedIsSet()) {
            initShim.allInIncluded(builder.allInIncluded);
        }
        if (builder.allInThresholdIsSet()) {
            initShim.allInThreshold(builder.allInThreshold);
        }
        if (builder.raiseLimitPerStreetIsSet()) {
            initShim.raiseLimitPerStreet(builder.raiseLimitPerStreet);
        }
        this.allInIncluded = initShim.allInIncluded();
        this.allInThreshold = initShim.allInThreshold();
        this.raiseLimitPerStreet = initShim.raiseLimitPerStreet();
        this.initShim = null;
    }

    private ImmutableLinesConfig(@Nullable LinesStreetConfig flopConfig, @Nullable LinesStreetConfig turnConfig, @Nullable LinesStreetConfig riverConfig, boolean allInIncluded, float allInThreshold, int raiseLimitPerStreet) {
        this.flopConfig = flopConfig;
        this.turnConfig = turnConfig;
        this.riverConfig = riverConfig;
        this.allInIncluded = allInIncluded;
        this.allInThreshold = allInThreshold;
        this.raiseLimitPerStreet = raiseLimitPerStreet;
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "LinesConfig", generator = "Immutables")
    private final class InitShim {
        private byte allInIncludedBuildStage = STAGE_UNINITIALIZED;
        private boolean allInIncluded;

        boolean allInIncluded() {
            if (allInIncludedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (allInIncludedBuildStage == STAGE_UNINITIALIZED) {
                allInIncludedBuildStage = STAGE_INITIALIZING;
                this.allInIncluded = ImmutableLinesConfig.super.allInIncluded();
                allInIncludedBuildStage = STAGE_INITIALIZED;
            }
            return this.allInIncluded;
        }

        void allInIncluded(boolean allInIncluded) {
            this.allInIncluded = allInIncluded;
            allInIncludedBuildStage = STAGE_INITIALIZED;
        }

        private byte allInThresholdBuildStage = STAGE_UNINITIALIZED;
        private float allInThreshold;

        float allInThreshold() {
            if (allInThresholdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (allInThresholdBuildStage == STAGE_UNINITIALIZED) {
                allInThresholdBuildStage = STAGE_INITIALIZING;
                this.allInThreshold = ImmutableLinesConfig.super.allInThreshold();
                allInThresholdBuildStage = STAGE_INITIALIZED;
            }
            return this.allInThreshold;
        }

        void allInThreshold(float allInThreshold) {
            this.allInThreshold = allInThreshold;
            allInThresholdBuildStage = STAGE_INITIALIZED;
        }

        private byte raiseLimitPerStreetBuildStage = STAGE_UNINITIALIZED;
        private int raiseLimitPerStreet;

        int raiseLimitPerStreet() {
            if (raiseLimitPerStreetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (raiseLimitPerStreetBuildStage == STAGE_UNINITIALIZED) {
                raiseLimitPerStreetBuildStage = STAGE_INITIALIZING;
                this.raiseLimitPerStreet = ImmutableLinesConfig.super.raiseLimitPerStreet();
                raiseLimitPerStreetBuildStage = STAGE_INITIALIZED;
            }
            return this.raiseLimitPerStreet;
        }

        void raiseLimitPerStreet(int raiseLimitPerStreet) {
            this.raiseLimitPerStreet = raiseLimitPerStreet;
            raiseLimitPerStreetBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (allInIncludedBuildStage == STAGE_INITIALIZING) attributes.add("allInIncluded");
            if (allInThresholdBuildStage == STAGE_INITIALIZING) attributes.add("allInThreshold");
            if (raiseLimitPerStreetBuildStage == STAGE_INITIALIZING) attributes.add("raiseLimitPerStreet");
            return "Cannot build LinesConfig, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return The value of the {@code flopConfig} attribute
     */
    @JsonProperty
    @Override
    public Optional<LinesStreetConfig> getFlopConfig() {
        return Optional.ofNullable(flopConfig);
    }

    /**
     * @return The value of the {@code turnConfig} attribute
     */
    @JsonProperty
    @Override
    public Optional<LinesStreetConfig> getTurnConfig() {
        return Optional.ofNullable(turnConfig);
    }

    /**
     * @return The value of the {@code riverConfig} attribute
     */
    @JsonProperty
    @Override
    public Optional<LinesStreetConfig> getRiverConfig() {
        return Optional.ofNullable(riverConfig);
    }

    /**
     * @return The value of the {@code allInIncluded} attribute
     */
    @JsonProperty
    @Override
    public boolean allInIncluded() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.allInIncluded()
                : this.allInIncluded;
    }

    /**
     * @return The value of the {@code allInThreshold} attribute
     */
    @JsonProperty
    @Override
    public float allInThreshold() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.allInThreshold()
                : this.allInThreshold;
    }

    /**
     * @return The value of the {@code raiseLimitPerStreet} attribute
     */
    @JsonProperty
    @Override
    public int raiseLimitPerStreet() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.raiseLimitPerStreet()
                : this.raiseLimitPerStreet;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LinesConfig#getFlopConfig() flopConfig} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for flopConfig
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLinesConfig withFlopConfig(LinesStreetConfig value) {
        LinesStreetConfig newValue = Objects.requireNonNull(value, "flopConfig");
        if (this.flopConfig == newValue) return this;
        return new ImmutableLinesConfig(newValue, this.turnConfig, this.riverConfig, this.allInIncluded, this.allInThreshold, this.raiseLimitPerStreet);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link LinesConfig#getFlopConfig() flopConfig} attribute.
     * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for flopConfig
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLinesConfig withFlopConfig(Optional<? extends LinesStreetConfig> optional) {
        @Nullable LinesStreetConfig value = optional.orElse(null);
        if (this.flopConfig == value) return this;
        return new ImmutableLinesConfig(value, this.turnConfig, this.riverConfig, this.allInIncluded, this.allInThreshold, this.raiseLimitPerStreet);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LinesConfig#getTurnConfig() turnConfig} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for turnConfig
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLinesConfig withTurnConfig(LinesStreetConfig value) {
        LinesStreetConfig newValue = Objects.requireNonNull(value, "turnConfig");
        if (this.turnConfig == newValue) return this;
        return new ImmutableLinesConfig(this.flopConfig, newValue, this.riverConfig, this.allInIncluded, this.allInThreshold, this.raiseLimitPerStreet);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link LinesConfig#getTurnConfig() turnConfig} attribute.
     * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for turnConfig
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLinesConfig withTurnConfig(Optional<? extends LinesStreetConfig> optional) {
        @Nullable LinesStreetConfig value = optional.orElse(null);
        if (this.turnConfig == value) return this;
        return new ImmutableLinesConfig(this.flopConfig, value, this.riverConfig, this.allInIncluded, this.allInThreshold, this.raiseLimitPerStreet);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LinesConfig#getRiverConfig() riverConfig} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for riverConfig
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLinesConfig withRiverConfig(LinesStreetConfig value) {
        LinesStreetConfig newValue = Objects.requireNonNull(value, "riverConfig");
        if (this.riverConfig == newValue) return this;
        return new ImmutableLinesConfig(this.flopConfig, this.turnConfig, newValue, this.allInIncluded, this.allInThreshold, this.raiseLimitPerStreet);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link LinesConfig#getRiverConfig() riverConfig} attribute.
     * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for riverConfig
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLinesConfig withRiverConfig(Optional<? extends LinesStreetConfig> optional) {
        @Nullable LinesStreetConfig value = optional.orElse(null);
        if (this.riverConfig == value) return this;
        return new ImmutableLinesConfig(this.flopConfig, this.turnConfig, value, this.allInIncluded, this.allInThreshold, this.raiseLimitPerStreet);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LinesConfig#allInIncluded() allInIncluded} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for allInIncluded
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLinesConfig withAllInIncluded(boolean value) {
        if (this.allInIncluded == value) return this;
        return new ImmutableLinesConfig(this.flopConfig, this.turnConfig, this.riverConfig, value, this.allInThreshold, this.raiseLimitPerStreet);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LinesConfig#allInThreshold() allInThreshold} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for allInThreshold
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLinesConfig withAllInThreshold(float value) {
        if (Float.floatToIntBits(this.allInThreshold) == Float.floatToIntBits(value)) return this;
        return new ImmutableLinesConfig(this.flopConfig, this.turnConfig, this.riverConfig, this.allInIncluded, value, this.raiseLimitPerStreet);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LinesConfig#raiseLimitPerStreet() raiseLimitPerStreet} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for raiseLimitPerStreet
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLinesConfig withRaiseLimitPerStreet(int value) {
        if (this.raiseLimitPerStreet == value) return this;
        return new ImmutableLinesConfig(this.flopConfig, this.turnConfig, this.riverConfig, this.allInIncluded, this.allInThreshold, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLinesConfig} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLinesConfig
                && equalTo(0, (ImmutableLinesConfig) another);
    }

    private boolean equalTo(int synthetic, ImmutableLinesConfig another) {
        return Objects.equals(flopConfig, another.flopConfig)
                && Objects.equals(turnConfig, another.turnConfig)
                && Objects.equals(riverConfig, another.riverConfig)
                && allInIncluded == another.allInIncluded
                && Float.floatToIntBits(allInThreshold) == Float.floatToIntBits(another.allInThreshold)
                && raiseLimitPerStreet == another.raiseLimitPerStreet;
    }

    /**
     * Computes a hash code from attributes: {@code flopConfig}, {@code turnConfig}, {@code riverConfig}, {@code allInIncluded}, {@code allInThreshold}, {@code raiseLimitPerStreet}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(flopConfig);
        h += (h << 5) + Objects.hashCode(turnConfig);
        h += (h << 5) + Objects.hashCode(riverConfig);
        h += (h << 5) + Booleans.hashCode(allInIncluded);
        h += (h << 5) + Floats.hashCode(allInThreshold);
        h += (h << 5) + raiseLimitPerStreet;
        return h;
    }

    /**
     * Prints the immutable value {@code LinesConfig} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("LinesConfig")
                .omitNullValues()
                .add("flopConfig", flopConfig)
                .add("turnConfig", turnConfig)
                .add("riverConfig", riverConfig)
                .add("allInIncluded", allInIncluded)
                .add("allInThreshold", allInThreshold)
                .add("raiseLimitPerStreet", raiseLimitPerStreet)
                .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "LinesConfig", generator = "Immutables")
    static final class Json extends LinesConfig {
        @Nullable Optional<LinesStreetConfig> flopConfig = Optional.empty();
        @Nullable Optional<LinesStreetConfig> turnConfig = Optional.empty();
        @Nullable Optional<LinesStreetConfig> riverConfig = Optional.empty();
        boolean allInIncluded;
        boolean allInIncludedIsSet;
        float allInThreshold;
        boolean allInThresholdIsSet;
        int raiseLimitPerStreet;
        boolean raiseLimitPerStreetIsSet;
        @JsonProperty
        public void setFlopConfig(Optional<LinesStreetConfig> flopConfig) {
            this.flopConfig = flopConfig;
        }
        @JsonProperty
        public void setTurnConfig(Optional<LinesStreetConfig> turnConfig) {
            this.turnConfig = turnConfig;
        }
        @JsonProperty
        public void setRiverConfig(Optional<LinesStreetConfig> riverConfig) {
            this.riverConfig = riverConfig;
        }
        @JsonProperty
        public void setAllInIncluded(boolean allInIncluded) {
            this.allInIncluded = allInIncluded;
            this.allInIncludedIsSet = true;
        }
        @JsonProperty
        public void setAllInThreshold(float allInThreshold) {
            this.allInThreshold = allInThreshold;
            this.allInThresholdIsSet = true;
        }
        @JsonProperty
        public void setRaiseLimitPerStreet(int raiseLimitPerStreet) {
            this.raiseLimitPerStreet = raiseLimitPerStreet;
            this.raiseLimitPerStreetIsSet = true;
        }
        @Override
        public Optional<LinesStreetConfig> getFlopConfig() { throw new UnsupportedOperationException(); }
        @Override
        public Optional<LinesStreetConfig> getTurnConfig() { throw new UnsupportedOperationException(); }
        @Override
        public Optional<LinesStreetConfig> getRiverConfig() { throw new UnsupportedOperationException(); }
        @Override
        public boolean allInIncluded() { throw new UnsupportedOperationException(); }
        @Override
        public float allInThreshold() { throw new UnsupportedOperationException(); }
        @Override
        public int raiseLimitPerStreet() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableLinesConfig fromJson(Json json) {
        ImmutableLinesConfig.Builder builder = ImmutableLinesConfig.builder();
        if (json.flopConfig != null) {
            builder.flopConfig(json.flopConfig);
        }
        if (json.turnConfig != null) {
            builder.turnConfig(json.turnConfig);
        }
        if (json.riverConfig != null) {
            builder.riverConfig(json.riverConfig);
        }
        if (json.allInIncludedIsSet) {
            builder.allInIncluded(json.allInIncluded);
        }
        if (json.allInThresholdIsSet) {
            builder.allInThreshold(json.allInThreshold);
        }
        if (json.raiseLimitPerStreetIsSet) {
            builder.raiseLimitPerStreet(json.raiseLimitPerStreet);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link LinesConfig} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable LinesConfig instance
     */
    public static ImmutableLinesConfig copyOf(LinesConfig instance) {
        if (instance instanceof ImmutableLinesConfig) {
            return (ImmutableLinesConfig) instance;
        }
        return ImmutableLinesConfig.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableLinesConfig ImmutableLinesConfig}.
     * <pre>
     * ImmutableLinesConfig.builder()
     *    .flopConfig(com.jalviza.domain.solutions.live.LinesStreetConfig) // optional {@link LinesConfig#getFlopConfig() flopConfig}
     *    .turnConfig(com.jalviza.domain.solutions.live.LinesStreetConfig) // optional {@link LinesConfig#getTurnConfig() turnConfig}
     *    .riverConfig(com.jalviza.domain.solutions.live.LinesStreetConfig) // optional {@link LinesConfig#getRiverConfig() riverConfig}
     *    .allInIncluded(boolean) // optional {@link LinesConfig#allInIncluded() allInIncluded}
     *    .allInThreshold(float) // optional {@link LinesConfig#allInThreshold() allInThreshold}
     *    .raiseLimitPerStreet(int) // optional {@link LinesConfig#raiseLimitPerStreet() raiseLimitPerStreet}
     *    .build();
     * </pre>
     * @return A new ImmutableLinesConfig builder
     */
    public static ImmutableLinesConfig.Builder builder() {
        return new ImmutableLinesConfig.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableLinesConfig ImmutableLinesConfig}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "LinesConfig", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long OPT_BIT_ALL_IN_INCLUDED = 0x1L;
        private static final long OPT_BIT_ALL_IN_THRESHOLD = 0x2L;
        private static final long OPT_BIT_RAISE_LIMIT_PER_STREET = 0x4L;
        private long optBits;

        private @Nullable LinesStreetConfig flopConfig;
        private @Nullable LinesStreetConfig turnConfig;
        private @Nullable LinesStreetConfig riverConfig;
        private boolean allInIncluded;
        private float allInThreshold;
        private int raiseLimitPerStreet;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code LinesConfig} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(LinesConfig instance) {
            Objects.requireNonNull(instance, "instance");
            Optional<LinesStreetConfig> flopConfigOptional = instance.getFlopConfig();
            if (flopConfigOptional.isPresent()) {
                flopConfig(flopConfigOptional);
            }
            Optional<LinesStreetConfig> turnConfigOptional = instance.getTurnConfig();
            if (turnConfigOptional.isPresent()) {
                turnConfig(turnConfigOptional);
            }
            Optional<LinesStreetConfig> riverConfigOptional = instance.getRiverConfig();
            if (riverConfigOptional.isPresent()) {
                riverConfig(riverConfigOptional);
            }
            allInIncluded(instance.allInIncluded());
            allInThreshold(instance.allInThreshold());
            raiseLimitPerStreet(instance.raiseLimitPerStreet());
            return this;
        }

        /**
         * Initializes the value for the {@link LinesConfig#getFlopConfig() flopConfig} attribute.
         * @param flopConfig The value for flopConfig
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder flopConfig(LinesStreetConfig flopConfig) {
            this.flopConfig = Objects.requireNonNull(flopConfig, "flopConfig");
            return this;
        }

        /**
         * Initializes the optional value {@link LinesConfig#getFlopConfig() flopConfig} to flopConfig.
         * @param flopConfig The value for flopConfig
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue
        public final Builder flopConfig(Optional<? extends LinesStreetConfig> flopConfig) {
            this.flopConfig = flopConfig.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link LinesConfig#getTurnConfig() turnConfig} attribute.
         * @param turnConfig The value for turnConfig
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder turnConfig(LinesStreetConfig turnConfig) {
            this.turnConfig = Objects.requireNonNull(turnConfig, "turnConfig");
            return this;
        }

        /**
         * Initializes the optional value {@link LinesConfig#getTurnConfig() turnConfig} to turnConfig.
         * @param turnConfig The value for turnConfig
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue
        public final Builder turnConfig(Optional<? extends LinesStreetConfig> turnConfig) {
            this.turnConfig = turnConfig.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link LinesConfig#getRiverConfig() riverConfig} attribute.
         * @param riverConfig The value for riverConfig
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder riverConfig(LinesStreetConfig riverConfig) {
            this.riverConfig = Objects.requireNonNull(riverConfig, "riverConfig");
            return this;
        }

        /**
         * Initializes the optional value {@link LinesConfig#getRiverConfig() riverConfig} to riverConfig.
         * @param riverConfig The value for riverConfig
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue
        public final Builder riverConfig(Optional<? extends LinesStreetConfig> riverConfig) {
            this.riverConfig = riverConfig.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link LinesConfig#allInIncluded() allInIncluded} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link LinesConfig#allInIncluded() allInIncluded}.
         * @param allInIncluded The value for allInIncluded 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue
        public final Builder allInIncluded(boolean allInIncluded) {
            this.allInIncluded = allInIncluded;
            optBits |= OPT_BIT_ALL_IN_INCLUDED;
            return this;
        }

        /**
         * Initializes the value for the {@link LinesConfig#allInThreshold() allInThreshold} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link LinesConfig#allInThreshold() allInThreshold}.
         * @param allInThreshold The value for allInThreshold 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue
        public final Builder allInThreshold(float allInThreshold) {
            this.allInThreshold = allInThreshold;
            optBits |= OPT_BIT_ALL_IN_THRESHOLD;
            return this;
        }

        /**
         * Initializes the value for the {@link LinesConfig#raiseLimitPerStreet() raiseLimitPerStreet} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link LinesConfig#raiseLimitPerStreet() raiseLimitPerStreet}.
         * @param raiseLimitPerStreet The value for raiseLimitPerStreet 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue
        public final Builder raiseLimitPerStreet(int raiseLimitPerStreet) {
            this.raiseLimitPerStreet = raiseLimitPerStreet;
            optBits |= OPT_BIT_RAISE_LIMIT_PER_STREET;
            return this;
        }

        /**
         * Builds a new {@link ImmutableLinesConfig ImmutableLinesConfig}.
         * @return An immutable instance of LinesConfig
         * @throws java.lang.IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableLinesConfig build() {
            return new ImmutableLinesConfig(this);
        }

        private boolean allInIncludedIsSet() {
            return (optBits & OPT_BIT_ALL_IN_INCLUDED) != 0;
        }

        private boolean allInThresholdIsSet() {
            return (optBits & OPT_BIT_ALL_IN_THRESHOLD) != 0;
        }

        private boolean raiseLimitPerStreetIsSet() {
            return (optBits & OPT_BIT_RAISE_LIMIT_PER_STREET) != 0;
        }
    }
}
