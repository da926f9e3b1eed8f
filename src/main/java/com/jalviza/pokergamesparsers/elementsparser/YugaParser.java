/*
 * Turns hand-history date text into a ZonedDateTime using the Yuga library. The list overload
 * first lets GameDateParser.ContainsDate pick candidate lines, then parses each one and returns
 * the first that succeeds. Its final get() throws when none does. Any exception during a single
 * parse gives an empty result.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.twelfthmile.yuga.Yuga;
import com.twelfthmile.yuga.types.Response;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.Optional;

public class YugaParser implements GameDateParser.DateParser {

    public ZonedDateTime parse(List<String> lines) {
        return lines.stream()
                .map(GameDateParser.ContainsDate::parse)
                .filter(Optional::isPresent)
                .map(l -> parse(l.get()))
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst()
                .get();
    }

    public Optional<ZonedDateTime> parse(String line) {
        try {
            Response response = Yuga.parse(line);
            Date date = response.getDate();
            Instant instant = date.toInstant();
            // The instant is shown in the JVM default zone, and then the same wall-clock time is
            // re-labelled with GameDateParser.timeZone. For example, 20:00 in the default zone
            // becomes 20:00 in the configured zone.
            var zoneAdjustedValue = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault()).withZoneSameLocal(GameDateParser.timeZone);
            return Optional.of(zoneAdjustedValue);
        } catch (Exception e) {
            return Optional.empty();
        }
    }
}
