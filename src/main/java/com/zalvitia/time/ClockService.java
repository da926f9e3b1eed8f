/*
 * Contract for a clock with a time zone and a whole-hour day-start offset, used to shift instants.
 */
package com.zalvitia.time;

import java.time.Instant;
import java.time.ZoneId;

public interface ClockService {

    void setDayStartOffset(int offset);

    void setTimeZone(ZoneId timeZone);

    ZoneId getTimeZone();

    int getDayStartOffset();

    Instant getCurrentTime();

    Instant getDayStartTimeWithOffset(Instant time);

    Instant getTimeWithOffset(Instant time);

}
