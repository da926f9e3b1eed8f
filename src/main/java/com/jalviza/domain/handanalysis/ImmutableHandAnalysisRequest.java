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
 * Immutable implementation of {@link HandAnalysisRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHandAnalysisRequest.builder()}.
 */
@Generated(from = "HandAnalysisRequest", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableHandAnalysisRequest extends HandAnalysisRequest {
  private final Game requestGame;
  private final ImmutableList<String> hints;

  private ImmutableHandAnalysisRequest(Builder builder) {
    this.requestGame = builder.requestGame;
    this.hints = builder.hintsIsSet()
        ? builder.hints.build()
        : ImmutableList.copyOf(super.hints());
  }

  private ImmutableHandAnalysisRequest(Game requestGame, ImmutableList<String> hints) {
    this.requestGame = requestGame;
    this.hints = hints;
  }

  /**
   * The game representing the hand to solve As parsed from the incoming parsers.
   * @return The value of the {@code requestGame} attribute
   */
  @JsonProperty("requestGame")
  @Override
  public Game getRequestGame() {
    return requestGame;
  }

  /**
   * Additional hints for providing to the HandAnalyser For example, ranges for the given users to
   * use as the analysis hand parsers.
   * @return The value of the {@code hints} attribute
   */
  @JsonProperty("hints")
  @Override
  public ImmutableList<String> hints() {
    return hints;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandAnalysisRequest#getRequestGame() requestGame} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestGame
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandAnalysisRequest withRequestGame(Game value) {
    if (this.requestGame == value) return this;
    Game newValue = Objects.requireNonNull(value, "requestGame");
    return new ImmutableHandAnalysisRequest(newValue, this.hints);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HandAnalysisRequest#hints() hints}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandAnalysisRequest withHints(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHandAnalysisRequest(this.requestGame, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HandAnalysisRequest#hints() hints}.
   * A tweak is applied to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of hints elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandAnalysisRequest withHints(Iterable<String> elements) {
    if (this.hints == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHandAnalysisRequest(this.requestGame, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHandAnalysisRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHandAnalysisRequest
        && equalTo(0, (ImmutableHandAnalysisRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableHandAnalysisRequest another) {
    return requestGame.equals(another.requestGame)
        && hints.equals(another.hints);
  }

  /**
   * Computes a hash code from attributes: {@code requestGame}, {@code hints}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + requestGame.hashCode();
    h += (h << 5) + hints.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HandAnalysisRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HandAnalysisRequest")
        .omitNullValues()
        .add("requestGame", requestGame)
        .add("hints", hints)
        .toString();
  }

  /**
   * Deprecated in favor of direct deserialization.
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "HandAnalysisRequest", generator = "Immutables")
  static final class Json extends HandAnalysisRequest {
    @Nullable Game requestGame;
    @Nullable List<String> hints = ImmutableList.of();
    boolean hintsIsSet;
    @JsonProperty("requestGame")
    public void setRequestGame(Game requestGame) {
      this.requestGame = requestGame;
    }
    @JsonProperty("hints")
    public void setHints(List<String> hints) {
      this.hints = hints;
      this.hintsIsSet = true;
    }
    @Override
    public Game getRequestGame() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> hints() { throw new UnsupportedOperationException(); }
  }

  /**
   * Deprecated in favor of direct deserialization.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableHandAnalysisRequest fromJson(Json json) {
    Builder builder = ImmutableHandAnalysisRequest.builder();
    if (json.requestGame != null) {
      builder.requestGame(json.requestGame);
    }
    if (json.hintsIsSet) {
      builder.addAllHints(json.hints);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link HandAnalysisRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HandAnalysisRequest instance
   */
  public static ImmutableHandAnalysisRequest copyOf(HandAnalysisRequest instance) {
    if (instance instanceof ImmutableHandAnalysisRequest) {
      return (ImmutableHandAnalysisRequest) instance;
    }
    return ImmutableHandAnalysisRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHandAnalysisRequest ImmutableHandAnalysisRequest}.
   * <pre>
   * ImmutableHandAnalysisRequest.builder()
   *    .requestGame(com.jalviza.domain.game.Game) // required {@link HandAnalysisRequest#getRequestGame() requestGame}
   *    .addHints|addAllHints(String) // {@link HandAnalysisRequest#hints() hints} elements
   *    .build();
   * </pre>
   * @return A new ImmutableHandAnalysisRequest builder
   */
  public static ImmutableHandAnalysisRequest.Builder builder() {
    return new ImmutableHandAnalysisRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHandAnalysisRequest ImmutableHandAnalysisRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HandAnalysisRequest", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_REQUEST_GAME = 0x1L;
    private static final long OPT_BIT_HINTS = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private @Nullable Game requestGame;
    private ImmutableList.Builder<String> hints = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HandAnalysisRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(HandAnalysisRequest instance) {
      Objects.requireNonNull(instance, "instance");
      requestGame(instance.getRequestGame());
      addAllHints(instance.hints());
      return this;
    }

    /**
     * Initializes the value for the {@link HandAnalysisRequest#getRequestGame() requestGame} attribute.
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
     * Adds one element to {@link HandAnalysisRequest#hints() hints} list.
     * @param element A hints element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHints(String element) {
      this.hints.add(element);
      optBits |= OPT_BIT_HINTS;
      return this;
    }

    /**
     * Adds elements to {@link HandAnalysisRequest#hints() hints} list.
     * @param elements An array of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHints(String... elements) {
      this.hints.add(elements);
      optBits |= OPT_BIT_HINTS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HandAnalysisRequest#hints() hints} list.
     * @param elements An iterable of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hints")
    @CanIgnoreReturnValue 
    public final Builder hints(Iterable<String> elements) {
      this.hints = ImmutableList.builder();
      return addAllHints(elements);
    }

    /**
     * Adds elements to {@link HandAnalysisRequest#hints() hints} list.
     * @param elements An iterable of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllHints(Iterable<String> elements) {
      this.hints.addAll(elements);
      optBits |= OPT_BIT_HINTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHandAnalysisRequest ImmutableHandAnalysisRequest}.
     * @return An immutable instance of HandAnalysisRequest
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableHandAnalysisRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHandAnalysisRequest(this);
    }

    private boolean hintsIsSet() {
      return (optBits & OPT_BIT_HINTS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REQUEST_GAME) != 0) attributes.add("requestGame");
      return "Cannot build HandAnalysisRequest, some of required attributes are not set " + attributes;
    }
  }
}
