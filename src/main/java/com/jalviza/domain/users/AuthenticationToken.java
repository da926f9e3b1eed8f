/*
 * Defines an immutable authentication token for a user. ImmutableAuthenticationToken implements
 * it; the id and device details may be absent, and realm falls back to a default when unset.
 */
package com.jalviza.domain.users;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jalviza.domain.Persistable;

import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
public abstract class AuthenticationToken implements Persistable {
    /**
     * When this object is already an ImmutableAuthenticationToken, copyOf returns it unchanged
     * rather than a new object.
     */
    @JsonIgnore
    public ImmutableAuthenticationToken copy() {
        return ImmutableAuthenticationToken.copyOf(this);
    }

    @Override
    public abstract Optional<Long> getId();

    public abstract String getToken();

    public abstract Long getUserId();

    public abstract String getUserEmail();

    public abstract Instant getCreated();

    /**
     * Device details are left out of JSON output.
     */
    @JsonIgnore
    public abstract Optional<DeviceDetails> getDeviceDetails();

    @Value.Default
    public String getRealm() {
        return "company.example";
    }
}
