package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.preflop.PreFlopAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "FullPreFlopStrategyAction", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableFullPreFlopStrategyAction extends FullPreFlopStrategyAction {
  private final PreFlopAction preFlopAction;
  private final String actionName;
  private final float[] suggestedRatio;
  private final float[] ev;

  private ImmutableFullPreFlopStrategyAction(ImmutableFullPreFlopStrategyAction.Builder builder) {
    this.preFlopAction = builder.preFlopAction;
    this.actionName = builder.actionName;
    this.suggestedRatio = builder.suggestedRatio;
    if (builder.ev != null) {
      this.ev = builder.ev;
    } else {
      this.ev = super.getEv().clone();
    }
  }

  private ImmutableFullPreFlopStrategyAction(
      PreFlopAction preFlopAction,
      String actionName,
      float[] suggestedRatio,
      float[] ev) {
    this.preFlopAction = preFlopAction;
    this.actionName = actionName;
    this.suggestedRatio = suggestedRatio;
    this.ev = ev;
  }

  @JsonProperty
  @Override
  public PreFlopAction getPreFlopAction() {
    return preFlopAction;
  }

  @JsonProperty
  @Override
  public String getActionName() {
    return actionName;
  }

  @JsonProperty
  @Override
  public float[] getSuggestedRatio() {
    return suggestedRatio.clone();
  }

  @JsonProperty
  @Override
  public float[] getEv() {
    return ev.clone();
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link FullPreFlopStrategyAction#getPreFlopAction() preFlopAction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for preFlopAction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategyAction withPreFlopAction(PreFlopAction value) {
    if (this.preFlopAction == value) return this;
    PreFlopAction newValue = Objects.requireNonNull(value, "preFlopAction");
    return new ImmutableFullPreFlopStrategyAction(newValue, this.actionName, this.suggestedRatio, this.ev);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link FullPreFlopStrategyAction#getActionName() actionName} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategyAction withActionName(String value) {
    String newValue = Objects.requireNonNull(value, "actionName");
    if (this.actionName.equals(newValue)) return this;
    return new ImmutableFullPreFlopStrategyAction(this.preFlopAction, newValue, this.suggestedRatio, this.ev);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullPreFlopStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
   * As vararg array could be used as a parameter and it is defensively copied.
   * @param elements The non-null elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullPreFlopStrategyAction withSuggestedRatio(float... elements) {
    float[] newValue = elements.clone();
    return new ImmutableFullPreFlopStrategyAction(this.preFlopAction, this.actionName, newValue, this.ev);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullPreFlopStrategyAction#getEv() ev} attribute.
   * As vararg array could be used as a parameter and it is defensively copied.
   * @param elements The non-null elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullPreFlopStrategyAction withEv(float... elements) {
    float[] newValue = elements.clone();
    return new ImmutableFullPreFlopStrategyAction(this.preFlopAction, this.actionName, this.suggestedRatio, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFullPreFlopStrategyAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFullPreFlopStrategyAction
        && equalTo(0, (ImmutableFullPreFlopStrategyAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableFullPreFlopStrategyAction another) {
    return preFlopAction.equals(another.preFlopAction)
        && actionName.equals(another.actionName);
  }

  /**
   * Computes a hash code from attributes: {@code preFlopAction}, {@code actionName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + preFlopAction.hashCode();
    h += (h << 5) + actionName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FullPreFlopStrategyAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FullPreFlopStrategyAction")
        .omitNullValues()
        .add("preFlopAction", preFlopAction)
        .add("actionName", actionName)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "FullPreFlopStrategyAction", generator = "Immutables")
  @Deprecated
  @SuppressWarnings({"all"})
  @javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
  static final class Json extends FullPreFlopStrategyAction {
    @Nullable PreFlopAction preFlopAction;
    @Nullable String actionName;
    @Nullable float[] suggestedRatio;
    @Nullable float[] ev;
    @JsonProperty
    public void setPreFlopAction(PreFlopAction preFlopAction) {
      this.preFlopAction = preFlopAction;
    }
    @JsonProperty
    public void setActionName(String actionName) {
      this.actionName = actionName;
    }
    @JsonProperty
    public void setSuggestedRatio(float[] suggestedRatio) {
      this.suggestedRatio = suggestedRatio;
    }
    @JsonProperty
    public void setEv(float[] ev) {
      this.ev = ev;
    }
    @Override
    public PreFlopAction getPreFlopAction() { throw new UnsupportedOperationException(); }
    @Override
    public String getActionName() { throw new UnsupportedOperationException(); }
    @Override
    public float[] getSuggestedRatio() { throw new UnsupportedOperationException(); }
    @Override
    public float[] getEv() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableFullPreFlopStrategyAction fromJson(Json json) {
    ImmutableFullPreFlopStrategyAction.Builder builder = ImmutableFullPreFlopStrategyAction.builder();
    if (json.preFlopAction != null) {
      builder.preFlopAction(json.preFlopAction);
    }
    if (json.actionName != null) {
      builder.actionName(json.actionName);
    }
    if (json.suggestedRatio != null) {
      builder.suggestedRatio(json.suggestedRatio);
    }
    if (json.ev != null) {
      builder.ev(json.ev);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FullPreFlopStrategyAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FullPreFlopStrategyAction instance
   */
  public static ImmutableFullPreFlopStrategyAction copyOf(FullPreFlopStrategyAction instance) {
    if (instance instanceof ImmutableFullPreFlopStrategyAction) {
      return (ImmutableFullPreFlopStrategyAction) instance;
    }
    return ImmutableFullPreFlopStrategyAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFullPreFlopStrategyAction ImmutableFullPreFlopStrategyAction}.
   * <pre>
   * ImmutableFullPreFlopStrategyAction.builder()
   *    .preFlopAction(com.jalviza.domain.preflop.PreFlopAction) // required {@link FullPreFlopStrategyAction#getPreFlopAction() preFlopAction}
   *    .actionName(String) // required {@link FullPreFlopStrategyAction#getActionName() actionName}
   *    .suggestedRatio(float...) // required {@link FullPreFlopStrategyAction#getSuggestedRatio() suggestedRatio}
   *    .ev(float...) // {@link FullPreFlopStrategyAction#getEv() ev}
   *    .build();
   * </pre>
   * @return A new ImmutableFullPreFlopStrategyAction builder
   */
  public static ImmutableFullPreFlopStrategyAction.Builder builder() {
    return new ImmutableFullPreFlopStrategyAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFullPreFlopStrategyAction ImmutableFullPreFlopStrategyAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FullPreFlopStrategyAction", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PRE_FLOP_ACTION = 0x1L;
    private static final long INIT_BIT_ACTION_NAME = 0x2L;
    private static final long INIT_BIT_SUGGESTED_RATIO = 0x4L;
    private long initBits = 0x7L;

    private @Nullable PreFlopAction preFlopAction;
    private @Nullable String actionName;
    private @Nullable float[] suggestedRatio;
    private @Nullable float[] ev;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FullPreFlopStrategyAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(FullPreFlopStrategyAction instance) {
      Objects.requireNonNull(instance, "instance");
      preFlopAction(instance.getPreFlopAction());
      actionName(instance.getActionName());
      suggestedRatio(instance.getSuggestedRatio());
      ev(instance.getEv());
      return this;
    }

    /**
     * Initializes the value for the {@link FullPreFlopStrategyAction#getPreFlopAction() preFlopAction} attribute.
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
     * Initializes the value for the {@link FullPreFlopStrategyAction#getActionName() actionName} attribute.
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
     * Initializes the value for the {@link FullPreFlopStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
     * @param suggestedRatio The elements for suggestedRatio
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder suggestedRatio(float... suggestedRatio) {
      this.suggestedRatio = suggestedRatio.clone();
      initBits &= ~INIT_BIT_SUGGESTED_RATIO;
      return this;
    }

    /**
     * Initializes the value for the {@link FullPreFlopStrategyAction#getEv() ev} attribute.
     * @param ev The elements for ev
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder ev(float... ev) {
      this.ev = ev.clone();
      return this;
    }

    /**
     * Builds a new {@link ImmutableFullPreFlopStrategyAction ImmutableFullPreFlopStrategyAction}.
     * @return An immutable instance of FullPreFlopStrategyAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFullPreFlopStrategyAction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFullPreFlopStrategyAction(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRE_FLOP_ACTION) != 0) attributes.add("preFlopAction");
      if ((initBits & INIT_BIT_ACTION_NAME) != 0) attributes.add("actionName");
      if ((initBits & INIT_BIT_SUGGESTED_RATIO) != 0) attributes.add("suggestedRatio");
      return "Cannot build FullPreFlopStrategyAction, some of required attributes are not set " + attributes;
    }
  }
}
