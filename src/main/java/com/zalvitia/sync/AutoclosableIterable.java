/*
 * An Iterable that is also AutoCloseable, so try-with-resources can release its source after
 * iterating.
 */
package com.zalvitia.sync;

public interface AutoclosableIterable<T> extends Iterable<T>, AutoCloseable {

}
