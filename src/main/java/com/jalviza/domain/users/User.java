/*
 * Immutable user account holding an email, realm, licence, tags and an optional name and referral
 * code, persisted and serialised through its Immutables implementation. The create factories check
 * the email before building and stamp both timestamps with the current time. Every other change
 * goes through copy() and returns a new User, so callers must keep the returned value.
 */
package com.jalviza.domain.users;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Persistable;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.validator.routines.EmailValidator;
import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@Serial.Structural
@JsonSerialize(as = ImmutableUser.class)
@JsonDeserialize(as = ImmutableUser.class)
public abstract class User implements Persistable {

    @JsonIgnore
    public ImmutableUser copy() {
        return ImmutableUser.copyOf(this);
    }

    public static User create(String email) {
        EmailValidator validator = EmailValidator.getInstance(true, true);
        // The email check sits only in these factories; an invalid address throws RuntimeException
        // before the builder is touched.
        if(!validator.isValid(email))
            throw new RuntimeException(String.format("Email %s is not valid", email));
        return ImmutableUser.builder()
                        .email(email)
                        .created(Instant.now())
                        .lastUpdated(Instant.now())
                        .build();
    }

    public static User create(String email, String realm) {
        EmailValidator validator = EmailValidator.getInstance(true, true);
        if(!validator.isValid(email))
            throw new RuntimeException(String.format("Email %s is not valid", email));
        return ImmutableUser.builder()
                .email(email)
                .realm(realm)
                .created(Instant.now())
                .lastUpdated(Instant.now())
                .build();
    }

    @Override
    public abstract Optional<Long> getId();
    public abstract String getEmail();
    public abstract Instant getCreated();
    public abstract Instant getLastUpdated();
    public abstract Optional<String> getName();
    public abstract Optional<String> getReferralCode();
    /**
     * A user with no licence set gets Licence.NONE, whose isActive is false.
     */
    @Value.Default public Licence getLicence() {
        return Licence.NONE;
    }
    @Value.Default
    public String getRealm() {
        return "jalviza.lt";
    }
    /**
     * Replaces any existing licence rather than merging with it.
     */
    public User addLicence(Licence licence) {
        return copy().withLicence(licence);
    }
    public User addReferralCode(String referralCode) {
        return copy().withReferralCode(referralCode);
    }
    @Value.Default
    public List<String> getTags() {
        return List.of();
    }
    public User addTag(String tag) {
        // Copies into a mutable list first, because the default List.of() cannot be modified;
        // duplicates are not filtered, so adding "vip" twice stores it twice.
        var tags = new ArrayList<String>(getTags());
        tags.add(tag);
        return copy().withTags(tags);
    }

    /**
     * Replaces the whole tag list; passing an empty list clears it.
     */
    public User setTagsTo(List<String> tags) {
        return copy().withTags(tags);
    }

}
