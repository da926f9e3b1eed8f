/*
 * Menu row for one tab. Pressing it publishes ChangeTab for that tab, and its id is "tabButton"
 * followed by the tab's string form. update marks it selected whenever the state says the tab
 * should not be hidden.
 */
package com.zalvitia.menu.gui;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.actions.ChangeTab;
import com.zalvitia.menu.data.Tabs;

import javafx.css.PseudoClass;
import javafx.scene.Group;

public class SideMenuTabItem extends SideMenuItem {
    private final Tabs tab;
    private static final PseudoClass SELECTED = PseudoClass.getPseudoClass("selected");

    public SideMenuTabItem(Dispatcher dispatcher, Group icon, String text, Tabs tab) {
        super(dispatcher, icon, text);
        this.tab = tab;
        setId("tabButton" + this.tab);
        setActiveAction(new ChangeTab(this.tab));
        getStyleClass().addAll("side-menu-tab-item");
    }
    public void update(ApplicationState applicationState) {
        // Selected means the state does not hide this tab.
        pseudoClassStateChanged(SELECTED, !applicationState.shouldHideThisTab(this.tab));
    }
}
