/*
 * Keeps the clock service's day-start offset in line with actions from the dispatcher: the stored
 * offset is published when data is initialised, a user-chosen offset is applied unless the
 * spinhub.io time option is on, and toggling that option switches between an offset derived from
 * the Europe/Vilnius zone and the user's offset from application state. Closing the saga resets
 * the offset to 0.
 */
package com.zalvitia.time;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.actions.DataInitiation;
import com.zalvitia.time.actions.SetNewDayStartOffset;
import com.zalvitia.time.actions.ToggleSpinHubIoTimeCheckbox;

import java.time.Instant;
import java.time.ZoneId;

import javax.inject.Inject;

public record ClockSaga(Dispatcher dispatcher, ClockService clockService) implements Saga {

    @Inject
    public ClockSaga {
    }

    @Override
    public void update(Action action, ApplicationState appState) {
        if (action instanceof DataInitiation) {
            // Reads the offset the clock service already holds and sends it out as an action, so
            // other listeners learn the starting value.
            dispatcher.publish(new SetNewDayStartOffset(clockService.getDayStartOffset()));
        }

        if (action instanceof SetNewDayStartOffset newOffset) {
            // apply the user's offset only when not using the spinhub.io time
            if (!appState.getIsUsingSpinHubIoTime()) {
                clockService.setDayStartOffset(newOffset.newOffset());
            }
        }

        if (action instanceof ToggleSpinHubIoTimeCheckbox isUsingSpinHubIoTime) {
            // Example: if Vilnius is at +10800 s and the local zone at +3600 s, the difference is
            // 7200 s, offsetHours is 2 and the offset becomes -2; integer division drops any part
            // hour, so a 5.5-hour difference gives 5.
            if (isUsingSpinHubIoTime.isChecked()) {
                ZoneId vilnius = ZoneId.of("Europe/Vilnius");
                ZoneId local = clockService.getTimeZone();
                Instant now = Instant.now();
                int vilniusOffsetSeconds = vilnius.getRules().getOffset(now).getTotalSeconds();
                int localOffsetSeconds = local.getRules().getOffset(now).getTotalSeconds();
                int offsetHours = (vilniusOffsetSeconds - localOffsetSeconds) / 3600;
                clockService.setDayStartOffset(-offsetHours);
            } else {
                // Falls back to the user's own offset held in application state, not to what the
                // clock service held before.
                clockService.setDayStartOffset(appState.getDayStartOffset());
            }
        }
    }

    @Override
    public void close() throws Exception {
        // Puts the offset back to 0 so nothing from this saga's settings is left on the shared
        // clock service after it closes.
        clockService.setDayStartOffset(0);
    }
}
