package com.jalviza.domain.strategy.common;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.game.GameSequence;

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
 * {@code ImmutableCommonHandStrategyAction} is an immutable implementation of {@link CommonHandStrategyAction}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCommonHandStrategyAction.builder()}.
 */
@Generated(from = "CommonHandStrategyAction", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@CheckReturnValue
@Immutable
public final class ImmutableCommonHandStrategyAction
    extends CommonHandStrategyAction
    implements Serializable {
  private final GameSequence action;
  private final float suggestedRatio;
  private final @Nullable Float ev;

  private ImmutableCommonHandStrategyAction(
      GameSequence action,
      float suggestedRatio,
      @Nullable Float ev) {
    this.action = action;
    this.suggestedRatio = suggestedRatio;
    this.ev = ev;
  }

  /**
   * Action to take
   * @return action
   */
  @Override
  public GameSequence getAction() {
    return action;
  }

  /**
   * Suggested rate to take this action; 0 : never play this action, 1 : always play this action.
   * @return suggested ratio
   */
  @Override
  public float getSuggestedRatio() {
    return suggestedRatio;
  }

  /**
   * Expected value of taking this action
   * @return expected value
   */
  @Override
  public Optional<Float> getEv() {
    return Optional.ofNullable(ev);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonHandStrategyAction#getAction() action} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonHandStrategyAction withAction(GameSequence value) {
    if (this.action == value) return this;
    GameSequence newValue = Objects.requireNonNull(value, "action");
    return new ImmutableCommonHandStrategyAction(newValue, this.suggestedRatio, this.ev);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonHandStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
   * A bitwise value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for suggestedRatio
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonHandStrategyAction withSuggestedRatio(float value) {
    if (Float.floatToIntBits(this.suggestedRatio) == Float.floatToIntBits(value)) return this;
    return new ImmutableCommonHandStrategyAction(this.action, value, this.ev);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CommonHandStrategyAction#getEv() ev} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for ev
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonHandStrategyAction withEv(float value) {
    @Nullable Float newValue = value;
    if (Objects.equals(this.ev, newValue)) return this;
    return new ImmutableCommonHandStrategyAction(this.action, this.suggestedRatio, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonHandStrategyAction#getEv() ev} attribute.
   * A value equality check is used on the unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for ev
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonHandStrategyAction withEv(Optional<Float> optional) {
    @Nullable Float value = optional.orElse(null);
    if (Objects.equals(this.ev, value)) return this;
    return new ImmutableCommonHandStrategyAction(this.action, this.suggestedRatio, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCommonHandStrategyAction} that have an equal action.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommonHandStrategyAction
        && equalTo(0, (ImmutableCommonHandStrategyAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableCommonHandStrategyAction another) {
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
   * Prints the immutable value {@code CommonHandStrategyAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CommonHandStrategyAction")
        .omitNullValues()
        .add("action", action)
        .toString();
  }

  /**
   * Construct a new immutable {@code ImmutableCommonHandStrategyAction} instance.
   * @param instance The instance to copy
   * @return A copied immutable CommonHandStrategyAction instance
   */
  public static ImmutableCommonHandStrategyAction copyOf(CommonHandStrategyAction instance) {
    if (instance instanceof ImmutableCommonHandStrategyAction) {
      return (ImmutableCommonHandStrategyAction) instance;
    }
    return ImmutableCommonHandStrategyAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Serialized form keeping attribute names and values; the instance is rebuilt through the builder.
   */
  @Generated(from = "CommonHandStrategyAction", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableCommonHandStrategyAction instance) {
      List<String> names = new ArrayList<>(3);
      List<Object> values = new ArrayList<>(3);
      names.add("action");
      values.add(instance.getAction());
      names.add("suggestedRatio");
      values.add(Float.valueOf(instance.getSuggestedRatio()));
      if (instance.getEv().isPresent()) {
        names.add("ev");
        values.add(instance.getEv().get());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = ImmutableCommonHandStrategyAction.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("action".equals(name)) {
          builder.action((GameSequence) toSingle("action", values[i]));
        } else if ("suggestedRatio".equals(name)) {
          builder.suggestedRatio((Float) toSingle("suggestedRatio", values[i]));
        } else if ("ev".equals(name) && values[i] != null) {
          builder.ev(((Float) values[i]).floatValue());
        }
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute
            + "' from array of length " + elements.length);
      }
      return value;
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableCommonHandStrategyAction ImmutableCommonHandStrategyAction}.
   * <pre>
   * ImmutableCommonHandStrategyAction.builder()
   *    .action(com.jalviza.domain.game.GameSequence) // required {@link CommonHandStrategyAction#getAction() action}
   *    .suggestedRatio(float) // required {@link CommonHandStrategyAction#getSuggestedRatio() suggestedRatio}
   *    .ev(float) // optional {@link CommonHandStrategyAction#getEv() ev}
   *    .build();
   * </pre>
   * @return A new ImmutableCommonHandStrategyAction builder
   */
  public static ImmutableCommonHandStrategyAction.Builder builder() {
    return new ImmutableCommonHandStrategyAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommonHandStrategyAction ImmutableCommonHandStrategyAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CommonHandStrategyAction", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ACTION = 0x1L;
    private static final long INIT_BIT_SUGGESTED_RATIO = 0x2L;
    private long initBits = 0x3L;

    private @Nullable GameSequence action;
    private float suggestedRatio;
    private @Nullable Float ev;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommonHandStrategyAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(CommonHandStrategyAction instance) {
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

    private void from(Object object) {
      if (object instanceof CommonHandStrategyAction) {
        CommonHandStrategyAction instance = (CommonHandStrategyAction) object;
        suggestedRatio(instance.getSuggestedRatio());
        Optional<Float> evOptional = instance.getEv();
        if (evOptional.isPresent()) {
          ev(evOptional);
        }
      }
      if (object instanceof StrategyActionEntry) {
        StrategyActionEntry instance = (StrategyActionEntry) object;
        action(instance.getAction());
      }
    }

    /**
     * Initializes the value for the {@link CommonHandStrategyAction#getAction() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder action(GameSequence action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Initializes the value for the {@link CommonHandStrategyAction#getSuggestedRatio() suggestedRatio} attribute.
     * @param suggestedRatio The value for suggestedRatio 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder suggestedRatio(float suggestedRatio) {
      this.suggestedRatio = suggestedRatio;
      initBits &= ~INIT_BIT_SUGGESTED_RATIO;
      return this;
    }

    /**
     * Initializes the optional value {@link CommonHandStrategyAction#getEv() ev} to ev.
     * @param ev The value for ev
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder ev(float ev) {
      this.ev = ev;
      return this;
    }

    /**
     * Initializes the optional value {@link CommonHandStrategyAction#getEv() ev} to ev.
     * @param ev The value for ev
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder ev(Optional<Float> ev) {
      this.ev = ev.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommonHandStrategyAction ImmutableCommonHandStrategyAction}.
     * @return An immutable instance of CommonHandStrategyAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommonHandStrategyAction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommonHandStrategyAction(action, suggestedRatio, ev);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      if ((initBits & INIT_BIT_SUGGESTED_RATIO) != 0) attributes.add("suggestedRatio");
      return "Cannot build CommonHandStrategyAction, some of required attributes are not set " + attributes;
    }
  }
}
