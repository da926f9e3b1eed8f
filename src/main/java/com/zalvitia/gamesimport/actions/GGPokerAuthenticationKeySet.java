/*
 * Action holding an authentication text and an optional since/until date range, plus two methods
 * that derive copies with the dates clamped to one side of a cutoff 90 days before the current
 * date. The cutoff is computed anew on each call. Dates are kept as nullable fields because
 * Optional is not Serializable, and the getters wrap them back in Optional.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

public class GGPokerAuthenticationKeySet implements Action, Serializable {
    private String authText;
    private LocalDate sinceDate;
    private LocalDate untilDate;

    public GGPokerAuthenticationKeySet(String authText, Optional<LocalDate> sinceDate, Optional<LocalDate> untilDate) {
        this.authText = authText;
        this.sinceDate = sinceDate.orElse(null);
        this.untilDate = untilDate.orElse(null);
    }

    public String getAuthText() {
        return authText;
    }

    public Optional<LocalDate> getSinceDate() {
        return Optional.ofNullable(sinceDate);
    }

    public Optional<LocalDate> getUntilDate() {
        return Optional.ofNullable(untilDate);
    }

    /**
     * Moves dates later than the cutoff back to it. For example, a since 10 days ago becomes the
     * cutoff, while one 200 days ago stays. Absent dates stay absent.
     */
    public GGPokerAuthenticationKeySet getAPIKeySet() {
        var threeMonths = LocalDate.now().minus(90, ChronoUnit.DAYS);
        var until = this.getUntilDate();
        var since = this.getSinceDate();
        if(since.isPresent() && since.get().isAfter(threeMonths)){
            since = Optional.of(threeMonths);
        }
        if(until.isPresent() && until.get().isAfter(threeMonths)){
            until = Optional.of(threeMonths);
        }
        return new GGPokerAuthenticationKeySet(this.authText, since, until);
    }

    /**
     * Mirror of getAPIKeySet: dates before the cutoff move up to it, so a since 200 days ago
     * becomes the cutoff. A date equal to the cutoff is kept, since isBefore is strict.
     */
    public GGPokerAuthenticationKeySet getZipKeySet() {
        var threeMonths = LocalDate.now().minus(90, ChronoUnit.DAYS);
        var until = this.getUntilDate();
        var since = this.getSinceDate();
        if(since.isPresent() && since.get().isBefore(threeMonths)){
            since = Optional.of(threeMonths);
        }
        if(until.isPresent() && until.get().isBefore(threeMonths)){
            until = Optional.of(threeMonths);
        }
        return new GGPokerAuthenticationKeySet(this.authText, since, until);
    }
}
