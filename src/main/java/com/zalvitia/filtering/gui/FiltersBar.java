/*
 * Builds the filter panel as four columns of filter widgets plus refresh and speed-up-import
 * buttons, and keeps the widgets in step with application state. Each widget publishes its own
 * actions through the dispatcher; the bar only pushes state down to them. update feeds each
 * ApplicationState into a BehaviorSubject, and a subscription made in the constructor passes it to
 * apply only when the filters state or the enhanced-import flag differs from the last one passed
 * on. apply hands the confirmed filters and available values to every widget. close disposes that
 * subscription.
 */
package com.zalvitia.filtering.gui;

import com.zalvitia.charts.actions.RequestRefresh;
import com.zalvitia.elements.gui.ButtonWithInfo;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.filtering.filters.GameBBDeepFilter;
import com.zalvitia.filtering.filters.GameBuyInFilter;
import com.zalvitia.filtering.filters.GameCurrencyFilter;
import com.zalvitia.filtering.filters.GameInitialStackFilter;
import com.zalvitia.filtering.filters.GameTypeFilter;
import com.zalvitia.filtering.filters.GameUsernameFilter;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.filtering.filters.PlayerPositionFilter;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.actions.ToggleEnhanceImport;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.data.Tabs;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.elementsparser.GameBuyInParser;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.math.BigDecimal;
import java.util.List;

