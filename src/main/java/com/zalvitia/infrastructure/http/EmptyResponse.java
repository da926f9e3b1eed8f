/*
 * Type with no fields or methods; its instances carry no data.
 */
package com.zalvitia.infrastructure.http;

public class EmptyResponse {}
