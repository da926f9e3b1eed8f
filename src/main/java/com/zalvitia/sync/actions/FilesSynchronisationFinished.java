/*
 * Action marking the end of a files synchronisation, carrying an info string.
 */
package com.zalvitia.sync.actions;

import com.zalvitia.flow.Action;

public class FilesSynchronisationFinished implements Action {
    private final String info;

    public FilesSynchronisationFinished(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
