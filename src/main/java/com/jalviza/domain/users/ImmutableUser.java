package com.jalviza.domain.users;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Persistable;

import java.io.Serializable;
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

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "User", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableUser extends User implements Serializable {
  private final @Nullable Long id;
  private final String email;
  private final Instant created;
  private final Instant lastUpdated;
  private final @Nullable String name;
  private final @Nullable String referralCode;
  private final Licence licence;
  private final String realm;
  private final ImmutableList<String> tags;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableUser(ImmutableUser.Builder builder) {
    this.id = builder.id;
    this.email = builder.email;
    this.created = builder.created;
    this.lastUpdated = builder.lastUpdated;
    this.name = builder.name;
    this.referralCode = builder.referralCode;
    if (builder.licence != null) {
      initShim.licence(builder.licence);
    }
    if (builder.realm != null) {
      initShim.realm(builder.realm);
    }
    if (builder.tagsIsSet()) {
      initShim.tags(builder.tags.build());
    }
    this.licence = initShim.getLicence();
    this.realm = initShim.getRealm();
    this.tags = initShim.getTags();
    this.initShim = null;
  }

  private ImmutableUser(
      @Nullable Long id,
      String email,
      Instant created,
      Instant lastUpdated,
      @Nullable String name,
      @Nullable String referralCode,
      Licence licence,
      String realm,
      ImmutableList<String> tags) {
    this.id = id;
    this.email = email;
    this.created = created;
    this.lastUpdated = lastUpdated;
    this.name = name;
    this.referralCode = referralCode;
    this.licence = licence;
    this.realm = realm;
    this.tags = tags;
    this.initShim = null;
  }

  private transient volatile ImmutableUser.InitShim initShim = new ImmutableUser.InitShim();

  @Generated(from = "User", generator = "Immutables")
  private final class InitShim {
    private byte licenceBuildStage = STAGE_UNINITIALIZED;
    private Licence licence;

    Licence getLicence() {
      if (licenceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (licenceBuildStage == STAGE_UNINITIALIZED) {
        licenceBuildStage = STAGE_INITIALIZING;
        this.licence = Objects.requireNonNull(ImmutableUser.super.getLicence(), "licence");
        licenceBuildStage = STAGE_INITIALIZED;
      }
      return this.licence;
    }

    void licence(Licence licence) {
      this.licence = licence;
      licenceBuildStage = STAGE_INITIALIZED;
    }

    private byte realmBuildStage = STAGE_UNINITIALIZED;
    private String realm;

    String getRealm() {
      if (realmBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (realmBuildStage == STAGE_UNINITIALIZED) {
        realmBuildStage = STAGE_INITIALIZING;
        this.realm = Objects.requireNonNull(ImmutableUser.super.getRealm(), "realm");
        realmBuildStage = STAGE_INITIALIZED;
      }
      return this.realm;
    }

    void realm(String realm) {
      this.realm = realm;
      realmBuildStage = STAGE_INITIALIZED;
    }

    private byte tagsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<String> tags;

    ImmutableList<String> getTags() {
      if (tagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tagsBuildStage == STAGE_UNINITIALIZED) {
        tagsBuildStage = STAGE_INITIALIZING;
        this.tags = ImmutableList.copyOf(ImmutableUser.super.getTags());
        tagsBuildStage = STAGE_INITIALIZED;
      }
      return this.tags;
    }

    void tags(ImmutableList<String> tags) {
      this.tags = tags;
      tagsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (licenceBuildStage == STAGE_INITIALIZING) attributes.add("licence");
      if (realmBuildStage == STAGE_INITIALIZING) attributes.add("realm");
      if (tagsBuildStage == STAGE_INITIALIZING) attributes.add("tags");
      return "Cannot build User, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty
  @Override
  public Optional<Long> getId() {
    return Optional.ofNullable(id);
  }

  @JsonProperty
  @Override
  public String getEmail() {
    return email;
  }

  @JsonProperty
  @Override
  public Instant getCreated() {
    return created;
  }

  @JsonProperty
  @Override
  public Instant getLastUpdated() {
    return lastUpdated;
  }

  @JsonProperty
  @Override
  public Optional<String> getName() {
    return Optional.ofNullable(name);
  }

  @JsonProperty
  @Override
  public Optional<String> getReferralCode() {
    return Optional.ofNullable(referralCode);
  }

  /**
   * @return The value of the {@code licence} attribute
   */
  @JsonProperty
  @Override
  public Licence getLicence() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getLicence()
        : this.licence;
  }

  @JsonProperty
  @Override
  public String getRealm() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRealm()
        : this.realm;
  }

  @JsonProperty
  @Override
  public ImmutableList<String> getTags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTags()
        : this.tags;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link User#getId() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withId(long value) {
    @Nullable Long newValue = value;
    if (Objects.equals(this.id, newValue)) return this;
    return new ImmutableUser(
        newValue,
        this.email,
        this.created,
        this.lastUpdated,
        this.name,
        this.referralCode,
        this.licence,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link User#getId() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withId(Optional<Long> optional) {
    @Nullable Long value = optional.orElse(null);
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableUser(
        value,
        this.email,
        this.created,
        this.lastUpdated,
        this.name,
        this.referralCode,
        this.licence,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link User#getEmail() email} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withEmail(String value) {
    String newValue = Objects.requireNonNull(value, "email");
    if (this.email.equals(newValue)) return this;
    return new ImmutableUser(
        this.id,
        newValue,
        this.created,
        this.lastUpdated,
        this.name,
        this.referralCode,
        this.licence,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link User#getCreated() created} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for created
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withCreated(Instant value) {
    if (this.created == value) return this;
    Instant newValue = Objects.requireNonNull(value, "created");
    return new ImmutableUser(
        this.id,
        this.email,
        newValue,
        this.lastUpdated,
        this.name,
        this.referralCode,
        this.licence,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link User#getLastUpdated() lastUpdated} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastUpdated
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withLastUpdated(Instant value) {
    if (this.lastUpdated == value) return this;
    Instant newValue = Objects.requireNonNull(value, "lastUpdated");
    return new ImmutableUser(
        this.id,
        this.email,
        this.created,
        newValue,
        this.name,
        this.referralCode,
        this.licence,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link User#getName() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for name
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withName(String value) {
    @Nullable String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new ImmutableUser(
        this.id,
        this.email,
        this.created,
        this.lastUpdated,
        newValue,
        this.referralCode,
        this.licence,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link User#getName() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for name
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withName(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableUser(
        this.id,
        this.email,
        this.created,
        this.lastUpdated,
        value,
        this.referralCode,
        this.licence,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link User#getReferralCode() referralCode} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for referralCode
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withReferralCode(String value) {
    @Nullable String newValue = Objects.requireNonNull(value, "referralCode");
    if (Objects.equals(this.referralCode, newValue)) return this;
    return new ImmutableUser(
        this.id,
        this.email,
        this.created,
        this.lastUpdated,
        this.name,
        newValue,
        this.licence,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link User#getReferralCode() referralCode} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for referralCode
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withReferralCode(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.referralCode, value)) return this;
    return new ImmutableUser(
        this.id,
        this.email,
        this.created,
        this.lastUpdated,
        this.name,
        value,
        this.licence,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link User#getLicence() licence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for licence
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withLicence(Licence value) {
    if (this.licence == value) return this;
    Licence newValue = Objects.requireNonNull(value, "licence");
    return new ImmutableUser(
        this.id,
        this.email,
        this.created,
        this.lastUpdated,
        this.name,
        this.referralCode,
        newValue,
        this.realm,
        this.tags);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link User#getRealm() realm} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realm
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withRealm(String value) {
    String newValue = Objects.requireNonNull(value, "realm");
    if (this.realm.equals(newValue)) return this;
    return new ImmutableUser(
        this.id,
        this.email,
        this.created,
        this.lastUpdated,
        this.name,
        this.referralCode,
        this.licence,
        newValue,
        this.tags);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link User#getTags() tags}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withTags(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableUser(
        this.id,
        this.email,
        this.created,
        this.lastUpdated,
        this.name,
        this.referralCode,
        this.licence,
        this.realm,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link User#getTags() tags}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUser withTags(Iterable<String> elements) {
    if (this.tags == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableUser(
        this.id,
        this.email,
        this.created,
        this.lastUpdated,
        this.name,
        this.referralCode,
        this.licence,
        this.realm,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUser
        && equalTo(0, (ImmutableUser) another);
  }

  private boolean equalTo(int synthetic, ImmutableUser another) {
    return Objects.equals(id, another.id)
        && email.equals(another.email)
        && created.equals(another.created)
        && lastUpdated.equals(another.lastUpdated)
        && Objects.equals(name, another.name)
        && Objects.equals(referralCode, another.referralCode)
        && licence.equals(another.licence)
        && realm.equals(another.realm)
        && tags.equals(another.tags);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code email}, {@code created}, {@code lastUpdated}, {@code name}, {@code referralCode}, {@code licence}, {@code realm}, {@code tags}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + email.hashCode();
    h += (h << 5) + created.hashCode();
    h += (h << 5) + lastUpdated.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(referralCode);
    h += (h << 5) + licence.hashCode();
    h += (h << 5) + realm.hashCode();
    h += (h << 5) + tags.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code User} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("User")
        .omitNullValues()
        .add("id", id)
        .add("email", email)
        .add("created", created)
        .add("lastUpdated", lastUpdated)
        .add("name", name)
        .add("referralCode", referralCode)
        .add("licence", licence)
        .add("realm", realm)
        .add("tags", tags)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "User", generator = "Immutables")
  static final class Json extends User implements Serializable {
    @Nullable Optional<Long> id = Optional.empty();
    @Nullable String email;
    @Nullable Instant created;
    @Nullable Instant lastUpdated;
    @Nullable Optional<String> name = Optional.empty();
    @Nullable Optional<String> referralCode = Optional.empty();
    @Nullable Licence licence;
    @Nullable String realm;
    boolean tagsIsSet;
    @Nullable List<String> tags = ImmutableList.of();

    @JsonProperty
    public void setId(Optional<Long> id) {
      this.id = id;
    }

    @JsonProperty
    public void setEmail(String email) {
      this.email = email;
    }

    @JsonProperty
    public void setCreated(Instant created) {
      this.created = created;
    }

    @JsonProperty
    public void setLastUpdated(Instant lastUpdated) {
      this.lastUpdated = lastUpdated;
    }

    @JsonProperty
    public void setName(Optional<String> name) {
      this.name = name;
    }

    @JsonProperty
    public void setReferralCode(Optional<String> referralCode) {
      this.referralCode = referralCode;
    }

    @JsonProperty
    public void setLicence(Licence licence) {
      this.licence = licence;
    }

    @JsonProperty
    public void setRealm(String realm) {
      this.realm = realm;
    }

    @JsonProperty
    public void setTags(List<String> tags) {
      this.tags = tags;
      this.tagsIsSet = true;
    }

    @Override
    public Optional<Long> getId() { throw new UnsupportedOperationException(); }

    @Override
    public String getEmail() { throw new UnsupportedOperationException(); }

    @Override
    public Instant getCreated() { throw new UnsupportedOperationException(); }

    @Override
    public Instant getLastUpdated() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getName() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getReferralCode() { throw new UnsupportedOperationException(); }

    @Override
    public Licence getLicence() { throw new UnsupportedOperationException(); }

    @Override
    public String getRealm() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> getTags() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableUser fromJson(Json json) {
    ImmutableUser.Builder builder = ImmutableUser.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.email != null) {
      builder.email(json.email);
    }
    if (json.created != null) {
      builder.created(json.created);
    }
    if (json.lastUpdated != null) {
      builder.lastUpdated(json.lastUpdated);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.referralCode != null) {
      builder.referralCode(json.referralCode);
    }
    if (json.licence != null) {
      builder.licence(json.licence);
    }
    if (json.realm != null) {
      builder.realm(json.realm);
    }
    if (json.tagsIsSet) {
      builder.addAllTags(json.tags);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link User} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable User instance
   */
  public static ImmutableUser copyOf(User instance) {
    if (instance instanceof ImmutableUser) {
      return (ImmutableUser) instance;
    }
    return ImmutableUser.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "User", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableUser instance) {
      List<String> names = new ArrayList<String>(9);
      List<Object> values = new ArrayList<Object>(9);
      if (instance.getId().isPresent()) {
        names.add("id");
        values.add(instance.getId().get());
      }
      names.add("email");
      values.add(instance.getEmail());
      names.add("created");
      values.add(instance.getCreated());
      names.add("lastUpdated");
      values.add(instance.getLastUpdated());
      if (instance.getName().isPresent()) {
        names.add("name");
        values.add(instance.getName().get());
      }
      if (instance.getReferralCode().isPresent()) {
        names.add("referralCode");
        values.add(instance.getReferralCode().get());
      }
      names.add("licence");
      values.add(instance.getLicence());
      names.add("realm");
      values.add(instance.getRealm());
      if (!instance.getTags().isEmpty()) {
        names.add("tags");
        values.add(instance.getTags().toArray());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      ImmutableUser.Builder builder = ImmutableUser.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("id".equals(name)) {
          if (values[i] != null) {
            builder.id((long) values[i]);
          }
        }
        else if ("email".equals(name)) {
          builder.email((String) toSingle("email", values[i]));
        }
        else if ("created".equals(name)) {
          builder.created((Instant) toSingle("created", values[i]));
        }
        else if ("lastUpdated".equals(name)) {
          builder.lastUpdated((Instant) toSingle("lastUpdated", values[i]));
        }
        else if ("name".equals(name)) {
          if (values[i] != null) {
            builder.name((String) values[i]);
          }
        }
        else if ("referralCode".equals(name)) {
          if (values[i] != null) {
            builder.referralCode((String) values[i]);
          }
        }
        else if ("licence".equals(name)) {
          builder.licence((Licence) toSingle("licence", values[i]));
        }
        else if ("realm".equals(name)) {
          builder.realm((String) toSingle("realm", values[i]));
        }
        else if ("tags".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object e : items) {
            builder.addTags((String) e);
          }
        }
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] array = (Object[]) value;
        if (array.length == 1) {
          return array[0];
        }
        else {
          throw new IllegalStateException(
              "Cannot extract scalar value for attribute '" + attribute + "'"
                  + " from array of length " + array.length);
        }
      }
      return value;
    }

    private static Object[] toArray(@Nullable Object value) {
      if (value == null) return new Object[0];
      return value instanceof Object[] ? (Object[]) value : new Object[]{value};
    }
  }

  private Object writeReplace() {
    return new ImmutableUser.SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableUser ImmutableUser}.
   * <pre>
   * ImmutableUser.builder()
   *    .id(long) // optional {@link User#getId() id}
   *    .email(String) // required {@link User#getEmail() email}
   *    .created(java.time.Instant) // required {@link User#getCreated() created}
   *    .lastUpdated(java.time.Instant) // required {@link User#getLastUpdated() lastUpdated}
   *    .name(String) // optional {@link User#getName() name}
   *    .referralCode(String) // optional {@link User#getReferralCode() referralCode}
   *    .licence(Licence) // optional {@link User#getLicence() licence}
   *    .realm(String) // optional {@link User#getRealm() realm}
   *    .addTags|addAllTags(String) // {@link User#getTags() tags} elements
   *    .build();
   * </pre>
   * @return A new ImmutableUser builder
   */
  public static ImmutableUser.Builder builder() {
    return new ImmutableUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUser ImmutableUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "User", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_EMAIL = 0x1L;
    private static final long INIT_BIT_CREATED = 0x2L;
    private static final long INIT_BIT_LAST_UPDATED = 0x4L;
    private static final long OPT_BIT_TAGS = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private @Nullable Long id;
    private @Nullable String email;
    private @Nullable Instant created;
    private @Nullable Instant lastUpdated;
    private @Nullable String name;
    private @Nullable String referralCode;
    private @Nullable Licence licence;
    private @Nullable String realm;
    private ImmutableList.Builder<String> tags = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code User} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(User instance) {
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
      if (object instanceof User) {
        User instance = (User) object;
        lastUpdated(instance.getLastUpdated());
        licence(instance.getLicence());
        created(instance.getCreated());
        Optional<String> referralCodeOptional = instance.getReferralCode();
        if (referralCodeOptional.isPresent()) {
          referralCode(referralCodeOptional);
        }
        Optional<String> nameOptional = instance.getName();
        if (nameOptional.isPresent()) {
          name(nameOptional);
        }
        realm(instance.getRealm());
        email(instance.getEmail());
        addAllTags(instance.getTags());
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
     * Initializes the value for optional {@link User#getId() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder id(long id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the optional value {@link User#getId() id} to the specified value.
     * Overwrites any value set previously
     * @param id The value for optional id
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty
    public final Builder id(Optional<Long> id) {
      this.id = id.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link User#getEmail() email} attribute.
     * @param email The value for email 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty
    public final Builder email(String email) {
      this.email = Objects.requireNonNull(email, "email");
      initBits &= ~INIT_BIT_EMAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link User#getCreated() created} attribute.
     * @param created The value for created 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder created(Instant created) {
      this.created = Objects.requireNonNull(created, "created");
      initBits &= ~INIT_BIT_CREATED;
      return this;
    }

    /**
     * Initializes the value for the {@link User#getLastUpdated() lastUpdated} attribute.
     * @param lastUpdated The value for lastUpdated 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder lastUpdated(Instant lastUpdated) {
      this.lastUpdated = Objects.requireNonNull(lastUpdated, "lastUpdated");
      initBits &= ~INIT_BIT_LAST_UPDATED;
      return this;
    }

    /**
     * Initializes the value for optional {@link User#getName() name} attribute.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link User#getName() name} to the specified value.
     * Overwrites any value set previously
     * @param name The value for optional name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Initializes the value for optional {@link User#getReferralCode() referralCode} attribute.
     * @param referralCode The value for referralCode
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder referralCode(String referralCode) {
      this.referralCode = Objects.requireNonNull(referralCode, "referralCode");
      return this;
    }

    /**
     * Initializes the optional value {@link User#getReferralCode() referralCode} to the specified value.
     * Overwrites any value set previously
     * @param referralCode The value for optional referralCode
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty
    public final Builder referralCode(Optional<String> referralCode) {
      this.referralCode = referralCode.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link User#getLicence() licence} attribute.
     * @param licence The value for licence 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder licence(Licence licence) {
      this.licence = Objects.requireNonNull(licence, "licence");
      return this;
    }

    /**
     * Initializes the value for the {@link User#getRealm() realm} attribute.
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
     * Adds one element to {@link User#getTags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTags(String element) {
      this.tags.add(element);
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Adds elements to {@link User#getTags() tags} list.
     * @param elements An array of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTags(String... elements) {
      this.tags.add(elements);
      optBits |= OPT_BIT_TAGS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link User#getTags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder tags(Iterable<String> elements) {
      this.tags = ImmutableList.builder();
      return addAllTags(elements);
    }

    /**
     * Adds elements to {@link User#getTags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllTags(Iterable<String> elements) {
      this.tags.addAll(elements);
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUser ImmutableUser}.
     * @return An immutable instance of User
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUser build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUser(this);
    }

    private boolean tagsIsSet() {
      return (optBits & OPT_BIT_TAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
      if ((initBits & INIT_BIT_CREATED) != 0) attributes.add("created");
      if ((initBits & INIT_BIT_LAST_UPDATED) != 0) attributes.add("lastUpdated");
      return "Cannot build User, some of required attributes are not set " + attributes;
    }
  }
}
