/*
 * Holds an immutable hand-history file for a tournament; Immutables generates the implementation
 * and builder. The short create stamps the current time and leaves source empty. The long one
 * restores every field as given. sign yields a copy with a source set and leaves the original
 * unchanged.
 */
package com.jalviza.domain.reporting;

import java.time.Instant;
import java.util.Optional;
import java.util.UUID;

import org.immutables.value.Value;

@Value.Immutable
public abstract class HHFile {
  public ImmutableHHFile copy() {
    return ImmutableHHFile.copyOf(this);
  }

  public static HHFile create(final String fileName, String tournamentId, String body) {
    return ImmutableHHFile.builder()
        .tournamentId(tournamentId)
        .reportDate(Instant.now())
        .fileName(fileName)
        .body(body)
        .build();
  }

  public static HHFile create(UUID uuid, UUID source, String tournamentId, Instant time, String fileName,String body) {
    return ImmutableHHFile.builder()
            .uuid(uuid)
            .tournamentId(tournamentId)
            .source(source)
            .reportDate(time)
            .fileName(fileName)
            .body(body)
            .build();
  }

  /**
   * Runs only when the builder gets no uuid, so each new file gets a fresh random id.
   */
  @Value.Default
  public UUID getUuid(){
    return UUID.randomUUID();
  }

  public abstract String getTournamentId();

  public abstract Optional<UUID> getSource();

  public abstract Instant getReportDate();


  public abstract String getFileName();

  public abstract String getBody();


  /**
   * A null source throws NullPointerException from withSource.
   */
  public HHFile sign(UUID source) {
    return this.copy()
        .withSource(source);
  }
}
