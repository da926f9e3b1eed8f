package com.jalviza.domain.users;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Flop;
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

@Generated(
        from = "Licence",
        generator = "Immutables"
)
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableLicence extends Licence implements Serializable {
    private final @Nullable Long id;
    private final Instant created;
    private final Instant lastUpdated;
    private final Instant expires;
    private final LicenceType type;
    private final ImmutableList<Feature> features;
    private final Flop trialFlopCards;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableLicence(ImmutableLicence.Builder builder) {
        this.id = builder.id;
        this.created = builder.created;
        this.lastUpdated = builder.lastUpdated;
        this.expires = builder.expires;
        this.type = builder.type;
        if (builder.featuresIsSet()) {
            initShim.features(builder.features.build());
        }

        if (builder.trialFlopCards != null) {
            initShim.trialFlopCards(builder.trialFlopCards);
        }

        this.features = initShim.getFeatures();
        this.trialFlopCards = initShim.getTrialFlopCards();
        this.initShim = null;
    }

    private ImmutableLicence(@Nullable final Long id, final Instant created, final Instant lastUpdated, final Instant expires, final LicenceType type, final ImmutableList<Feature> features, final Flop trialFlopCards) {
        this.id = id;
        this.created = created;
        this.lastUpdated = lastUpdated;
        this.expires = expires;
        this.type = type;
        this.features = features;
        this.trialFlopCards = trialFlopCards;
        this.initShim = null;
    }

    private transient volatile ImmutableLicence.InitShim initShim = new ImmutableLicence.InitShim();

    @Generated(
            from = "Licence",
            generator = "Immutables"
    )
    private final class InitShim {
        private byte featuresBuildStage = 0;
        private ImmutableList<Feature> features;

        ImmutableList<Feature> getFeatures() {
            if (this.featuresBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.featuresBuildStage == 0) {
                    this.featuresBuildStage = -1;
                    this.features = ImmutableList.copyOf(ImmutableLicence.super.getFeatures());
                    this.featuresBuildStage = 1;
                }

                return this.features;
            }
        }

        void features(ImmutableList<Feature> features) {
            this.features = features;
            this.featuresBuildStage = 1;
        }

        private byte trialFlopCardsBuildStage = 0;
        private Flop trialFlopCards;

        Flop getTrialFlopCards() {
            if (this.trialFlopCardsBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.trialFlopCardsBuildStage == 0) {
                    this.trialFlopCardsBuildStage = -1;
                    this.trialFlopCards = Objects.requireNonNull(ImmutableLicence.super.getTrialFlopCards(), "trialFlopCards");
                    this.trialFlopCardsBuildStage = 1;
                }

                return this.trialFlopCards;
            }
        }

        void trialFlopCards(Flop trialFlopCards) {
            this.trialFlopCards = trialFlopCards;
            this.trialFlopCardsBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (this.featuresBuildStage == -1) {
                attributes.add("features");
            }

            if (this.trialFlopCardsBuildStage == -1) {
                attributes.add("trialFlopCards");
            }

            return "Cannot build Licence, attribute initializers form cycle " + attributes;
        }
    }

    @Override
    @JsonProperty
    public Optional<Long> getId() {
        return Optional.ofNullable(this.id);
    }

    @Override
    @JsonProperty
    public Instant getCreated() {
        return this.created;
    }

    @Override
    @JsonProperty
    public Instant getLastUpdated() {
        return this.lastUpdated;
    }

    @Override
    @JsonProperty
    public Instant getExpires() {
        return this.expires;
    }

    @Override
    @JsonProperty
    public LicenceType getType() {
        return this.type;
    }

    @Override
    @JsonProperty
    public ImmutableList<Feature> getFeatures() {
        ImmutableLicence.InitShim shim = this.initShim;
        return shim != null ? shim.getFeatures() : this.features;
    }

    @Override
    @JsonProperty
    @JsonIgnore
    public Flop getTrialFlopCards() {
        ImmutableLicence.InitShim shim = this.initShim;
        return shim != null ? shim.getTrialFlopCards() : this.trialFlopCards;
    }

    public final ImmutableLicence withId(long value) {
        Long newValue = Long.valueOf(value);
        return Objects.equals(this.id, newValue) ? this : new ImmutableLicence(newValue, this.created, this.lastUpdated, this.expires, this.type, this.features, this.trialFlopCards);
    }

    public final ImmutableLicence withId(Optional<Long> optional) {
        Long value = optional.orElse(null);
        return Objects.equals(this.id, value) ? this : new ImmutableLicence(value, this.created, this.lastUpdated, this.expires, this.type, this.features, this.trialFlopCards);
    }

    public final ImmutableLicence withCreated(Instant value) {
        if (this.created == value) {
            return this;
        } else {
            Instant newValue = Objects.requireNonNull(value, "created");
            return new ImmutableLicence(this.id, newValue, this.lastUpdated, this.expires, this.type, this.features, this.trialFlopCards);
        }
    }

    public final ImmutableLicence withLastUpdated(Instant value) {
        if (this.lastUpdated == value) {
            return this;
        } else {
            Instant newValue = Objects.requireNonNull(value, "lastUpdated");
            return new ImmutableLicence(this.id, this.created, newValue, this.expires, this.type, this.features, this.trialFlopCards);
        }
    }

    public final ImmutableLicence withExpires(Instant value) {
        if (this.expires == value) {
            return this;
        } else {
            Instant newValue = Objects.requireNonNull(value, "expires");
            return new ImmutableLicence(this.id, this.created, this.lastUpdated, newValue, this.type, this.features, this.trialFlopCards);
        }
    }

    public final ImmutableLicence withType(LicenceType value) {
        LicenceType newValue = Objects.requireNonNull(value, "type");
        return this.type == newValue ? this : new ImmutableLicence(this.id, this.created, this.lastUpdated, this.expires, newValue, this.features, this.trialFlopCards);
    }

    public final ImmutableLicence withFeatures(Feature... elements) {
        ImmutableList<Feature> newValue = ImmutableList.copyOf(elements);
        return new ImmutableLicence(this.id, this.created, this.lastUpdated, this.expires, this.type, newValue, this.trialFlopCards);
    }

    public final ImmutableLicence withFeatures(Iterable<? extends Feature> elements) {
        if (this.features == elements) {
            return this;
        } else {
            ImmutableList<Feature> newValue = ImmutableList.copyOf(elements);
            return new ImmutableLicence(this.id, this.created, this.lastUpdated, this.expires, this.type, newValue, this.trialFlopCards);
        }
    }

    public final ImmutableLicence withTrialFlopCards(Flop value) {
        if (this.trialFlopCards == value) {
            return this;
        } else {
            Flop newValue = Objects.requireNonNull(value, "trialFlopCards");
            return new ImmutableLicence(this.id, this.created, this.lastUpdated, this.expires, this.type, this.features, newValue);
        }
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableLicence && this.equalTo(0, (ImmutableLicence)another);
        }
    }

    private boolean equalTo(int synthetic, ImmutableLicence another) {
        return Objects.equals(this.id, another.id) && this.created.equals(another.created) && this.lastUpdated.equals(another.lastUpdated) && this.expires.equals(another.expires) && this.type.equals(another.type) && this.features.equals(another.features) && this.trialFlopCards.equals(another.trialFlopCards);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.id);
        h += (h << 5) + this.created.hashCode();
        h += (h << 5) + this.lastUpdated.hashCode();
        h += (h << 5) + this.expires.hashCode();
        h += (h << 5) + this.type.hashCode();
        h += (h << 5) + this.features.hashCode();
        h += (h << 5) + this.trialFlopCards.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Licence").omitNullValues().add("id", this.id).add("created", this.created).add("lastUpdated", this.lastUpdated).add("expires", this.expires).add("type", this.type).add("features", this.features).add("trialFlopCards", this.trialFlopCards).toString();
    }

    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(
            fieldVisibility = JsonAutoDetect.Visibility.NONE
    )
    @Generated(
            from = "Licence",
            generator = "Immutables"
    )
    static final class Json extends Licence implements Serializable {
        @Nullable
        Optional<Long> id = Optional.empty();
        @Nullable
        Instant created;
        @Nullable
        Instant lastUpdated;
        @Nullable
        Instant expires;
        @Nullable
        LicenceType type;
        @Nullable
        List<Feature> features = ImmutableList.of();
        boolean featuresIsSet;
        @Nullable
        Flop trialFlopCards;

        @JsonProperty
        public void setId(Optional<Long> id) {
            this.id = id;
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
        public void setExpires(Instant expires) {
            this.expires = expires;
        }

        @JsonProperty
        public void setType(LicenceType type) {
            this.type = type;
        }

        @JsonProperty
        public void setFeatures(List<Feature> features) {
            this.features = features;
            this.featuresIsSet = true;
        }

        @JsonProperty
        @JsonIgnore
        public void setTrialFlopCards(Flop trialFlopCards) {
            this.trialFlopCards = trialFlopCards;
        }

        @Override
        public Optional<Long> getId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Instant getCreated() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Instant getLastUpdated() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Instant getExpires() {
            throw new UnsupportedOperationException();
        }

        @Override
        public LicenceType getType() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Feature> getFeatures() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Flop getTrialFlopCards() {
            throw new UnsupportedOperationException();
        }
    }

    @Deprecated
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    static ImmutableLicence fromJson(ImmutableLicence.Json json) {
        ImmutableLicence.Builder builder = builder();
        if (json.id != null) {
            builder.id(json.id);
        }

        if (json.created != null) {
            builder.created(json.created);
        }

        if (json.lastUpdated != null) {
            builder.lastUpdated(json.lastUpdated);
        }

        if (json.expires != null) {
            builder.expires(json.expires);
        }

        if (json.type != null) {
            builder.type(json.type);
        }

        if (json.featuresIsSet) {
            builder.addAllFeatures(json.features);
        }

        if (json.trialFlopCards != null) {
            builder.trialFlopCards(json.trialFlopCards);
        }

        return builder.build();
    }

    public static ImmutableLicence copyOf(Licence instance) {
        return instance instanceof ImmutableLicence ? (ImmutableLicence)instance : builder().from(instance).build();
    }

    /**
     * Name/value pairs written in place of the instance during Java serialization.
     */
    @Generated(
            from = "Licence",
            generator = "Immutables"
    )
    private static class SerialForm implements Serializable {
        private static final long serialVersionUID = 0L;
        private final String[] names;
        private final Object[] values;

        SerialForm(ImmutableLicence instance) {
            List<String> names = new ArrayList<>(7);
            List<Object> values = new ArrayList<>(7);
            if (instance.getId().isPresent()) {
                names.add("id");
                values.add(instance.getId().get());
            }

            names.add("created");
            values.add(instance.getCreated());
            names.add("lastUpdated");
            values.add(instance.getLastUpdated());
            names.add("expires");
            values.add(instance.getExpires());
            names.add("type");
            values.add(instance.getType());
            if (!instance.getFeatures().isEmpty()) {
                names.add("features");
                values.add(instance.getFeatures().toArray());
            }

            names.add("trialFlopCards");
            values.add(instance.getTrialFlopCards());
            this.names = names.toArray(new String[names.size()]);
            this.values = values.toArray();
        }

        Object readResolve() {
            ImmutableLicence.Builder builder = ImmutableLicence.builder();
            for (int i = 0; i < this.names.length; i++) {
                String name = this.names[i];
                if ("id".equals(name)) {
                    if (this.values[i] != null) {
                        builder.id(((Long)this.values[i]).longValue());
                    }
                } else if ("created".equals(name)) {
                    builder.created((Instant)toSingle("created", this.values[i]));
                } else if ("lastUpdated".equals(name)) {
                    builder.lastUpdated((Instant)toSingle("lastUpdated", this.values[i]));
                } else if ("expires".equals(name)) {
                    builder.expires((Instant)toSingle("expires", this.values[i]));
                } else if ("type".equals(name)) {
                    builder.type((LicenceType)toSingle("type", this.values[i]));
                } else if ("features".equals(name)) {
                    Object[] items = toArray(this.values[i]);
                    for (Object e : items) {
                        builder.addFeatures((Feature)e);
                    }
                } else if ("trialFlopCards".equals(name)) {
                    builder.trialFlopCards((Flop)toSingle("trialFlopCards", this.values[i]));
                }
            }

            return builder.build();
        }

        private static Object toSingle(String attribute, Object value) {
            if (value instanceof Object[]) {
                Object[] elements = (Object[])value;
                if (elements.length == 1) {
                    return elements[0];
                }

                throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "' from array of length " + elements.length);
            }

            return value;
        }

        private static Object[] toArray(@Nullable Object value) {
            if (value == null) {
                return new Object[0];
            }

            if (value instanceof Object[]) {
                return (Object[])value;
            }

            return new Object[]{value};
        }
    }

    private Object writeReplace() {
        return new SerialForm(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(
            from = "Licence",
            generator = "Immutables"
    )
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_CREATED = 1L;
        private static final long INIT_BIT_LAST_UPDATED = 2L;
        private static final long INIT_BIT_EXPIRES = 4L;
        private static final long INIT_BIT_TYPE = 8L;
        private static final long OPT_BIT_FEATURES = 1L;
        private long initBits;
        private long optBits;
        private @Nullable Long id;
        private @Nullable Instant created;
        private @Nullable Instant lastUpdated;
        private @Nullable Instant expires;
        private @Nullable LicenceType type;
        private ImmutableList.Builder<Feature> features;
        private @Nullable Flop trialFlopCards;

        private Builder() {
            this.initBits = 15L;
            this.features = ImmutableList.builder();
        }

        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder from(Licence instance) {
            Objects.requireNonNull(instance, "instance");
            this.from((Object)instance);
            return this;
        }

        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder from(Persistable instance) {
            Objects.requireNonNull(instance, "instance");
            this.from((Object)instance);
            return this;
        }

        private void from(Object object) {
            if (object instanceof Licence) {
                Licence instance = (Licence)object;
                this.trialFlopCards(instance.getTrialFlopCards());
                this.lastUpdated(instance.getLastUpdated());
                this.addAllFeatures(instance.getFeatures());
                this.expires(instance.getExpires());
                this.type(instance.getType());
                this.created(instance.getCreated());
            }

            if (object instanceof Persistable) {
                Persistable instance = (Persistable)object;
                Optional<Long> idOptional = instance.getId();
                if (idOptional.isPresent()) {
                    this.id(idOptional);
                }
            }

        }

        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder id(long id) {
            this.id = id;
            return this;
        }

        @JsonProperty
        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder id(Optional<Long> id) {
            this.id = id.orElse(null);
            return this;
        }

        @JsonProperty
        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder created(Instant created) {
            this.created = Objects.requireNonNull(created, "created");
            this.initBits &= -2L;
            return this;
        }

        @JsonProperty
        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder lastUpdated(Instant lastUpdated) {
            this.lastUpdated = Objects.requireNonNull(lastUpdated, "lastUpdated");
            this.initBits &= -3L;
            return this;
        }

        @JsonProperty
        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder expires(Instant expires) {
            this.expires = Objects.requireNonNull(expires, "expires");
            this.initBits &= -5L;
            return this;
        }

        @JsonProperty
        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder type(LicenceType type) {
            this.type = Objects.requireNonNull(type, "type");
            this.initBits &= -9L;
            return this;
        }

        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder addFeatures(Feature element) {
            this.features.add(element);
            this.optBits |= 1L;
            return this;
        }

        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder addFeatures(Feature... elements) {
            this.features.add(elements);
            this.optBits |= 1L;
            return this;
        }

        @JsonProperty
        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder features(Iterable<? extends Feature> elements) {
            this.features = ImmutableList.builder();
            return this.addAllFeatures(elements);
        }

        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder addAllFeatures(Iterable<? extends Feature> elements) {
            this.features.addAll(elements);
            this.optBits |= 1L;
            return this;
        }

        @JsonProperty
        @JsonIgnore
        @CanIgnoreReturnValue
        public final ImmutableLicence.Builder trialFlopCards(Flop trialFlopCards) {
            this.trialFlopCards = Objects.requireNonNull(trialFlopCards, "trialFlopCards");
            return this;
        }

        public ImmutableLicence build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableLicence(this);
            }
        }

        private boolean featuresIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("created");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("lastUpdated");
            }

            if ((this.initBits & 4L) != 0L) {
                attributes.add("expires");
            }

            if ((this.initBits & 8L) != 0L) {
                attributes.add("type");
            }

            return "Cannot build Licence, some of required attributes are not set " + attributes;
        }
    }
}
