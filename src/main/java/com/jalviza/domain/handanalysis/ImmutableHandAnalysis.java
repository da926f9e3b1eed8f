package com.jalviza.domain.handanalysis;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.game.Game;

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
 * Immutable implementation of {@link HandAnalysis}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHandAnalysis.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "HandAnalysis", generator = "Immutables")
@Immutable
public final class ImmutableHandAnalysis extends HandAnalysis {
  private final Game requestGame;
  private final ImmutableList<DecisionEntry> entries;

  private ImmutableHandAnalysis(Game requestGame, ImmutableList<DecisionEntry> entries) {
    this.requestGame = requestGame;
    this.entries = entries;
  }

  /**
   * The request game.
   * @return The value of the {@code requestGame} attribute
   */
  @JsonProperty("requestGame")
  @Override
  public Game getRequestGame() {
    return requestGame;
  }

  /**
   * @return The value of the {@code entries} attribute
   */
  @JsonProperty("entries")
  @Override
  public ImmutableList<DecisionEntry> getEntries() {
    return entries;
  }

  /**
   * Copy current immutable object by setting a value for the {@link HandAnalysis#getRequestGame() requestGame} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestGame
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandAnalysis withRequestGame(Game value) {
    if (this.requestGame == value) return this;
    Game newValue = Objects.requireNonNull(value, "requestGame");
    return new ImmutableHandAnalysis(newValue, this.entries);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link HandAnalysis#getEntries() entries}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandAnalysis withEntries(DecisionEntry... elements) {
    ImmutableList<DecisionEntry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHandAnalysis(this.requestGame, newValue);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link HandAnalysis#getEntries() entries}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of entries elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandAnalysis withEntries(Iterable<? extends DecisionEntry> elements) {
    if (this.entries == elements) return this;
    ImmutableList<DecisionEntry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHandAnalysis(this.requestGame, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHandAnalysis} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHandAnalysis
        && equalTo(0, (ImmutableHandAnalysis) another);
  }

  private boolean equalTo(int synthetic, ImmutableHandAnalysis another) {
    return requestGame.equals(another.requestGame)
        && entries.equals(another.entries);
  }

  /**
   * Computes a hash code from attributes: {@code requestGame}, {@code entries}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + requestGame.hashCode();
    h += (h << 5) + entries.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HandAnalysis} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HandAnalysis")
        .omitNullValues()
        .add("requestGame", requestGame)
        .add("entries", entries)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "HandAnalysis", generator = "Immutables")
  static final class Json extends HandAnalysis {
    @Nullable Game requestGame;
    @Nullable List<DecisionEntry> entries = ImmutableList.of();
    @JsonProperty("requestGame")
    public void setRequestGame(Game requestGame) {
      this.requestGame = requestGame;
    }
    @JsonProperty("entries")
    public void setEntries(List<DecisionEntry> entries) {
      this.entries = entries;
    }
    @Override
    public Game getRequestGame() { throw new UnsupportedOperationException(); }
    @Override
    public List<DecisionEntry> getEntries() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableHandAnalysis fromJson(Json json) {
    ImmutableHandAnalysis.Builder builder = ImmutableHandAnalysis.builder();
    if (json.requestGame != null) {
      builder.requestGame(json.requestGame);
    }
    if (json.entries != null) {
      builder.addAllEntries(json.entries);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link HandAnalysis} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HandAnalysis instance
   */
  public static ImmutableHandAnalysis copyOf(HandAnalysis instance) {
    if (instance instanceof ImmutableHandAnalysis) {
      return (ImmutableHandAnalysis) instance;
    }
    return ImmutableHandAnalysis.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHandAnalysis ImmutableHandAnalysis}.
   * <pre>
   * ImmutableHandAnalysis.builder()
   *    .requestGame(com.jalviza.domain.game.Game) // required {@link HandAnalysis#getRequestGame() requestGame}
   *    .addEntries|addAllEntries(com.jalviza.domain.handanalysis.DecisionEntry) // {@link HandAnalysis#getEntries() entries} elements
   *    .build();
   * </pre>
   * @return A new ImmutableHandAnalysis builder
   */
  public static ImmutableHandAnalysis.Builder builder() {
    return new ImmutableHandAnalysis.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHandAnalysis ImmutableHandAnalysis}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HandAnalysis", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_REQUEST_GAME = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Game requestGame;
    private ImmutableList.Builder<DecisionEntry> entries = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(HandAnalysis instance) {
      Objects.requireNonNull(instance, "instance");
      requestGame(instance.getRequestGame());
      addAllEntries(instance.getEntries());
      return this;
    }

    /**
     * Initializes the value for the {@link HandAnalysis#getRequestGame() requestGame} attribute.
     * @param requestGame The value for requestGame 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("requestGame")
    @CanIgnoreReturnValue 
    public final Builder requestGame(Game requestGame) {
      this.requestGame = Objects.requireNonNull(requestGame, "requestGame");
      initBits &= ~INIT_BIT_REQUEST_GAME;
      return this;
    }

    /**
     * Adds one element to {@link HandAnalysis#getEntries() entries} list.
     * @param element A entries element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addEntries(DecisionEntry element) {
      this.entries.add(element);
      return this;
    }

    /**
     * Adds elements to {@link HandAnalysis#getEntries() entries} list.
     * @param elements An array of entries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addEntries(DecisionEntry... elements) {
      this.entries.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HandAnalysis#getEntries() entries} list.
     * @param elements An iterable of entries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entries")
    @CanIgnoreReturnValue 
    public final Builder entries(Iterable<? extends DecisionEntry> elements) {
      this.entries = ImmutableList.builder();
      return addAllEntries(elements);
    }

    /**
     * Adds elements to {@link HandAnalysis#getEntries() entries} list.
     * @param elements An iterable of entries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllEntries(Iterable<? extends DecisionEntry> elements) {
      this.entries.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableHandAnalysis ImmutableHandAnalysis}.
     * @return An immutable instance of HandAnalysis
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHandAnalysis build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHandAnalysis(requestGame, entries.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REQUEST_GAME) != 0) attributes.add("requestGame");
      return "Cannot build HandAnalysis, some of required attributes are not set " + attributes;
    }
  }
}
