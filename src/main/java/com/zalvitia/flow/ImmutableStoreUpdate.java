package com.zalvitia.flow;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.main.ApplicationState;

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
@CheckReturnValue
@Generated(from = "StoreUpdate", generator = "Immutables")
@Immutable
public final class ImmutableStoreUpdate extends StoreUpdate {
  private final Action action;
  private final ApplicationState state;

  private ImmutableStoreUpdate(Action action, ApplicationState state) {
    this.action = action;
    this.state = state;
  }

  /**
   * @return The value of the {@code action} attribute
   */
  @Override
  public Action getAction() {
    return action;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @Override
  public ApplicationState getState() {
    return state;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreUpdate#getAction() action} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStoreUpdate withAction(Action value) {
    if (this.action == value) return this;
    Action newValue = Objects.requireNonNull(value, "action");
    return new ImmutableStoreUpdate(newValue, this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreUpdate#getState() state} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStoreUpdate withState(ApplicationState value) {
    if (this.state == value) return this;
    ApplicationState newValue = Objects.requireNonNull(value, "state");
    return new ImmutableStoreUpdate(this.action, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreUpdate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreUpdate
        && equalTo(0, (ImmutableStoreUpdate) another);
  }

  private boolean equalTo(int synthetic, ImmutableStoreUpdate another) {
    return action.equals(another.action)
        && state.equals(another.state);
  }

  /**
   * Computes a hash code from attributes: {@code action}, {@code state}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + action.hashCode();
    h += (h << 5) + state.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StoreUpdate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StoreUpdate")
        .omitNullValues()
        .add("action", action)
        .add("state", state)
        .toString();
  }

  /**
   * Copy an instance of {@code StoreUpdate} as {@code ImmutableStoreUpdate}.
   * This method is <b>idempotent</b> and will perform type conversion
   * if needed. Provided instance may not necessarily be a valid
   * {@code ImmutableStoreUpdate} instance, since its attribute values are not checked.
   * @param instance The source object
   * @return The copied immutable object
   */
  public static ImmutableStoreUpdate copyOf(StoreUpdate instance) {
    if (instance instanceof ImmutableStoreUpdate) {
      return (ImmutableStoreUpdate) instance;
    }
    return ImmutableStoreUpdate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStoreUpdate ImmutableStoreUpdate}.
   * @return A new ImmutableStoreUpdate builder
   */
  public static ImmutableStoreUpdate.Builder builder() {
    return new ImmutableStoreUpdate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStoreUpdate ImmutableStoreUpdate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StoreUpdate", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ACTION = 0x1L;
    private static final long INIT_BIT_STATE = 0x2L;
    private long initBits = 0x3L;

    @Nullable
    private Action action;
    @Nullable
    private ApplicationState state;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StoreUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(StoreUpdate instance) {
      Objects.requireNonNull(instance, "instance");
      action(instance.getAction());
      state(instance.getState());
      return this;
    }

    /**
     * Initializes the value for the {@link StoreUpdate#getAction() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder action(Action action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreUpdate#getState() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder state(ApplicationState state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStoreUpdate ImmutableStoreUpdate}.
     * @return An immutable instance of StoreUpdate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStoreUpdate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStoreUpdate(action, state);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build StoreUpdate, some of required attributes are not set " + attributes;
    }
  }
}
