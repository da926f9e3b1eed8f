package com.jalviza.domain.strategy.common;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.strategy.Ranges;

import java.io.Serializable;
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

/**
 * Immutable implementation of {@link CommonFullStrategyAction}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCommonFullStrategyAction.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "CommonFullStrategyAction", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableCommonFullStrategyAction extends CommonFullStrategyAction
    implements Serializable {
  private final GameSequence action;
  private final float[] suggestedRatio;
  private final @Nullable float[] ev;
  private final @Nullable Ranges strategyRange;

  private ImmutableCommonFullStrategyAction(
      GameSequence action,
      float[] suggestedRatio,
      @Nullable float[] ev,
      @Nullable Ranges strategyRange) {
    this.action = action;
    this.suggestedRatio = suggestedRatio;
    this.ev = ev;
    this.strategyRange = strategyRange;
  }

  /**
   * @return The value of the {@code action} attribute
   */
  @JsonProperty
  @Override
  public GameSequence getAction() {
    return action;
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
   * @return The value of the {@code ev} attribute
   */
  @JsonProperty
  @Override
  public Optional<float[]> getEv() {
    return Optional.ofNullable(ev);
  }

  /**
   * @return The value of the {@code strategyRange} attribute
   */
  @JsonProperty
  @Deprecated
  @Override
  public Optional<Ranges> getStrategyRange() {
    return Optional.ofNullable(strategyRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategyAction#getAction() action} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonFullStrategyAction withAction(GameSequence value) {
    if (this.action == value) return this;
    GameSequence newValue = Objects.requireNonNull(value, "action");
    return new ImmutableCommonFullStrategyAction(newValue, this.suggestedRatio, this.ev, this.strategyRange);
  }

  /**
   * Copy the current immutable object with an array that replaces the content of {@link CommonFullStrategyAction#getSuggestedRatio() suggestedRatio}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonFullStrategyAction withSuggestedRatio(float... elements) {
    float[] newValue = elements.clone();
    return new ImmutableCommonFullStrategyAction(this.action, newValue, this.ev, this.strategyRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategyAction#getEv() ev} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ev
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonFullStrategyAction withEv(float[] value) {
    float[] newValue = Objects.requireNonNull(value, "ev");
    if (this.ev == newValue) return this;
    return new ImmutableCommonFullStrategyAction(this.action, this.suggestedRatio, newValue, this.strategyRange);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategyAction#getEv() ev} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for ev
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonFullStrategyAction withEv(Optional<? extends float[]> optional) {
    float[] value = optional.orElse(null);
    if (this.ev == value) return this;
    return new ImmutableCommonFullStrategyAction(this.action, this.suggestedRatio, value, this.strategyRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategyAction#getStrategyRange() strategyRange} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for strategyRange
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final ImmutableCommonFullStrategyAction withStrategyRange(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "strategyRange");
    if (this.strategyRange == newValue) return this;
    return new ImmutableCommonFullStrategyAction(this.action, this.suggestedRatio, this.ev, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategyAction#getStrategyRange() strategyRange} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for strategyRange
   * @return A modified copy of {@code this} object
   */
  @Deprecated
  public final ImmutableCommonFullStrategyAction withStrategyRange(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.strategyRange == value) return this;
    return new ImmutableCommonFullStrategyAction(this.action, this.suggestedRatio, this.ev, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCommonFullStrategyAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommonFullStrategyAction
        && equalTo(0, (ImmutableCommonFullStrategyAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableCommonFullStrategyAction another) {
    return action.equals(another.action);
  }

  /**
   * Computes a hash code from attributes: {@code action}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + action.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CommonFullStrategyAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CommonFullStrategyAction")
        .omitNullValues()
        .add("action", action)
        .toString();
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "CommonFullStrategyAction", generator = "Immutables")
  @SuppressWarnings({"all"})
  static final class Json extends CommonFullStrategyAction implements Serializable {
    @Nullable GameSequence action;
    @Nullable float[] suggestedRatio;
    @Nullable Optional<float[]> ev = Optional.empty();
    @Nullable Optional<Ranges> strategyRange = Optional.empty();

    @JsonProperty
    public void setAction(GameSequence action) {
      this.action = action;
    }

    @JsonProperty
    public void setSuggestedRatio(float[] suggestedRatio) {
      this.suggestedRatio = suggestedRatio;
    }

    @JsonProperty
    public void setEv(Optional<float[]> ev) {
      this.ev = ev;
    }

    @JsonProperty
    public void setStrategyRange(Optional<Ranges> strategyRange) {
      this.strategyRange = strategyRange;
    }

    @Override
    public GameSequence getAction() { throw new UnsupportedOperationException(); }

    @Override
    public float[] getSuggestedRatio() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<float[]> getEv() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Ranges> getStrategyRange() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, for use by JSON-binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableCommonFullStrategyAction fromJson(Json json) {
    ImmutableCommonFullStrategyAction.Builder builder = ImmutableCommonFullStrategyAction.builder();
    if (json.action != null) {
      builder.action(json.action);
    }
    if (json.suggestedRatio != null) {
      builder.suggestedRatio(json.suggestedRatio);
    }
    if (json.ev != null) {
      builder.ev(json.ev);
    }
    if (json.strategyRange != null) {
      builder.strategyRange(json.strategyRange);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link CommonFullStrategyAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CommonFullStrategyAction instance
   */
  public static ImmutableCommonFullStrategyAction copyOf(CommonFullStrategyAction instance) {
    if (instance instanceof ImmutableCommonFullStrategyAction) {
      return (ImmutableCommonFullStrategyAction) instance;
    }
    return ImmutableCommonFullStrategyAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCommonFullStrategyAction ImmutableCommonFullStrategyAction}.
   * <pre>
   * ImmutableCommonFullStrategyAction.builder()
   *    .action(com.jalviza.domain.game.GameSequence) // required {@link CommonFullStrategyAction#getAction() action}
   *    .suggestedRatio(float...) // required {@link CommonFullStrategyAction#getSuggestedRatio() suggestedRatio}
   *    .ev(float[]) // optional {@link CommonFullStrategyAction#getEv() ev}
   *    .strategyRange(com.jalviza.domain.strategy.Ranges) // optional {@link CommonFullStrategyAction#getStrategyRange() strategyRange}
   *    .build();
   * </pre>
   * @return A new ImmutableCommonFullStrategyAction builder
   */
  public static ImmutableCommonFullStrategyAction.Builder builder() {
    return new ImmutableCommonFullStrategyAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommonFullStrategyAction ImmutableCommonFullStrategyAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CommonFullStrategyAction", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ACTION = 0x1L;
    private static final long INIT_BIT_SUGGESTED_RATIO = 0x2L;
    private long initBits = 0x3L;

    private @Nullable GameSequence action;
    private @Nullable float[] suggestedRatio;
    private @Nullable float[] ev;
    private @Nullable Ranges strategyRange;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommonFullStrategyAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @SuppressWarnings("deprecation")
    public final Builder from(CommonFullStrategyAction instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StrategyActionEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(StrategyActionEntry instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    @SuppressWarnings("deprecation")
    private void from(Object object) {
      if (object instanceof CommonFullStrategyAction) {
        CommonFullStrategyAction instance = (CommonFullStrategyAction) object;
        suggestedRatio(instance.getSuggestedRatio());
        Optional<float[]> evOptional = instance.getEv();
        if (evOptional.isPresent()) {
          ev(evOptional);
        }
        Optional<Ranges> strategyRangeOptional = instance.getStrategyRange();
        if (strategyRangeOptional.isPresent()) {
          strategyRange(strategyRangeOptional);
        }
      }
      if (object instanceof StrategyActionEntry) {
        StrategyActionEntry instance = (StrategyActionEntry) object;
        action(instance.getAction());
      }
    }

    /**
     * Initializes the value for the {@link CommonFullStrategyAction#getAction() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder action(GameSequence action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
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
     * Initializes or replaces the optional value {@link CommonFullStrategyAction#getEv() ev} to ev.
     * @param ev The value for ev
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder ev(float[] ev) {
      this.ev = Objects.requireNonNull(ev, "ev");
      return this;
    }

    /**
     * Initializes or replaces the optional value {@link CommonFullStrategyAction#getEv() ev} to ev.
     * @param ev The value for ev
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder ev(Optional<? extends float[]> ev) {
      this.ev = ev.orElse(null);
      return this;
    }

    /**
     * Initializes or replaces the optional value {@link CommonFullStrategyAction#getStrategyRange() strategyRange} to strategyRange.
     * @param strategyRange The value for strategyRange
     * @return {@code this} builder for chained invocation
     */
    @Deprecated
    @CanIgnoreReturnValue 
    public final Builder strategyRange(Ranges strategyRange) {
      this.strategyRange = Objects.requireNonNull(strategyRange, "strategyRange");
      return this;
    }

    /**
     * Initializes or replaces the optional value {@link CommonFullStrategyAction#getStrategyRange() strategyRange} to strategyRange.
     * @param strategyRange The value for strategyRange
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder strategyRange(Optional<? extends Ranges> strategyRange) {
      this.strategyRange = strategyRange.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommonFullStrategyAction ImmutableCommonFullStrategyAction}.
     * @return An immutable instance of CommonFullStrategyAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommonFullStrategyAction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommonFullStrategyAction(action, suggestedRatio, ev, strategyRange);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      if ((initBits & INIT_BIT_SUGGESTED_RATIO) != 0) attributes.add("suggestedRatio");
      return "Cannot build CommonFullStrategyAction, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "CommonFullStrategyAction", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;


    SerialForm(ImmutableCommonFullStrategyAction instance) {
      List<String> names = new ArrayList<>(4);
      List<Object> values = new ArrayList<>(4);
      names.add("action");
      values.add(instance.getAction());
      names.add("suggestedRatio");
      values.add(instance.getSuggestedRatio());
      if (instance.getEv().isPresent()) {
        names.add("ev");
        values.add(instance.getEv().get());
      }
      if (instance.getStrategyRange().isPresent()) {
        names.add("strategyRange");
        values.add(instance.getStrategyRange().get());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = ImmutableCommonFullStrategyAction.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("action".equals(name)) {
          builder.action((GameSequence) toSingle("action", values[i]));
        }
        else if ("suggestedRatio".equals(name)) {
          builder.suggestedRatio((float[]) values[i]);
        }
        else if ("ev".equals(name)) {
          if (values[i] != null) {
            builder.ev((float[]) values[i]);
          }
        }
        else if ("strategyRange".equals(name)) {
          if (values[i] != null) {
            builder.strategyRange((Ranges) values[i]);
          }
        }
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] items = (Object[]) value;
        if (items.length == 1) {
          return items[0];
        } else {
          throw new IllegalStateException(
              "Cannot extract scalar value for attribute '" + attribute
                  + "' from array of length " + items.length);
        }
      }
      return value;
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }
}
