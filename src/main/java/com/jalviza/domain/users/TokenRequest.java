/*
 * Immutable request carrying an email, an optional device description and a realm, serialised
 * through its Immutables implementation. Every build, whether from either create method, a copy or
 * JSON, is validated by check, so an invalid email never yields an instance.
 */
package com.jalviza.domain.users;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Preconditions;

import java.util.Optional;

import org.apache.commons.validator.routines.EmailValidator;
import org.immutables.value.Value;

@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableTokenRequest.class)
@JsonDeserialize(as = ImmutableTokenRequest.class)
public abstract class TokenRequest {

    public static final String PUREGTO_COM_REALM = "puregto.com";

    @JsonIgnore
    public ImmutableTokenRequest copy() {
        return ImmutableTokenRequest.copyOf(this);
    }

    public static TokenRequest create(String email) {
        return
                ImmutableTokenRequest
                        .builder()
                        .email(email)
                        .build();
    }

    public static TokenRequest create(String email, String realm) {
        return
                ImmutableTokenRequest
                        .builder()
                        .email(email)
                        .realm(realm)
                        .build();
    }

    public abstract String getEmail();

    public abstract Optional<DeviceDetails> getDeviceDetails();

    public TokenRequest addDeviceDetails(DeviceDetails details)
    {
        return copy().withDeviceDetails(details);
    }

    /**
     * Used when create(email) omits the realm or the JSON lacks the field.
     */
    @Value.Default
    public String getRealm() {
        return "jalviza.lt";
    }

    /**
     * Immutables runs this after each build, including the copy made by addDeviceDetails; a failed
     * check surfaces as IllegalStateException from Preconditions.checkState.
     */
    @Value.Check
    protected void check() {
        // The two true flags let local addresses and any top-level domain pass validation.
        EmailValidator validator = EmailValidator.getInstance(true, true);
        Preconditions.checkState(validator.isValid(getEmail()), String.format("Email %s is not valid", getEmail()));
    }


}
