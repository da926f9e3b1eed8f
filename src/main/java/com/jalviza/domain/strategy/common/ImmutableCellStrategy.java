package com.jalviza.domain.strategy.common;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Hand;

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
 * Immutable implementation of {@link CellStrategy}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCellStrategy.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "CellStrategy", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableCellStrategy extends CellStrategy
    implements Serializable {
  private final String handPairName;
  private final ImmutableList<Hand> hands;
  private final @Nullable CommonFullStrategy fullStrategy;
  private final Double maxRange;
  private final boolean isEmpty;

  private ImmutableCellStrategy(Builder builder) {
    this.handPairName = builder.handPairName;
    this.hands = builder.hands.build();
    this.fullStrategy = builder.fullStrategy;
    this.maxRange = builder.maxRange;
    this.isEmpty = builder.isEmptyIsSet() ? builder.isEmpty : super.isEmpty();
  }

  private ImmutableCellStrategy(
      String handPairName,
      ImmutableList<Hand> hands,
      @Nullable CommonFullStrategy fullStrategy,
      Double maxRange,
      boolean isEmpty) {
    this.handPairName = handPairName;
    this.hands = hands;
    this.fullStrategy = fullStrategy;
    this.maxRange = maxRange;
    this.isEmpty = isEmpty;
  }

  /**
   * @return The value of the {@code handPairName} attribute
   */
  @Override
  public String getHandPairName() {
    return handPairName;
  }

  /**
   * @return The value of the {@code hands} attribute
   */
  @Override
  public ImmutableList<Hand> getHands() {
    return hands;
  }

  /**
   * @return The value of the {@code fullStrategy} attribute
   */
  @Override
  public Optional<CommonFullStrategy> getFullStrategy() {
    return Optional.ofNullable(fullStrategy);
  }

  /**
   * @return The value of the {@code maxRange} attribute
   */
  @Override
  public Double getMaxRange() {
    return maxRange;
  }

  /**
   * @return The computed-at-construction value of the {@code isEmpty} attribute.
   */
  @Override
  public boolean isEmpty() {
    return isEmpty;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CellStrategy#getHandPairName() handPairName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handPairName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCellStrategy withHandPairName(String value) {
    String newValue = Objects.requireNonNull(value, "handPairName");
    if (this.handPairName.equals(newValue)) return this;
    return new ImmutableCellStrategy(newValue, this.hands, this.fullStrategy, this.maxRange, this.isEmpty);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CellStrategy#getHands() hands}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCellStrategy withHands(Hand... elements) {
    ImmutableList<Hand> newValue = ImmutableList.copyOf(elements);
    return new ImmutableCellStrategy(this.handPairName, newValue, this.fullStrategy, this.maxRange, this.isEmpty);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CellStrategy#getHands() hands}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of hands elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCellStrategy withHands(Iterable<? extends Hand> elements) {
    if (this.hands == elements) return this;
    ImmutableList<Hand> newValue = ImmutableList.copyOf(elements);
    return new ImmutableCellStrategy(this.handPairName, newValue, this.fullStrategy, this.maxRange, this.isEmpty);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link CellStrategy#getFullStrategy() fullStrategy} attribute.
   * @param value The value for fullStrategy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCellStrategy withFullStrategy(CommonFullStrategy value) {
    CommonFullStrategy newValue = Objects.requireNonNull(value, "fullStrategy");
    if (this.fullStrategy == newValue) return this;
    return new ImmutableCellStrategy(this.handPairName, this.hands, newValue, this.maxRange, this.isEmpty);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CellStrategy#getFullStrategy() fullStrategy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for fullStrategy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCellStrategy withFullStrategy(Optional<? extends CommonFullStrategy> optional) {
    CommonFullStrategy value = optional.orElse(null);
    if (this.fullStrategy == value) return this;
    return new ImmutableCellStrategy(this.handPairName, this.hands, value, this.maxRange, this.isEmpty);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CellStrategy#getMaxRange() maxRange} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxRange
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCellStrategy withMaxRange(Double value) {
    Double newValue = Objects.requireNonNull(value, "maxRange");
    if (this.maxRange.equals(newValue)) return this;
    return new ImmutableCellStrategy(this.handPairName, this.hands, this.fullStrategy, newValue, this.isEmpty);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CellStrategy#isEmpty() isEmpty} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isEmpty
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCellStrategy withIsEmpty(boolean value) {
    if (this.isEmpty == value) return this;
    return new ImmutableCellStrategy(this.handPairName, this.hands, this.fullStrategy, this.maxRange, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCellStrategy} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCellStrategy
        && equalTo(0, (ImmutableCellStrategy) another);
  }

  private boolean equalTo(int synthetic, ImmutableCellStrategy another) {
    return handPairName.equals(another.handPairName)
        && hands.equals(another.hands)
        && Objects.equals(fullStrategy, another.fullStrategy)
        && maxRange.equals(another.maxRange)
        && isEmpty == another.isEmpty;
  }

  /**
   * Computes a hash code from attributes: {@code handPairName}, {@code hands}, {@code fullStrategy}, {@code maxRange}, {@code isEmpty}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + handPairName.hashCode();
    h += (h << 5) + hands.hashCode();
    h += (h << 5) + Objects.hashCode(fullStrategy);
    h += (h << 5) + maxRange.hashCode();
    h += (h << 5) + Booleans.hashCode(isEmpty);
    return h;
  }

  /**
   * Prints the immutable value {@code CellStrategy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CellStrategy")
        .omitNullValues()
        .add("handPairName", handPairName)
        .add("hands", hands)
        .add("fullStrategy", fullStrategy)
        .add("maxRange", maxRange)
        .add("isEmpty", isEmpty)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CellStrategy} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CellStrategy instance
   */
  public static ImmutableCellStrategy copyOf(CellStrategy instance) {
    if (instance instanceof ImmutableCellStrategy) {
      return (ImmutableCellStrategy) instance;
    }
    return ImmutableCellStrategy.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCellStrategy ImmutableCellStrategy}.
   * <pre>
   * ImmutableCellStrategy.builder()
   *    .handPairName(String) // required {@link CellStrategy#getHandPairName() handPairName}
   *    .addHands|addAllHands(com.jalviza.domain.Hand) // {@link CellStrategy#getHands() hands} elements
   *    .fullStrategy(com.jalviza.domain.strategy.common.CommonFullStrategy) // optional {@link CellStrategy#getFullStrategy() fullStrategy}
   *    .maxRange(Double) // required {@link CellStrategy#getMaxRange() maxRange}
   *    .isEmpty(boolean) // optional {@link CellStrategy#isEmpty() isEmpty}
   *    .build();
   * </pre>
   * @return A new ImmutableCellStrategy builder
   */
  public static ImmutableCellStrategy.Builder builder() {
    return new ImmutableCellStrategy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCellStrategy ImmutableCellStrategy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CellStrategy", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_HAND_PAIR_NAME = 0x1L;
    private static final long INIT_BIT_MAX_RANGE = 0x2L;
    private static final long OPT_BIT_IS_EMPTY = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable String handPairName;
    private ImmutableList.Builder<Hand> hands = ImmutableList.builder();
    private @Nullable CommonFullStrategy fullStrategy;
    private @Nullable Double maxRange;
    private boolean isEmpty;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CellStrategy} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(CellStrategy instance) {
      Objects.requireNonNull(instance, "instance");
      handPairName(instance.getHandPairName());
      addAllHands(instance.getHands());
      Optional<CommonFullStrategy> fullStrategyOptional = instance.getFullStrategy();
      if (fullStrategyOptional.isPresent()) {
        fullStrategy(fullStrategyOptional);
      }
      maxRange(instance.getMaxRange());
      isEmpty(instance.isEmpty());
      return this;
    }

    /**
     * Initializes the value for the {@link CellStrategy#getHandPairName() handPairName} attribute.
     * @param handPairName The value for handPairName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder handPairName(String handPairName) {
      this.handPairName = Objects.requireNonNull(handPairName, "handPairName");
      initBits &= ~INIT_BIT_HAND_PAIR_NAME;
      return this;
    }

    /**
     * Adds one element to {@link CellStrategy#getHands() hands} list.
     * @param element A hands element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHands(Hand element) {
      this.hands.add(element);
      return this;
    }

    /**
     * Adds elements to {@link CellStrategy#getHands() hands} list.
     * @param elements An array of hands elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHands(Hand... elements) {
      this.hands.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CellStrategy#getHands() hands} list.
     * @param elements An iterable of hands elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder hands(Iterable<? extends Hand> elements) {
      this.hands = ImmutableList.builder();
      return addAllHands(elements);
    }

    /**
     * Adds elements to {@link CellStrategy#getHands() hands} list.
     * @param elements An iterable of hands elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllHands(Iterable<? extends Hand> elements) {
      this.hands.addAll(elements);
      return this;
    }

    /**
     * Initializes the optional value {@link CellStrategy#getFullStrategy() fullStrategy} to fullStrategy.
     * @param fullStrategy The value for fullStrategy
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder fullStrategy(CommonFullStrategy fullStrategy) {
      this.fullStrategy = Objects.requireNonNull(fullStrategy, "fullStrategy");
      return this;
    }

    /**
     * Initializes the optional value {@link CellStrategy#getFullStrategy() fullStrategy} to fullStrategy.
     * @param fullStrategy The value for fullStrategy
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder fullStrategy(Optional<? extends CommonFullStrategy> fullStrategy) {
      this.fullStrategy = fullStrategy.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CellStrategy#getMaxRange() maxRange} attribute.
     * @param maxRange The value for maxRange 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxRange(Double maxRange) {
      this.maxRange = Objects.requireNonNull(maxRange, "maxRange");
      initBits &= ~INIT_BIT_MAX_RANGE;
      return this;
    }

    /**
     * Initializes the value for the {@link CellStrategy#isEmpty() isEmpty} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CellStrategy#isEmpty() isEmpty}.</em>
     * @param isEmpty The value for isEmpty 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isEmpty(boolean isEmpty) {
      this.isEmpty = isEmpty;
      optBits |= OPT_BIT_IS_EMPTY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCellStrategy ImmutableCellStrategy}.
     * @return An immutable instance of CellStrategy
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCellStrategy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCellStrategy(this);
    }

    private boolean isEmptyIsSet() {
      return (optBits & OPT_BIT_IS_EMPTY) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HAND_PAIR_NAME) != 0) attributes.add("handPairName");
      if ((initBits & INIT_BIT_MAX_RANGE) != 0) attributes.add("maxRange");
      return "Cannot build CellStrategy, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "CellStrategy", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableCellStrategy instance) {
      List<String> names = new ArrayList<>(5);
      List<Object> values = new ArrayList<>(5);
      names.add("handPairName");
      values.add(instance.getHandPairName());
      if (!instance.getHands().isEmpty()) {
        names.add("hands");
        values.add(instance.getHands().toArray());
      }
      if (instance.getFullStrategy().isPresent()) {
        names.add("fullStrategy");
        values.add(instance.getFullStrategy().get());
      }
      names.add("maxRange");
      values.add(instance.getMaxRange());
      names.add("isEmpty");
      values.add(instance.isEmpty());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = ImmutableCellStrategy.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("handPairName".equals(name)) {
          builder.handPairName((String) toSingle("handPairName", values[i]));
        }
        else if ("hands".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object e : items) {
            builder.addHands((Hand) e);
          }
        }
        else if ("fullStrategy".equals(name)) {
          if (values[i] != null) {
            builder.fullStrategy((CommonFullStrategy) values[i]);
          }
        }
        else if ("maxRange".equals(name)) {
          builder.maxRange((Double) toSingle("maxRange", values[i]));
        }
        else if ("isEmpty".equals(name)) {
          builder.isEmpty((Boolean) toSingle("isEmpty", values[i]));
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

    private static Object[] toArray(@Nullable Object value) {
      if (value == null) {
        return new Object[0];
      }
      return value instanceof Object[] ? (Object[]) value : new Object[] {value};
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }
}
