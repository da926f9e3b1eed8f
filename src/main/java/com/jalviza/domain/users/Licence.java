/*
 * Immutable licence record whose Immutables-generated implementation is also what Jackson reads
 * and writes. Instances come from create, which stamps created and lastUpdated with the current
 * time. Each change (addFeature, setExpirationDate) returns a fresh copy and leaves the receiver
 * untouched. isActive needs both the type's hasRights and an expiry still in the future, while the
 * feature checks treat ALL as granting every individual right.
 */
package com.jalviza.domain.users;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Card;
import com.jalviza.domain.Flop;
import com.jalviza.domain.Persistable;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableLicence.class)
@JsonDeserialize(as = ImmutableLicence.class)
public abstract class Licence implements Persistable {

    public static enum Feature {

        HU, SNG, MTT, ALL;
    }

    /**
     * An epoch-zero expiry and a type without rights both make isActive false for this constant.
     */
    public static final Licence NONE = Licence.create(LicenceType.NONE, Instant.ofEpochMilli(0));
    public static final Licence PERMANENT_ALL = Licence.create(LicenceType.PERMANENT_ALL, Instant.MAX);

    @JsonIgnore
    public ImmutableLicence copy() {
        return ImmutableLicence.copyOf(this);
    }

    public static Licence create(LicenceType type, Instant expirationDate) {
        return
                ImmutableLicence.builder()
                        .created(Instant.now())
                        .lastUpdated(Instant.now())
                        .expires(expirationDate)
                        .type(type)
                        .build();
    }

    public abstract Instant getCreated();
    public abstract Instant getLastUpdated();
    public abstract Instant getExpires();
    public abstract LicenceType getType();
    /**
     * Without an explicit list, a licence carries only ALL, so hasHURights and hasSNGRights both
     * return true.
     */
    @Value.Default public List<Feature> getFeatures() { return List.of(Feature.ALL); }
    public Licence addFeature(Feature feature) {
        var features = new ArrayList<>(getFeatures());
        features.add(feature);
        // Passing through a HashSet drops duplicates but loses order: adding HU to the default
        // [ALL] gives both entries in unspecified order, while adding ALL again leaves a single
        // ALL.
        var featuresSet = new HashSet<>(features);
        return copy().withFeatures(new ArrayList(featuresSet));
    }

    @JsonIgnore
    public boolean isActive() {
        return getType().hasRights() && getExpires().isAfter(Instant.now());
    }

    public boolean hasHURights() {
        return getFeatures().contains(Feature.ALL) || getFeatures().contains(Feature.HU);
    }
    public boolean hasSNGRights() {
        return getFeatures().contains(Feature.ALL) || getFeatures().contains(Feature.SNG);
    }

    public Licence setExpirationDate(Instant expirationDate) {
        // Rejects any instant before now and throws before any copy is made.
        if(expirationDate.isBefore(Instant.now()))
            throw new IllegalArgumentException("Expiration date cannot be in the past");
        return copy()
                .withExpires(expirationDate);
    }

    public boolean isTrial() {
        return Instant.now().isAfter(getExpires());
    }

    @JsonIgnore
    @Value.Default
    public Flop getTrialFlopCards() {
        return new Flop(
                List.of(
                        Card.create("Qs"),
                        Card.create("Jh"),
                        Card.create("2h")
                )
        );
    }

}
