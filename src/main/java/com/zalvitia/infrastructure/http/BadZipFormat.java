/*
 * Unchecked exception carrying no message or data of its own.
 */
package com.zalvitia.infrastructure.http;

public class BadZipFormat extends RuntimeException{};
