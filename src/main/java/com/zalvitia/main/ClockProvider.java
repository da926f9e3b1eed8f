/*
 * Gives code the current date and time through a replaceable Clock. Every default method reads
 * both the instant and the zone from getClock(), so replacing the clock through setClock changes
 * all the values derived from it.
 */
package com.zalvitia.main;

import com.google.common.annotations.VisibleForTesting;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

public interface ClockProvider {

  Clock getClock();

  @VisibleForTesting
  void setClock(Clock newClock);

  default LocalDate getCurrentLocalDate() {
    return LocalDate.ofInstant(getClock().instant(), getClock().getZone());
  }

  default LocalDateTime getCurrentLocalDateTime() {
    return LocalDateTime.ofInstant(getClock().instant(), getClock().getZone());
  }

  default ZonedDateTime getCurrentZonedDateTime() {
    return ZonedDateTime.of(getCurrentLocalDateTime(), getClock().getZone());
  }

}
