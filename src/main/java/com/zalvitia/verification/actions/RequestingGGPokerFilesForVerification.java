/*
 * Action record carrying auth text and two optional LocalDate values, either of which may be
 * empty.
 */
package com.zalvitia.verification.actions;

import com.zalvitia.flow.Action;

import java.time.LocalDate;
import java.util.Optional;

public record RequestingGGPokerFilesForVerification(String authText, Optional<LocalDate> sinceDate,
                                                    Optional<LocalDate> untilDate) implements Action {
}
