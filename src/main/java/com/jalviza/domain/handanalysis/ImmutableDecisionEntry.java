package com.jalviza.domain.handanalysis;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.strategy.common.CommonFullStrategy;
import com.jalviza.domain.strategy.common.CommonFullStrategyAction;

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
 * Immutable implementation of {@link DecisionEntry}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDecisionEntry.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "DecisionEntry", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableDecisionEntry extends DecisionEntry {
  private final Player player;
  private final GameSequence decisionPoint;
  private final GameSequence actionMade;
  private final CommonFullStrategy foundStrategy;
  private final CommonFullStrategyAction currentActionStrategy;
  private final DecisionEvaluation evaluation;

  private ImmutableDecisionEntry(
      Player player,
      GameSequence decisionPoint,
      GameSequence actionMade,
      CommonFullStrategy foundStrategy,
      CommonFullStrategyAction currentActionStrategy,
      DecisionEvaluation evaluation) {
    this.player = player;
    this.decisionPoint = decisionPoint;
    this.actionMade = actionMade;
    this.foundStrategy = foundStrategy;
    this.currentActionStrategy = currentActionStrategy;
    this.evaluation = evaluation;
  }

  /**
   * @return The value of the {@code player} attribute
   */
  @JsonProperty("player")
  @Override
  public Player getPlayer() {
    return player;
  }

  /**
   * @return The value of the {@code decisionPoint} attribute
   */
  @JsonProperty("decisionPoint")
  @Override
  public GameSequence getDecisionPoint() {
    return decisionPoint;
  }

  /**
   * @return The value of the {@code actionMade} attribute
   */
  @JsonProperty("actionMade")
  @Override
  public GameSequence getActionMade() {
    return actionMade;
  }

  /**
   * @return The value of the {@code foundStrategy} attribute
   */
  @JsonProperty("foundStrategy")
  @Override
  public CommonFullStrategy getFoundStrategy() {
    return foundStrategy;
  }

  /**
   * @return The value of the {@code currentActionStrategy} attribute
   */
  @JsonProperty("currentActionStrategy")
  @Override
  public CommonFullStrategyAction getCurrentActionStrategy() {
    return currentActionStrategy;
  }

  /**
   * @return The value of the {@code evaluation} attribute
   */
  @JsonProperty("evaluation")
  @Override
  public DecisionEvaluation getEvaluation() {
    return evaluation;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DecisionEntry#getPlayer() player} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for player
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDecisionEntry withPlayer(Player value) {
    if (this.player == value) return this;
    Player newValue = Objects.requireNonNull(value, "player");
    return new ImmutableDecisionEntry(
        newValue,
        this.decisionPoint,
        this.actionMade,
        this.foundStrategy,
        this.currentActionStrategy,
        this.evaluation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DecisionEntry#getDecisionPoint() decisionPoint} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for decisionPoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDecisionEntry withDecisionPoint(GameSequence value) {
    if (this.decisionPoint == value) return this;
    GameSequence newValue = Objects.requireNonNull(value, "decisionPoint");
    return new ImmutableDecisionEntry(
        this.player,
        newValue,
        this.actionMade,
        this.foundStrategy,
        this.currentActionStrategy,
        this.evaluation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DecisionEntry#getActionMade() actionMade} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionMade
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDecisionEntry withActionMade(GameSequence value) {
    if (this.actionMade == value) return this;
    GameSequence newValue = Objects.requireNonNull(value, "actionMade");
    return new ImmutableDecisionEntry(
        this.player,
        this.decisionPoint,
        newValue,
        this.foundStrategy,
        this.currentActionStrategy,
        this.evaluation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DecisionEntry#getFoundStrategy() foundStrategy} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for foundStrategy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDecisionEntry withFoundStrategy(CommonFullStrategy value) {
    if (this.foundStrategy == value) return this;
    CommonFullStrategy newValue = Objects.requireNonNull(value, "foundStrategy");
    return new ImmutableDecisionEntry(
        this.player,
        this.decisionPoint,
        this.actionMade,
        newValue,
        this.currentActionStrategy,
        this.evaluation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DecisionEntry#getCurrentActionStrategy() currentActionStrategy} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentActionStrategy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDecisionEntry withCurrentActionStrategy(CommonFullStrategyAction value) {
    if (this.currentActionStrategy == value) return this;
    CommonFullStrategyAction newValue = Objects.requireNonNull(value, "currentActionStrategy");
    return new ImmutableDecisionEntry(
        this.player,
        this.decisionPoint,
        this.actionMade,
        this.foundStrategy,
        newValue,
        this.evaluation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DecisionEntry#getEvaluation() evaluation} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for evaluation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDecisionEntry withEvaluation(DecisionEvaluation value) {
    if (this.evaluation == value) return this;
    DecisionEvaluation newValue = Objects.requireNonNull(value, "evaluation");
    return new ImmutableDecisionEntry(
        this.player,
        this.decisionPoint,
        this.actionMade,
        this.foundStrategy,
        this.currentActionStrategy,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDecisionEntry} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDecisionEntry
        && equalTo(0, (ImmutableDecisionEntry) another);
  }

  private boolean equalTo(int synthetic, ImmutableDecisionEntry another) {
    return player.equals(another.player)
        && decisionPoint.equals(another.decisionPoint)
        && actionMade.equals(another.actionMade)
        && foundStrategy.equals(another.foundStrategy)
        && currentActionStrategy.equals(another.currentActionStrategy)
        && evaluation.equals(another.evaluation);
  }

  /**
   * Computes a hash code from attributes: {@code player}, {@code decisionPoint}, {@code actionMade}, {@code foundStrategy}, {@code currentActionStrategy}, {@code evaluation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + player.hashCode();
    h += (h << 5) + decisionPoint.hashCode();
    h += (h << 5) + actionMade.hashCode();
    h += (h << 5) + foundStrategy.hashCode();
    h += (h << 5) + currentActionStrategy.hashCode();
    h += (h << 5) + evaluation.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DecisionEntry} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DecisionEntry")
        .omitNullValues()
        .add("player", player)
        .add("decisionPoint", decisionPoint)
        .add("actionMade", actionMade)
        .add("foundStrategy", foundStrategy)
        .add("currentActionStrategy", currentActionStrategy)
        .add("evaluation", evaluation)
        .toString();
  }

  /*
   * Construction Json-binding type
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "DecisionEntry", generator = "Immutables")
  static final class Json extends DecisionEntry {
    @Nullable Player player;
    @Nullable GameSequence decisionPoint;
    @Nullable GameSequence actionMade;
    @Nullable CommonFullStrategy foundStrategy;
    @Nullable CommonFullStrategyAction currentActionStrategy;
    @Nullable DecisionEvaluation evaluation;
    @JsonProperty("player")
    public void setPlayer(Player player) {
      this.player = player;
    }
    @JsonProperty("decisionPoint")
    public void setDecisionPoint(GameSequence decisionPoint) {
      this.decisionPoint = decisionPoint;
    }
    @JsonProperty("actionMade")
    public void setActionMade(GameSequence actionMade) {
      this.actionMade = actionMade;
    }
    @JsonProperty("foundStrategy")
    public void setFoundStrategy(CommonFullStrategy foundStrategy) {
      this.foundStrategy = foundStrategy;
    }
    @JsonProperty("currentActionStrategy")
    public void setCurrentActionStrategy(CommonFullStrategyAction currentActionStrategy) {
      this.currentActionStrategy = currentActionStrategy;
    }
    @JsonProperty("evaluation")
    public void setEvaluation(DecisionEvaluation evaluation) {
      this.evaluation = evaluation;
    }
    @Override
    public Player getPlayer() { throw new UnsupportedOperationException(); }
    @Override
    public GameSequence getDecisionPoint() { throw new UnsupportedOperationException(); }
    @Override
    public GameSequence getActionMade() { throw new UnsupportedOperationException(); }
    @Override
    public CommonFullStrategy getFoundStrategy() { throw new UnsupportedOperationException(); }
    @Override
    public CommonFullStrategyAction getCurrentActionStrategy() { throw new UnsupportedOperationException(); }
    @Override
    public DecisionEvaluation getEvaluation() { throw new UnsupportedOperationException(); }
  }

  /*
   * Jackson creator building the immutable instance from the Json-binding type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDecisionEntry fromJson(Json json) {
    Builder builder = builder();
    if (json.player != null) {
      builder.player(json.player);
    }
    if (json.decisionPoint != null) {
      builder.decisionPoint(json.decisionPoint);
    }
    if (json.actionMade != null) {
      builder.actionMade(json.actionMade);
    }
    if (json.foundStrategy != null) {
      builder.foundStrategy(json.foundStrategy);
    }
    if (json.currentActionStrategy != null) {
      builder.currentActionStrategy(json.currentActionStrategy);
    }
    if (json.evaluation != null) {
      builder.evaluation(json.evaluation);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DecisionEntry} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DecisionEntry instance
   */
  public static ImmutableDecisionEntry copyOf(DecisionEntry instance) {
    if (instance instanceof ImmutableDecisionEntry) {
      return (ImmutableDecisionEntry) instance;
    }
    return ImmutableDecisionEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDecisionEntry ImmutableDecisionEntry}.
   * <pre>
   * ImmutableDecisionEntry.builder()
   *    .player(com.jalviza.domain.game.Player) // required {@link DecisionEntry#getPlayer() player}
   *    .decisionPoint(com.jalviza.domain.game.GameSequence) // required {@link DecisionEntry#getDecisionPoint() decisionPoint}
   *    .actionMade(com.jalviza.domain.game.GameSequence) // required {@link DecisionEntry#getActionMade() actionMade}
   *    .foundStrategy(com.jalviza.domain.strategy.common.CommonFullStrategy) // required {@link DecisionEntry#getFoundStrategy() foundStrategy}
   *    .currentActionStrategy(com.jalviza.domain.strategy.common.CommonFullStrategyAction) // required {@link DecisionEntry#getCurrentActionStrategy() currentActionStrategy}
   *    .evaluation(com.jalviza.domain.handanalysis.DecisionEvaluation) // required {@link DecisionEntry#getEvaluation() evaluation}
   *    .build();
   * </pre>
   * @return A new ImmutableDecisionEntry builder
   */
  public static ImmutableDecisionEntry.Builder builder() {
    return new ImmutableDecisionEntry.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDecisionEntry ImmutableDecisionEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DecisionEntry", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PLAYER = 0x1L;
    private static final long INIT_BIT_DECISION_POINT = 0x2L;
    private static final long INIT_BIT_ACTION_MADE = 0x4L;
    private static final long INIT_BIT_FOUND_STRATEGY = 0x8L;
    private static final long INIT_BIT_CURRENT_ACTION_STRATEGY = 0x10L;
    private static final long INIT_BIT_EVALUATION = 0x20L;
    private long initBits = 0x3fL;

    private @Nullable Player player;
    private @Nullable GameSequence decisionPoint;
    private @Nullable GameSequence actionMade;
    private @Nullable CommonFullStrategy foundStrategy;
    private @Nullable CommonFullStrategyAction currentActionStrategy;
    private @Nullable DecisionEvaluation evaluation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DecisionEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(DecisionEntry instance) {
      Objects.requireNonNull(instance, "instance");
      player(instance.getPlayer());
      decisionPoint(instance.getDecisionPoint());
      actionMade(instance.getActionMade());
      foundStrategy(instance.getFoundStrategy());
      currentActionStrategy(instance.getCurrentActionStrategy());
      evaluation(instance.getEvaluation());
      return this;
    }

    /**
     * Initializes the value for the {@link DecisionEntry#getPlayer() player} attribute.
     * @param player The value for player 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("player")
    @CanIgnoreReturnValue 
    public final Builder player(Player player) {
      this.player = Objects.requireNonNull(player, "player");
      initBits &= ~INIT_BIT_PLAYER;
      return this;
    }

    /**
     * Initializes the value for the {@link DecisionEntry#getDecisionPoint() decisionPoint} attribute.
     * @param decisionPoint The value for decisionPoint 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("decisionPoint")
    @CanIgnoreReturnValue 
    public final Builder decisionPoint(GameSequence decisionPoint) {
      this.decisionPoint = Objects.requireNonNull(decisionPoint, "decisionPoint");
      initBits &= ~INIT_BIT_DECISION_POINT;
      return this;
    }

    /**
     * Initializes the value for the {@link DecisionEntry#getActionMade() actionMade} attribute.
     * @param actionMade The value for actionMade 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionMade")
    @CanIgnoreReturnValue 
    public final Builder actionMade(GameSequence actionMade) {
      this.actionMade = Objects.requireNonNull(actionMade, "actionMade");
      initBits &= ~INIT_BIT_ACTION_MADE;
      return this;
    }

    /**
     * Initializes the value for the {@link DecisionEntry#getFoundStrategy() foundStrategy} attribute.
     * @param foundStrategy The value for foundStrategy 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("foundStrategy")
    @CanIgnoreReturnValue 
    public final Builder foundStrategy(CommonFullStrategy foundStrategy) {
      this.foundStrategy = Objects.requireNonNull(foundStrategy, "foundStrategy");
      initBits &= ~INIT_BIT_FOUND_STRATEGY;
      return this;
    }

    /**
     * Initializes the value for the {@link DecisionEntry#getCurrentActionStrategy() currentActionStrategy} attribute.
     * @param currentActionStrategy The value for currentActionStrategy 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currentActionStrategy")
    @CanIgnoreReturnValue 
    public final Builder currentActionStrategy(CommonFullStrategyAction currentActionStrategy) {
      this.currentActionStrategy = Objects.requireNonNull(currentActionStrategy, "currentActionStrategy");
      initBits &= ~INIT_BIT_CURRENT_ACTION_STRATEGY;
      return this;
    }

    /**
     * Initializes the value for the {@link DecisionEntry#getEvaluation() evaluation} attribute.
     * @param evaluation The value for evaluation 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("evaluation")
    @CanIgnoreReturnValue 
    public final Builder evaluation(DecisionEvaluation evaluation) {
      this.evaluation = Objects.requireNonNull(evaluation, "evaluation");
      initBits &= ~INIT_BIT_EVALUATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDecisionEntry ImmutableDecisionEntry}.
     * @return An immutable instance of DecisionEntry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDecisionEntry build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDecisionEntry(
          player,
          decisionPoint,
          actionMade,
          foundStrategy,
          currentActionStrategy,
          evaluation);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PLAYER) != 0) attributes.add("player");
      if ((initBits & INIT_BIT_DECISION_POINT) != 0) attributes.add("decisionPoint");
      if ((initBits & INIT_BIT_ACTION_MADE) != 0) attributes.add("actionMade");
      if ((initBits & INIT_BIT_FOUND_STRATEGY) != 0) attributes.add("foundStrategy");
      if ((initBits & INIT_BIT_CURRENT_ACTION_STRATEGY) != 0) attributes.add("currentActionStrategy");
      if ((initBits & INIT_BIT_EVALUATION) != 0) attributes.add("evaluation");
      return "Cannot build DecisionEntry, some of required attributes are not set " + attributes;
    }
  }
}
