package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.NodeId;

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

@Generated(from = "FullStrategyAction", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableFullStrategyAction extends FullStrategyAction {
  private final NodeId nodeId;
  private final String actionName;
  private final float[] ev;
  private final float[] suggestedRatio;
  private final @Nullable Ranges strategyRange;

  private ImmutableFullStrategyAction(
      NodeId nodeId,
      String actionName,
      float[] ev,
      float[] suggestedRatio,
      @Nullable Ranges strategyRange) {
    this.nodeId = nodeId;
    this.actionName = actionName;
    this.ev = ev;
    this.suggestedRatio = suggestedRatio;
    this.strategyRange = strategyRange;
  }

  /**
   * @return The value of the {@code nodeId} attribute
   */
  @JsonProperty
  @Override
  public NodeId getNodeId() {
    return nodeId;
  }

  /**
   * @return The value of the {@code actionName} attribute
   */
  @JsonProperty
  @Override
  public String getActionName() {
    return actionName;
  }

  /**
   * @return The value of the {@code ev} attribute
   */
  @JsonProperty
  @JsonAlias({"oopEv"})
  @Override
  public float[] getEv() {
    return ev.clone();
  }

  /**
   * @return The value of the {@code suggestedRatio} attribute
   */
  @JsonProperty
  @Override
  public float[] getSuggestedRatio() {
    return suggestedRatio.clone();
  }

  /**
   * @return The value of the {@code strategyRange} attribute
   */
  @JsonProperty
  @Override
  public Optional<Ranges> getStrategyRange() {
    return Optional.ofNullable(strategyRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategyAction#getNodeId() nodeId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nodeId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyAction withNodeId(NodeId value) {
    if (this.nodeId == value) return this;
    NodeId newValue = Objects.requireNonNull(value, "nodeId");
    return new ImmutableFullStrategyAction(newValue, this.actionName, this.ev, this.suggestedRatio, this.strategyRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategyAction#getActionName() actionName} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyAction withActionName(String value) {
    String newValue = Objects.requireNonNull(value, "actionName");
    if (this.actionName.equals(newValue)) return this;
    return new ImmutableFullStrategyAction(this.nodeId, newValue, this.ev, this.suggestedRatio, this.strategyRange);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FullStrategyAction#getEv() ev}.
   * This copy method is non-structural sharing.
   * The array is cloned before assigning to attribute.
   * @param elements The non-null elements for ev
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyAction withEv(float... elements) {
    float[] newValue = elements.clone();
    return new ImmutableFullStrategyAction(this.nodeId, this.actionName, newValue, this.suggestedRatio, this.strategyRange);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FullStrategyAction#getSuggestedRatio() suggestedRatio}.
   * This copy method is non-structural sharing.
   * The array is cloned before assigning to attribute.
   * @param elements The non-null elements for suggestedRatio
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyAction withSuggestedRatio(float... elements) {
    float[] newValue = elements.clone();
    return new ImmutableFullStrategyAction(this.nodeId, this.actionName, this.ev, newValue, this.strategyRange);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FullStrategyAction#getStrategyRange() strategyRange} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for strategyRange
   * @return A modified copy of {@code this} object
   * @see FullStrategyAction#getStrategyRange()
   */
  public final ImmutableFullStrategyAction withStrategyRange(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "strategyRange");
    if (this.strategyRange == newValue) return this;
    return new ImmutableFullStrategyAction(this.nodeId, this.actionName, this.ev, this.suggestedRatio, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link FullStrategyAction#getStrategyRange() strategyRange} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for strategyRange
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyAction withStrategyRange(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.strategyRange == value) return this;
    return new ImmutableFullStrategyAction(this.nodeId, this.actionName, this.ev, this.suggestedRatio, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFullStrategyAction} that have equal {@code nodeId} and {@code actionName} values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFullStrategyAction
        && equalTo(0, (ImmutableFullStrategyAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableFullStrategyAction another) {
    return nodeId.equals(another.nodeId)
        && actionName.equals(another.actionName);
  }

  /**
   * Computes a hash code from attributes: {@code nodeId}, {@code actionName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + nodeId.hashCode();
    h += (h << 5) + actionName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FullStrategyAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FullStrategyAction")
        .omitNullValues()
        .add("nodeId", nodeId)
        .add("actionName", actionName)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FullStrategyAction", generator = "Immutables")
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends FullStrategyAction {
    @Nullable NodeId nodeId;
    @Nullable String actionName;
    @Nullable float[] ev;
    @Nullable float[] suggestedRatio;
    @Nullable Optional<Ranges> strategyRange = Optional.empty();
    @JsonProperty
    public void setNodeId(NodeId nodeId) {
      this.nodeId = nodeId;
    }
    @JsonProperty
    public void setActionName(String actionName) {
      this.actionName = actionName;
    }
    @JsonProperty
    @JsonAlias({"oopEv"})
    public void setEv(float[] ev) {
      this.ev = ev;
    }
    @JsonProperty
    public void setSuggestedRatio(float[] suggestedRatio) {
      this.suggestedRatio = suggestedRatio;
    }
    @JsonProperty
    public void setStrategyRange(Optional<Ranges> strategyRange) {
      this.strategyRange = strategyRange;
    }
    @Override
    public NodeId getNodeId() { throw new UnsupportedOperationException(); }
    @Override
    public String getActionName() { throw new UnsupportedOperationException(); }
    @Override
    public float[] getEv() { throw new UnsupportedOperationException(); }
    @Override
    public float[] getSuggestedRatio() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getStrategyRange() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableFullStrategyAction fromJson(Json json) {
    ImmutableFullStrategyAction.Builder builder = ImmutableFullStrategyAction.builder();
    if (json.nodeId != null) {
      builder.nodeId(json.nodeId);
    }
    if (json.actionName != null) {
      builder.actionName(json.actionName);
    }
    if (json.ev != null) {
      builder.ev(json.ev);
    }
    if (json.suggestedRatio != null) {
      builder.suggestedRatio(json.suggestedRatio);
    }
    if (json.strategyRange != null) {
      builder.strategyRange(json.strategyRange);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FullStrategyAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FullStrategyAction instance
   */
  public static ImmutableFullStrategyAction copyOf(FullStrategyAction instance) {
    if (instance instanceof ImmutableFullStrategyAction) {
      return (ImmutableFullStrategyAction) instance;
    }
    return ImmutableFullStrategyAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFullStrategyAction ImmutableFullStrategyAction}.
   * <pre>
   * ImmutableFullStrategyAction.builder()
   *    .nodeId(com.jalviza.domain.NodeId) // required {@link FullStrategyAction#getNodeId() nodeId}
   *    .actionName(String) // required {@link FullStrategyAction#getActionName() actionName}
   *    .ev(float[]) // required {@link FullStrategyAction#getEv() ev}
   *    .suggestedRatio(float[]) // required {@link FullStrategyAction#getSuggestedRatio() suggestedRatio}
   *    .strategyRange(com.jalviza.domain.strategy.Ranges) // optional {@link FullStrategyAction#getStrategyRange() strategyRange}
   *    .build();
   * </pre>
   * @return A new ImmutableFullStrategyAction builder
   */
  public static ImmutableFullStrategyAction.Builder builder() {
    return new ImmutableFullStrategyAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFullStrategyAction ImmutableFullStrategyAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FullStrategyAction", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NODE_ID = 0x1L;
    private static final long INIT_BIT_ACTION_NAME = 0x2L;
    private static final long INIT_BIT_EV = 0x4L;
    private static final long INIT_BIT_SUGGESTED_RATIO = 0x8L;
    private long initBits = 0xfL;

    private @Nullable NodeId nodeId;
    private @Nullable String actionName;
    private @Nullable float[] ev;
    private @Nullable float[] suggestedRatio;
    private @Nullable Ranges strategyRange;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FullStrategyAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(FullStrategyAction instance) {
      Objects.requireNonNull(instance, "instance");
      nodeId(instance.getNodeId());
      actionName(instance.getActionName());
      ev(instance.getEv());
      suggestedRatio(instance.getSuggestedRatio());
      Optional<Ranges> strategyRangeOptional = instance.getStrategyRange();
      if (strategyRangeOptional.isPresent()) {
        strategyRange(strategyRangeOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FullStrategyAction#getNodeId() nodeId} attribute.
     * @param nodeId The value for nodeId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder nodeId(NodeId nodeId) {
      this.nodeId = Objects.requireNonNull(nodeId, "nodeId");
      initBits &= ~INIT_BIT_NODE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link FullStrategyAction#getActionName() actionName} attribute.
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
     * Initializes the value for the {@link FullStrategyAction#getEv() ev} attribute.
     * @param ev The elements for ev
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @JsonAlias({"oopEv"})
    @CanIgnoreReturnValue 
    public final Builder ev(float... ev) {
      this.ev = ev.clone();
      initBits &= ~INIT_BIT_EV;
      return this;
    }

    /**
     * Initializes the value for the {@link FullStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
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
     * Initializes the optional value {@link FullStrategyAction#getStrategyRange() strategyRange} to strategyRange.
     * @param strategyRange The value for strategyRange
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder strategyRange(Ranges strategyRange) {
      this.strategyRange = Objects.requireNonNull(strategyRange, "strategyRange");
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyAction#getStrategyRange() strategyRange} to strategyRange.
     * @param strategyRange The value for strategyRange
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder strategyRange(Optional<? extends Ranges> strategyRange) {
      this.strategyRange = strategyRange.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableFullStrategyAction ImmutableFullStrategyAction}.
     * @return An immutable instance of FullStrategyAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFullStrategyAction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFullStrategyAction(nodeId, actionName, ev, suggestedRatio, strategyRange);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NODE_ID) != 0) attributes.add("nodeId");
      if ((initBits & INIT_BIT_ACTION_NAME) != 0) attributes.add("actionName");
      if ((initBits & INIT_BIT_EV) != 0) attributes.add("ev");
      if ((initBits & INIT_BIT_SUGGESTED_RATIO) != 0) attributes.add("suggestedRatio");
      return "Cannot build FullStrategyAction, some of required attributes are not set " + attributes;
    }
  }
}
