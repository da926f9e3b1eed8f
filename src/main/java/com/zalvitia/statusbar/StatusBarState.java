/*
 * Defines the status bar value: a message list (empty by default), an optional current status text
 * and a parsing progress counter (0 by default), with Immutables generating the concrete class.
 * readMessage and addMessage return new copies built through copy() and leave this state
 * unchanged.
 */
package com.zalvitia.statusbar;

import com.zalvitia.statusbar.data.StatusMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class StatusBarState {

    public ImmutableStatusBarState copy() {
        return ImmutableStatusBarState.copyOf(this);
    }

    public static StatusBarState empty() {
        return ImmutableStatusBarState.builder().build();
    }

    @Value.Default
    public List<StatusMessage> getMessages() {
        return List.of();
    }

    abstract public Optional<String> getCurrentStatus();

    @Value.Default
    public int getCurrentParsingProgress() {
        return 0;
    }


    /**
     * Replaces every message whose ID equals messageUUID with its readMessage() result and keeps
     * the others in order; the current status text is not touched.
     */
    public StatusBarState readMessage(UUID messageUUID) {
        return copy().withMessages(
                getMessages()
                        .stream()
                        .map(m -> {
                            if (m.getMessageId().equals(messageUUID)) {
                                return m.readMessage();
                            } else {
                                return m;
                            }
                        })
                        .collect(Collectors.toList())
        );
    }

    /**
     * Appends the message after the existing ones and always clears the current status text, so a
     * new message replaces any in-progress status.
     */
    public StatusBarState addMessage(StatusMessage statusMessage) {
        ArrayList<StatusMessage> newStatusMessages = new ArrayList<>(this.getMessages());
        newStatusMessages.add(statusMessage);

        return copy().withMessages(newStatusMessages).withCurrentStatus(Optional.empty());
    }
}
