package com.zalvitia.filtering.filters;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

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
 * Immutable implementation of {@link GameFilterID}.
 * <p>
 * Use the builder to create immutable instances: {@code ImmutableGameFilterID.builder()} .
 */
@Generated(from = "GameFilterID", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableGameFilterID extends GameFilterID {
  private final String iD;

  private ImmutableGameFilterID(String iD) {
    this.iD = iD;
  }

  /**
   * @return The value of the {@code iD} attribute
   */
  @Override
  public String getID() {
    return iD;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameFilterID#getID() iD} attribute.
   * A value equality check is used to short-circuit the copy operation and return {@code this} instance if the value is equal to the one in the current instance.
   *
   * @param value A new value for iD
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameFilterID withID(String value) {
    String newValue = Objects.requireNonNull(value, "iD");
    if (this.iD.equals(newValue)) return this;
    return new ImmutableGameFilterID(newValue);
  }

  /**
   * Computes a hash code from attributes: {@code iD}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + iD.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GameFilterID} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GameFilterID").omitNullValues().add("iD", iD).toString();
  }

  /**
   * Creates an immutable copy of a {@link GameFilterID} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable GameFilterID instance
   */
  public static ImmutableGameFilterID copyOf(GameFilterID instance) {
    if (instance instanceof ImmutableGameFilterID) {
      return (ImmutableGameFilterID) instance;
    }
    return ImmutableGameFilterID.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGameFilterID ImmutableGameFilterID}.
   * <pre>
   * ImmutableGameFilterID.builder()
   *    .iD(String) // required {@link GameFilterID#getID() iD}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableGameFilterID builder
   */
  public static ImmutableGameFilterID.Builder builder() {
    return new ImmutableGameFilterID.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameFilterID ImmutableGameFilterID}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GameFilterID", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_I_D = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String iD;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GameFilterID} instance.
     * Regular attribute values will be replaced with those from the given instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(GameFilterID instance) {
      Objects.requireNonNull(instance, "instance");
      iD(instance.getID());
      return this;
    }

    /**
     * Initializes the value for the {@link GameFilterID#getID() iD} attribute.
     *
     * @param iD The value for iD
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder iD(String iD) {
      this.iD = Objects.requireNonNull(iD, "iD");
      initBits &= ~INIT_BIT_I_D;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameFilterID ImmutableGameFilterID}.
     *
     * @return An immutable instance of GameFilterID
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGameFilterID build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGameFilterID(iD);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_I_D) != 0) attributes.add("iD");
      return "Cannot build GameFilterID, some of required attributes are not set " + attributes;
    }
  }
}
