/*
 * Menu row that opens the user guide web page in the system browser through AWT Desktop on mouse
 * click. It publishes no dispatcher action, and a failure to open the page is rethrown unchecked.
 */
package com.zalvitia.menu.gui;

import com.zalvitia.elements.svg.SVGIcons;
import com.zalvitia.flow.Dispatcher;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javafx.geometry.Pos;
import javafx.scene.Cursor;

public class UserGuideSideMenu extends SideMenuItem {

    public UserGuideSideMenu(Dispatcher dispatcher) {
        super(dispatcher, SVGIcons.userGuideIcon(), "User Guide");
        setAlignment(Pos.CENTER_LEFT);
        setOnMouseClicked(e -> {
            // The hand cursor is set only once the row is clicked, and it then stays.
            setCursor(Cursor.HAND);
            openLinkInBrowser("https://docs.example/document/user-guide");
        });
    }

    private void openLinkInBrowser(String link) {
        try {
            Desktop.getDesktop().browse(new URI(link));
        } catch (IOException | URISyntaxException e) {
            // Browser or URI failures propagate as unchecked exceptions from the click handler.
            throw new RuntimeException(e);
        }
    }
}
