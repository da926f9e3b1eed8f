/*
 * Action carrying one immutable string of published information, readable through getInfo.
 */
package com.zalvitia.main.actions;

import com.zalvitia.flow.Action;

public class InformationPublished implements Action {
    public InformationPublished(String info) {
        this.info = info;
    }

    private final String info;

    public String getInfo() {
        return info;
    }
}
