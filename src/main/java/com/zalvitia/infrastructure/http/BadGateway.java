/*
 * Unchecked exception with no message or fields of its own.
 */
package com.zalvitia.infrastructure.http;

public class BadGateway extends RuntimeException {

}
