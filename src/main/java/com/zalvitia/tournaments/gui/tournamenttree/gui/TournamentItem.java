/*
 * Shows one tournament as a clickable row in a tournament list, with a collapsible box of its
 * games below the row. The constructor builds a twelve-column grid of labels once, and
 * setTournament refills those labels from a PokerTournament and resets the games state, so one
 * item can be reused for other tournaments. A click collapses other open items, asks the
 * dispatcher for the games if none are loaded yet, and flips showGames. A listener on showGames
 * then shows or hides the games box, which setTournamentGames builds at most once per tournament,
 * guarded by gamesLoaded.
 */
package com.zalvitia.tournaments.gui.tournamenttree.gui;

import com.zalvitia.autofound.TileInformationAllocationService;
import com.zalvitia.elements.gui.ColoredNumberLabel;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.time.ClockService;
import com.zalvitia.tournaments.gui.tournamenttree.TournamentBrowser;
import com.zalvitia.tournaments.gui.tournamenttree.actions.RequestGamesForTournament;
import com.zalvitia.tournaments.gui.tournamenttree.utils.SecondsToTimeConverter;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.control.Label;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;
import javafx.scene.layout.VBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TournamentItem extends VBox {

    /**
     * Two-digit year and a 12-hour clock with an am/pm marker, so a start at 14:07 shows its time
     * as 02:07 followed by the marker.
     */
    public static final DateTimeFormatter TOURNAMENT_ITEM_DATE_FORMATTER = DateTimeFormatter.ofPattern("yy.MM.dd hh:mm a");



    /**
     * Supplies the time zone that setTournament uses to shift the start and end dates before
     * formatting.
     */
    public ClockService clockService;

    //UI elements - they will be set only once, the dynamic data in tournament will be updates inside them.
    private final ImageView pokerRoomImageView;
    private final Tooltip toolTip;
    private final Label tournamentIdLabel;
    private final ColoredNumberLabel chipEVLabel;
    private final Label tournamentBuyInLabel;
    private final Label tournamentStartDateLabel;
    private final Label tournamentEndTimeLabel;
    private final Label tournamentDescriptionLabel;
    private final Label tournamentGameTypeLabel;
    private final ColoredNumberLabel netWonLabel;
    private final ColoredNumberLabel netWonPerHourLabel;
    private final Label tournamentLengthInHoursLabel;
    private final Label heroFinishedPlaceLabel;
    /**
     * Holds the games header and one row per game; null until setTournamentGames builds it, and
     * set back to null for each new tournament.
     */
    private VBox games;


    //whether the games list of the tournament is opened
    private final BooleanProperty showGames = new SimpleBooleanProperty(false);

    /**
     * True once a games box exists for the current tournament; it stops clicks from publishing
     * again and turns setTournamentGames into a no-op.
     */
    private final BooleanProperty gamesLoaded = new SimpleBooleanProperty(false);

    /**
     * Start of the current tournament, copied in setTournament; null before the first call.
     */
    private Instant startTime;

    /**
     * Empty until setTournament runs; while it is empty a click only collapses other items, and
     * the listener and setTournamentGames return at once.
     */
    private Optional<PokerTournament> pokerTournament;


    /**
     * Added to this VBox's own style classes, next to tournament-cell.
     */
    private final String[] DYNAMIC_STYLE_CSS_CLASSES = {"item", "light-blue", "small-h"};

    public TournamentItem(final Dispatcher dispatcher, final ClockService clockService) {

        setFocusTraversable(false);
        getStyleClass().add("tournament-cell");

        this.clockService = clockService;

        //initiate the Object
        pokerTournament = Optional.empty();

        pokerRoomImageView = new ImageView();
        pokerRoomImageView.setPreserveRatio(true);
        pokerRoomImageView.setFitHeight(24.0);
        pokerRoomImageView.setFitWidth(24.0);
        pokerRoomImageView.setId("tournamentRoomIcon");
        toolTip = new Tooltip();
        toolTip.setId("tournamentRoomIconTooltip");
        Tooltip.install(pokerRoomImageView, toolTip);
        tournamentIdLabel = new Label();
        tournamentIdLabel.setId("tournamentIdLabel");
        chipEVLabel = new ColoredNumberLabel();
        chipEVLabel.setId("chipEVLabel");
        tournamentBuyInLabel = new Label();
        tournamentBuyInLabel.setId("tournamentBuyInLabel");
        tournamentStartDateLabel = new Label();
        tournamentStartDateLabel.setId("tournamentStartLabel");
        tournamentEndTimeLabel = new Label();
        tournamentEndTimeLabel.setId("tournamentEndLabel");
        tournamentDescriptionLabel = new Label();
        tournamentDescriptionLabel.setId("tournamentDescriptionLabel");
        tournamentGameTypeLabel = new Label();
        tournamentGameTypeLabel.setId("tournamentGameTypeLabel");
        // Column indices in the add calls below follow the order of the constraints in
        // initiatePane, from the room icon at 0 to the finish place at 11, all in row 0.
        final GridPane gridPane = initiatePane();
        gridPane.setFocusTraversable(false);
        gridPane.add(pokerRoomImageView, 0, 0);
        gridPane.add(tournamentIdLabel, 1, 0);
        gridPane.add(chipEVLabel, 2, 0);
        gridPane.add(tournamentBuyInLabel, 3, 0);
        gridPane.add(tournamentStartDateLabel, 4, 0);
        gridPane.add(tournamentEndTimeLabel, 5, 0);
        gridPane.add(tournamentDescriptionLabel, 6, 0);
        gridPane.add(tournamentGameTypeLabel, 7, 0);
        netWonLabel = new ColoredNumberLabel();
        netWonPerHourLabel = new ColoredNumberLabel();
        netWonPerHourLabel.setId("netWonPerHourLabel");
        tournamentLengthInHoursLabel = new Label();
        tournamentLengthInHoursLabel.setId("tournamentLengthInHoursLabel");
        gridPane.add(netWonLabel, 8, 0);
        gridPane.add(tournamentLengthInHoursLabel, 9, 0);
        gridPane.add(netWonPerHourLabel, 10, 0);
        heroFinishedPlaceLabel = new Label();
        gridPane.add(heroFinishedPlaceLabel, 11, 0);




        getStyleClass().addAll(DYNAMIC_STYLE_CSS_CLASSES);
        getChildren().addAll(gridPane);



        // A filter runs in the capturing phase, so the click reaches this item before any child
        // label can consume it; other items are collapsed even when this one has no tournament.
        addEventFilter(MouseEvent.MOUSE_CLICKED, e->{
            hideOtherItems();
            if(pokerTournament.isEmpty()){
                return;
            }
            // The request is published only while no games are loaded; until setTournamentGames
            // runs, the listener below returns early, so the flip changes state without showing
            // anything.
            if (!gamesLoaded.get())
                dispatcher.publish(new RequestGamesForTournament(pokerTournament.get().getTournamentId()));
            final boolean flippedValue = !showGames.get();
            showGames.set(flippedValue);
        });

        showGames.addListener((observable, oldValue, newValue) -> {
            if(!gamesLoaded.get() || pokerTournament.isEmpty()){

                return;
            }
            final Set<PokerTrackerGame> tournamentGames = pokerTournament.get().getGames();
            if(games == null){
                if (tournamentGames.isEmpty()) {
                    return;
                }
                setTournamentGames(tournamentGames);
            }
            // Managed follows visible so that a hidden box also gives up its space in the VBox;
            // the layout pass and computed sizes then let the item shrink or grow to fit.
            games.setManaged(newValue);
            games.setVisible(newValue);
            layout();
            setPrefHeight(USE_COMPUTED_SIZE);
            this.minHeightProperty().set(USE_COMPUTED_SIZE);
        });




    }

    /**
     * Rebinds this item to a tournament and refreshes each label in place; the labels themselves
     * are never recreated.
     */
    public void setTournament(final PokerTournament pokerTournament) {
        // Must be set before setTournamentGames below, which returns early while the tournament is
        // empty.
        this.pokerTournament = Optional.of(pokerTournament);



        startTime = pokerTournament.getStartDate();
        final Set<PokerTrackerGame> tournamentGames = pokerTournament.getGames();

        //reset games and state
        getChildren().remove(games);
        // Clearing gamesLoaded before showGames makes the showGames listener return early, and
        // lets setTournamentGames build a new box for this tournament.
        games = null;
        gamesLoaded.set(false);
        showGames.set(false);


        // When the tournament already carries games, the box is built now but kept hidden and
        // unmanaged, so a later click reveals it without publishing a request.
        if(!tournamentGames.isEmpty()){
            setTournamentGames(tournamentGames);
            if(games != null) {
                games.setVisible(false);
                games.setManaged(false);
                gamesLoaded.set(true);
            }
        }

        // The room name both picks the icon and becomes the tooltip text.
        final Image image = TileInformationAllocationService.getIconPathForGame(pokerTournament.getPokerRoom().getPokerRoom());
        pokerRoomImageView.setImage(image);
        toolTip.setText(pokerTournament.getPokerRoom().getPokerRoom());

        final String tournamentId = pokerTournament.getTournamentId().getId();
        tournamentIdLabel.setText(tournamentId);
        // A missing all-in adjusted value is shown as 0.
        final String chipEV = pokerTournament.getAllinAdjustedWinnings().orElse(BigDecimal.ZERO).toString();
        chipEVLabel.setValue(chipEV);
        final String fullBuyIn = pokerTournament.getFullBuyIn();
        tournamentBuyInLabel.setText(fullBuyIn);
        final LocalDateTime startDate = pokerTournament.getStartDateTimeAdjusted(clockService.getTimeZone());
        final String formattedStartDate = TOURNAMENT_ITEM_DATE_FORMATTER.format(startDate);
        tournamentStartDateLabel.setText(formattedStartDate);
        final LocalDateTime endDate = pokerTournament.getEndDateTimeAdjusted(clockService.getTimeZone());
        final String formattedEndDate = TOURNAMENT_ITEM_DATE_FORMATTER.format(endDate);
        tournamentEndTimeLabel.setText(formattedEndDate);
        final String description = pokerTournament.getDescription();
        tournamentDescriptionLabel.setText(description);
        final String gameTypeLabel = pokerTournament.getGameTypeLabel();
        tournamentGameTypeLabel.setText(gameTypeLabel);
        final String netWon = String.valueOf(pokerTournament.getWinnings());
        netWonLabel.setValue(netWon);
        final String netWonPerHour = pokerTournament.getNetWonPerHour();
        netWonPerHourLabel.setValue(netWonPerHour);
        final String durationInSeconds = SecondsToTimeConverter.convert(pokerTournament.getLengthInSeconds());
        tournamentLengthInHoursLabel.setText(durationInSeconds);
        final String heroFinishPosition = pokerTournament.getHeroFinishPosition();
        heroFinishedPlaceLabel.setText(heroFinishPosition);


    }

    /**
     * Walks two levels up to the container of pages, then over each page's children, and collapses
     * every other item whose games are showing. It requires every child of that container to be a
     * TournamentBrowser.PageBoxOfTournaments and every child of a page to be a TournamentItem;
     * anything else throws ClassCastException.
     */
    private void hideOtherItems() {
        getParent().getParent().getChildrenUnmodifiable().stream()
                .flatMap(p -> ((TournamentBrowser.PageBoxOfTournaments) p).getChildrenUnmodifiable().stream())
                .map(c -> (TournamentItem) c)
                .filter(c -> !c.equals(this) && c.isShowing())
                .forEach(l -> l.showGames(false));
    }

    private static final Logger LOG = LoggerFactory.getLogger(TournamentItem.class);



    public boolean isGamesLoaded() {
        return gamesLoaded.get();
    }

    public void showGames(final boolean show) {
        showGames.set(show);
    }

    public boolean isShowing() {
        return showGames.get();
    }

    /**
     * Requires both visibility and a bound tournament, so a hidden item reports false even after
     * setTournament.
     */
    public boolean isTournamentLoaded() {
        return isVisible() && pokerTournament.isPresent();
    }

    /**
     * The percent widths of the eleven fixed columns add up to 83; the description column, the
     * only one without a percent width, grows into the remaining space. A single row constraint is
     * added.
     */
    private GridPane initiatePane() {
        final GridPane gridPane = new GridPane();
        gridPane.getColumnConstraints().clear();
        gridPane.getRowConstraints().clear();
        final RowConstraints row = new RowConstraints();
        row.setVgrow(Priority.SOMETIMES);
        final RowConstraints gamesRow = new RowConstraints();
        gamesRow.setVgrow(Priority.SOMETIMES);
        gridPane.getRowConstraints().addAll(row);

        final ColumnConstraints siteColumn = new ColumnConstraints();
        siteColumn.setPercentWidth(4);

        final ColumnConstraints tournamentNoColumn = new ColumnConstraints();
        tournamentNoColumn.setPercentWidth(9);

        final ColumnConstraints chipEVColumn = new ColumnConstraints();
        chipEVColumn.setPercentWidth(7);

        final ColumnConstraints buyInColumn = new ColumnConstraints();
        buyInColumn.setPercentWidth(8);

        final ColumnConstraints startDateColumn = new ColumnConstraints();
        startDateColumn.setPercentWidth(12);

        final ColumnConstraints endDateColumn = new ColumnConstraints();
        endDateColumn.setPercentWidth(12);

        final ColumnConstraints descriptionColumn = new ColumnConstraints();
        descriptionColumn.setHgrow(Priority.ALWAYS);

        final ColumnConstraints typeColumn = new ColumnConstraints();
        typeColumn.setPercentWidth(5);

        final ColumnConstraints cNetWonColumn = new ColumnConstraints();
        cNetWonColumn.setPercentWidth(7);

        final ColumnConstraints hoursColumn = new ColumnConstraints();
        hoursColumn.setPercentWidth(6);

        final ColumnConstraints cNetWonHColumn = new ColumnConstraints();
        cNetWonHColumn.setPercentWidth(8);

        final ColumnConstraints finishColumn = new ColumnConstraints();
        finishColumn.setPercentWidth(5);

        gridPane.getColumnConstraints().addAll(siteColumn, tournamentNoColumn, chipEVColumn, buyInColumn, startDateColumn, endDateColumn,
                descriptionColumn, typeColumn, cNetWonColumn, hoursColumn, cNetWonHColumn, finishColumn);
        return gridPane;
    }


    public Instant getStartTime() {
        return startTime;
    }

    /**
     * Empty until a tournament is set.
     */
    public Optional<PokerTournamentId> getTournamentId() {
        return pokerTournament.map(PokerTournament::getTournamentId);
    }

    /**
     * Builds the games box once per tournament: gamesLoaded is set first, so later calls return
     * early, and calls before setTournament do nothing. The box is appended below the row grid
     * with default visible and managed state, then a layout pass and computed sizes let the item
     * grow to fit it.
     */
    public void setTournamentGames(final Set<PokerTrackerGame> games) {
        if(gamesLoaded.get() || pokerTournament.isEmpty()){
            return;
        }

        gamesLoaded.set(true);

        this.games = createGames(games);
        this.games.setId("tournamentGamesBox");
        this.games.setStyle("-fx-spacing: 0.571em;");
        this.games.setFocusTraversable(false);
        getChildren().add(this.games);
        layout();

        setPrefHeight(USE_COMPUTED_SIZE);
        minHeightProperty().set(USE_COMPUTED_SIZE);
    }

    /**
     * The header row comes first, then one TournamentsGameItem per game in the set's iteration
     * order.
     */
    private VBox createGames(final Set<PokerTrackerGame> games) {
        final VBox gamesBox = new VBox(new TournamentsGameHeader());

        final List<TournamentsGameItem> tournamentsGameItems = games.stream()
                .map(TournamentsGameItem::new).toList();

        gamesBox.getChildren().addAll(tournamentsGameItems);
        return gamesBox;
    }

}
