package com.zalvitia.statusbar.actions;

import com.zalvitia.flow.Action;

import java.util.UUID;

public class MessageWasNoticed implements Action {

    private final UUID uuid;

    public MessageWasNoticed(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

}
