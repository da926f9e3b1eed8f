/*
 * Records a hand-history error: the message, the raw hand bytes, the report time and the source,
 * with Jackson binding through the generated immutable type. init captures a fresh report with the
 * current time. create rebuilds a stored report from a text hand history. sign swaps in the
 * caller's name as the source.
 */
package com.jalviza.domain.reporting;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.time.Instant;
import java.util.UUID;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableHandHistoryErrorReport.class)
@JsonDeserialize(as = ImmutableHandHistoryErrorReport.class)
public abstract class HandHistoryErrorReport {
  public ImmutableHandHistoryErrorReport copy() {
    return ImmutableHandHistoryErrorReport.copyOf(this);
  }

  /**
   * Source starts as an empty string because the builder rejects a missing one; sign fills it
   * later.
   */
  public static HandHistoryErrorReport init(String exception, byte[] handHistory) {
    return ImmutableHandHistoryErrorReport.builder()
        .error(exception)
        .handHistory(handHistory)
        .reportDate(Instant.now())
        .source("")
        .build();
  }

  /**
   * The hand history is stored as its UTF-8 bytes.
   */
  public static HandHistoryErrorReport create(UUID uuid, String exception, String handHistory, Instant reportDate, String source) {
    return ImmutableHandHistoryErrorReport.builder()
            .uuid(uuid)
            .error(exception)
            .handHistory(handHistory.getBytes(StandardCharsets.UTF_8))
            .reportDate(reportDate)
            .source(source)
            .build();
  }

  @Value.Default
  public UUID getUuid(){
    return UUID.randomUUID();
  }

  public abstract String getError();

  public abstract byte[] getHandHistory();

  public abstract Instant getReportDate();

  public abstract String getSource();


  public HandHistoryErrorReport sign(Principal principal) {
    // A null principal yields the name Anonymous.
    String source = principal != null ? principal.getName() : "Anonymous";
    return this.copy()
        .withSource(source);
  }
}
