/*
 * Holds an error as a serialisable value: a name, a message, an optional payload and code, a
 * severity type and a flag that separates domain errors from generic exceptions. Constructors
 * accept plain strings or an exception. withCode and notice produce variants, and the other
 * methods only read fields.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;

import java.io.Serializable;

public class ApplicationError implements Serializable {
    private String error;
    private String message;
    private String code;
    private Object payload;
    /**
     * Stays ERROR unless the constructor that takes a type, or notice(), sets it.
     */
    private ApplicationErrorType applicationErrorType = ApplicationErrorType.ERROR;
    /**
     * True for the string constructors and DomainException; false for the generic Exception
     * constructor.
     */
    private boolean domainError;

    /**
     * Used by withCode to build a copy field by field.
     */
    ApplicationError() {

    }

    public ApplicationError(String error, String message) {
        this.error = error;
        this.message = message;
        this.payload = null;
        this.domainError = true;
    }

    public ApplicationError(String error, String message, Object payload, boolean domainError) {
        this.error = error;
        this.message = message;
        this.payload = payload;
        this.domainError = domainError;
    }


    public ApplicationError(Exception e) {
        message = e.getMessage();
        payload = null;
        domainError = false;
        // The error name is the exception's simple class name, for example
        // "IllegalStateException".
        error = e.getClass().getSimpleName();
    }

    public ApplicationError(DomainException e) {
        message = e.getMessage();
        // An absent payload is stored as null.
        payload = e.getPayload().orElse(null);
        error = e.getClass().getSimpleName();
        domainError = true;
    }

    public ApplicationError(String error, String message, ApplicationErrorType errorType) {
        this.error = error;
        this.message = message;
        this.payload = null;
        this.domainError = true;
        this.applicationErrorType = errorType;
    }

    /**
     * Returns a copy carrying the code and leaves this instance unchanged.
     */
    public ApplicationError withCode(String code) {
        ApplicationError ae = new ApplicationError();
        ae.error = error;
        ae.message = message;
        ae.payload = payload;
        ae.applicationErrorType = applicationErrorType;
        ae.domainError = domainError;
        ae.code = code;
        return ae;
    }

    public static ApplicationError notice(String error, String message) {
        return new ApplicationError(error, message, ApplicationErrorType.NOTICE);
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }


    public Object getPayload() {
        return payload;
    }

    public ApplicationErrorType getApplicationErrorType() {
        return applicationErrorType;
    }

    public boolean isDomainError() {
        return domainError;
    }

    @Override
    public String toString() {
        // The code and error type are left out of this text.
        return MoreObjects.toStringHelper(this)
                .add("error", error)
                .add("message", message)
                .add("payload", payload)
                .add("domainError", domainError)
                .toString();
    }

    /**
     * JsonIgnore keeps this derived flag out of JSON; it is true only for NOTICE.
     */
    @JsonIgnore
    public boolean isNotice() {
        return getApplicationErrorType().equals(ApplicationErrorType.NOTICE);
    }
}
