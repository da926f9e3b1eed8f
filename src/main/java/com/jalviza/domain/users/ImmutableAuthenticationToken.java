package com.jalviza.domain.users;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Persistable;

import java.time.Instant;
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

@ParametersAreNonnullByDefault
@Generated(from = "AuthenticationToken", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableAuthenticationToken extends AuthenticationToken {
  private final @Nullable Long id;
  private final String token;
  private final Long userId;
  private final String userEmail;
  private final Instant created;
  private final @Nullable DeviceDetails deviceDetails;
  private final String realm;

  private ImmutableAuthenticationToken(Builder builder) {
    this.id = builder.id;
    this.token = builder.token;
    this.userId = builder.userId;
    this.userEmail = builder.userEmail;
    this.created = builder.created;
    this.deviceDetails = builder.deviceDetails;
    this.realm = builder.realm != null
        ? builder.realm
        : Objects.requireNonNull(super.getRealm(), "realm");
  }

  private ImmutableAuthenticationToken(
      @Nullable Long id,
      String token,
      Long userId,
      String userEmail,
      Instant created,
      @Nullable DeviceDetails deviceDetails,
      String realm) {
    this.id = id;
    this.token = token;
    this.userId = userId;
    this.userEmail = userEmail;
    this.created = created;
    this.deviceDetails = deviceDetails;
    this.realm = realm;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public Optional<Long> getId() {
    return Optional.ofNullable(id);
  }

  /**
   * @return The value of the {@code token} attribute
   */
  @Override
  public String getToken() {
    return token;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public Long getUserId() {
    return userId;
  }

  /**
   * @return The value of the {@code userEmail} attribute
   */
  @Override
  public String getUserEmail() {
    return userEmail;
  }

  /**
   * @return The value of the {@code created} attribute
   */
  @Override
  public Instant getCreated() {
    return created;
  }

  /**
   * @return The value of the {@code deviceDetails} attribute
   */
  @Override
  public Optional<DeviceDetails> getDeviceDetails() {
    return Optional.ofNullable(deviceDetails);
  }

  /**
   * @return The value of the {@code realm} attribute
   */
  @Override
  public String getRealm() {
    return realm;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthenticationToken#getId() id} attribute.
   * A value equality check is made to possibly return the same object.
   * @param value A new value for id
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthenticationToken withId(long value) {
    @Nullable Long newValue = value;
    if (Objects.equals(this.id, newValue)) return this;
    return new ImmutableAuthenticationToken(newValue, this.token, this.userId, this.userEmail, this.created, this.deviceDetails, this.realm);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthenticationToken#getId() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAuthenticationToken withId(Optional<Long> optional) {
    @Nullable Long value = optional.orElse(null);
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableAuthenticationToken(value, this.token, this.userId, this.userEmail, this.created, this.deviceDetails, this.realm);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthenticationToken#getToken() token} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for token
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthenticationToken withToken(String value) {
    String newValue = Objects.requireNonNull(value, "token");
    if (this.token.equals(newValue)) return this;
    return new ImmutableAuthenticationToken(this.id, newValue, this.userId, this.userEmail, this.created, this.deviceDetails, this.realm);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthenticationToken#getUserId() userId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthenticationToken withUserId(Long value) {
    Long newValue = Objects.requireNonNull(value, "userId");
    if (this.userId.equals(newValue)) return this;
    return new ImmutableAuthenticationToken(this.id, this.token, newValue, this.userEmail, this.created, this.deviceDetails, this.realm);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthenticationToken#getUserEmail() userEmail} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userEmail
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthenticationToken withUserEmail(String value) {
    String newValue = Objects.requireNonNull(value, "userEmail");
    if (this.userEmail.equals(newValue)) return this;
    return new ImmutableAuthenticationToken(this.id, this.token, this.userId, newValue, this.created, this.deviceDetails, this.realm);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthenticationToken#getCreated() created} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for created
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthenticationToken withCreated(Instant value) {
    if (this.created == value) return this;
    Instant newValue = Objects.requireNonNull(value, "created");
    return new ImmutableAuthenticationToken(this.id, this.token, this.userId, this.userEmail, newValue, this.deviceDetails, this.realm);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link AuthenticationToken#getDeviceDetails() deviceDetails} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for deviceDetails
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAuthenticationToken withDeviceDetails(DeviceDetails value) {
    DeviceDetails newValue = Objects.requireNonNull(value, "deviceDetails");
    if (this.deviceDetails == newValue) return this;
    return new ImmutableAuthenticationToken(this.id, this.token, this.userId, this.userEmail, this.created, newValue, this.realm);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AuthenticationToken#getDeviceDetails() deviceDetails} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for deviceDetails
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAuthenticationToken withDeviceDetails(Optional<? extends DeviceDetails> optional) {
    @Nullable DeviceDetails value = optional.orElse(null);
    if (this.deviceDetails == value) return this;
    return new ImmutableAuthenticationToken(this.id, this.token, this.userId, this.userEmail, this.created, value, this.realm);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthenticationToken#getRealm() realm} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realm
   * @return A modified copy or the same instance
   */
  public final ImmutableAuthenticationToken withRealm(String value) {
    String newValue = Objects.requireNonNull(value, "realm");
    if (this.realm.equals(newValue)) return this;
    return new ImmutableAuthenticationToken(this.id, this.token, this.userId, this.userEmail, this.created, this.deviceDetails, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAuthenticationToken} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthenticationToken
        && equalTo(0, (ImmutableAuthenticationToken) another);
  }

  private boolean equalTo(int synthetic, ImmutableAuthenticationToken another) {
    return Objects.equals(id, another.id)
        && token.equals(another.token)
        && userId.equals(another.userId)
        && userEmail.equals(another.userEmail)
        && created.equals(another.created)
        && Objects.equals(deviceDetails, another.deviceDetails)
        && realm.equals(another.realm);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code token}, {@code userId}, {@code userEmail}, {@code created}, {@code deviceDetails}, {@code realm}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + token.hashCode();
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + userEmail.hashCode();
    h += (h << 5) + created.hashCode();
    h += (h << 5) + Objects.hashCode(deviceDetails);
    h += (h << 5) + realm.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AuthenticationToken} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AuthenticationToken")
        .omitNullValues()
        .add("id", id)
        .add("token", token)
        .add("userId", userId)
        .add("userEmail", userEmail)
        .add("created", created)
        .add("deviceDetails", deviceDetails)
        .add("realm", realm)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AuthenticationToken} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AuthenticationToken instance
   */
  public static ImmutableAuthenticationToken copyOf(AuthenticationToken instance) {
    if (instance instanceof ImmutableAuthenticationToken) {
      return (ImmutableAuthenticationToken) instance;
    }
    return ImmutableAuthenticationToken.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAuthenticationToken ImmutableAuthenticationToken}.
   * <pre>
   * ImmutableAuthenticationToken.builder()
   *    .id(long | Optional[Long]) // optional {@link AuthenticationToken#getId() id}
   *    .token(String) // required {@link AuthenticationToken#getToken() token}
   *    .userId(Long) // required {@link AuthenticationToken#getUserId() userId}
   *    .userEmail(String) // required {@link AuthenticationToken#getUserEmail() userEmail}
   *    .created(Instant) // required {@link AuthenticationToken#getCreated() created}
   *    .deviceDetails(com.jalviza.domain.users.DeviceDetails | Optional[com.jalviza.domain.users.DeviceDetails]) // optional {@link AuthenticationToken#getDeviceDetails() deviceDetails}
   *    .realm(String) // optional {@link AuthenticationToken#getRealm() realm}
   *    .build();
   * </pre>
   * @return A new ImmutableAuthenticationToken builder
   */
  public static ImmutableAuthenticationToken.Builder builder() {
    return new ImmutableAuthenticationToken.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAuthenticationToken ImmutableAuthenticationToken}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AuthenticationToken", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TOKEN = 0x1L;
    private static final long INIT_BIT_USER_ID = 0x2L;
    private static final long INIT_BIT_USER_EMAIL = 0x4L;
    private static final long INIT_BIT_CREATED = 0x8L;
    private long initBits = 0xfL;

    private @Nullable Long id;
    private @Nullable String token;
    private @Nullable Long userId;
    private @Nullable String userEmail;
    private @Nullable Instant created;
    private @Nullable DeviceDetails deviceDetails;
    private @Nullable String realm;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthenticationToken} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AuthenticationToken instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Persistable} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Persistable instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof AuthenticationToken) {
        AuthenticationToken instance = (AuthenticationToken) object;
        Optional<DeviceDetails> deviceDetailsOptional = instance.getDeviceDetails();
        if (deviceDetailsOptional.isPresent()) {
          deviceDetails(deviceDetailsOptional);
        }
        userEmail(instance.getUserEmail());
        realm(instance.getRealm());
        userId(instance.getUserId());
        created(instance.getCreated());
        token(instance.getToken());
      }
      if (object instanceof Persistable) {
        Persistable instance = (Persistable) object;
        Optional<Long> idOptional = instance.getId();
        if (idOptional.isPresent()) {
          id(idOptional);
        }
      }
    }

    /**
     * Initializes the value for the {@link AuthenticationToken#getId() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder id(long id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the optional value {@link AuthenticationToken#getId() id} to id.
     * @param id The value for id
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder id(Optional<Long> id) {
      this.id = id.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link AuthenticationToken#getToken() token} attribute.
     * @param token The value for token 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder token(String token) {
      this.token = Objects.requireNonNull(token, "token");
      initBits &= ~INIT_BIT_TOKEN;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthenticationToken#getUserId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder userId(Long userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthenticationToken#getUserEmail() userEmail} attribute.
     * @param userEmail The value for userEmail 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder userEmail(String userEmail) {
      this.userEmail = Objects.requireNonNull(userEmail, "userEmail");
      initBits &= ~INIT_BIT_USER_EMAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthenticationToken#getCreated() created} attribute.
     * @param created The value for created 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder created(Instant created) {
      this.created = Objects.requireNonNull(created, "created");
      initBits &= ~INIT_BIT_CREATED;
      return this;
    }

    /**
     * Initializes the optional value {@link AuthenticationToken#getDeviceDetails() deviceDetails} to deviceDetails.
     * @param deviceDetails The value for deviceDetails
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder deviceDetails(DeviceDetails deviceDetails) {
      this.deviceDetails = Objects.requireNonNull(deviceDetails, "deviceDetails");
      return this;
    }

    /**
     * Initializes the optional value {@link AuthenticationToken#getDeviceDetails() deviceDetails} to deviceDetails.
     * @param deviceDetails The value for deviceDetails
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder deviceDetails(Optional<? extends DeviceDetails> deviceDetails) {
      this.deviceDetails = deviceDetails.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link AuthenticationToken#getRealm() realm} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AuthenticationToken#getRealm() realm}.</em>
     * @param realm The value for realm 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder realm(String realm) {
      this.realm = Objects.requireNonNull(realm, "realm");
      return this;
    }

    /**
     * Builds a new {@link ImmutableAuthenticationToken ImmutableAuthenticationToken}.
     * @return An immutable instance of AuthenticationToken
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAuthenticationToken build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAuthenticationToken(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TOKEN) != 0) attributes.add("token");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_USER_EMAIL) != 0) attributes.add("userEmail");
      if ((initBits & INIT_BIT_CREATED) != 0) attributes.add("created");
      return "Cannot build AuthenticationToken, some of required attributes are not set " + attributes;
    }
  }
}
