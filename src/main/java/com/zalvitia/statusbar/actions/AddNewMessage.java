package com.zalvitia.statusbar.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.statusbar.data.StatusMessage;

public class AddNewMessage implements Action {

    private final StatusMessage statusMessage;

    public AddNewMessage(String title, String info) {
        this.statusMessage = StatusMessage.create(title, info);
    }

    public AddNewMessage(StatusMessage statusMessage) {
        this.statusMessage = statusMessage;
    }

    public StatusMessage getStatusMessage() {
        return statusMessage;
    }

}
