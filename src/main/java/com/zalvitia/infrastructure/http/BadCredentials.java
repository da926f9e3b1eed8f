/*
 * Unchecked exception thrown by BaseClient.handleResponse when the server answers HTTP 401.
 */
package com.zalvitia.infrastructure.http;

public class BadCredentials extends RuntimeException {}
