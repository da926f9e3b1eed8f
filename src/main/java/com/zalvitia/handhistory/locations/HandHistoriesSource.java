/*
 * Immutable hand history folder entry made of a path, a tracking flag and a time threshold, with
 * the concrete class generated by Immutables. The create factories fill its builder, defaulting
 * tracking to true and the threshold to either one day before now or Instant.MIN. For Java
 * serialization each value is replaced by a small record that holds the path as text, and on read
 * that record rebuilds a full instance through create.
 */
package com.zalvitia.handhistory.locations;

import java.io.Serializable;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.immutables.value.Value;

@Value.Immutable
public abstract class HandHistoriesSource implements Serializable {
  public ImmutableHandHistoriesSource copy() {
    return ImmutableHandHistoriesSource.copyOf(this);
  }

  /**
   * The threshold is taken at call time, so a call made at noon gives noon on the previous day.
   */
  public static HandHistoriesSource create(Path path) {
    return ImmutableHandHistoriesSource.builder()
        .path(path)
        .threshold(Instant.now().minus(1, ChronoUnit.DAYS))
        .tracking(true)
        .build();
  }

  public static HandHistoriesSource create(Path path, Instant threshold) {
    return ImmutableHandHistoriesSource.builder()
        .path(path)
        .threshold(threshold)
        .tracking(true)
        .build();
  }

  public static HandHistoriesSource create(Path path, Instant threshold, boolean tracking) {
    return ImmutableHandHistoriesSource.builder()
        .path(path)
        .threshold(threshold)
        .tracking(tracking)
        .build();
  }

  public static HandHistoriesSource createNoThreshold(Path path) {
    return ImmutableHandHistoriesSource.builder()
        .path(path)
        .threshold(Instant.MIN)
        .tracking(true)
        .build();
  }

  public static HandHistoriesSource createNoThreshold(Path path, boolean tracking) {
    return ImmutableHandHistoriesSource.builder()
        .path(path)
        .threshold(Instant.MIN)
        .tracking(tracking)
        .build();
  }

  public abstract Path getPath();

  public abstract Boolean getTracking();

  /**
   * Used only when the builder is given no threshold; every factory here sets one.
   */
  @Value.Default
  public Instant getThreshold() {
    return Instant.MIN;
  }

  /**
   * Absolute path text, the same form save writes as the location key.
   */
  public String getPathId() {
    return getPath().toAbsolutePath().toString();
  }

  /** The state is written with --writeState; a Path is not serializable, so the path is written as text. */
  protected Object writeReplace() {
    return new SerialForm(getPath().toString(), getThreshold(), getTracking());
  }

  private record SerialForm(String path, Instant threshold, boolean tracking) implements Serializable {
    private Object readResolve() {
      return create(Path.of(path), threshold, tracking);
    }
  }
}
