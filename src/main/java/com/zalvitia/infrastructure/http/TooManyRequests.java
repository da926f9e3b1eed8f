/*
 * Unchecked exception that carries no message, cause or extra fields.
 */
package com.zalvitia.infrastructure.http;

public class TooManyRequests extends RuntimeException {
}
