/*
 * Formats a count of seconds as space-separated hour, minute and second parts and leaves out any
 * part that is zero. For example, 3725 gives "1h 2m 5s", 3600 gives "1h" and 0 gives an empty
 * string.
 */
package com.zalvitia.tournaments.gui.tournamenttree.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public class SecondsToTimeConverter {

    public static String convert(Long seconds){
        List<Pair<String, Long>> unitTimes = new ArrayList<>();

        unitTimes.add(new Pair<>("h", TimeUnit.SECONDS.toHours(seconds)));
        // Takes off the whole hours already counted, so the minutes step sees only the remainder:
        // 3725 becomes 125, which is 2 minutes and 5 seconds left over.
        seconds -= TimeUnit.HOURS.toSeconds(unitTimes.get(0).getSecond());
        unitTimes.add(new Pair<>("m",TimeUnit.SECONDS.toMinutes(seconds)));
        seconds -= TimeUnit.MINUTES.toSeconds(unitTimes.get(1).getSecond());

        unitTimes.add(new Pair<>("s", seconds));

        List<String> times = new ArrayList<>();

        for (Pair<String, Long> pair : unitTimes) {
            if (pair.getSecond() > 0) {
                times.add(String.format("%d%s", pair.getSecond(), pair.getFirst()));
            }
        }

        return String.join(" ", times);
    }
}
