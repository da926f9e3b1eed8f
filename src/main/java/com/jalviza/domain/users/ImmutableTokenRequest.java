package com.jalviza.domain.users;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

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
@Generated(from = "TokenRequest", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableTokenRequest extends TokenRequest {
  private final String email;
  @Nullable private final DeviceDetails deviceDetails;
  private final String realm;

  private ImmutableTokenRequest(Builder builder) {
    this.email = builder.email;
    this.deviceDetails = builder.deviceDetails;
    this.realm = builder.realm != null
        ? builder.realm
        : Objects.requireNonNull(super.getRealm(), "realm");
  }

  private ImmutableTokenRequest(
      String email,
      @Nullable DeviceDetails deviceDetails,
      String realm) {
    this.email = email;
    this.deviceDetails = deviceDetails;
    this.realm = realm;
  }

  /**
   * @return the value of the {@code email} attribute
   */
  @JsonProperty
  @Override
  public String getEmail() {
    return email;
  }

  /**
   * @return the value of the {@code deviceDetails} attribute
   */
  @JsonProperty
  @Override
  public Optional<DeviceDetails> getDeviceDetails() {
    return Optional.ofNullable(deviceDetails);
  }

  /**
   * @return the value of the {@code realm} attribute
   */
  @JsonProperty
  @Override
  public String getRealm() {
    return realm;
  }

  /**
   * Copy the current immutable object with a value for {@code email} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTokenRequest withEmail(String value) {
    String newValue = Objects.requireNonNull(value, "email");
    if (this.email.equals(newValue)) return this;
    return validate(new ImmutableTokenRequest(newValue, this.deviceDetails, this.realm));
  }

  /**
   * Copy the current immutable object with a value for {@code deviceDetails} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for deviceDetails
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTokenRequest withDeviceDetails(DeviceDetails value) {
    DeviceDetails newValue = Objects.requireNonNull(value, "deviceDetails");
    if (this.deviceDetails == newValue) return this;
    return validate(new ImmutableTokenRequest(this.email, newValue, this.realm));
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@code deviceDetails} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param optional A value for deviceDetails
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTokenRequest withDeviceDetails(Optional<? extends DeviceDetails> optional) {
    DeviceDetails value = optional.orElse(null);
    if (this.deviceDetails == value) return this;
    return validate(new ImmutableTokenRequest(this.email, value, this.realm));
  }

  /**
   * Copy the current immutable object with a value for {@code realm} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realm
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTokenRequest withRealm(String value) {
    String newValue = Objects.requireNonNull(value, "realm");
    if (this.realm.equals(newValue)) return this;
    return validate(new ImmutableTokenRequest(this.email, this.deviceDetails, newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTokenRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTokenRequest
        && equalTo(0, (ImmutableTokenRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableTokenRequest another) {
    return email.equals(another.email)
        && Objects.equals(deviceDetails, another.deviceDetails)
        && realm.equals(another.realm);
  }

  /**
   * Computes a hash code from attributes: {@code email}, {@code deviceDetails}, {@code realm}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + email.hashCode();
    h += (h << 5) + Objects.hashCode(deviceDetails);
    h += (h << 5) + realm.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TokenRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TokenRequest")
        .omitNullValues()
        .add("email", email)
        .add("deviceDetails", deviceDetails)
        .add("realm", realm)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "TokenRequest", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable") // not actually immutable, but DTO
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends TokenRequest {
    @Nullable String email;
    @Nullable Optional<DeviceDetails> deviceDetails = Optional.empty();
    @Nullable String realm;
    @JsonProperty
    public void setEmail(String email) {
      this.email = email;
    }
    @JsonProperty
    public void setDeviceDetails(Optional<DeviceDetails> deviceDetails) {
      this.deviceDetails = deviceDetails;
    }
    @JsonProperty
    public void setRealm(String realm) {
      this.realm = realm;
    }
    @Override
    public String getEmail() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<DeviceDetails> getDeviceDetails() { throw new UnsupportedOperationException(); }
    @Override
    public String getRealm() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableTokenRequest fromJson(Json json) {
    Builder builder = ImmutableTokenRequest.builder();
    if (json.email != null) {
      builder.email(json.email);
    }
    if (json.deviceDetails != null) {
      builder.deviceDetails(json.deviceDetails);
    }
    if (json.realm != null) {
      builder.realm(json.realm);
    }
    return builder.build();
  }

  private static ImmutableTokenRequest validate(ImmutableTokenRequest instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link TokenRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TokenRequest instance
   */
  public static ImmutableTokenRequest copyOf(TokenRequest instance) {
    if (instance instanceof ImmutableTokenRequest) {
      return (ImmutableTokenRequest) instance;
    }
    return ImmutableTokenRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTokenRequest ImmutableTokenRequest}.
   * <pre>
   * ImmutableTokenRequest.builder()
   *    .email(String) // required {@link TokenRequest#getEmail() email}
   *    .deviceDetails(com.jalviza.domain.users.DeviceDetails) // optional {@link TokenRequest#getDeviceDetails() deviceDetails}
   *    .realm(String) // optional {@link TokenRequest#getRealm() realm}
   *    .build();
   * </pre>
   * @return A new ImmutableTokenRequest builder
   */
  public static ImmutableTokenRequest.Builder builder() {
    return new ImmutableTokenRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTokenRequest ImmutableTokenRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TokenRequest", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_EMAIL = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String email;
    private @Nullable DeviceDetails deviceDetails;
    private @Nullable String realm;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TokenRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TokenRequest instance) {
      Objects.requireNonNull(instance, "instance");
      email(instance.getEmail());
      Optional<DeviceDetails> deviceDetailsOptional = instance.getDeviceDetails();
      if (deviceDetailsOptional.isPresent()) {
        deviceDetails(deviceDetailsOptional);
      }
      realm(instance.getRealm());
      return this;
    }

    /**
     * Initializes the value for the {@link TokenRequest#getEmail() email} attribute.
     * @param email The value for email 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder email(String email) {
      this.email = Objects.requireNonNull(email, "email");
      initBits &= ~INIT_BIT_EMAIL;
      return this;
    }

    /**
     * Initializes the optional value {@link TokenRequest#getDeviceDetails() deviceDetails} to deviceDetails.
     * @param deviceDetails The value for deviceDetails
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder deviceDetails(DeviceDetails deviceDetails) {
      this.deviceDetails = Objects.requireNonNull(deviceDetails, "deviceDetails");
      return this;
    }

    /**
     * Initializes the optional value {@link TokenRequest#getDeviceDetails() deviceDetails} to deviceDetails.
     * @param deviceDetails The value for deviceDetails
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder deviceDetails(Optional<? extends DeviceDetails> deviceDetails) {
      this.deviceDetails = deviceDetails.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link TokenRequest#getRealm() realm} attribute.
     * @param realm The value for realm 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder realm(String realm) {
      this.realm = Objects.requireNonNull(realm, "realm");
      return this;
    }

    /**
     * Builds a new {@link ImmutableTokenRequest ImmutableTokenRequest}.
     * @return An immutable instance of TokenRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTokenRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableTokenRequest.validate(new ImmutableTokenRequest(this));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
      return "Cannot build TokenRequest, some of required attributes are not set " + attributes;
    }
  }
}
