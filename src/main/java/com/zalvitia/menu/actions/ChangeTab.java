/*
 * Action record carrying the tab to switch to; getSelectedTab returns the same value as the
 * accessor.
 */
package com.zalvitia.menu.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.menu.data.Tabs;

public record ChangeTab(Tabs selectedTab) implements Action {
    public Tabs getSelectedTab() {
        return selectedTab;
    }
}
