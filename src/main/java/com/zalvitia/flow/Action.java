/*
 * Marker interface for the messages that Store feeds to its root reducer and publishes inside each
 * StoreUpdate.
 */
package com.zalvitia.flow;

public interface Action {}
