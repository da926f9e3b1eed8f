package com.jalviza.divat;

import com.google.common.primitives.Doubles;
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

/**
 * Immutable implementation of {@link TableInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTableInformation.builder()}.
 */
@Generated(from = "TableInformation", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableTableInformation extends TableInformation {
  private final double potSize;
  private final double invested;
  private final double otherPlayerInvested;
  private final double smallBet;
  private final double playerOneStack;
  private final double playerTwoStack;

  private ImmutableTableInformation(ImmutableTableInformation.Builder builder) {
    this.potSize = builder.potSize;
    this.invested = builder.invested;
    this.otherPlayerInvested = builder.otherPlayerInvested;
    if (builder.smallBetIsSet()) {
      initShim.smallBet(builder.smallBet);
    }
    if (builder.playerOneStackIsSet()) {
      initShim.playerOneStack(builder.playerOneStack);
    }
    if (builder.playerTwoStackIsSet()) {
      initShim.playerTwoStack(builder.playerTwoStack);
    }
    this.smallBet = initShim.getSmallBet();
    this.playerOneStack = initShim.getPlayerOneStack();
    this.playerTwoStack = initShim.getPlayerTwoStack();
    this.initShim = null;
  }

  private ImmutableTableInformation(
      double potSize,
      double invested,
      double otherPlayerInvested,
      double smallBet,
      double playerOneStack,
      double playerTwoStack) {
    this.potSize = potSize;
    this.invested = invested;
    this.otherPlayerInvested = otherPlayerInvested;
    this.smallBet = smallBet;
    this.playerOneStack = playerOneStack;
    this.playerTwoStack = playerTwoStack;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "TableInformation", generator = "Immutables")
  private final class InitShim {
    private byte smallBetBuildStage = STAGE_UNINITIALIZED;
    private double smallBet;

    double getSmallBet() {
      if (smallBetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (smallBetBuildStage == STAGE_UNINITIALIZED) {
        smallBetBuildStage = STAGE_INITIALIZING;
        this.smallBet = ImmutableTableInformation.super.getSmallBet();
        smallBetBuildStage = STAGE_INITIALIZED;
      }
      return this.smallBet;
    }

    void smallBet(double smallBet) {
      this.smallBet = smallBet;
      smallBetBuildStage = STAGE_INITIALIZED;
    }

    private byte playerOneStackBuildStage = STAGE_UNINITIALIZED;
    private double playerOneStack;

    double getPlayerOneStack() {
      if (playerOneStackBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (playerOneStackBuildStage == STAGE_UNINITIALIZED) {
        playerOneStackBuildStage = STAGE_INITIALIZING;
        this.playerOneStack = ImmutableTableInformation.super.getPlayerOneStack();
        playerOneStackBuildStage = STAGE_INITIALIZED;
      }
      return this.playerOneStack;
    }

    void playerOneStack(double playerOneStack) {
      this.playerOneStack = playerOneStack;
      playerOneStackBuildStage = STAGE_INITIALIZED;
    }

    private byte playerTwoStackBuildStage = STAGE_UNINITIALIZED;
    private double playerTwoStack;

    double getPlayerTwoStack() {
      if (playerTwoStackBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (playerTwoStackBuildStage == STAGE_UNINITIALIZED) {
        playerTwoStackBuildStage = STAGE_INITIALIZING;
        this.playerTwoStack = ImmutableTableInformation.super.getPlayerTwoStack();
        playerTwoStackBuildStage = STAGE_INITIALIZED;
      }
      return this.playerTwoStack;
    }

    void playerTwoStack(double playerTwoStack) {
      this.playerTwoStack = playerTwoStack;
      playerTwoStackBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (smallBetBuildStage == STAGE_INITIALIZING) attributes.add("smallBet");
      if (playerOneStackBuildStage == STAGE_INITIALIZING) attributes.add("playerOneStack");
      if (playerTwoStackBuildStage == STAGE_INITIALIZING) attributes.add("playerTwoStack");
      return "Cannot build TableInformation, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The computed attribute value {@code potSize}
   */
  @Override
  public double getPotSize() {
    return potSize;
  }

  /**
   * @return The computed attribute value {@code invested}
   */
  @Override
  public double getInvested() {
    return invested;
  }

  /**
   * @return The computed attribute value {@code otherPlayerInvested}
   */
  @Override
  public double getOtherPlayerInvested() {
    return otherPlayerInvested;
  }

  /**
   * @return The computed attribute value {@code smallBet}
   */
  @Override
  public double getSmallBet() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSmallBet()
        : this.smallBet;
  }

  /**
   * @return The computed attribute value {@code playerOneStack}
   */
  @Override
  public double getPlayerOneStack() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPlayerOneStack()
        : this.playerOneStack;
  }

  /**
   * @return The computed attribute value {@code playerTwoStack}
   */
  @Override
  public double getPlayerTwoStack() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPlayerTwoStack()
        : this.playerTwoStack;
  }

  /**
   * Copy the current immutable object by setting a value (by value equality check) for the {@link TableInformation#getPotSize() potSize} attribute, returns {@code this} if value equal.
   *
   * @param value A new value for potSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableInformation withPotSize(double value) {
    if (Double.doubleToLongBits(this.potSize) == Double.doubleToLongBits(value)) return this;
    return new ImmutableTableInformation(
        value,
        this.invested,
        this.otherPlayerInvested,
        this.smallBet,
        this.playerOneStack,
        this.playerTwoStack);
  }

  /**
   * Copy the current immutable object by setting a value (by value equality check) for the {@link TableInformation#getInvested() invested} attribute, returns {@code this} if value equal.
   *
   * @param value A new value for invested
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableInformation withInvested(double value) {
    if (Double.doubleToLongBits(this.invested) == Double.doubleToLongBits(value)) return this;
    return new ImmutableTableInformation(
        this.potSize,
        value,
        this.otherPlayerInvested,
        this.smallBet,
        this.playerOneStack,
        this.playerTwoStack);
  }

  /**
   * Copy the current immutable object by setting a value (by value equality check) for the {@link TableInformation#getOtherPlayerInvested() otherPlayerInvested} attribute, returns {@code this} if value equal.
   *
   * @param value A new value for otherPlayerInvested
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableInformation withOtherPlayerInvested(double value) {
    if (Double.doubleToLongBits(this.otherPlayerInvested) == Double.doubleToLongBits(value)) return this;
    return new ImmutableTableInformation(this.potSize, this.invested, value, this.smallBet, this.playerOneStack, this.playerTwoStack);
  }

  /**
   * Copy the current immutable object by setting a value (by value equality check) for the {@link TableInformation#getSmallBet() smallBet} attribute, returns {@code this} if value equal.
   *
   * @param value A new value for smallBet
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableInformation withSmallBet(double value) {
    if (Double.doubleToLongBits(this.smallBet) == Double.doubleToLongBits(value)) return this;
    return new ImmutableTableInformation(this.potSize, this.invested, this.otherPlayerInvested, value, this.playerOneStack, this.playerTwoStack);
  }

  /**
   * Copy the current immutable object by setting a value (by value equality check) for the {@link TableInformation#getPlayerOneStack() playerOneStack} attribute, returns {@code this} if value equal.
   *
   * @param value A new value for playerOneStack
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableInformation withPlayerOneStack(double value) {
    if (Double.doubleToLongBits(this.playerOneStack) == Double.doubleToLongBits(value)) return this;
    return new ImmutableTableInformation(this.potSize, this.invested, this.otherPlayerInvested, this.smallBet, value, this.playerTwoStack);
  }

  /**
   * Copy the current immutable object by setting a value (by value equality check) for the {@link TableInformation#getPlayerTwoStack() playerTwoStack} attribute, returns {@code this} if value equal.
   *
   * @param value A new value for playerTwoStack
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableInformation withPlayerTwoStack(double value) {
    if (Double.doubleToLongBits(this.playerTwoStack) == Double.doubleToLongBits(value)) return this;
    return new ImmutableTableInformation(this.potSize, this.invested, this.otherPlayerInvested, this.smallBet, this.playerOneStack, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTableInformation} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTableInformation
        && equalTo(0, (ImmutableTableInformation) another);
  }

  private boolean equalTo(int synthetic, ImmutableTableInformation another) {
    return Double.doubleToLongBits(potSize) == Double.doubleToLongBits(another.potSize)
        && Double.doubleToLongBits(invested) == Double.doubleToLongBits(another.invested)
        && Double.doubleToLongBits(otherPlayerInvested) == Double.doubleToLongBits(another.otherPlayerInvested)
        && Double.doubleToLongBits(smallBet) == Double.doubleToLongBits(another.smallBet)
        && Double.doubleToLongBits(playerOneStack) == Double.doubleToLongBits(another.playerOneStack)
        && Double.doubleToLongBits(playerTwoStack) == Double.doubleToLongBits(another.playerTwoStack);
  }

  /**
   * Computes a hash code from attributes: {@code potSize}, {@code invested}, {@code otherPlayerInvested}, {@code smallBet}, {@code playerOneStack}, {@code playerTwoStack}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Doubles.hashCode(potSize);
    h += (h << 5) + Doubles.hashCode(invested);
    h += (h << 5) + Doubles.hashCode(otherPlayerInvested);
    h += (h << 5) + Doubles.hashCode(smallBet);
    h += (h << 5) + Doubles.hashCode(playerOneStack);
    h += (h << 5) + Doubles.hashCode(playerTwoStack);
    return h;
  }

  /**
   * Creates an immutable copy of a {@link TableInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TableInformation instance
   */
  public static ImmutableTableInformation copyOf(TableInformation instance) {
    if (instance instanceof ImmutableTableInformation) {
      return (ImmutableTableInformation) instance;
    }
    return ImmutableTableInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTableInformation ImmutableTableInformation}.
   * <pre>
   * ImmutableTableInformation.builder()
   *    .potSize(double) // required {@link TableInformation#getPotSize() potSize}
   *    .invested(double) // required {@link TableInformation#getInvested() invested}
   *    .otherPlayerInvested(double) // required {@link TableInformation#getOtherPlayerInvested() otherPlayerInvested}
   *    .smallBet(double) // optional {@link TableInformation#getSmallBet() smallBet}
   *    .playerOneStack(double) // optional {@link TableInformation#getPlayerOneStack() playerOneStack}
   *    .playerTwoStack(double) // optional {@link TableInformation#getPlayerTwoStack() playerTwoStack}
   *    .build();
   * </pre>
   * @return A new ImmutableTableInformation builder
   */
  public static ImmutableTableInformation.Builder builder() {
    return new ImmutableTableInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTableInformation ImmutableTableInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TableInformation", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_POT_SIZE = 0x1L;
    private static final long INIT_BIT_INVESTED = 0x2L;
    private static final long INIT_BIT_OTHER_PLAYER_INVESTED = 0x4L;
    private static final long OPT_BIT_SMALL_BET = 0x1L;
    private static final long OPT_BIT_PLAYER_ONE_STACK = 0x2L;
    private static final long OPT_BIT_PLAYER_TWO_STACK = 0x4L;
    private long initBits = 0x7L;
    private long optBits;

    private double potSize;
    private double invested;
    private double otherPlayerInvested;
    private double smallBet;
    private double playerOneStack;
    private double playerTwoStack;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TableInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */



    @CanIgnoreReturnValue
    public final ImmutableTableInformation.Builder from(TableInformation instance) {
      Objects.requireNonNull(instance, "instance");
      potSize(instance.getPotSize());
      invested(instance.getInvested());
      otherPlayerInvested(instance.getOtherPlayerInvested());
      smallBet(instance.getSmallBet());
      playerOneStack(instance.getPlayerOneStack());
      playerTwoStack(instance.getPlayerTwoStack());
      return this;
    }

    /**
     * Initializes the value for the {@link TableInformation#getPotSize() potSize} attribute.
     * @param potSize The value for potSize
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue
    public final ImmutableTableInformation.Builder potSize(double potSize) {
      this.potSize = potSize;
      initBits &= ~INIT_BIT_POT_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link TableInformation#getInvested() invested} attribute.
     * @param invested The value for invested
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue
    public final ImmutableTableInformation.Builder invested(double invested) {
      this.invested = invested;
      initBits &= ~INIT_BIT_INVESTED;
      return this;
    }

    /**
     * Initializes the value for the {@link TableInformation#getOtherPlayerInvested() otherPlayerInvested} attribute.
     * @param otherPlayerInvested The value for otherPlayerInvested
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue
    public final ImmutableTableInformation.Builder otherPlayerInvested(double otherPlayerInvested) {
      this.otherPlayerInvested = otherPlayerInvested;
      initBits &= ~INIT_BIT_OTHER_PLAYER_INVESTED;
      return this;
    }

    /**
     * Initializes the value for the {@link TableInformation#getSmallBet() smallBet} attribute.
     * @param smallBet The value for smallBet
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue
    public final ImmutableTableInformation.Builder smallBet(double smallBet) {
      this.smallBet = smallBet;
      optBits |= OPT_BIT_SMALL_BET;
      return this;
    }

    /**
     * Initializes the value for the {@link TableInformation#getPlayerOneStack() playerOneStack} attribute.
     * @param playerOneStack The value for playerOneStack
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue
    public final ImmutableTableInformation.Builder playerOneStack(double playerOneStack) {
      this.playerOneStack = playerOneStack;
      optBits |= OPT_BIT_PLAYER_ONE_STACK;
      return this;
    }

    /**
     * Initializes the value for the {@link TableInformation#getPlayerTwoStack() playerTwoStack} attribute.
     * @param playerTwoStack The value for playerTwoStack
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue
    public final ImmutableTableInformation.Builder playerTwoStack(double playerTwoStack) {
      this.playerTwoStack = playerTwoStack;
      optBits |= OPT_BIT_PLAYER_TWO_STACK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTableInformation ImmutableTableInformation}.
     * @return An immutable instance of TableInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTableInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTableInformation(this);
    }

    private boolean smallBetIsSet() {
      return (optBits & OPT_BIT_SMALL_BET) != 0;
    }

    private boolean playerOneStackIsSet() {
      return (optBits & OPT_BIT_PLAYER_ONE_STACK) != 0;
    }

    private boolean playerTwoStackIsSet() {
      return (optBits & OPT_BIT_PLAYER_TWO_STACK) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_POT_SIZE) != 0) attributes.add("potSize");
      if ((initBits & INIT_BIT_INVESTED) != 0) attributes.add("invested");
      if ((initBits & INIT_BIT_OTHER_PLAYER_INVESTED) != 0) attributes.add("otherPlayerInvested");
      return "Cannot build TableInformation, some of required attributes are not set " + attributes;
    }
  }
}
