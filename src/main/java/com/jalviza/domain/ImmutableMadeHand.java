package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.colours.ColourReplacements;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "MadeHand", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableMadeHand extends MadeHand {
  private final transient CardSet cardSet;
  private final Hand hand;
  private final Board board;
  private final @Nullable MadeHand originalMadeHand;
  private final @Nullable ColourReplacements replacedColours;
  private ImmutableMadeHand(
      Hand hand,
      Board board,
      @Nullable MadeHand originalMadeHand,
      @Nullable ColourReplacements replacedColours) {
    this.hand = hand;
    this.board = board;
    this.originalMadeHand = originalMadeHand;
    this.replacedColours = replacedColours;
    this.cardSet = Objects.requireNonNull(super.getCardSet(), "cardSet");
  }

  /**
   * The CardSet for this made hand.
   * @return the card set which was used to make this hand
   */
  @JsonProperty("cardSet")
  @Override
  public CardSet getCardSet() {
    return cardSet;
  }

  /**
   * The hand used to make this hand.
   * @return the hand used to make hte hand
   */
  @JsonProperty("hand")
  @Override
  public Hand getHand() {
    return hand;
  }

  /**
   * The board used to make this hand
   * @return the board used to make the hand
   */
  @JsonProperty("board")
  @Override
  public Board getBoard() {
    return board;
  }

  /**
   * The hand which was used to make this hand.
   * @return the made hand which was used to make
   */
  @JsonProperty("originalMadeHand")
  @Override
  public Optional<MadeHand> getOriginalMadeHand() {
    return Optional.ofNullable(originalMadeHand);
  }

  /**
   * The colour replacements made to form this hand
   * @return the colour replacements made on the original hand
   */
  @JsonProperty("replacedColours")
  @Override
  public Optional<ColourReplacements> getReplacedColours() {
    return Optional.ofNullable(replacedColours);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MadeHand#getHand() hand} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * ({@code this} if nothing changed)
   * @param value A new value for hand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMadeHand withHand(Hand value) {
    if (this.hand == value) return this;
    Hand newValue = Objects.requireNonNull(value, "hand");
    return new ImmutableMadeHand(newValue, this.board, this.originalMadeHand, this.replacedColours);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MadeHand#getBoard() board} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * ({@code this} if nothing changed)
   * @param value A new value for board
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMadeHand withBoard(Board value) {
    if (this.board == value) return this;
    Board newValue = Objects.requireNonNull(value, "board");
    return new ImmutableMadeHand(this.hand, newValue, this.originalMadeHand, this.replacedColours);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link MadeHand#getOriginalMadeHand() originalMadeHand} attribute.
   * @param value The value for originalMadeHand
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMadeHand withOriginalMadeHand(MadeHand value) {
    MadeHand newValue = Objects.requireNonNull(value, "originalMadeHand");
    if (this.originalMadeHand == newValue) return this;
    return new ImmutableMadeHand(this.hand, this.board, newValue, this.replacedColours);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link MadeHand#getOriginalMadeHand() originalMadeHand} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for originalMadeHand
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMadeHand withOriginalMadeHand(Optional<? extends MadeHand> optional) {
    MadeHand value = optional.orElse(null);
    if (this.originalMadeHand == value) return this;
    return new ImmutableMadeHand(this.hand, this.board, value, this.replacedColours);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link MadeHand#getReplacedColours() replacedColours} attribute.
   * @param value The value for replacedColours
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMadeHand withReplacedColours(ColourReplacements value) {
    ColourReplacements newValue = Objects.requireNonNull(value, "replacedColours");
    if (this.replacedColours == newValue) return this;
    return new ImmutableMadeHand(this.hand, this.board, this.originalMadeHand, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link MadeHand#getReplacedColours() replacedColours} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for replacedColours
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMadeHand withReplacedColours(Optional<? extends ColourReplacements> optional) {
    ColourReplacements value = optional.orElse(null);
    if (this.replacedColours == value) return this;
    return new ImmutableMadeHand(this.hand, this.board, this.originalMadeHand, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMadeHand} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMadeHand
        && equalTo(0, (ImmutableMadeHand) another);
  }

  private boolean equalTo(int synthetic, ImmutableMadeHand another) {
    return cardSet.equals(another.cardSet)
        && hand.equals(another.hand)
        && board.equals(another.board)
        && Objects.equals(originalMadeHand, another.originalMadeHand)
        && Objects.equals(replacedColours, another.replacedColours);
  }

  /**
   * Computes a hash code from attributes: {@code cardSet}, {@code hand}, {@code board}, {@code originalMadeHand}, {@code replacedColours}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + cardSet.hashCode();
    h += (h << 5) + hand.hashCode();
    h += (h << 5) + board.hashCode();
    h += (h << 5) + Objects.hashCode(originalMadeHand);
    h += (h << 5) + Objects.hashCode(replacedColours);
    return h;
  }

  /**
   * Prints the immutable value {@code MadeHand} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MadeHand")
        .omitNullValues()
        .add("cardSet", cardSet)
        .add("hand", hand)
        .add("board", board)
        .add("originalMadeHand", originalMadeHand)
        .add("replacedColours", replacedColours)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "MadeHand", generator = "Immutables")
  static final class Json extends MadeHand {
    @Nullable Hand hand;
    @Nullable Board board;
    @Nullable Optional<MadeHand> originalMadeHand = Optional.empty();
    @Nullable Optional<ColourReplacements> replacedColours = Optional.empty();
    @JsonProperty("hand")
    public void setHand(Hand hand) {
      this.hand = hand;
    }
    @JsonProperty("board")
    public void setBoard(Board board) {
      this.board = board;
    }
    @JsonProperty("originalMadeHand")
    public void setOriginalMadeHand(Optional<MadeHand> originalMadeHand) {
      this.originalMadeHand = originalMadeHand;
    }
    @JsonProperty("replacedColours")
    public void setReplacedColours(Optional<ColourReplacements> replacedColours) {
      this.replacedColours = replacedColours;
    }
    @JsonIgnore
    @Override
    public CardSet getCardSet() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public Hand getHand() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public Board getBoard() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public Optional<MadeHand> getOriginalMadeHand() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public Optional<ColourReplacements> getReplacedColours() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public List<Card> getActiveCards() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public Set<Card> getActiveCardsSet() { throw new UnsupportedOperationException(); } // Should not be called

  }
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableMadeHand fromJson(Json json) {
    Builder builder = ImmutableMadeHand.builder();
    if (json.hand != null) {
      builder.hand(json.hand);
    }
    if (json.board != null) {
      builder.board(json.board);
    }
    if (json.originalMadeHand != null) {
      builder.originalMadeHand(json.originalMadeHand);
    }
    if (json.replacedColours != null) {
      builder.replacedColours(json.replacedColours);
    }
    return builder.build();
  }

  private transient volatile long lazyInitBitmap;

  private static final long ACTIVE_CARDS_LAZY_INIT_BIT = 0x1L;
  @SuppressWarnings("Immutable") // don't warn for non-final fields of value object
  private transient List<Card> activeCards;

  @Override
  public List<Card> getActiveCards() {
    if ((lazyInitBitmap & ACTIVE_CARDS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & ACTIVE_CARDS_LAZY_INIT_BIT) == 0) {
          this.activeCards = Objects.requireNonNull(super.getActiveCards(), "activeCards");
          lazyInitBitmap |= ACTIVE_CARDS_LAZY_INIT_BIT;
        }
      }
    }
    return activeCards;
  }

  private static final long ACTIVE_CARDS_SET_LAZY_INIT_BIT = 0x2L;
  @SuppressWarnings("Immutable") // don't warn for non-final fields of value object
  private transient Set<Card> activeCardsSet;

  @Override
  public Set<Card> getActiveCardsSet() {
    if ((lazyInitBitmap & ACTIVE_CARDS_SET_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & ACTIVE_CARDS_SET_LAZY_INIT_BIT) == 0) {
          this.activeCardsSet = Objects.requireNonNull(super.getActiveCardsSet(), "activeCardsSet");
          lazyInitBitmap |= ACTIVE_CARDS_SET_LAZY_INIT_BIT;
        }
      }
    }
    return activeCardsSet;
  }

  /**
   * Creates an immutable copy of a {@link MadeHand} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MadeHand instance
   */
  public static ImmutableMadeHand copyOf(MadeHand instance) {
    if (instance instanceof ImmutableMadeHand) {
      return (ImmutableMadeHand) instance;
    }
    return ImmutableMadeHand.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMadeHand ImmutableMadeHand}.
   * <pre>
   * ImmutableMadeHand.builder()
   *    .hand(com.jalviza.domain.Hand) // required {@link MadeHand#getHand() hand}
   *    .board(com.jalviza.domain.Board) // required {@link MadeHand#getBoard() board}
   *    .originalMadeHand(com.jalviza.domain.MadeHand) // optional {@link MadeHand#getOriginalMadeHand() originalMadeHand}
   *    .replacedColours(java.util.Optional&lt;com.jalviza.domain.colours.ColourReplacements&gt;) // optional {@link MadeHand#getReplacedColours() replacedColours}
   *    .build();
   * </pre>
   * @return A new ImmutableMadeHand builder
   */
  public static ImmutableMadeHand.Builder builder() {
    return new ImmutableMadeHand.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMadeHand ImmutableMadeHand}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MadeHand", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_HAND = 0x1L;
    private static final long INIT_BIT_BOARD = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Hand hand;
    private @Nullable Board board;
    private @Nullable MadeHand originalMadeHand;
    private @Nullable ColourReplacements replacedColours;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MadeHand} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(MadeHand instance) {
      Objects.requireNonNull(instance, "instance");
      hand(instance.getHand());
      board(instance.getBoard());
      Optional<MadeHand> originalMadeHandOptional = instance.getOriginalMadeHand();
      if (originalMadeHandOptional.isPresent()) {
        originalMadeHand(originalMadeHandOptional);
      }
      Optional<ColourReplacements> replacedColoursOptional = instance.getReplacedColours();
      if (replacedColoursOptional.isPresent()) {
        replacedColours(replacedColoursOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MadeHand#getHand() hand} attribute.
     * @param hand The value for hand 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hand")
    @CanIgnoreReturnValue 
    public final Builder hand(Hand hand) {
      this.hand = Objects.requireNonNull(hand, "hand");
      initBits &= ~INIT_BIT_HAND;
      return this;
    }

    /**
     * Initializes the value for the {@link MadeHand#getBoard() board} attribute.
     * @param board The value for board 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("board")
    @CanIgnoreReturnValue 
    public final Builder board(Board board) {
      this.board = Objects.requireNonNull(board, "board");
      initBits &= ~INIT_BIT_BOARD;
      return this;
    }

    /**
     * Initializes the optional value {@link MadeHand#getOriginalMadeHand() originalMadeHand} to originalMadeHand.
     * @param originalMadeHand The value for originalMadeHand
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder originalMadeHand(MadeHand originalMadeHand) {
      this.originalMadeHand = Objects.requireNonNull(originalMadeHand, "originalMadeHand");
      return this;
    }

    /**
     * Initializes the optional value {@link MadeHand#getOriginalMadeHand() originalMadeHand} to originalMadeHand.
     * @param originalMadeHand The value for originalMadeHand
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("originalMadeHand")
    @CanIgnoreReturnValue 
    public final Builder originalMadeHand(Optional<? extends MadeHand> originalMadeHand) {
      this.originalMadeHand = originalMadeHand.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link MadeHand#getReplacedColours() replacedColours} to replacedColours.
     * @param replacedColours The value for replacedColours
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder replacedColours(ColourReplacements replacedColours) {
      this.replacedColours = Objects.requireNonNull(replacedColours, "replacedColours");
      return this;
    }

    /**
     * Initializes the optional value {@link MadeHand#getReplacedColours() replacedColours} to replacedColours.
     * @param replacedColours The value for replacedColours
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("replacedColours")
    @CanIgnoreReturnValue 
    public final Builder replacedColours(Optional<? extends ColourReplacements> replacedColours) {
      this.replacedColours = replacedColours.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableMadeHand ImmutableMadeHand}.
     * @return An immutable instance of MadeHand
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMadeHand build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMadeHand(
          hand,
          board,
          originalMadeHand,
          replacedColours);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HAND) != 0) attributes.add("hand");
      if ((initBits & INIT_BIT_BOARD) != 0) attributes.add("board");
      return "Cannot build MadeHand, some of required attributes are not set " + attributes;
    }
  }
}
