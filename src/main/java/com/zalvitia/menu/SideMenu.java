/*
 * Assembles the application's vertical side menu: a logo title, six tab rows, the GG import panel,
 * the injected day-start offset, time checkbox and rakeback controls, and a bottom box with the
 * user guide and stable-connection rows. Rows built here share the same dispatcher, so pressing
 * them publishes actions to it. update pushes one ApplicationState into every child that reflects
 * state. close releases the day-start offset picker.
 */
package com.zalvitia.menu;

import com.zalvitia.elements.svg.SVGIcons;
import com.zalvitia.elements.svg.SVGPTLogo;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.ClockProvider;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.menu.gui.ConnectionToStableSideItem;
import com.zalvitia.menu.gui.GGPokerImportSideMenu;
import com.zalvitia.menu.gui.RakeBackPicker;
import com.zalvitia.menu.gui.SideMenuItem;
import com.zalvitia.menu.gui.SideMenuTabItem;
import com.zalvitia.menu.gui.UserGuideSideMenu;
import com.zalvitia.time.DayStartOffsetPicker;
import com.zalvitia.time.SpinHubIoTimeCheckbox;

import java.util.List;

import javafx.geometry.Pos;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

public class SideMenu extends VBox implements AutoCloseable {

    private final Dispatcher dispatcher;
    /**
     * Immutable list whose order is the on-screen order of the tab rows.
     */
    private final List<SideMenuItem> menuItems;
    private final GGPokerImportSideMenu ggPokerImportSideMenu;
    private final DayStartOffsetPicker dayStartOffsetPicker;
    private final RakeBackPicker rakeBackPicker;
    private final UserGuideSideMenu userGuideSideMenu;
    private final SpinHubIoTimeCheckbox spinHubIoTimeCheckbox;
    /**
     * Package-private rather than private, unlike the other fields.
     */
    final ConnectionToStableSideItem connectionToStableSideItem;

    @Inject
    public SideMenu(Dispatcher dispatcher, DayStartOffsetPicker dayStartOffsetPicker, ClockProvider clockProvider,
                    RakeBackPicker rakeBackPicker, SpinHubIoTimeCheckbox spinHubIoTimeCheckbox) {
        getStyleClass().addAll("side-menu");
        this.dispatcher = dispatcher;
        this.dayStartOffsetPicker = dayStartOffsetPicker;
        this.rakeBackPicker = rakeBackPicker;
        this.spinHubIoTimeCheckbox = spinHubIoTimeCheckbox;
        menuItems = List.of(
                new SideMenuTabItem(this.dispatcher, SVGIcons.importGamesIcon(), "Import games", Tabs.GAMES_IMPORT),
                new SideMenuTabItem(this.dispatcher, SVGIcons.tournamentHistoryIcon(),"Tournament history", Tabs.TOURNAMENT_HISTORY),
                new SideMenuTabItem(this.dispatcher, SVGIcons.resultsIcon(),"Results", Tabs.RESULTS),
                new SideMenuTabItem(this.dispatcher, SVGIcons.graphsIcon(), "Graphs", Tabs.CHART),
                new SideMenuTabItem(this.dispatcher, SVGIcons.filtersIcon(), "Settings", Tabs.SETTINGS),
                new SideMenuTabItem(this.dispatcher, SVGIcons.hhVerificationIcon(),"HH Verification", Tabs.VERIFICATION)
        );
        userGuideSideMenu = new UserGuideSideMenu(this.dispatcher);
        connectionToStableSideItem = new ConnectionToStableSideItem(this.dispatcher);
        VBox userGuideBox = new VBox(userGuideSideMenu, connectionToStableSideItem);
        userGuideBox.setAlignment(Pos.BOTTOM_LEFT);
        // Vgrow ALWAYS makes this box absorb all leftover height; with BOTTOM_LEFT alignment that
        // pushes the user guide and connection rows to the bottom of the menu.
        VBox.setVgrow(userGuideBox, Priority.ALWAYS);

        ggPokerImportSideMenu = new GGPokerImportSideMenu(this.dispatcher, clockProvider);

        // Child order sets the visual order: title, tab rows, import panel, pickers, then the
        // bottom box.
        getChildren().add(new SideMenuTitle());
        getChildren().addAll(menuItems);
        getChildren().addAll(ggPokerImportSideMenu, this.dayStartOffsetPicker, this.spinHubIoTimeCheckbox, this.rakeBackPicker, userGuideBox);
    }

    private static class SideMenuTitle extends HBox {
        public SideMenuTitle() {
            getStyleClass().add("side-menu-title");
            setAlignment(Pos.CENTER);
            getChildren().addAll(new SVGPTLogo());
        }
    }

    /**
     * Called with each new state; the user guide row is not updated because it holds no state.
     */
    public void update(ApplicationState applicationState) {
        ggPokerImportSideMenu.update(applicationState);
        connectionToStableSideItem.update(applicationState);
        dayStartOffsetPicker.update(applicationState);
        rakeBackPicker.update(applicationState);
        spinHubIoTimeCheckbox.update(applicationState);
        // Every entry built above is a SideMenuTabItem, so the filter keeps all six; it only
        // guards the cast.
        menuItems.stream().filter(item -> item instanceof SideMenuTabItem)
                .forEach(item -> ((SideMenuTabItem) item).update(applicationState));
    }

    /**
     * Closes only the day-start offset picker.
     */
    @Override
    public void close() throws Exception {
        dayStartOffsetPicker.close();
    }
}
