package com.zalvitia.verification.data;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
@Generated(from = "ArchiveUploadData", generator = "Immutables")
public final class ImmutableArchiveUploadData extends ArchiveUploadData {
  private final UUID uuid;
  private final File file;
  private final String password;
  private final PokerRoom pokerRoom;
  private final PokerRoomRegion pokerRoomRegion;
  private final boolean isDat;

  private ImmutableArchiveUploadData(
      UUID uuid,
      File file,
      String password,
      PokerRoom pokerRoom,
      PokerRoomRegion pokerRoomRegion,
      boolean isDat) {
    this.uuid = uuid;
    this.file = file;
    this.password = password;
    this.pokerRoom = pokerRoom;
    this.pokerRoomRegion = pokerRoomRegion;
    this.isDat = isDat;
  }

  @Override
  public UUID getUuid() {
    return uuid;
  }

  @Override
  public File getFile() {
    return file;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public PokerRoom getPokerRoom() {
    return pokerRoom;
  }

  @Override
  public PokerRoomRegion getPokerRoomRegion() {
    return pokerRoomRegion;
  }

  @Override
  public boolean getIsDat() {
    return isDat;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArchiveUploadData#getUuid() uuid} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArchiveUploadData withUuid(UUID value) {
    if (this.uuid == value) return this;
    UUID newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableArchiveUploadData(newValue, this.file, this.password, this.pokerRoom, this.pokerRoomRegion, this.isDat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArchiveUploadData#getFile() file} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for file
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArchiveUploadData withFile(File value) {
    if (this.file == value) return this;
    File newValue = Objects.requireNonNull(value, "file");
    return new ImmutableArchiveUploadData(this.uuid, newValue, this.password, this.pokerRoom, this.pokerRoomRegion, this.isDat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArchiveUploadData#getPassword() password} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArchiveUploadData withPassword(String value) {
    String newValue = Objects.requireNonNull(value, "password");
    if (this.password.equals(newValue)) return this;
    return new ImmutableArchiveUploadData(this.uuid, this.file, newValue, this.pokerRoom, this.pokerRoomRegion, this.isDat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArchiveUploadData#getPokerRoom() pokerRoom} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArchiveUploadData withPokerRoom(PokerRoom value) {
    PokerRoom newValue = Objects.requireNonNull(value, "pokerRoom");
    if (this.pokerRoom == newValue) return this;
    return new ImmutableArchiveUploadData(this.uuid, this.file, this.password, newValue, this.pokerRoomRegion, this.isDat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArchiveUploadData#getPokerRoomRegion() pokerRoomRegion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoomRegion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArchiveUploadData withPokerRoomRegion(PokerRoomRegion value) {
    PokerRoomRegion newValue = Objects.requireNonNull(value, "pokerRoomRegion");
    if (this.pokerRoomRegion == newValue) return this;
    return new ImmutableArchiveUploadData(this.uuid, this.file, this.password, this.pokerRoom, newValue, this.isDat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArchiveUploadData#getIsDat() isDat} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArchiveUploadData withIsDat(boolean value) {
    if (this.isDat == value) return this;
    return new ImmutableArchiveUploadData(this.uuid, this.file, this.password, this.pokerRoom, this.pokerRoomRegion, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableArchiveUploadData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableArchiveUploadData
        && equalTo(0, (ImmutableArchiveUploadData) another);
  }

  private boolean equalTo(int synthetic, ImmutableArchiveUploadData another) {
    return uuid.equals(another.uuid)
        && file.equals(another.file)
        && password.equals(another.password)
        && pokerRoom.equals(another.pokerRoom)
        && pokerRoomRegion.equals(another.pokerRoomRegion)
        && isDat == another.isDat;
  }

  /**
   * Computes a hash code from attributes: {@code uuid}, {@code file}, {@code password}, {@code pokerRoom}, {@code pokerRoomRegion}, {@code isDat}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + file.hashCode();
    h += (h << 5) + password.hashCode();
    h += (h << 5) + pokerRoom.hashCode();
    h += (h << 5) + pokerRoomRegion.hashCode();
    h += (h << 5) + Booleans.hashCode(isDat);
    return h;
  }

  /**
   * Prints the immutable value {@code ArchiveUploadData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ArchiveUploadData")
        .omitNullValues()
        .add("uuid", uuid)
        .add("file", file)
        .add("password", password)
        .add("pokerRoom", pokerRoom)
        .add("pokerRoomRegion", pokerRoomRegion)
        .add("isDat", isDat)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ArchiveUploadData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ArchiveUploadData instance
   */
  public static ImmutableArchiveUploadData copyOf(ArchiveUploadData instance) {
    if (instance instanceof ImmutableArchiveUploadData) {
      return (ImmutableArchiveUploadData) instance;
    }
    return ImmutableArchiveUploadData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableArchiveUploadData ImmutableArchiveUploadData}.
   * <pre>
   * ImmutableArchiveUploadData.builder()
   *    .uuid(java.util.UUID) // required {@link ArchiveUploadData#getUuid() uuid}
   *    .file(java.io.File) // required {@link ArchiveUploadData#getFile() file}
   *    .password(String) // required {@link ArchiveUploadData#getPassword() password}
   *    .pokerRoom(com.jalviza.pokergamesparsers.data.PokerRoom) // required {@link ArchiveUploadData#getPokerRoom() pokerRoom}
   *    .pokerRoomRegion(com.jalviza.pokergamesparsers.data.PokerRoomRegion) // required {@link ArchiveUploadData#getPokerRoomRegion() pokerRoomRegion}
   *    .isDat(boolean) // required {@link ArchiveUploadData#getIsDat() isDat}
   *    .build();
   * </pre>
   * @return A new ImmutableArchiveUploadData builder
   */
  public static ImmutableArchiveUploadData.Builder builder() {
    return new ImmutableArchiveUploadData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableArchiveUploadData ImmutableArchiveUploadData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArchiveUploadData", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_UUID = 0x1L;
    private static final long INIT_BIT_FILE = 0x2L;
    private static final long INIT_BIT_PASSWORD = 0x4L;
    private static final long INIT_BIT_POKER_ROOM = 0x8L;
    private static final long INIT_BIT_POKER_ROOM_REGION = 0x10L;
    private static final long INIT_BIT_IS_DAT = 0x20L;
    private long initBits = 0x3fL;

    private @Nullable UUID uuid;
    private @Nullable File file;
    private @Nullable String password;
    private @Nullable PokerRoom pokerRoom;
    private @Nullable PokerRoomRegion pokerRoomRegion;
    private boolean isDat;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ArchiveUploadData} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ArchiveUploadData instance) {
      Objects.requireNonNull(instance, "instance");
      uuid(instance.getUuid());
      file(instance.getFile());
      password(instance.getPassword());
      pokerRoom(instance.getPokerRoom());
      pokerRoomRegion(instance.getPokerRoomRegion());
      isDat(instance.getIsDat());
      return this;
    }

    /**
     * Initializes the value for the {@link ArchiveUploadData#getUuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder uuid(UUID uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      initBits &= ~INIT_BIT_UUID;
      return this;
    }

    /**
     * Initializes the value for the {@link ArchiveUploadData#getFile() file} attribute.
     * @param file The value for file 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder file(File file) {
      this.file = Objects.requireNonNull(file, "file");
      initBits &= ~INIT_BIT_FILE;
      return this;
    }

    /**
     * Initializes the value for the {@link ArchiveUploadData#getPassword() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder password(String password) {
      this.password = Objects.requireNonNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }

    /**
     * Initializes the value for the {@link ArchiveUploadData#getPokerRoom() pokerRoom} attribute.
     * @param pokerRoom The value for pokerRoom 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder pokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = Objects.requireNonNull(pokerRoom, "pokerRoom");
      initBits &= ~INIT_BIT_POKER_ROOM;
      return this;
    }

    /**
     * Initializes the value for the {@link ArchiveUploadData#getPokerRoomRegion() pokerRoomRegion} attribute.
     * @param pokerRoomRegion The value for pokerRoomRegion 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder pokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = Objects.requireNonNull(pokerRoomRegion, "pokerRoomRegion");
      initBits &= ~INIT_BIT_POKER_ROOM_REGION;
      return this;
    }

    /**
     * Initializes the value for the {@link ArchiveUploadData#getIsDat() isDat} attribute.
     * @param isDat The value for isDat 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDat(boolean isDat) {
      this.isDat = isDat;
      initBits &= ~INIT_BIT_IS_DAT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableArchiveUploadData ImmutableArchiveUploadData}.
     * @return An immutable instance of ArchiveUploadData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableArchiveUploadData build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableArchiveUploadData(uuid, file, password, pokerRoom, pokerRoomRegion, isDat);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_UUID) != 0) attributes.add("uuid");
      if ((initBits & INIT_BIT_FILE) != 0) attributes.add("file");
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      if ((initBits & INIT_BIT_POKER_ROOM) != 0) attributes.add("pokerRoom");
      if ((initBits & INIT_BIT_POKER_ROOM_REGION) != 0) attributes.add("pokerRoomRegion");
      if ((initBits & INIT_BIT_IS_DAT) != 0) attributes.add("isDat");
      return "Cannot build ArchiveUploadData, some of required attributes are not set " + attributes;
    }
  }
}
