package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Floats;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.NodeId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "HandStrategyAction", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableHandStrategyAction extends HandStrategyAction {
  private final NodeId nodeId;
  private final String actionName;
  private final float oopEv;
  private final float ipEv;
  private final float suggestedRatio;

  private ImmutableHandStrategyAction(
      NodeId nodeId,
      String actionName,
      float oopEv,
      float ipEv,
      float suggestedRatio) {
    this.nodeId = nodeId;
    this.actionName = actionName;
    this.oopEv = oopEv;
    this.ipEv = ipEv;
    this.suggestedRatio = suggestedRatio;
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
   * @return The value of the {@code oopEv} attribute
   */
  @JsonProperty
  @Override
  public float getOopEv() {
    return oopEv;
  }

  /**
   * @return The value of the {@code ipEv} attribute
   */
  @JsonProperty
  @Override
  public float getIpEv() {
    return ipEv;
  }

  /**
   * @return The value of the {@code suggestedRatio} attribute
   */
  @JsonProperty
  @Override
  public float getSuggestedRatio() {
    return suggestedRatio;
  }

  /**
   * Copy current immutable object by setting a value for the {@link HandStrategyAction#getNodeId() nodeId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nodeId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandStrategyAction withNodeId(NodeId value) {
    if (this.nodeId == value) return this;
    NodeId newValue = Objects.requireNonNull(value, "nodeId");
    return new ImmutableHandStrategyAction(newValue, this.actionName, this.oopEv, this.ipEv, this.suggestedRatio);
  }

  /**
   * Copy current immutable object by setting a value for the {@link HandStrategyAction#getActionName() actionName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandStrategyAction withActionName(String value) {
    String newValue = Objects.requireNonNull(value, "actionName");
    if (this.actionName.equals(newValue)) return this;
    return new ImmutableHandStrategyAction(this.nodeId, newValue, this.oopEv, this.ipEv, this.suggestedRatio);
  }

  /**
   * Copy current immutable object by setting a value for the {@link HandStrategyAction#getOopEv() oopEv} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oopEv
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandStrategyAction withOopEv(float value) {
    if (Float.floatToIntBits(this.oopEv) == Float.floatToIntBits(value)) return this;
    return new ImmutableHandStrategyAction(this.nodeId, this.actionName, value, this.ipEv, this.suggestedRatio);
  }

  /**
   * Copy current immutable object by setting a value for the {@link HandStrategyAction#getIpEv() ipEv} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ipEv
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandStrategyAction withIpEv(float value) {
    if (Float.floatToIntBits(this.ipEv) == Float.floatToIntBits(value)) return this;
    return new ImmutableHandStrategyAction(this.nodeId, this.actionName, this.oopEv, value, this.suggestedRatio);
  }

  /**
   * Copy current immutable object by setting a value for the {@link HandStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for suggestedRatio
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandStrategyAction withSuggestedRatio(float value) {
    if (Float.floatToIntBits(this.suggestedRatio) == Float.floatToIntBits(value)) return this;
    return new ImmutableHandStrategyAction(this.nodeId, this.actionName, this.oopEv, this.ipEv, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHandStrategyAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHandStrategyAction
        && equalTo(0, (ImmutableHandStrategyAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableHandStrategyAction another) {
    return nodeId.equals(another.nodeId)
        && actionName.equals(another.actionName)
        && Float.floatToIntBits(oopEv) == Float.floatToIntBits(another.oopEv)
        && Float.floatToIntBits(ipEv) == Float.floatToIntBits(another.ipEv)
        && Float.floatToIntBits(suggestedRatio) == Float.floatToIntBits(another.suggestedRatio);
  }

  /**
   * Computes a hash code from attributes: {@code nodeId}, {@code actionName}, {@code oopEv}, {@code ipEv}, {@code suggestedRatio}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + nodeId.hashCode();
    h += (h << 5) + actionName.hashCode();
    h += (h << 5) + Floats.hashCode(oopEv);
    h += (h << 5) + Floats.hashCode(ipEv);
    h += (h << 5) + Floats.hashCode(suggestedRatio);
    return h;
  }

  /**
   * Prints the immutable value {@code HandStrategyAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HandStrategyAction")
        .omitNullValues()
        .add("nodeId", nodeId)
        .add("actionName", actionName)
        .add("oopEv", oopEv)
        .add("ipEv", ipEv)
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
  @Generated(from = "HandStrategyAction", generator = "Immutables")
  static final class Json extends HandStrategyAction {
    @Nullable NodeId nodeId;
    @Nullable String actionName;
    float oopEv;
    boolean oopEvIsSet;
    float ipEv;
    boolean ipEvIsSet;
    float suggestedRatio;
    boolean suggestedRatioIsSet;
    @JsonProperty
    public void setNodeId(NodeId nodeId) {
      this.nodeId = nodeId;
    }
    @JsonProperty
    public void setActionName(String actionName) {
      this.actionName = actionName;
    }
    @JsonProperty
    public void setOopEv(float oopEv) {
      this.oopEv = oopEv;
      this.oopEvIsSet = true;
    }
    @JsonProperty
    public void setIpEv(float ipEv) {
      this.ipEv = ipEv;
      this.ipEvIsSet = true;
    }
    @JsonProperty
    public void setSuggestedRatio(float suggestedRatio) {
      this.suggestedRatio = suggestedRatio;
      this.suggestedRatioIsSet = true;
    }
    @Override
    public NodeId getNodeId() { throw new UnsupportedOperationException(); }
    @Override
    public String getActionName() { throw new UnsupportedOperationException(); }
    @Override
    public float getOopEv() { throw new UnsupportedOperationException(); }
    @Override
    public float getIpEv() { throw new UnsupportedOperationException(); }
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
  static ImmutableHandStrategyAction fromJson(Json json) {
    Builder builder = ImmutableHandStrategyAction.builder();
    if (json.nodeId != null) {
      builder.nodeId(json.nodeId);
    }
    if (json.actionName != null) {
      builder.actionName(json.actionName);
    }
    if (json.oopEvIsSet) {
      builder.oopEv(json.oopEv);
    }
    if (json.ipEvIsSet) {
      builder.ipEv(json.ipEv);
    }
    if (json.suggestedRatioIsSet) {
      builder.suggestedRatio(json.suggestedRatio);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link HandStrategyAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HandStrategyAction instance
   */
  public static ImmutableHandStrategyAction copyOf(HandStrategyAction instance) {
    if (instance instanceof ImmutableHandStrategyAction) {
      return (ImmutableHandStrategyAction) instance;
    }
    return ImmutableHandStrategyAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHandStrategyAction ImmutableHandStrategyAction}.
   * <pre>
   * ImmutableHandStrategyAction.builder()
   *    .nodeId(com.jalviza.domain.NodeId) // required {@link HandStrategyAction#getNodeId() nodeId}
   *    .actionName(String) // required {@link HandStrategyAction#getActionName() actionName}
   *    .oopEv(float) // required {@link HandStrategyAction#getOopEv() oopEv}
   *    .ipEv(float) // required {@link HandStrategyAction#getIpEv() ipEv}
   *    .suggestedRatio(float) // required {@link HandStrategyAction#getSuggestedRatio() suggestedRatio}
   *    .build();
   * </pre>
   * @return A new ImmutableHandStrategyAction builder
   */
  public static ImmutableHandStrategyAction.Builder builder() {
    return new ImmutableHandStrategyAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHandStrategyAction ImmutableHandStrategyAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HandStrategyAction", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NODE_ID = 0x1L;
    private static final long INIT_BIT_ACTION_NAME = 0x2L;
    private static final long INIT_BIT_OOP_EV = 0x4L;
    private static final long INIT_BIT_IP_EV = 0x8L;
    private static final long INIT_BIT_SUGGESTED_RATIO = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable NodeId nodeId;
    private @Nullable String actionName;
    private float oopEv;
    private float ipEv;
    private float suggestedRatio;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.jalviza.domain.strategy.SuggestibleAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @SuppressWarnings("unchecked")
    public final Builder from(SuggestibleAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.jalviza.domain.strategy.HandStrategyAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @SuppressWarnings("unchecked")
    public final Builder from(HandStrategyAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (Builder) this;
    }

    private void from(Object object) {
      if (object instanceof SuggestibleAction) {
        SuggestibleAction instance = (SuggestibleAction) object;
        suggestedRatio(instance.getSuggestedRatio());
        actionName(instance.getActionName());
      }
      if (object instanceof HandStrategyAction) {
        HandStrategyAction instance = (HandStrategyAction) object;
        oopEv(instance.getOopEv());
        ipEv(instance.getIpEv());
        nodeId(instance.getNodeId());
      }
    }

    /**
     * Initializes the value for the {@link HandStrategyAction#getNodeId() nodeId} attribute.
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
     * Initializes the value for the {@link HandStrategyAction#getActionName() actionName} attribute.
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
     * Initializes the value for the {@link HandStrategyAction#getOopEv() oopEv} attribute.
     * @param oopEv The value for oopEv 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder oopEv(float oopEv) {
      this.oopEv = oopEv;
      initBits &= ~INIT_BIT_OOP_EV;
      return this;
    }

    /**
     * Initializes the value for the {@link HandStrategyAction#getIpEv() ipEv} attribute.
     * @param ipEv The value for ipEv 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder ipEv(float ipEv) {
      this.ipEv = ipEv;
      initBits &= ~INIT_BIT_IP_EV;
      return this;
    }

    /**
     * Initializes the value for the {@link HandStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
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
     * Builds a new {@link ImmutableHandStrategyAction ImmutableHandStrategyAction}.
     * @return An immutable instance of HandStrategyAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHandStrategyAction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHandStrategyAction(nodeId, actionName, oopEv, ipEv, suggestedRatio);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NODE_ID) != 0) attributes.add("nodeId");
      if ((initBits & INIT_BIT_ACTION_NAME) != 0) attributes.add("actionName");
      if ((initBits & INIT_BIT_OOP_EV) != 0) attributes.add("oopEv");
      if ((initBits & INIT_BIT_IP_EV) != 0) attributes.add("ipEv");
      if ((initBits & INIT_BIT_SUGGESTED_RATIO) != 0) attributes.add("suggestedRatio");
      return "Cannot build HandStrategyAction, some of required attributes are not set " + attributes;
    }
  }
}
