package com.zalvitia.statusbar.data;

import java.time.Instant;
import java.util.UUID;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

/**
 * Representation of status message as immutable data object.
 */
@Value.Immutable
@Serial.Structural
public abstract class StatusMessage {

    // Immutable copy of this message; returns this instance if it is already immutable
    public ImmutableStatusMessage copy() {
        return ImmutableStatusMessage.copyOf(this);
    }

    public static StatusMessage create(String title, String info) {
        return ImmutableStatusMessage.builder()
            .messageId(UUID.randomUUID())
            .title(title)
            .info(info)
            .instant(Instant.now())
            .isNew(true)
            .build();
    }

    public StatusMessage readMessage() {
        return copy().withIsNew(false);
    }

    public abstract Instant getInstant();

    public abstract String getTitle();

    public abstract String getInfo();

    public abstract boolean getIsNew();

    public abstract UUID getMessageId();

}
