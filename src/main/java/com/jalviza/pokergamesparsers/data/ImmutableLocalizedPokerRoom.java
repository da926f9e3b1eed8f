package com.jalviza.pokergamesparsers.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "LocalizedPokerRoom", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableLocalizedPokerRoom extends LocalizedPokerRoom implements Serializable {
  private final PokerRoom pokerRoom;
  private final PokerRoomRegion pokerRoomRegion;

  private ImmutableLocalizedPokerRoom(
      PokerRoom pokerRoom,
      PokerRoomRegion pokerRoomRegion) {
    this.pokerRoom = pokerRoom;
    this.pokerRoomRegion = pokerRoomRegion;
  }

  /**
   * @return The value of the {@code pokerRoom} attribute
   */
  @JsonProperty("pokerRoom")
  @Override
  public PokerRoom getPokerRoom() {
    return pokerRoom;
  }

  /**
   * @return The value of the {@code pokerRoomRegion} attribute
   */
  @JsonProperty("pokerRoomRegion")
  @Override
  public PokerRoomRegion getPokerRoomRegion() {
    return pokerRoomRegion;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LocalizedPokerRoom#getPokerRoom() pokerRoom} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLocalizedPokerRoom withPokerRoom(PokerRoom value) {
    PokerRoom newValue = Objects.requireNonNull(value, "pokerRoom");
    if (this.pokerRoom == newValue) return this;
    return new ImmutableLocalizedPokerRoom(newValue, this.pokerRoomRegion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LocalizedPokerRoom#getPokerRoomRegion() pokerRoomRegion} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoomRegion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLocalizedPokerRoom withPokerRoomRegion(PokerRoomRegion value) {
    PokerRoomRegion newValue = Objects.requireNonNull(value, "pokerRoomRegion");
    if (this.pokerRoomRegion == newValue) return this;
    return new ImmutableLocalizedPokerRoom(this.pokerRoom, newValue);
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "LocalizedPokerRoom", generator = "Immutables")
  static final class Json extends LocalizedPokerRoom implements Serializable {
    @Nullable PokerRoom pokerRoom;
    @Nullable PokerRoomRegion pokerRoomRegion;
    @JsonProperty("pokerRoom")
    public void setPokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = pokerRoom;
    }
    @JsonProperty("pokerRoomRegion")
    public void setPokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = pokerRoomRegion;
    }
    @Override
    public PokerRoom getPokerRoom() { throw new UnsupportedOperationException(); }
    @Override
    public PokerRoomRegion getPokerRoomRegion() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableLocalizedPokerRoom fromJson(Json json) {
    ImmutableLocalizedPokerRoom.Builder builder = ImmutableLocalizedPokerRoom.builder();
    if (json.pokerRoom != null) {
      builder.pokerRoom(json.pokerRoom);
    }
    if (json.pokerRoomRegion != null) {
      builder.pokerRoomRegion(json.pokerRoomRegion);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link LocalizedPokerRoom} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LocalizedPokerRoom instance
   */
  public static ImmutableLocalizedPokerRoom copyOf(LocalizedPokerRoom instance) {
    if (instance instanceof ImmutableLocalizedPokerRoom) {
      return (ImmutableLocalizedPokerRoom) instance;
    }
    return ImmutableLocalizedPokerRoom.builder()
        .from(instance)
        .build();
  }

  /**
   * Serialization proxy, used by Java Serialization.
   */
  @Generated(from = "LocalizedPokerRoom", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableLocalizedPokerRoom instance) {
      List<String> names = new ArrayList<>(2);
      List<Object> values = new ArrayList<>(2);
      names.add("pokerRoom");
      values.add(instance.getPokerRoom());
      names.add("pokerRoomRegion");
      values.add(instance.getPokerRoomRegion());

      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        if (((Object[]) value).length == 1) {
          return ((Object[]) value)[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "' from array of length " + ((Object[]) value).length);
      }
      return value;
    }

    Object readResolve() {
      Builder builder = builder();
      for (int i = 0; i < names.length; i++) {
        String attribute = names[i];
        Object value = values[i];
        if ("pokerRoom".equals(attribute)) {
          builder.pokerRoom((PokerRoom) toSingle(attribute, value));
        }
        else if ("pokerRoomRegion".equals(attribute)) {
          builder.pokerRoomRegion((PokerRoomRegion) toSingle(attribute, value));
        }
      }
      return builder.build();
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableLocalizedPokerRoom ImmutableLocalizedPokerRoom}.
   * <pre>
   * ImmutableLocalizedPokerRoom.builder()
   *    .pokerRoom(com.jalviza.pokergamesparsers.data.PokerRoom) // required {@link LocalizedPokerRoom#getPokerRoom() pokerRoom}
   *    .pokerRoomRegion(com.jalviza.pokergamesparsers.data.PokerRoomRegion) // required {@link LocalizedPokerRoom#getPokerRoomRegion() pokerRoomRegion}
   *    .build();
   * </pre>
   * @return A new ImmutableLocalizedPokerRoom builder
   */
  public static ImmutableLocalizedPokerRoom.Builder builder() {
    return new ImmutableLocalizedPokerRoom.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLocalizedPokerRoom ImmutableLocalizedPokerRoom}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LocalizedPokerRoom", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_POKER_ROOM = 0x1L;
    private static final long INIT_BIT_POKER_ROOM_REGION = 0x2L;
    private long initBits = 0x3L;

    private @Nullable PokerRoom pokerRoom;
    private @Nullable PokerRoomRegion pokerRoomRegion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LocalizedPokerRoom} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(LocalizedPokerRoom instance) {
      Objects.requireNonNull(instance, "instance");
      pokerRoom(instance.getPokerRoom());
      pokerRoomRegion(instance.getPokerRoomRegion());
      return this;
    }

    /**
     * Initializes the value for the {@link LocalizedPokerRoom#getPokerRoom() pokerRoom} attribute.
     * @param pokerRoom The value for pokerRoom 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pokerRoom")
    @CanIgnoreReturnValue 
    public final Builder pokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = Objects.requireNonNull(pokerRoom, "pokerRoom");
      initBits &= ~INIT_BIT_POKER_ROOM;
      return this;
    }

    /**
     * Initializes the value for the {@link LocalizedPokerRoom#getPokerRoomRegion() pokerRoomRegion} attribute.
     * @param pokerRoomRegion The value for pokerRoomRegion 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pokerRoomRegion")
    @CanIgnoreReturnValue 
    public final Builder pokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = Objects.requireNonNull(pokerRoomRegion, "pokerRoomRegion");
      initBits &= ~INIT_BIT_POKER_ROOM_REGION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLocalizedPokerRoom ImmutableLocalizedPokerRoom}.
     * @return An immutable instance of LocalizedPokerRoom
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLocalizedPokerRoom build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLocalizedPokerRoom(pokerRoom, pokerRoomRegion);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_POKER_ROOM) != 0) attributes.add("pokerRoom");
      if ((initBits & INIT_BIT_POKER_ROOM_REGION) != 0) attributes.add("pokerRoomRegion");
      return "Cannot build LocalizedPokerRoom, some of required attributes are not set " + attributes;
    }
  }
}
