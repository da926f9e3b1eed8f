/*
 * Immutable value holding one message string. Jackson reads and writes it through the generated
 * ImmutableMessageResponse, and create builds one from a plain string.
 */
package com.zalvitia.infrastructure.http;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableMessageResponse.class)
@JsonDeserialize(as = ImmutableMessageResponse.class)
@Value.Immutable
public abstract class MessageResponse {

    public static MessageResponse create(String response) {
        return ImmutableMessageResponse.builder()
                .message(response)
                .build();
    }

    public abstract String getMessage();
}
