package com.jalviza.domain.solutions.live;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Floats;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "LinesStreetConfig", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableLinesStreetConfig extends LinesStreetConfig {
  private final ImmutableList<Float> betSizes;
  private final ImmutableList<Float> donkSizes;
  private final ImmutableList<Float> raiseSizes;

  private ImmutableLinesStreetConfig(ImmutableLinesStreetConfig.Builder builder) {
    if (builder.betSizesIsSet()) {
      initShim.betSizes(builder.betSizes.build());
    }
    if (builder.donkSizesIsSet()) {
      initShim.donkSizes(builder.donkSizes.build());
    }
    if (builder.raiseSizesIsSet()) {
      initShim.raiseSizes(builder.raiseSizes.build());
    }
    this.betSizes = initShim.getBetSizes();
    this.donkSizes = initShim.getDonkSizes();
    this.raiseSizes = initShim.getRaiseSizes();
    this.initShim = null;
  }

  private ImmutableLinesStreetConfig(
      ImmutableList<Float> betSizes,
      ImmutableList<Float> donkSizes,
      ImmutableList<Float> raiseSizes) {
    this.betSizes = betSizes;
    this.donkSizes = donkSizes;
    this.raiseSizes = raiseSizes;
    this.initShim = null;
  }

  @Generated(from = "LinesStreetConfig", generator = "Immutables")
  private final class InitShim {
    private byte betSizesBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<Float> betSizes;

    ImmutableList<Float> getBetSizes() {
      if (betSizesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (betSizesBuildStage == STAGE_UNINITIALIZED) {
        betSizesBuildStage = STAGE_INITIALIZING;
        this.betSizes = ImmutableList.copyOf(ImmutableLinesStreetConfig.super.getBetSizes());
        betSizesBuildStage = STAGE_INITIALIZED;
      }
      return this.betSizes;
    }

    void betSizes(ImmutableList<Float> betSizes) {
      this.betSizes = betSizes;
      betSizesBuildStage = STAGE_INITIALIZED;
    }

    private byte donkSizesBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<Float> donkSizes;

    ImmutableList<Float> getDonkSizes() {
      if (donkSizesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (donkSizesBuildStage == STAGE_UNINITIALIZED) {
        donkSizesBuildStage = STAGE_INITIALIZING;
        this.donkSizes = ImmutableList.copyOf(ImmutableLinesStreetConfig.super.getDonkSizes());
        donkSizesBuildStage = STAGE_INITIALIZED;
      }
      return this.donkSizes;
    }

    void donkSizes(ImmutableList<Float> donkSizes) {
      this.donkSizes = donkSizes;
      donkSizesBuildStage = STAGE_INITIALIZED;
    }

    private byte raiseSizesBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<Float> raiseSizes;

    ImmutableList<Float> getRaiseSizes() {
      if (raiseSizesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (raiseSizesBuildStage == STAGE_UNINITIALIZED) {
        raiseSizesBuildStage = STAGE_INITIALIZING;
        this.raiseSizes = ImmutableList.copyOf(ImmutableLinesStreetConfig.super.getRaiseSizes());
        raiseSizesBuildStage = STAGE_INITIALIZED;
      }
      return this.raiseSizes;
    }

    void raiseSizes(ImmutableList<Float> raiseSizes) {
      this.raiseSizes = raiseSizes;
      raiseSizesBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (betSizesBuildStage == STAGE_INITIALIZING) attributes.add("betSizes");
      if (donkSizesBuildStage == STAGE_INITIALIZING) attributes.add("donkSizes");
      if (raiseSizesBuildStage == STAGE_INITIALIZING) attributes.add("raiseSizes");
      return "Cannot build LinesStreetConfig, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * @return The value of the {@code betSizes} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<Float> getBetSizes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBetSizes()
        : this.betSizes;
  }

  /**
   * @return The value of the {@code donkSizes} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<Float> getDonkSizes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDonkSizes()
        : this.donkSizes;
  }

  /**
   * @return The value of the {@code raiseSizes} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<Float> getRaiseSizes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRaiseSizes()
        : this.raiseSizes;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinesStreetConfig#getBetSizes() betSizes} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinesStreetConfig withBetSizes(float... elements) {
    ImmutableList<Float> newValue = ImmutableList.copyOf(Floats.asList(elements));
    return new ImmutableLinesStreetConfig(newValue, this.donkSizes, this.raiseSizes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinesStreetConfig#getBetSizes() betSizes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of betSizes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinesStreetConfig withBetSizes(Iterable<Float> elements) {
    if (this.betSizes == elements) return this;
    ImmutableList<Float> newValue = ImmutableList.copyOf(elements);
    return new ImmutableLinesStreetConfig(newValue, this.donkSizes, this.raiseSizes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinesStreetConfig#getDonkSizes() donkSizes} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinesStreetConfig withDonkSizes(float... elements) {
    ImmutableList<Float> newValue = ImmutableList.copyOf(Floats.asList(elements));
    return new ImmutableLinesStreetConfig(this.betSizes, newValue, this.raiseSizes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinesStreetConfig#getDonkSizes() donkSizes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of donkSizes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinesStreetConfig withDonkSizes(Iterable<Float> elements) {
    if (this.donkSizes == elements) return this;
    ImmutableList<Float> newValue = ImmutableList.copyOf(elements);
    return new ImmutableLinesStreetConfig(this.betSizes, newValue, this.raiseSizes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinesStreetConfig#getRaiseSizes() raiseSizes} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinesStreetConfig withRaiseSizes(float... elements) {
    ImmutableList<Float> newValue = ImmutableList.copyOf(Floats.asList(elements));
    return new ImmutableLinesStreetConfig(this.betSizes, this.donkSizes, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinesStreetConfig#getRaiseSizes() raiseSizes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of raiseSizes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinesStreetConfig withRaiseSizes(Iterable<Float> elements) {
    if (this.raiseSizes == elements) return this;
    ImmutableList<Float> newValue = ImmutableList.copyOf(elements);
    return new ImmutableLinesStreetConfig(this.betSizes, this.donkSizes, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLinesStreetConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLinesStreetConfig
        && equalTo(0, (ImmutableLinesStreetConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableLinesStreetConfig another) {
    return betSizes.equals(another.betSizes)
        && donkSizes.equals(another.donkSizes)
        && raiseSizes.equals(another.raiseSizes);
  }

  /**
   * Computes a hash code from attributes: {@code betSizes}, {@code donkSizes}, {@code raiseSizes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + betSizes.hashCode();
    h += (h << 5) + donkSizes.hashCode();
    h += (h << 5) + raiseSizes.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LinesStreetConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("LinesStreetConfig")
        .omitNullValues()
        .add("betSizes", betSizes)
        .add("donkSizes", donkSizes)
        .add("raiseSizes", raiseSizes)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link LinesStreetConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LinesStreetConfig instance
   */
  public static ImmutableLinesStreetConfig copyOf(LinesStreetConfig instance) {
    if (instance instanceof ImmutableLinesStreetConfig) {
      return (ImmutableLinesStreetConfig) instance;
    }
    return ImmutableLinesStreetConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLinesStreetConfig ImmutableLinesStreetConfig}.
   * <pre>
   * ImmutableLinesStreetConfig.builder()
   *    .addBetSizes|addAllBetSizes(float) // {@link LinesStreetConfig#getBetSizes() betSizes} elements
   *    .addDonkSizes|addAllDonkSizes(float) // {@link LinesStreetConfig#getDonkSizes() donkSizes} elements
   *    .addRaiseSizes|addAllRaiseSizes(float) // {@link LinesStreetConfig#getRaiseSizes() raiseSizes} elements
   *    .build();
   * </pre>
   * @return A new ImmutableLinesStreetConfig builder
   */
  public static ImmutableLinesStreetConfig.Builder builder() {
    return new ImmutableLinesStreetConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLinesStreetConfig ImmutableLinesStreetConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LinesStreetConfig", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_BET_SIZES = 0x1L;
    private static final long OPT_BIT_DONK_SIZES = 0x2L;
    private static final long OPT_BIT_RAISE_SIZES = 0x4L;
    private long optBits;

    private ImmutableList.Builder<Float> betSizes = ImmutableList.builder();
    private ImmutableList.Builder<Float> donkSizes = ImmutableList.builder();
    private ImmutableList.Builder<Float> raiseSizes = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LinesStreetConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(LinesStreetConfig instance) {
      Objects.requireNonNull(instance, "instance");
      addAllBetSizes(instance.getBetSizes());
      addAllDonkSizes(instance.getDonkSizes());
      addAllRaiseSizes(instance.getRaiseSizes());
      return this;
    }

    /**
     * Adds one element to {@link LinesStreetConfig#getBetSizes() betSizes} list.
     * @param element A betSizes element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addBetSizes(float element) {
      betSizes.add(element);
      optBits |= OPT_BIT_BET_SIZES;
      return this;
    }

    /**
     * Adds elements to {@link LinesStreetConfig#getBetSizes() betSizes} list.
     * @param elements An array of betSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addBetSizes(float... elements) {
      betSizes.addAll(Floats.asList(elements));
      optBits |= OPT_BIT_BET_SIZES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link LinesStreetConfig#getBetSizes() betSizes} list.
     * @param elements An iterable of betSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder betSizes(Iterable<Float> elements) {
      this.betSizes = ImmutableList.builder();
      return addAllBetSizes(elements);
    }

    /**
     * Adds elements to {@link LinesStreetConfig#getBetSizes() betSizes} list.
     * @param elements An iterable of betSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllBetSizes(Iterable<Float> elements) {
      this.betSizes.addAll(elements);
      optBits |= OPT_BIT_BET_SIZES;
      return this;
    }

    /**
     * Adds one element to {@link LinesStreetConfig#getDonkSizes() donkSizes} list.
     * @param element A donkSizes element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addDonkSizes(float element) {
      donkSizes.add(element);
      optBits |= OPT_BIT_DONK_SIZES;
      return this;
    }

    /**
     * Adds elements to {@link LinesStreetConfig#getDonkSizes() donkSizes} list.
     * @param elements An array of donkSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addDonkSizes(float... elements) {
      donkSizes.addAll(Floats.asList(elements));
      optBits |= OPT_BIT_DONK_SIZES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link LinesStreetConfig#getDonkSizes() donkSizes} list.
     * @param elements An iterable of donkSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder donkSizes(Iterable<Float> elements) {
      this.donkSizes = ImmutableList.builder();
      return addAllDonkSizes(elements);
    }

    /**
     * Adds elements to {@link LinesStreetConfig#getDonkSizes() donkSizes} list.
     * @param elements An iterable of donkSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllDonkSizes(Iterable<Float> elements) {
      this.donkSizes.addAll(elements);
      optBits |= OPT_BIT_DONK_SIZES;
      return this;
    }

    /**
     * Adds one element to {@link LinesStreetConfig#getRaiseSizes() raiseSizes} list.
     * @param element A raiseSizes element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addRaiseSizes(float element) {
      raiseSizes.add(element);
      optBits |= OPT_BIT_RAISE_SIZES;
      return this;
    }

    /**
     * Adds elements to {@link LinesStreetConfig#getRaiseSizes() raiseSizes} list.
     * @param elements An array of raiseSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addRaiseSizes(float... elements) {
      raiseSizes.addAll(Floats.asList(elements));
      optBits |= OPT_BIT_RAISE_SIZES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link LinesStreetConfig#getRaiseSizes() raiseSizes} list.
     * @param elements An iterable of raiseSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder raiseSizes(Iterable<Float> elements) {
      this.raiseSizes = ImmutableList.builder();
      return addAllRaiseSizes(elements);
    }

    /**
     * Adds elements to {@link LinesStreetConfig#getRaiseSizes() raiseSizes} list.
     * @param elements An iterable of raiseSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllRaiseSizes(Iterable<Float> elements) {
      this.raiseSizes.addAll(elements);
      optBits |= OPT_BIT_RAISE_SIZES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLinesStreetConfig ImmutableLinesStreetConfig}.
     * @return An immutable instance of LinesStreetConfig
     */
    public ImmutableLinesStreetConfig build() {
      return new ImmutableLinesStreetConfig(this);
    }

    private boolean betSizesIsSet() {
      return (optBits & OPT_BIT_BET_SIZES) != 0;
    }

    private boolean donkSizesIsSet() {
      return (optBits & OPT_BIT_DONK_SIZES) != 0;
    }

    private boolean raiseSizesIsSet() {
      return (optBits & OPT_BIT_RAISE_SIZES) != 0;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "LinesStreetConfig", generator = "Immutables")
  @javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
  static final class Json extends LinesStreetConfig {
    @Nullable List<Float> betSizes = ImmutableList.of();
    boolean betSizesIsSet;
    @Nullable List<Float> donkSizes = ImmutableList.of();
    boolean donkSizesIsSet;
    @Nullable List<Float> raiseSizes = ImmutableList.of();
    boolean raiseSizesIsSet;
    @JsonProperty
    public void setBetSizes(List<Float> betSizes) {
      this.betSizes = betSizes;
      this.betSizesIsSet = true;
    }
    @JsonProperty
    public void setDonkSizes(List<Float> donkSizes) {
      this.donkSizes = donkSizes;
      this.donkSizesIsSet = true;
    }
    @JsonProperty
    public void setRaiseSizes(List<Float> raiseSizes) {
      this.raiseSizes = raiseSizes;
      this.raiseSizesIsSet = true;
    }
    @Override
    public List<Float> getBetSizes() { throw new UnsupportedOperationException(); }
    @Override
    public List<Float> getDonkSizes() { throw new UnsupportedOperationException(); }
    @Override
    public List<Float> getRaiseSizes() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableLinesStreetConfig fromJson(Json json) {
    ImmutableLinesStreetConfig.Builder builder = ImmutableLinesStreetConfig.builder();
    if (json.betSizesIsSet) {
      builder.addAllBetSizes(json.betSizes);
    }
    if (json.donkSizesIsSet) {
      builder.addAllDonkSizes(json.donkSizes);
    }
    if (json.raiseSizesIsSet) {
      builder.addAllRaiseSizes(json.raiseSizes);
    }
    return builder.build();
  }
}