import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.util.StringConverter;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FiltersBar extends VBox implements AutoCloseable {

    private static final Logger LOG = LoggerFactory.getLogger(FiltersBar.class);
    GameUsernameFilterUI gameUsernameFilter;
    GamesFilterSelectorUI<Currency> currenciesFilter;
    GamesFilterSelectorUI<FullBuyIn> buyInsFilter;
    BuyInRangeFilterUI buyInRangeFilterUI;
    GamesFilterSelectorUI<Integer> initialChipsFilter;
    GamesFilterSelectorUI<GameType> gameTypeFilter;
    GamesFilterSelectorUI<Boolean> starredFilter;
    GamesFilterSelectorUI<Player.Position> positionFilter;
    GamesFilterSelectorUI<Double> bbDeepFilter;
    GamesDateFilterSelectorUI gamesDateFilterSelectorUI;
    IntervalDateFilterUI intervalDateFilterUI;
    ButtonWithInfo enhanceImportButton;
    /**
     * Subscription made in the constructor; disposed only by close.
     */
    private final Disposable disposable;
    /**
     * Fed only by update; the subscriber receives the latest state synchronously on the caller's
     * thread, so update must be called on the JavaFX thread because apply touches nodes.
     */
    private final BehaviorSubject<ApplicationState> state = BehaviorSubject.create();


    /**
     * Three widgets come in by injection; the rest are built here and share the same dispatcher.
     */
    @Inject
    public FiltersBar(
            Dispatcher dispatcher,
            IntervalDateFilterUI intervalDateFilterUI,
            GamesDateFilterSelectorUI gamesDateFilterSelectorUI,
            BuyInRangeFilterUI buyInRangeFilterUI
    ) {
        this.getStyleClass().add("filters-window");
        var filtersTitle = new SectionTitle("Filters", "white","body");

        // Each selector is bound to one filter id, which it uses both to publish its filter and to
        // find it again among the confirmed filters.
        this.gameUsernameFilter = new GameUsernameFilterUI("Player", GameUsernameFilter.filterId, dispatcher);
        this.currenciesFilter = new GamesFilterSelectorUI<>("Currency", GameCurrencyFilter.filterId, dispatcher);
        this.currenciesFilter.setConverter(getCurrencyStringConverter());

        this.gameTypeFilter = new GamesFilterSelectorUI<>("Game Type", GameTypeFilter.filterId, dispatcher);
        this.gameTypeFilter.setConverter(getGameTypeStringConverter());

        var column1 = new VBox();
        column1.getChildren().addAll(
            gameUsernameFilter,
            currenciesFilter,
            gameTypeFilter
        );
        column1.setStyle("-fx-spacing: 0.5em");

        // Shares GameBuyInFilter.filterId with the range widget below; the range widget treats
        // EQUALS_TO filters as belonging to this selector.
        this.buyInsFilter = new GamesFilterSelectorUI<>("Buy In", GameBuyInFilter.filterId, dispatcher);
        this.buyInsFilter.setConverter(getBuyInStringConverter());

        this.buyInRangeFilterUI = buyInRangeFilterUI;
        // A second call, so each buy-in widget gets its own converter and its own parser instance.
        this.buyInRangeFilterUI.setConverter(getBuyInStringConverter());

        var column2 = new VBox(
            buyInsFilter,
            buyInRangeFilterUI
        );
        column2.setStyle("-fx-spacing: 0.5em");

        this.gamesDateFilterSelectorUI = gamesDateFilterSelectorUI;
        this.intervalDateFilterUI = intervalDateFilterUI;

        var column3 = new VBox(
                gamesDateFilterSelectorUI,
                intervalDateFilterUI
        );
        column3.setStyle("-fx-spacing: 0.5em");

        // filters column 4
        this.initialChipsFilter = new GamesFilterSelectorUI<>("Starting \nChips", GameInitialStackFilter.filterId, dispatcher);
        this.positionFilter = new GamesFilterSelectorUI<>("Position", PlayerPositionFilter.filterId, dispatcher);
        this.positionFilter.setConverter(getPlayerPositionStringConverter());
        this.bbDeepFilter = new GamesFilterSelectorUI<>("BB Deep", GameBBDeepFilter.filterId, dispatcher);

        var refreshButton = new Button("Refresh");
        refreshButton.setId("refreshGraphButton");
        // Only publishes a refresh request; nothing in the bar changes directly.
        refreshButton.addEventFilter(MouseEvent.MOUSE_CLICKED, event -> dispatcher.publish(new RequestRefresh()));
        refreshButton.getStyleClass().add("outline-button");

        this.enhanceImportButton = new ButtonWithInfo("Speed-up Import");
        this.enhanceImportButton.setId("startImportButton");
        // The click only publishes the action; the pressed look is set later in apply from the
        // enhanced-import flag in state.
        this.enhanceImportButton.setOnMouseClicked(event -> dispatcher.publish(new ToggleEnhanceImport(false)));
        // Default style classes are dropped so only toggle-button styling applies.
        this.enhanceImportButton.getStyleClass().clear();
        this.enhanceImportButton.getStyleClass().add("toggle-button");

        var tooltip = new Tooltip();
        tooltip.getStyleClass().addAll("mini-h","white");
        tooltip.setText("""
            While this is enabled
            more computer resources
            will be used!""");
        enhanceImportButton.setTooltip(tooltip);

        var buttonsBox = new HBox(refreshButton, enhanceImportButton);
        buttonsBox.setStyle("-fx-spacing: 0.25em");
        buttonsBox.setAlignment(Pos.CENTER);
        buttonsBox.setAlignment(Pos.CENTER_LEFT);

        var vBox = new VBox(buttonsBox);
        // Lets the button box take the remaining height of column 4, where it is centred.
        VBox.setVgrow(vBox, Priority.ALWAYS);
        vBox.setAlignment(Pos.CENTER);

        var column4 = new VBox(
            this.initialChipsFilter,
            this.positionFilter,
            this.bbDeepFilter,
            vBox
        );

        column4.setStyle("-fx-spacing: 0.5em");
        // Column 4 absorbs any extra width of the filters row.
        HBox.setHgrow(column4, Priority.ALWAYS);

        var filtersBody = new HBox(
                column1,
                column2,
                column3,
                column4
        );
        filtersBody.setStyle("-fx-spacing: 0.75em");
        this.getChildren().addAll(
                filtersTitle,
                filtersBody
        );

        // The dedupe key pairs the filters state with the enhanced-import flag, compared by
        // equals. If two states differ only in other parts, they give an equal pair, so apply is
        // skipped and the widgets are not reset.
        this.disposable = state.distinctUntilChanged(s -> Pair.with(s.getFiltersState(), s.getTournamentHistoryState().getIsEnhancedImportEnabled()))
                .subscribe(this::apply);
    }

    @NotNull
    private StringConverter<GameType> getGameTypeStringConverter() {
        // Maps the three known game types to short labels. Any other non-null type gives null.
        // Unknown labels map back to null, and a null string makes the switch throw a
        // NullPointerException.
        return new StringConverter<>() {
            @Override
            public String toString(GameType object) {
                if(object == null){
                    return "";
                }
                if(object.equals(GameType.HEADS_UP)){
                    return "HU";
                }
                if(object.equals(GameType.SPIN_N_GO)){
                    return "3W";
                }
                if(object.equals(GameType.MULTI_TABLE_TOURNAMENT)){
                    return "MTT";
                }
                return null;
            }

            @Override
            public GameType fromString(String string) {
                return switch(string){
                    case "HU" ->GameType.HEADS_UP;
                    case "3W" ->GameType.SPIN_N_GO;
                    case "MTT" ->GameType.MULTI_TABLE_TOURNAMENT;
                    default -> null;
                };
            }
        };
    }

    @NotNull
    private StringConverter<Boolean> getStarredStringConverter() {
        // Round-trips booleans through the labels "True" and "False"; other text gives null.
        return new StringConverter<>() {
            @Override
            public String toString(Boolean object) {
                if(object == null){
                    return "";
                }
                if(object.equals(true)){
                    return "True";
                }
                if(object.equals(false)){
                    return "False";
                }
                return null;
            }

            @Override
            public Boolean fromString(String string) {
                return switch(string){
                    case "True" -> true;
                    case "False" -> false;
                    default -> null;
                };
            }
        };
    }

    @NotNull
    private StringConverter<Player.Position> getPlayerPositionStringConverter() {
        // DEALER is shown as "BTN" and every other position by its enum name. fromString reverses
        // that, so any text other than "BTN" that is not a constant name makes valueOf throw.
        return new StringConverter<>() {
            @Override
            public String toString(Player.Position object) {
                if(object == null){
                    return "";
                }
                if(object.equals(Player.Position.DEALER)){
                    return "BTN";
                }
                return object.name();
            }

            @Override
            public Player.Position fromString(String string) {
                if(string.equals("BTN")){
                    return Player.Position.DEALER;
                }
                return Player.Position.valueOf(string);
            }
        };
    }

    @NotNull
    private StringConverter<Currency> getCurrencyStringConverter() {
        // Currencies are shown and parsed by enum name; unknown text makes valueOf throw.
        return new StringConverter<>() {
            @Override
            public String toString(Currency object) {
                if(object == null){
                    return "";
                }
                return object.name();
            }

            @Override
            public Currency fromString(String string) {
                return Currency.valueOf(string);
            }
        };
    }

    @NotNull
    private StringConverter<FullBuyIn> getBuyInStringConverter() {
        // One parser per converter, reused by every fromString call on it.
        var gameBuyInParser = new GameBuyInParser();
        return new StringConverter<>() {
            @Override
            public String toString(FullBuyIn object) {
                if(object == null){
                    return "";
                }
                return object.getFullBuyIn();
            }

            @Override
            public FullBuyIn fromString(String string) {
                // The Optional from the parser is read with get, so text it cannot parse throws.
                // Otherwise the original text becomes the label and the parsed double becomes the
                // amount via BigDecimal.valueOf.
                double buyIn = gameBuyInParser.parse(string).get();
                return FullBuyIn.create(string, BigDecimal.valueOf(buyIn));
            }
        };
    }

    /**
     * Builds the node id from the tab's enum name, giving each tab's bar a distinct id.
     */
    public void setId(Tabs tab) {
        this.setId("filtersBar" + tab.name());
    }

    /**
     * Does not touch the UI itself; apply runs only if the dedupe key changed.
     */
    public void update(ApplicationState applicationState) {
        state.onNext(applicationState);
    }

    /**
     * Public, so calling it directly skips the dedupe in the constructor's subscription.
     */
    public void apply(ApplicationState applicationState) {
        var isEnabled = applicationState.getTournamentHistoryState().getIsEnhancedImportEnabled();
        enhanceImportButton.togglePressed(isEnabled);

        var filtersState = applicationState.getFiltersState();
        // Only confirmed filters drive the widgets' selections.
        List<GamesFilter> selectedFilters = filtersState.getConfirmedFilters();

        gameUsernameFilter.update(filtersState.getAvailableUsernames(), selectedFilters);
        currenciesFilter.update(filtersState.getAvailableCurrencies(), selectedFilters);
        initialChipsFilter.update(filtersState.getAvailableInitialChips(), selectedFilters);
        // The same available buy-ins feed both the single selector and the range widget.
        buyInsFilter.update(filtersState.getAvailableBuyIns(), selectedFilters);
        buyInRangeFilterUI.update(filtersState.getAvailableBuyIns(), selectedFilters);
        gameTypeFilter.update(filtersState.getAvailableGameTypes(), selectedFilters);
        positionFilter.update(filtersState.getAvailablePlayerPositions(), selectedFilters);
        bbDeepFilter.update(filtersState.getAvailableBBDeepSizes(), selectedFilters);

        // The date widgets get only the selected filters, no list of available values.
        gamesDateFilterSelectorUI.update(selectedFilters);
        intervalDateFilterUI.update(selectedFilters);
    }

    @Override
    public void close() throws Exception {
        // After disposal, later update calls still reach the subject but no longer call apply.
        disposable.dispose();
    }

}
