/*
 * Supplies the system clock in the default zone; the clock cannot be replaced, so setClock always
 * throws.
 */
package com.zalvitia.main;

import java.time.Clock;

import javax.inject.Singleton;

@Singleton
public class DefaultClockProvider implements ClockProvider {

  @Override
  public Clock getClock() {
    return Clock.systemDefaultZone();
  }

  @Override
  public void setClock(Clock clock) {
    throw new IllegalStateException("Cannot set clock for default provider");
  }
}
