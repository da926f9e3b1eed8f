/*
 * A runtime exception carrying a message and an optional payload object, which getPayload wraps in
 * an Optional that is empty when no payload was given.
 */
package com.jalviza.domain;

import java.util.Optional;

public class DomainException extends RuntimeException {

    private final String message;
    private final Object payload;

    public DomainException(String message, Object payload) {
        super(message);
        this.message = message;
        this.payload = payload;
    }

    public DomainException(String message) {
        super(message);
        this.message = message;
        this.payload = null;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public Optional<Object> getPayload() {
        return Optional.ofNullable(payload);
    }
}
