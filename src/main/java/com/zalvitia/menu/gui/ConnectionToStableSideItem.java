/*
 * Side menu row that reflects login state. While logged out it shows a connect label, and pressing
 * it publishes an action that opens the connection modal. While logged in it shows a second line
 * with the email, turns on the "online" pseudo-class and disables the row, so that press handler
 * no longer fires.
 */
package com.zalvitia.menu.gui;

import com.zalvitia.elements.svg.SVGIcons;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.login.actions.OpenConnectionModalWindow;
import com.zalvitia.main.ApplicationState;

import javafx.css.PseudoClass;

public class ConnectionToStableSideItem extends SideMenuItem {

    final PseudoClass pseudoOnline = PseudoClass.getPseudoClass("online");
    private final static String OFFLINE = "Connect to stable";
    private final static String ONLINE = "Connected to spinhub.io:";
    public ConnectionToStableSideItem(Dispatcher dispatcher) {
        super(dispatcher, SVGIcons.connectIcon(), OFFLINE, new OpenConnectionModalWindow());
        setStyle("-fx-padding: 0.2em 0.7em 0.5em 0.8em;");
        textLabel.setId("connectionToStableSideItemLabel");
        // Wrapping lets the two-line online text fit the menu width.
        textLabel.setWrapText(true);
        setFillHeight(true);
    }

    public void setOnline(boolean isOnline, String email) {
        pseudoClassStateChanged(pseudoOnline, isOnline);
        // Built even when offline, but only used when isOnline is true, so a null email never
        // reaches the label.
        String onlineText = ONLINE + "\n" + email;
        setText(isOnline ? onlineText : OFFLINE);
        // Disabled nodes receive no mouse events, so the modal cannot be opened again while
        // connected.
        setDisabled(isOnline);
    }

    public void update(ApplicationState applicationState) {
        boolean  userLoggedIn = applicationState.getLoginState().isUserLoggedIn();
        String email = applicationState.getLoginState().getEmail();
        setOnline(userLoggedIn, email);
    }
}
