package com.zalvitia.time;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.prefs.Preferences;

/**
 * The offset lives in user preferences, so it survives restarts and is shared by all instances.
 * The time zone is per instance and starts as the system default.
 */
public class ClockWithDayStartOffset implements ClockService {
    private final Preferences prefs = Preferences.userNodeForPackage(ClockWithDayStartOffset.class);

    private ZoneId timeZone = ZoneId.systemDefault();
    private static final String OFFSET_PREFERENCE_KEY = "dayStartOffset";

    @Override
    public void setDayStartOffset(int dayStart) {
        try {
            prefs.put(OFFSET_PREFERENCE_KEY, String.valueOf(dayStart));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setTimeZone(ZoneId timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public ZoneId getTimeZone() {
        return timeZone;
    }

    @Override
    public int getDayStartOffset() {
        try {
            // A missing key reads as 0. A non-numeric stored value makes parseInt throw, rethrown
            // unchecked.
            var savedOffset = prefs.get(OFFSET_PREFERENCE_KEY, "0");
            return Integer.parseInt(savedOffset);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Instant getCurrentTime() {
        return Instant.now();
    }

    @Override
    public Instant getDayStartTimeWithOffset(Instant time) {
        // Midnight, in the configured zone, of the day containing the given time, then shifted.
        return getTimeWithOffset(
                LocalDate.ofInstant(time, getTimeZone())
                        .atStartOfDay()
                        .atZone(getTimeZone())
                        .toInstant()
        );
    }

    @Override
    public Instant getTimeWithOffset(Instant time) {
        // The result depends on the real current time at the moment of the call.
        return smartOffset(getCurrentTime(), time, getDayStartOffset());
    }

    /**
     * Applies the given offset with intelligent behavior:
     * - if offset shift is in the past, apply the shift
     * - if offset shift is in the future, apply the shift from previous day
     *
     * @param previousTime current time to compare against
     * @param newTime      new time to apply the modifier to
     * @param offset       offset shift to apply
     * @return modified new time value
     */
    public static Instant smartOffset(Instant previousTime, Instant newTime, int offset) {
        // With offset 6 and newTime today 00:00, at 10:00 this returns today 06:00. At 03:00 that
        // is still ahead, so it returns yesterday 06:00. A negative offset subtracts more than
        // 24h.
        var simpleOffset = newTime.plus(offset, ChronoUnit.HOURS);
        if (simpleOffset.isAfter(previousTime)) {
            return newTime.minus(24 - offset, ChronoUnit.HOURS);
        }
        return simpleOffset;
    }
}
