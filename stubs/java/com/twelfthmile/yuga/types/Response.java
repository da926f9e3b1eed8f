// Stand-in for com.twelfthmile.yuga.types.Response of the Yuga date parser (github.com/twelfthmile/yuga), which no
// registry here serves. Only getDate() is kept: the date Yuga.parse read, as a local date-time of the system zone.
package com.twelfthmile.yuga.types;

import java.util.Date;

public class Response {

    private final Date date;

    public Response(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
