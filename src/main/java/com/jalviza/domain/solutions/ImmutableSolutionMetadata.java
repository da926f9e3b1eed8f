package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SolutionMetadata}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new SolutionMetadata.Builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "SolutionMetadata", generator = "Immutables")
@Immutable
public final class ImmutableSolutionMetadata extends SolutionMetadata {
  private final Long tableSize;
  private final String treeType;
  private final PreFlopSequence preFlopActionSequence;
  private final BigDecimal stackSize;
  private final BigDecimal potSize;
  private final BigDecimal bigBlindSize;
  private final BigDecimal bigBlinds;
  private final int solutionVersion;
  private final boolean evPresent;
  private final String solutionLabel;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableSolutionMetadata(ImmutableSolutionMetadata.Builder builder) {
    this.tableSize = builder.tableSize;
    this.treeType = builder.treeType;
    this.preFlopActionSequence = builder.preFlopActionSequence;
    this.stackSize = builder.stackSize;
    this.potSize = builder.potSize;
    this.bigBlindSize = builder.bigBlindSize;
    this.bigBlinds = builder.bigBlinds;
    if (builder.solutionVersionIsSet()) {
      initShim.solutionVersion(builder.solutionVersion);
    }
    if (builder.evPresentIsSet()) {
      initShim.evPresent(builder.evPresent);
    }
    if (builder.solutionLabel != null) {
      initShim.solutionLabel(builder.solutionLabel);
    }
    this.solutionVersion = initShim.solutionVersion();
    this.evPresent = initShim.evPresent();
    this.solutionLabel = initShim.getSolutionLabel();
    this.initShim = null;
  }

  private ImmutableSolutionMetadata(
      Long tableSize,
      String treeType,
      PreFlopSequence preFlopActionSequence,
      BigDecimal stackSize,
      BigDecimal potSize,
      BigDecimal bigBlindSize,
      BigDecimal bigBlinds,
      int solutionVersion,
      boolean evPresent,
      String solutionLabel) {
    this.tableSize = tableSize;
    this.treeType = treeType;
    this.preFlopActionSequence = preFlopActionSequence;
    this.stackSize = stackSize;
    this.potSize = potSize;
    this.bigBlindSize = bigBlindSize;
    this.bigBlinds = bigBlinds;
    this.solutionVersion = solutionVersion;
    this.evPresent = evPresent;
    this.solutionLabel = solutionLabel;
    this.initShim = null;
  }

  @Generated(from = "SolutionMetadata", generator = "Immutables")
  private final class InitShim {
    private byte solutionVersionBuildStage = STAGE_UNINITIALIZED;
    private int solutionVersion;

