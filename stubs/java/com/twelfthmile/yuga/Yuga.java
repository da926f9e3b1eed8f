// Stand-in for com.twelfthmile.yuga.Yuga of the Yuga date parser (github.com/twelfthmile/yuga), which no registry
// here serves. Only parse(String) is kept: it reads the date (and time) at the start of the text, as the rooms'
// summary and hand-history lines carry it: "2023/11/25 21:41:00 CET [..]", "2023-11-25 21:41", "25/11/2023 21:41:00",
// "Saturday November 25 21:41:00 CET 2023" (commas already removed by the parsers). A time zone name is ignored.
package com.twelfthmile.yuga;

import com.twelfthmile.yuga.types.Response;

import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Yuga {

    private static final String TIME = "(?:[\\sT]+(\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?";
    private static final Pattern YEAR_FIRST = Pattern.compile("^\\s*(\\d{4})[/.-](\\d{1,2})[/.-](\\d{1,2})" + TIME);
    private static final Pattern YEAR_LAST = Pattern.compile("^\\s*(\\d{1,2})[/.-](\\d{1,2})[/.-](\\d{4})" + TIME);
    private static final Pattern MONTH_NAME = Pattern.compile("^\\s*(?:[A-Za-z]+,?\\s+)?([A-Za-z]{3,9})\\.?\\s+(\\d{1,2}),?" + TIME + "(?:\\s+[A-Z]{2,5})?,?\\s+(\\d{4})");

    /**
     * @return the date at the start of {@code str}, or {@code null} when it does not start with one
     */
    public static Response parse(String str) {
        Matcher m = YEAR_FIRST.matcher(str);
        if (m.find()) {
            return response(m.group(1), m.group(2), m.group(3), m, 4);
        }
        m = YEAR_LAST.matcher(str);
        if (m.find()) {
            return response(m.group(3), m.group(2), m.group(1), m, 4);
        }
        m = MONTH_NAME.matcher(str);
        if (m.find()) {
            for (Month month : Month.values()) {
                if (month.name().startsWith(m.group(1).toUpperCase())) {
                    return response(m.group(6), String.valueOf(month.getValue()), m.group(2), m, 3);
                }
            }
        }
        return null;
    }

    private static Response response(String year, String month, String day, Matcher m, int timeGroup) {
        try {
            LocalDateTime dateTime = LocalDateTime.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day),
                    m.group(timeGroup) == null ? 0 : Integer.parseInt(m.group(timeGroup)),
                    m.group(timeGroup + 1) == null ? 0 : Integer.parseInt(m.group(timeGroup + 1)),
                    m.group(timeGroup + 2) == null ? 0 : Integer.parseInt(m.group(timeGroup + 2)));
            return new Response(Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
