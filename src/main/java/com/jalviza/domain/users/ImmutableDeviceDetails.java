package com.jalviza.domain.users;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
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

@Immutable
@Generated(from = "DeviceDetails", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableDeviceDetails extends DeviceDetails {
  private final String osVersion;
  private final String deviceId;
  private final ImmutableList<String> macAddresses;
  private final String mainMacAddress;
  private final String userAgent;
  private final String remoteIp;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves attribute values during construction, falling back to the defaults of
   * {@link DeviceDetails} and detecting cycles between default initializers.
   */
  @Generated(from = "DeviceDetails", generator = "Immutables")
  private final class InitShim {
    private byte osVersionBuildStage = STAGE_UNINITIALIZED;
    private String osVersion;

    String getOsVersion() {
      if (osVersionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (osVersionBuildStage == STAGE_UNINITIALIZED) {
        osVersionBuildStage = STAGE_INITIALIZING;
        this.osVersion = Objects.requireNonNull(ImmutableDeviceDetails.super.getOsVersion(), "osVersion");
        osVersionBuildStage = STAGE_INITIALIZED;
      }
      return this.osVersion;
    }

    void osVersion(String osVersion) {
      this.osVersion = osVersion;
      osVersionBuildStage = STAGE_INITIALIZED;
    }

    private byte deviceIdBuildStage = STAGE_UNINITIALIZED;
    private String deviceId;

    String getDeviceId() {
      if (deviceIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (deviceIdBuildStage == STAGE_UNINITIALIZED) {
        deviceIdBuildStage = STAGE_INITIALIZING;
        this.deviceId = Objects.requireNonNull(ImmutableDeviceDetails.super.getDeviceId(), "deviceId");
        deviceIdBuildStage = STAGE_INITIALIZED;
      }
      return this.deviceId;
    }

    void deviceId(String deviceId) {
      this.deviceId = deviceId;
      deviceIdBuildStage = STAGE_INITIALIZED;
    }

    private byte macAddressesBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<String> macAddresses;

    ImmutableList<String> getMacAddresses() {
      if (macAddressesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (macAddressesBuildStage == STAGE_UNINITIALIZED) {
        macAddressesBuildStage = STAGE_INITIALIZING;
        this.macAddresses = ImmutableList.copyOf(ImmutableDeviceDetails.super.getMacAddresses());
        macAddressesBuildStage = STAGE_INITIALIZED;
      }
      return this.macAddresses;
    }

    void macAddresses(ImmutableList<String> macAddresses) {
      this.macAddresses = macAddresses;
      macAddressesBuildStage = STAGE_INITIALIZED;
    }

    private byte mainMacAddressBuildStage = STAGE_UNINITIALIZED;
    private String mainMacAddress;

    String getMainMacAddress() {
      if (mainMacAddressBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (mainMacAddressBuildStage == STAGE_UNINITIALIZED) {
        mainMacAddressBuildStage = STAGE_INITIALIZING;
        this.mainMacAddress = Objects.requireNonNull(ImmutableDeviceDetails.super.getMainMacAddress(), "mainMacAddress");
        mainMacAddressBuildStage = STAGE_INITIALIZED;
      }
      return this.mainMacAddress;
    }

    void mainMacAddress(String mainMacAddress) {
      this.mainMacAddress = mainMacAddress;
      mainMacAddressBuildStage = STAGE_INITIALIZED;
    }

    private byte userAgentBuildStage = STAGE_UNINITIALIZED;
    private String userAgent;

    String getUserAgent() {
      if (userAgentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (userAgentBuildStage == STAGE_UNINITIALIZED) {
        userAgentBuildStage = STAGE_INITIALIZING;
        this.userAgent = Objects.requireNonNull(ImmutableDeviceDetails.super.getUserAgent(), "userAgent");
        userAgentBuildStage = STAGE_INITIALIZED;
      }
      return this.userAgent;
    }

    void userAgent(String userAgent) {
      this.userAgent = userAgent;
      userAgentBuildStage = STAGE_INITIALIZED;
    }

    private byte remoteIpBuildStage = STAGE_UNINITIALIZED;
    private String remoteIp;

    String getRemoteIp() {
      if (remoteIpBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (remoteIpBuildStage == STAGE_UNINITIALIZED) {
        remoteIpBuildStage = STAGE_INITIALIZING;
        this.remoteIp = Objects.requireNonNull(ImmutableDeviceDetails.super.getRemoteIp(), "remoteIp");
        remoteIpBuildStage = STAGE_INITIALIZED;
      }
      return this.remoteIp;
    }

    void remoteIp(String remoteIp) {
      this.remoteIp = remoteIp;
      remoteIpBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (osVersionBuildStage == STAGE_INITIALIZING) attributes.add("osVersion");
      if (deviceIdBuildStage == STAGE_INITIALIZING) attributes.add("deviceId");
      if (macAddressesBuildStage == STAGE_INITIALIZING) attributes.add("macAddresses");
      if (mainMacAddressBuildStage == STAGE_INITIALIZING) attributes.add("mainMacAddress");
      if (userAgentBuildStage == STAGE_INITIALIZING) attributes.add("userAgent");
      if (remoteIpBuildStage == STAGE_INITIALIZING) attributes.add("remoteIp");
      return "Cannot build DeviceDetails, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableDeviceDetails(ImmutableDeviceDetails.Builder builder) {
    if (builder.osVersion != null) {
      initShim.osVersion(builder.osVersion);
    }
    if (builder.deviceId != null) {
      initShim.deviceId(builder.deviceId);
    }
    if (builder.macAddressesIsSet()) {
      initShim.macAddresses(builder.macAddresses.build());
    }
    if (builder.mainMacAddress != null) {
      initShim.mainMacAddress(builder.mainMacAddress);
    }
    if (builder.userAgent != null) {
      initShim.userAgent(builder.userAgent);
    }
    if (builder.remoteIp != null) {
      initShim.remoteIp(builder.remoteIp);
    }
    this.osVersion = initShim.getOsVersion();
    this.deviceId = initShim.getDeviceId();
    this.macAddresses = initShim.getMacAddresses();
    this.mainMacAddress = initShim.getMainMacAddress();
    this.userAgent = initShim.getUserAgent();
    this.remoteIp = initShim.getRemoteIp();
    this.initShim = null;
  }

  private ImmutableDeviceDetails(
      String osVersion,
      String deviceId,
      ImmutableList<String> macAddresses,
      String mainMacAddress,
      String userAgent,
      String remoteIp) {
    this.osVersion = osVersion;
    this.deviceId = deviceId;
    this.macAddresses = macAddresses;
    this.mainMacAddress = mainMacAddress;
    this.userAgent = userAgent;
    this.remoteIp = remoteIp;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code osVersion} attribute
   */
  @JsonProperty
  @Override
  public String getOsVersion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getOsVersion()
        : this.osVersion;
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @JsonProperty
  @Override
  public String getDeviceId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDeviceId()
        : this.deviceId;
  }

  /**
   * @return The value of the {@code macAddresses} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<String> getMacAddresses() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMacAddresses()
        : this.macAddresses;
  }

  /**
   * @return The value of the {@code mainMacAddress} attribute
   */
  @JsonProperty
  @Override
  public String getMainMacAddress() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMainMacAddress()
        : this.mainMacAddress;
  }

  /**
   * @return The value of the {@code userAgent} attribute
   */
  @JsonProperty
  @Override
  public String getUserAgent() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getUserAgent()
        : this.userAgent;
  }

  /**
   * @return The value of the {@code remoteIp} attribute
   */
  @JsonProperty
  @Override
  public String getRemoteIp() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRemoteIp()
        : this.remoteIp;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceDetails#getOsVersion() osVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for osVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceDetails withOsVersion(String value) {
    String newValue = Objects.requireNonNull(value, "osVersion");
    if (this.osVersion.equals(newValue)) return this;
    return new ImmutableDeviceDetails(newValue, this.deviceId, this.macAddresses, this.mainMacAddress, this.userAgent, this.remoteIp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceDetails#getDeviceId() deviceId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceDetails withDeviceId(String value) {
    String newValue = Objects.requireNonNull(value, "deviceId");
    if (this.deviceId.equals(newValue)) return this;
    return new ImmutableDeviceDetails(this.osVersion, newValue, this.macAddresses, this.mainMacAddress, this.userAgent, this.remoteIp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeviceDetails#getMacAddresses() macAddresses}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceDetails withMacAddresses(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableDeviceDetails(this.osVersion, this.deviceId, newValue, this.mainMacAddress, this.userAgent, this.remoteIp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeviceDetails#getMacAddresses() macAddresses}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of macAddresses elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceDetails withMacAddresses(Iterable<String> elements) {
    if (this.macAddresses == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableDeviceDetails(this.osVersion, this.deviceId, newValue, this.mainMacAddress, this.userAgent, this.remoteIp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceDetails#getMainMacAddress() mainMacAddress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainMacAddress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceDetails withMainMacAddress(String value) {
    String newValue = Objects.requireNonNull(value, "mainMacAddress");
    if (this.mainMacAddress.equals(newValue)) return this;
    return new ImmutableDeviceDetails(this.osVersion, this.deviceId, this.macAddresses, newValue, this.userAgent, this.remoteIp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceDetails#getUserAgent() userAgent} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userAgent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceDetails withUserAgent(String value) {
    String newValue = Objects.requireNonNull(value, "userAgent");
    if (this.userAgent.equals(newValue)) return this;
    return new ImmutableDeviceDetails(this.osVersion, this.deviceId, this.macAddresses, this.mainMacAddress, newValue, this.remoteIp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceDetails#getRemoteIp() remoteIp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for remoteIp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceDetails withRemoteIp(String value) {
    String newValue = Objects.requireNonNull(value, "remoteIp");
    if (this.remoteIp.equals(newValue)) return this;
    return new ImmutableDeviceDetails(this.osVersion, this.deviceId, this.macAddresses, this.mainMacAddress, this.userAgent, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeviceDetails} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeviceDetails
        && equalTo(0, (ImmutableDeviceDetails) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeviceDetails another) {
    return osVersion.equals(another.osVersion)
        && deviceId.equals(another.deviceId)
        && macAddresses.equals(another.macAddresses)
        && mainMacAddress.equals(another.mainMacAddress)
        && userAgent.equals(another.userAgent)
        && remoteIp.equals(another.remoteIp);
  }

  /**
   * Computes a hash code from attributes: {@code osVersion}, {@code deviceId}, {@code macAddresses}, {@code mainMacAddress}, {@code userAgent}, {@code remoteIp}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + osVersion.hashCode();
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + macAddresses.hashCode();
    h += (h << 5) + mainMacAddress.hashCode();
    h += (h << 5) + userAgent.hashCode();
    h += (h << 5) + remoteIp.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceDetails} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DeviceDetails")
        .omitNullValues()
        .add("osVersion", osVersion)
        .add("deviceId", deviceId)
        .add("macAddresses", macAddresses)
        .add("mainMacAddress", mainMacAddress)
        .add("userAgent", userAgent)
        .add("remoteIp", remoteIp)
        .toString();
  }

  /**
   * Mutable JSON-bindable form of {@code DeviceDetails}.
   * @deprecated Do not use this type, for use by JSON serialization only
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "DeviceDetails", generator = "Immutables")
  static final class Json extends DeviceDetails {
    @Nullable String osVersion;
    @Nullable String deviceId;
    @Nullable List<String> macAddresses = ImmutableList.of();
    boolean macAddressesIsSet;
    @Nullable String mainMacAddress;
    @Nullable String userAgent;
    @Nullable String remoteIp;
    @JsonProperty
    public void setOsVersion(String osVersion) {
      this.osVersion = osVersion;
    }
    @JsonProperty
    public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
    }
    @JsonProperty
    public void setMacAddresses(List<String> macAddresses) {
      this.macAddresses = macAddresses;
      this.macAddressesIsSet = true;
    }
    @JsonProperty
    public void setMainMacAddress(String mainMacAddress) {
      this.mainMacAddress = mainMacAddress;
    }
    @JsonProperty
    public void setUserAgent(String userAgent) {
      this.userAgent = userAgent;
    }
    @JsonProperty
    public void setRemoteIp(String remoteIp) {
      this.remoteIp = remoteIp;
    }
    @Override
    public String getOsVersion() { throw new UnsupportedOperationException(); }
    @Override
    public String getDeviceId() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> getMacAddresses() { throw new UnsupportedOperationException(); }
    @Override
    public String getMainMacAddress() { throw new UnsupportedOperationException(); }
    @Override
    public String getUserAgent() { throw new UnsupportedOperationException(); }
    @Override
    public String getRemoteIp() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON serialization only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDeviceDetails fromJson(Json json) {
    ImmutableDeviceDetails.Builder builder = ImmutableDeviceDetails.builder();
    if (json.osVersion != null) {
      builder.osVersion(json.osVersion);
    }
    if (json.deviceId != null) {
      builder.deviceId(json.deviceId);
    }
    if (json.macAddressesIsSet) {
      builder.addAllMacAddresses(json.macAddresses);
    }
    if (json.mainMacAddress != null) {
      builder.mainMacAddress(json.mainMacAddress);
    }
    if (json.userAgent != null) {
      builder.userAgent(json.userAgent);
    }
    if (json.remoteIp != null) {
      builder.remoteIp(json.remoteIp);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DeviceDetails} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceDetails instance
   */
  public static ImmutableDeviceDetails copyOf(DeviceDetails instance) {
    if (instance instanceof ImmutableDeviceDetails) {
      return (ImmutableDeviceDetails) instance;
    }
    return ImmutableDeviceDetails.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceDetails ImmutableDeviceDetails}.
   * <pre>
   * ImmutableDeviceDetails.builder()
   *    .osVersion(String) // {@link DeviceDetails#getOsVersion() osVersion}
   *    .deviceId(String) // {@link DeviceDetails#getDeviceId() deviceId}
   *    .addMacAddresses|addAllMacAddresses(String) // {@link DeviceDetails#getMacAddresses() macAddresses} elements
   *    .mainMacAddress(String) // {@link DeviceDetails#getMainMacAddress() mainMacAddress}
   *    .userAgent(String) // {@link DeviceDetails#getUserAgent() userAgent}
   *    .remoteIp(String) // {@link DeviceDetails#getRemoteIp() remoteIp}
   *    .build();
   * </pre>
   * @return A new ImmutableDeviceDetails builder
   */
  public static ImmutableDeviceDetails.Builder builder() {
    return new ImmutableDeviceDetails.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceDetails ImmutableDeviceDetails}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DeviceDetails", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_MAC_ADDRESSES = 0x1L;
    private long optBits;

    private @Nullable String osVersion;
    private @Nullable String deviceId;
    private ImmutableList.Builder<String> macAddresses = ImmutableList.builder();
    private @Nullable String mainMacAddress;
    private @Nullable String userAgent;
    private @Nullable String remoteIp;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceDetails} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(DeviceDetails instance) {
      Objects.requireNonNull(instance, "instance");
      osVersion(instance.getOsVersion());
      deviceId(instance.getDeviceId());
      addAllMacAddresses(instance.getMacAddresses());
      mainMacAddress(instance.getMainMacAddress());
      userAgent(instance.getUserAgent());
      remoteIp(instance.getRemoteIp());
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceDetails#getOsVersion() osVersion} attribute.
     * @param osVersion The value for osVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder osVersion(String osVersion) {
      this.osVersion = Objects.requireNonNull(osVersion, "osVersion");
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceDetails#getDeviceId() deviceId} attribute.
     * @param deviceId The value for deviceId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder deviceId(String deviceId) {
      this.deviceId = Objects.requireNonNull(deviceId, "deviceId");
      return this;
    }

    /**
     * Adds one element to {@link DeviceDetails#getMacAddresses() macAddresses} list.
     * @param element A macAddresses element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addMacAddresses(String element) {
      this.macAddresses.add(element);
      optBits |= OPT_BIT_MAC_ADDRESSES;
      return this;
    }

    /**
     * Adds elements to {@link DeviceDetails#getMacAddresses() macAddresses} list.
     * @param elements An array of macAddresses elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addMacAddresses(String... elements) {
      this.macAddresses.add(elements);
      optBits |= OPT_BIT_MAC_ADDRESSES;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DeviceDetails#getMacAddresses() macAddresses} list.
     * @param elements An iterable of macAddresses elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder macAddresses(Iterable<String> elements) {
      this.macAddresses = ImmutableList.builder();
      return addAllMacAddresses(elements);
    }

    /**
     * Adds elements to {@link DeviceDetails#getMacAddresses() macAddresses} list.
     * @param elements An iterable of macAddresses elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllMacAddresses(Iterable<String> elements) {
      this.macAddresses.addAll(elements);
      optBits |= OPT_BIT_MAC_ADDRESSES;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceDetails#getMainMacAddress() mainMacAddress} attribute.
     * @param mainMacAddress The value for mainMacAddress 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder mainMacAddress(String mainMacAddress) {
      this.mainMacAddress = Objects.requireNonNull(mainMacAddress, "mainMacAddress");
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceDetails#getUserAgent() userAgent} attribute.
     * @param userAgent The value for userAgent 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder userAgent(String userAgent) {
      this.userAgent = Objects.requireNonNull(userAgent, "userAgent");
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceDetails#getRemoteIp() remoteIp} attribute.
     * @param remoteIp The value for remoteIp 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder remoteIp(String remoteIp) {
      this.remoteIp = Objects.requireNonNull(remoteIp, "remoteIp");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceDetails ImmutableDeviceDetails}.
     * @return An immutable instance of DeviceDetails
     */
    public ImmutableDeviceDetails build() {
      return new ImmutableDeviceDetails(this);
    }

    private boolean macAddressesIsSet() {
      return (optBits & OPT_BIT_MAC_ADDRESSES) != 0;
    }
  }
}
