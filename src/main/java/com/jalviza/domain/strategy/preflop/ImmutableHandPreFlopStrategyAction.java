package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Floats;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.preflop.PreFlopAction;
import com.jalviza.domain.strategy.SuggestibleAction;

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
 * Action with main metadata.
 */
@ParametersAreNonnullByDefault
@Generated(from = "HandPreFlopStrategyAction", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableHandPreFlopStrategyAction
    extends HandPreFlopStrategyAction {
  private final PreFlopAction preFlopAction;
  private final String actionName;
  private final float suggestedRatio;

  private ImmutableHandPreFlopStrategyAction(
      PreFlopAction preFlopAction,
      String actionName,
      float suggestedRatio) {
    this.preFlopAction = preFlopAction;
    this.actionName = actionName;
    this.suggestedRatio = suggestedRatio;
  }

  /**
   * preflop action
   * @return the value of the {@code preFlopAction} attribute
   */
  @JsonProperty
  @Override
  public PreFlopAction getPreFlopAction() {
    return preFlopAction;
  }

  /**
   * @return the value of the {@code actionName} attribute
   */
  @JsonProperty
  @Override
  public String getActionName() {
    return actionName;
  }

  /**
   * @return the value of the {@code suggestedRatio} attribute
   */
  @JsonProperty
  @Override
  public float getSuggestedRatio() {
    return suggestedRatio;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandPreFlopStrategyAction#getPreFlopAction() preFlopAction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for preFlopAction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandPreFlopStrategyAction withPreFlopAction(PreFlopAction value) {
    if (this.preFlopAction == value) return this;
    PreFlopAction newValue = Objects.requireNonNull(value, "preFlopAction");
    return new ImmutableHandPreFlopStrategyAction(newValue, this.actionName, this.suggestedRatio);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandPreFlopStrategyAction#getActionName() actionName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandPreFlopStrategyAction withActionName(String value) {
    String newValue = Objects.requireNonNull(value, "actionName");
    if (this.actionName.equals(newValue)) return this;
    return new ImmutableHandPreFlopStrategyAction(this.preFlopAction, newValue, this.suggestedRatio);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandPreFlopStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for suggestedRatio
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandPreFlopStrategyAction withSuggestedRatio(float value) {
    if (Float.floatToIntBits(this.suggestedRatio) == Float.floatToIntBits(value)) return this;
    return new ImmutableHandPreFlopStrategyAction(this.preFlopAction, this.actionName, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHandPreFlopStrategyAction
        && equalTo(0, (ImmutableHandPreFlopStrategyAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableHandPreFlopStrategyAction another) {
    return preFlopAction.equals(another.preFlopAction)
        && actionName.equals(another.actionName)
        && Float.floatToIntBits(suggestedRatio) == Float.floatToIntBits(another.suggestedRatio);
  }

  /**
   * Computes a hash code from attributes: {@code preFlopAction}, {@code actionName}, {@code suggestedRatio}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + preFlopAction.hashCode();
    h += (h << 5) + actionName.hashCode();
    h += (h << 5) + Floats.hashCode(suggestedRatio);
    return h;
  }

  /**
   * Prints the immutable value {@code HandPreFlopStrategyAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HandPreFlopStrategyAction")
        .omitNullValues()
        .add("preFlopAction", preFlopAction)
        .add("actionName", actionName)
        .add("suggestedRatio", suggestedRatio)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "HandPreFlopStrategyAction", generator = "Immutables")
  static final class Json extends HandPreFlopStrategyAction {
    @Nullable PreFlopAction preFlopAction;
    @Nullable String actionName;
    float suggestedRatio;
    boolean suggestedRatioIsSet;
    @JsonProperty
    public void setPreFlopAction(PreFlopAction preFlopAction) {
      this.preFlopAction = preFlopAction;
    }
    @JsonProperty
    public void setActionName(String actionName) {
      this.actionName = actionName;
    }
    @JsonProperty
    public void setSuggestedRatio(float suggestedRatio) {
      this.suggestedRatio = suggestedRatio;
      this.suggestedRatioIsSet = true;
    }
    @Override
    public PreFlopAction getPreFlopAction() { throw new UnsupportedOperationException(); }
    @Override
    public String getActionName() { throw new UnsupportedOperationException(); }
    @Override
    public float getSuggestedRatio() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableHandPreFlopStrategyAction fromJson(Json json) {
    ImmutableHandPreFlopStrategyAction.Builder builder = ImmutableHandPreFlopStrategyAction.builder();
    if (json.preFlopAction != null) {
      builder.preFlopAction(json.preFlopAction);
    }
    if (json.actionName != null) {
      builder.actionName(json.actionName);
    }
    if (json.suggestedRatioIsSet) {
      builder.suggestedRatio(json.suggestedRatio);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link HandPreFlopStrategyAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HandPreFlopStrategyAction instance
   */
  public static ImmutableHandPreFlopStrategyAction copyOf(HandPreFlopStrategyAction instance) {
    if (instance instanceof ImmutableHandPreFlopStrategyAction) {
      return (ImmutableHandPreFlopStrategyAction) instance;
    }
    return ImmutableHandPreFlopStrategyAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHandPreFlopStrategyAction ImmutableHandPreFlopStrategyAction}.
   * <pre>
   * ImmutableHandPreFlopStrategyAction.builder()
   *    .preFlopAction(com.jalviza.domain.preflop.PreFlopAction) // required {@link HandPreFlopStrategyAction#getPreFlopAction() preFlopAction}
   *    .actionName(String) // required {@link HandPreFlopStrategyAction#getActionName() actionName}
   *    .suggestedRatio(float) // required {@link HandPreFlopStrategyAction#getSuggestedRatio() suggestedRatio}
   *    .build();
   * </pre>
   * @return A new ImmutableHandPreFlopStrategyAction builder
   */
  public static ImmutableHandPreFlopStrategyAction.Builder builder() {
    return new ImmutableHandPreFlopStrategyAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHandPreFlopStrategyAction ImmutableHandPreFlopStrategyAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HandPreFlopStrategyAction", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PRE_FLOP_ACTION = 0x1L;
    private static final long INIT_BIT_ACTION_NAME = 0x2L;
    private static final long INIT_BIT_SUGGESTED_RATIO = 0x4L;
    private long initBits = 0x7L;

    private @Nullable PreFlopAction preFlopAction;
    private @Nullable String actionName;
    private float suggestedRatio;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SuggestibleAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(SuggestibleAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HandPreFlopStrategyAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(HandPreFlopStrategyAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof SuggestibleAction) {
        SuggestibleAction instance = (SuggestibleAction) object;
        suggestedRatio(instance.getSuggestedRatio());
        actionName(instance.getActionName());
      }
      if (object instanceof HandPreFlopStrategyAction) {
        HandPreFlopStrategyAction instance = (HandPreFlopStrategyAction) object;
        preFlopAction(instance.getPreFlopAction());
      }
    }

    /**
     * Initializes the value for the {@link HandPreFlopStrategyAction#getPreFlopAction() preFlopAction} attribute.
     * @param preFlopAction The value for preFlopAction 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder preFlopAction(PreFlopAction preFlopAction) {
      this.preFlopAction = Objects.requireNonNull(preFlopAction, "preFlopAction");
      initBits &= ~INIT_BIT_PRE_FLOP_ACTION;
      return this;
    }

    /**
     * Initializes the value for the {@link HandPreFlopStrategyAction#getActionName() actionName} attribute.
     * @param actionName The value for actionName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder actionName(String actionName) {
      this.actionName = Objects.requireNonNull(actionName, "actionName");
      initBits &= ~INIT_BIT_ACTION_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link HandPreFlopStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
     * @param suggestedRatio The value for suggestedRatio 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder suggestedRatio(float suggestedRatio) {
      this.suggestedRatio = suggestedRatio;
      initBits &= ~INIT_BIT_SUGGESTED_RATIO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHandPreFlopStrategyAction ImmutableHandPreFlopStrategyAction}.
     * @return An immutable instance of HandPreFlopStrategyAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHandPreFlopStrategyAction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHandPreFlopStrategyAction(
          preFlopAction,
          actionName,
          suggestedRatio);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRE_FLOP_ACTION) != 0) attributes.add("preFlopAction");
      if ((initBits & INIT_BIT_ACTION_NAME) != 0) attributes.add("actionName");
      if ((initBits & INIT_BIT_SUGGESTED_RATIO) != 0) attributes.add("suggestedRatio");
      return "Cannot build HandPreFlopStrategyAction, some of required attributes are not set " + attributes;
    }
  }
}