    int solutionVersion() {
      if (solutionVersionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (solutionVersionBuildStage == STAGE_UNINITIALIZED) {
        solutionVersionBuildStage = STAGE_INITIALIZING;
        this.solutionVersion = ImmutableSolutionMetadata.super.solutionVersion();
        solutionVersionBuildStage = STAGE_INITIALIZED;
      }
      return this.solutionVersion;
    }

    void solutionVersion(int solutionVersion) {
      this.solutionVersion = solutionVersion;
      solutionVersionBuildStage = STAGE_INITIALIZED;
    }

    private byte evPresentBuildStage = STAGE_UNINITIALIZED;
    private boolean evPresent;

    boolean evPresent() {
      if (evPresentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (evPresentBuildStage == STAGE_UNINITIALIZED) {
        evPresentBuildStage = STAGE_INITIALIZING;
        this.evPresent = ImmutableSolutionMetadata.super.evPresent();
        evPresentBuildStage = STAGE_INITIALIZED;
      }
      return this.evPresent;
    }

    void evPresent(boolean evPresent) {
      this.evPresent = evPresent;
      evPresentBuildStage = STAGE_INITIALIZED;
    }

    private byte solutionLabelBuildStage = STAGE_UNINITIALIZED;
    private String solutionLabel;

    String getSolutionLabel() {
      if (solutionLabelBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (solutionLabelBuildStage == STAGE_UNINITIALIZED) {
        solutionLabelBuildStage = STAGE_INITIALIZING;
        this.solutionLabel = Objects.requireNonNull(ImmutableSolutionMetadata.super.getSolutionLabel(), "solutionLabel");
        solutionLabelBuildStage = STAGE_INITIALIZED;
      }
      return this.solutionLabel;
    }

    void solutionLabel(String solutionLabel) {
      this.solutionLabel = solutionLabel;
      solutionLabelBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (solutionVersionBuildStage == STAGE_INITIALIZING) attributes.add("solutionVersion");
      if (evPresentBuildStage == STAGE_INITIALIZING) attributes.add("evPresent");
      if (solutionLabelBuildStage == STAGE_INITIALIZING) attributes.add("solutionLabel");
      return "Cannot build SolutionMetadata, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  /**
   * @return The value of the {@code tableSize} attribute
   */
  @JsonProperty
  @Override
  public Long getTableSize() {
    return tableSize;
  }

  /**
   * @return The value of the {@code treeType} attribute
   */
  @JsonProperty
  @Override
  public String getTreeType() {
    return treeType;
  }

  /**
   * @return The value of the {@code preFlopActionSequence} attribute
   */
  @JsonProperty
  @Override
  public PreFlopSequence getPreFlopActionSequence() {
    return preFlopActionSequence;
  }

  /**
   * @return The value of the {@code stackSize} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getStackSize() {
    return stackSize;
  }

  /**
   * @return The value of the {@code potSize} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getPotSize() {
    return potSize;
  }

  /**
   * @return The value of the {@code bigBlindSize} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getBigBlindSize() {
    return bigBlindSize;
  }

  /**
   * @return The value of the {@code bigBlinds} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getBigBlinds() {
    return bigBlinds;
  }

  /**
   * @return The value of the {@code solutionVersion} attribute
   */
  @JsonProperty
  @Override
  public int solutionVersion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.solutionVersion()
        : this.solutionVersion;
  }

  /**
   * @return The value of the {@code evPresent} attribute
   */
  @JsonProperty
  @Override
  public boolean evPresent() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.evPresent()
        : this.evPresent;
  }

  /**
   * @return The value of the {@code solutionLabel} attribute
   */
  @JsonProperty
  @Override
  public String getSolutionLabel() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSolutionLabel()
        : this.solutionLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SolutionMetadata#getTableSize() tableSize} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for tableSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withTableSize(Long value) {
    Long newValue = Objects.requireNonNull(value, "tableSize");
    if (this.tableSize.equals(newValue)) return this;
    return new ImmutableSolutionMetadata(
        newValue,
        this.treeType,
        this.preFlopActionSequence,
        this.stackSize,
        this.potSize,
        this.bigBlindSize,
        this.bigBlinds,
        this.solutionVersion,
        this.evPresent,
        this.solutionLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SolutionMetadata#getTreeType() treeType} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for treeType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withTreeType(String value) {
    String newValue = Objects.requireNonNull(value, "treeType");
    if (this.treeType.equals(newValue)) return this;
    return new ImmutableSolutionMetadata(
        this.tableSize,
        newValue,
        this.preFlopActionSequence,
        this.stackSize,
        this.potSize,
        this.bigBlindSize,
        this.bigBlinds,
        this.solutionVersion,
        this.evPresent,
        this.solutionLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SolutionMetadata#getPreFlopActionSequence() preFlopActionSequence} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for preFlopActionSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withPreFlopActionSequence(PreFlopSequence value) {
    if (this.preFlopActionSequence == value) return this;
    PreFlopSequence newValue = Objects.requireNonNull(value, "preFlopActionSequence");
    return new ImmutableSolutionMetadata(
        this.tableSize,
        this.treeType,
        newValue,
        this.stackSize,
        this.potSize,
        this.bigBlindSize,
        this.bigBlinds,
        this.solutionVersion,
        this.evPresent,
        this.solutionLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SolutionMetadata#getStackSize() stackSize} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for stackSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withStackSize(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "stackSize");
    if (this.stackSize.equals(newValue)) return this;
    return new ImmutableSolutionMetadata(
        this.tableSize,
        this.treeType,
        this.preFlopActionSequence,
        newValue,
        this.potSize,
        this.bigBlindSize,
        this.bigBlinds,
        this.solutionVersion,
        this.evPresent,
        this.solutionLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SolutionMetadata#getPotSize() potSize} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for potSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withPotSize(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "potSize");
    if (this.potSize.equals(newValue)) return this;
    return new ImmutableSolutionMetadata(
        this.tableSize,
        this.treeType,
        this.preFlopActionSequence,
        this.stackSize,
        newValue,
        this.bigBlindSize,
        this.bigBlinds,
        this.solutionVersion,
        this.evPresent,
        this.solutionLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SolutionMetadata#getBigBlindSize() bigBlindSize} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for bigBlindSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withBigBlindSize(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "bigBlindSize");
    if (this.bigBlindSize.equals(newValue)) return this;
    return new ImmutableSolutionMetadata(
        this.tableSize,
        this.treeType,
        this.preFlopActionSequence,
        this.stackSize,
        this.potSize,
        newValue,
        this.bigBlinds,
        this.solutionVersion,
        this.evPresent,
        this.solutionLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SolutionMetadata#getBigBlinds() bigBlinds} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for bigBlinds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withBigBlinds(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "bigBlinds");
    if (this.bigBlinds.equals(newValue)) return this;
    return new ImmutableSolutionMetadata(
        this.tableSize,
        this.treeType,
        this.preFlopActionSequence,
        this.stackSize,
        this.potSize,
        this.bigBlindSize,
        newValue,
        this.solutionVersion,
        this.evPresent,
        this.solutionLabel);
  }

  /**
   * Copy the current immutable object with a value for the {@link SolutionMetadata#solutionVersion() solutionVersion} attribute.
   * A shallow reference equality check is used on primitive value to prevent copying if the value is not changing.
   * @param value The primitive value for the solutionVersion attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withSolutionVersion(int value) {
    if (this.solutionVersion == value) return this;
    return new ImmutableSolutionMetadata(
        this.tableSize,
        this.treeType,
        this.preFlopActionSequence,
        this.stackSize,
        this.potSize,
        this.bigBlindSize,
        this.bigBlinds,
        value,
        this.evPresent,
        this.solutionLabel);
  }

  /**
   * Copy the current immutable object with a value for the {@link SolutionMetadata#evPresent() evPresent} attribute.
   * A shallow reference equality check is used on primitive value to prevent copying if the value is not changing.
   * @param value The primitive value for the evPresent attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withEvPresent(boolean value) {
    if (this.evPresent == value) return this;
    return new ImmutableSolutionMetadata(
        this.tableSize,
        this.treeType,
        this.preFlopActionSequence,
        this.stackSize,
        this.potSize,
        this.bigBlindSize,
        this.bigBlinds,
        this.solutionVersion,
        value,
        this.solutionLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SolutionMetadata#getSolutionLabel() solutionLabel} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for solutionLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSolutionMetadata withSolutionLabel(String value) {
    String newValue = Objects.requireNonNull(value, "solutionLabel");
    if (this.solutionLabel.equals(newValue)) return this;
    return new ImmutableSolutionMetadata(
        this.tableSize,
        this.treeType,
        this.preFlopActionSequence,
        this.stackSize,
        this.potSize,
        this.bigBlindSize,
        this.bigBlinds,
        this.solutionVersion,
        this.evPresent,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSolutionMetadata} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSolutionMetadata
        && equalTo(0, (ImmutableSolutionMetadata) another);
  }

  private boolean equalTo(int synthetic, ImmutableSolutionMetadata another) {
    return tableSize.equals(another.tableSize)
        && treeType.equals(another.treeType)
        && preFlopActionSequence.equals(another.preFlopActionSequence)
        && stackSize.equals(another.stackSize)
        && potSize.equals(another.potSize)
        && bigBlindSize.equals(another.bigBlindSize)
        && bigBlinds.equals(another.bigBlinds)
        && solutionVersion == another.solutionVersion
        && evPresent == another.evPresent;
  }

  /**
   * Computes a hash code from attributes: {@code tableSize}, {@code treeType}, {@code preFlopActionSequence}, {@code stackSize}, {@code potSize}, {@code bigBlindSize}, {@code bigBlinds}, {@code solutionVersion}, {@code evPresent}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + tableSize.hashCode();
    h += (h << 5) + treeType.hashCode();
    h += (h << 5) + preFlopActionSequence.hashCode();
    h += (h << 5) + stackSize.hashCode();
    h += (h << 5) + potSize.hashCode();
    h += (h << 5) + bigBlindSize.hashCode();
    h += (h << 5) + bigBlinds.hashCode();
    h += (h << 5) + solutionVersion;
    h += (h << 5) + Booleans.hashCode(evPresent);
    return h;
  }

  /**
   * Prints the immutable value {@code SolutionMetadata} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("SolutionMetadata")
        .omitNullValues()
        .add("tableSize", tableSize)
        .add("treeType", treeType)
        .add("preFlopActionSequence", preFlopActionSequence)
        .add("stackSize", stackSize)
        .add("potSize", potSize)
        .add("bigBlindSize", bigBlindSize)
        .add("bigBlinds", bigBlinds)
        .add("solutionVersion", solutionVersion)
        .add("evPresent", evPresent)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "SolutionMetadata", generator = "Immutables")
  static final class Json extends SolutionMetadata {
    @Nullable Long tableSize;
    @Nullable String treeType;
    @Nullable PreFlopSequence preFlopActionSequence;
    @Nullable BigDecimal stackSize;
    @Nullable BigDecimal potSize;
    @Nullable BigDecimal bigBlindSize;
    @Nullable BigDecimal bigBlinds;
    int solutionVersion;
    boolean solutionVersionIsSet;
    boolean evPresent;
    boolean evPresentIsSet;
    @Nullable String solutionLabel;
    @JsonProperty
    public void setTableSize(Long tableSize) {
      this.tableSize = tableSize;
    }
    @JsonProperty
    public void setTreeType(String treeType) {
      this.treeType = treeType;
    }
    @JsonProperty
    public void setPreFlopActionSequence(PreFlopSequence preFlopActionSequence) {
      this.preFlopActionSequence = preFlopActionSequence;
    }
    @JsonProperty
    public void setStackSize(BigDecimal stackSize) {
      this.stackSize = stackSize;
    }
    @JsonProperty
    public void setPotSize(BigDecimal potSize) {
      this.potSize = potSize;
    }
    @JsonProperty
    public void setBigBlindSize(BigDecimal bigBlindSize) {
      this.bigBlindSize = bigBlindSize;
    }
    @JsonProperty
    public void setBigBlinds(BigDecimal bigBlinds) {
      this.bigBlinds = bigBlinds;
    }
    @JsonProperty
    public void setSolutionVersion(int solutionVersion) {
      this.solutionVersion = solutionVersion;
      this.solutionVersionIsSet = true;
    }
    @JsonProperty
    public void setEvPresent(boolean evPresent) {
      this.evPresent = evPresent;
      this.evPresentIsSet = true;
    }
    @JsonProperty
    public void setSolutionLabel(String solutionLabel) {
      this.solutionLabel = solutionLabel;
    }
    @Override
    public Long getTableSize() { throw new UnsupportedOperationException(); }
    @Override
    public String getTreeType() { throw new UnsupportedOperationException(); }
    @Override
    public PreFlopSequence getPreFlopActionSequence() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getStackSize() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getPotSize() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getBigBlindSize() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getBigBlinds() { throw new UnsupportedOperationException(); }
    @Override
    public int solutionVersion() { throw new UnsupportedOperationException(); }
    @Override
    public boolean evPresent() { throw new UnsupportedOperationException(); }
    @Override
    public String getSolutionLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableSolutionMetadata fromJson(Json json) {
    SolutionMetadata.Builder builder = new SolutionMetadata.Builder();
    if (json.tableSize != null) {
      builder.tableSize(json.tableSize);
    }
    if (json.treeType != null) {
      builder.treeType(json.treeType);
    }
    if (json.preFlopActionSequence != null) {
      builder.preFlopActionSequence(json.preFlopActionSequence);
    }
    if (json.stackSize != null) {
      builder.stackSize(json.stackSize);
    }
    if (json.potSize != null) {
      builder.potSize(json.potSize);
    }
    if (json.bigBlindSize != null) {
      builder.bigBlindSize(json.bigBlindSize);
    }
    if (json.bigBlinds != null) {
      builder.bigBlinds(json.bigBlinds);
    }
    if (json.solutionVersionIsSet) {
      builder.solutionVersion(json.solutionVersion);
    }
    if (json.evPresentIsSet) {
      builder.evPresent(json.evPresent);
    }
    if (json.solutionLabel != null) {
      builder.solutionLabel(json.solutionLabel);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SolutionMetadata} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SolutionMetadata instance
   */
  public static ImmutableSolutionMetadata copyOf(SolutionMetadata instance) {
    if (instance instanceof ImmutableSolutionMetadata) {
      return (ImmutableSolutionMetadata) instance;
    }
    return new SolutionMetadata.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableSolutionMetadata ImmutableSolutionMetadata}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SolutionMetadata", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_TABLE_SIZE = 0x1L;
    private static final long INIT_BIT_TREE_TYPE = 0x2L;
    private static final long INIT_BIT_PRE_FLOP_ACTION_SEQUENCE = 0x4L;
    private static final long INIT_BIT_STACK_SIZE = 0x8L;
    private static final long INIT_BIT_POT_SIZE = 0x10L;
    private static final long INIT_BIT_BIG_BLIND_SIZE = 0x20L;
    private static final long INIT_BIT_BIG_BLINDS = 0x40L;
    private static final long OPT_BIT_SOLUTION_VERSION = 0x1L;
    private static final long OPT_BIT_EV_PRESENT = 0x2L;
    private long initBits = 0x7fL;
    private long optBits;

    private @Nullable Long tableSize;
    private @Nullable String treeType;
    private @Nullable PreFlopSequence preFlopActionSequence;
    private @Nullable BigDecimal stackSize;
    private @Nullable BigDecimal potSize;
    private @Nullable BigDecimal bigBlindSize;
    private @Nullable BigDecimal bigBlinds;
    private int solutionVersion;
    private boolean evPresent;
    private @Nullable String solutionLabel;

    /**
     * Only {@code SolutionMetadata.Builder} may extend this builder; direct instantiation is rejected.
     */
    public Builder() {
      if (!(this instanceof SolutionMetadata.Builder)) {
        throw new UnsupportedOperationException("Use: new SolutionMetadata.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code SolutionMetadata} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder from(SolutionMetadata instance) {
      Objects.requireNonNull(instance, "instance");
      tableSize(instance.getTableSize());
      treeType(instance.getTreeType());
      preFlopActionSequence(instance.getPreFlopActionSequence());
      stackSize(instance.getStackSize());
      potSize(instance.getPotSize());
      bigBlindSize(instance.getBigBlindSize());
      bigBlinds(instance.getBigBlinds());
      solutionVersion(instance.solutionVersion());
      evPresent(instance.evPresent());
      solutionLabel(instance.getSolutionLabel());
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#getTableSize() tableSize} attribute.
     * @param tableSize The value for tableSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder tableSize(Long tableSize) {
      this.tableSize = Objects.requireNonNull(tableSize, "tableSize");
      initBits &= ~INIT_BIT_TABLE_SIZE;
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#getTreeType() treeType} attribute.
     * @param treeType The value for treeType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder treeType(String treeType) {
      this.treeType = Objects.requireNonNull(treeType, "treeType");
      initBits &= ~INIT_BIT_TREE_TYPE;
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#getPreFlopActionSequence() preFlopActionSequence} attribute.
     * @param preFlopActionSequence The value for preFlopActionSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder preFlopActionSequence(PreFlopSequence preFlopActionSequence) {
      this.preFlopActionSequence = Objects.requireNonNull(preFlopActionSequence, "preFlopActionSequence");
      initBits &= ~INIT_BIT_PRE_FLOP_ACTION_SEQUENCE;
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#getStackSize() stackSize} attribute.
     * @param stackSize The value for stackSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder stackSize(BigDecimal stackSize) {
      this.stackSize = Objects.requireNonNull(stackSize, "stackSize");
      initBits &= ~INIT_BIT_STACK_SIZE;
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#getPotSize() potSize} attribute.
     * @param potSize The value for potSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder potSize(BigDecimal potSize) {
      this.potSize = Objects.requireNonNull(potSize, "potSize");
      initBits &= ~INIT_BIT_POT_SIZE;
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#getBigBlindSize() bigBlindSize} attribute.
     * @param bigBlindSize The value for bigBlindSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder bigBlindSize(BigDecimal bigBlindSize) {
      this.bigBlindSize = Objects.requireNonNull(bigBlindSize, "bigBlindSize");
      initBits &= ~INIT_BIT_BIG_BLIND_SIZE;
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#getBigBlinds() bigBlinds} attribute.
     * @param bigBlinds The value for bigBlinds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder bigBlinds(BigDecimal bigBlinds) {
      this.bigBlinds = Objects.requireNonNull(bigBlinds, "bigBlinds");
      initBits &= ~INIT_BIT_BIG_BLINDS;
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#solutionVersion() solutionVersion} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SolutionMetadata#solutionVersion() solutionVersion}.</em>
     * @param solutionVersion The value for solutionVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder solutionVersion(int solutionVersion) {
      this.solutionVersion = solutionVersion;
      optBits |= OPT_BIT_SOLUTION_VERSION;
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#evPresent() evPresent} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SolutionMetadata#evPresent() evPresent}.</em>
     * @param evPresent The value for evPresent 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder evPresent(boolean evPresent) {
      this.evPresent = evPresent;
      optBits |= OPT_BIT_EV_PRESENT;
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Initializes the value for the {@link SolutionMetadata#getSolutionLabel() solutionLabel} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SolutionMetadata#getSolutionLabel() solutionLabel}.</em>
     * @param solutionLabel The value for solutionLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final SolutionMetadata.Builder solutionLabel(String solutionLabel) {
      this.solutionLabel = Objects.requireNonNull(solutionLabel, "solutionLabel");
      return (SolutionMetadata.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableSolutionMetadata ImmutableSolutionMetadata}.
     * @return An immutable instance of SolutionMetadata
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSolutionMetadata build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSolutionMetadata(this);
    }

    private boolean solutionVersionIsSet() {
      return (optBits & OPT_BIT_SOLUTION_VERSION) != 0;
    }

    private boolean evPresentIsSet() {
      return (optBits & OPT_BIT_EV_PRESENT) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TABLE_SIZE) != 0) attributes.add("tableSize");
      if ((initBits & INIT_BIT_TREE_TYPE) != 0) attributes.add("treeType");
      if ((initBits & INIT_BIT_PRE_FLOP_ACTION_SEQUENCE) != 0) attributes.add("preFlopActionSequence");
      if ((initBits & INIT_BIT_STACK_SIZE) != 0) attributes.add("stackSize");
      if ((initBits & INIT_BIT_POT_SIZE) != 0) attributes.add("potSize");
      if ((initBits & INIT_BIT_BIG_BLIND_SIZE) != 0) attributes.add("bigBlindSize");
      if ((initBits & INIT_BIT_BIG_BLINDS) != 0) attributes.add("bigBlinds");
      return "Cannot build SolutionMetadata, some of required attributes are not set " + attributes;
    }
  }
}
