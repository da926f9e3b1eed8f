/*
 * Builds the EV pool settings panel and connects it to the dispatcher in both directions. The
 * room, region and buy-in pickers and the save and reset buttons turn user input into actions
 * published on the dispatcher. New EvPoolState values come back through update and pass through a
 * BehaviorSubject that drops consecutive equal states. apply then pushes each state into the child
 * controls, and close releases the editor and the subscription.
 */
package com.zalvitia.poolev;

import com.google.inject.Inject;
import com.zalvitia.elements.gui.GreenButton;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.poolev.actions.ApplyAllEVPoolSizing;
import com.zalvitia.poolev.actions.ApplyEvPoolSizing;
import com.zalvitia.poolev.actions.ResetPoolEvConfigurations;
import com.zalvitia.poolev.actions.SelectFullBuyInForPoolEv;
import com.zalvitia.poolev.actions.SelectPokerRoomForPoolEv;
import com.zalvitia.poolev.actions.SelectPokerRoomRegionForPoolEv;
import com.zalvitia.poolev.gui.BuyInPicker;
import com.zalvitia.poolev.gui.EffRakeLabel;
import com.zalvitia.poolev.gui.MultipliersConfigurationEditor;
import com.zalvitia.poolev.gui.PokerRoomPicker;
import com.zalvitia.poolev.gui.RegionPokerRoomPicker;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

import org.javatuples.Unit;

public class EvPoolConfigurationsBox extends VBox implements AutoCloseable {

    private final PokerRoomPicker pokerRoomPicker;
    private final RegionPokerRoomPicker regionPokerRoomPicker;
    private final BuyInPicker buyInPicker;
    private final EffRakeLabel effRakeLabel;
    private final MultipliersConfigurationEditor multipliersConfiguration;

    private final Button applyButton;
    private final GreenButton applyButtonAll;
    private final Disposable disposable;
    /**
     * Created without a seed value, so apply does not run until the first call to update.
     */
    private final BehaviorSubject<EvPoolState> state = BehaviorSubject.create();

    @Inject
    public EvPoolConfigurationsBox(Dispatcher dispatcher,
                                   MultipliersConfigurationEditor multipliersConfiguration,
                                   PokerRoomPicker pokerRoomPicker,
                                   RegionPokerRoomPicker regionPokerRoomPicker,
                                   BuyInPicker buyInPicker) {
        super();
        this.setAlignment(Pos.CENTER);
        this.getStyleClass().add("ev-pool-configuration");

        this.pokerRoomPicker = pokerRoomPicker;
        this.pokerRoomPicker.setId("evPoolRoomPicker");
        // A null selection publishes nothing; only a non-null room produces an action.
        this.pokerRoomPicker.addListener((observable, oldValue, newValue) -> {
            if (newValue == null) {
                return;
            }
            dispatcher.publish(new SelectPokerRoomForPoolEv(newValue));
        });

        this.regionPokerRoomPicker = regionPokerRoomPicker;
        this.regionPokerRoomPicker.setId("evRegionPoolRoomPicker");
        this.regionPokerRoomPicker.addListener((observable, oldValue, newValue) -> {
            if (newValue == null) {
                return;
            }
            dispatcher.publish(new SelectPokerRoomRegionForPoolEv(newValue));
        });

        this.buyInPicker = buyInPicker;
        this.buyInPicker.setId("evPoolBuyInPicker");
        this.buyInPicker.addListener((observable, oldValue, newValue) -> {
            if (newValue == null) {
                return;
            }
            dispatcher.publish(new SelectFullBuyInForPoolEv(newValue));
        });

        this.effRakeLabel = new EffRakeLabel();

        this.multipliersConfiguration = multipliersConfiguration;


        applyButtonAll = new GreenButton("Save for all limits");
        applyButtonAll.setId("saveEvPoolConfigAll");
        // The filter consumes the press after publishing, so the event is not passed on to the
        // button's own handlers.
        applyButtonAll.addEventFilter(MouseEvent.MOUSE_PRESSED, event-> { dispatcher.publish(new ApplyAllEVPoolSizing()); event.consume();});

        applyButton = new Button("Save");
        applyButton.getStyleClass().add("outline-button");
        applyButton.setId("saveEvPoolConfig");
        applyButton.addEventFilter(MouseEvent.MOUSE_PRESSED, event-> { dispatcher.publish(new ApplyEvPoolSizing()); event.consume();});

        Button resetButton = new Button("Reset all");
        resetButton.setId("resetConfigurationsButton");
        // Unlike the save buttons, reset reacts to a full click and leaves the event unconsumed.
        resetButton.addEventFilter(MouseEvent.MOUSE_CLICKED, event-> dispatcher.publish(new ResetPoolEvConfigurations()));
        resetButton.getStyleClass().add("outline-button");

        var applyBox = new HBox(applyButtonAll, applyButton, resetButton);
        applyBox.getStyleClass().add("space-n");
        applyBox.setAlignment(Pos.CENTER);


        SectionTitle evPoolTitle = new SectionTitle("EV Pool", "h3", "white");
        HBox titleBox = new HBox(evPoolTitle);
        titleBox .setAlignment(Pos.CENTER);


        VBox settingsBox = new VBox(this.pokerRoomPicker, this.regionPokerRoomPicker, this.buyInPicker, effRakeLabel);
        settingsBox.setAlignment(Pos.CENTER_LEFT);
        settingsBox.getStyleClass().add("space-l");

        HBox.setHgrow(settingsBox, Priority.ALWAYS);
        HBox.setHgrow(multipliersConfiguration, Priority.ALWAYS);

        var mainBox = new HBox(settingsBox, multipliersConfiguration);
        mainBox.getStyleClass().add("space-l");

        this.getChildren().addAll(titleBox, mainBox, applyBox);

        // Sets a grow constraint that only takes effect when this box sits inside a VBox parent.
        VBox.setVgrow(this, Priority.ALWAYS);

        // Subscribed last, once every control exists. Unit::with wraps each state, so
        // distinctUntilChanged compares consecutive states with equals and skips one that equals
        // the previous state.
        disposable = state.distinctUntilChanged(Unit::with).subscribe(this::apply);
    }

    /**
     * BehaviorSubject emits on the calling thread, so apply changes the JavaFX controls
     * synchronously inside this call, unless the state equals the previous one.
     */
    public void update(EvPoolState evPoolState) {
        state.onNext(evPoolState);
    }

    /**
     * Each picker gets the current selection and the options from the state; the region picker
     * also receives the selected room.
     */
    public void apply(EvPoolState evPoolState) {
        multipliersConfiguration.update(evPoolState);
        pokerRoomPicker.updateRooms(evPoolState.getSelectedRoom(), evPoolState.getAvailableRooms());
        regionPokerRoomPicker.updateRooms(evPoolState.getSelectedRoom(), evPoolState.getAvailableRegions(), evPoolState.getSelectedRoomRegion());
        buyInPicker.updateBuyIns(evPoolState.getSelectedFullBuyIn(), evPoolState.getAvailableBuyIns());
        
        // The save buttons show only while the edited configuration differs from the loaded one,
        // as decided by EvPoolState.isConfigurationModified.
        var configurationWasModified = evPoolState.isConfigurationModified();

        applyButtonAll.setVisible(configurationWasModified);
        applyButton.setVisible(configurationWasModified);

        var effRake = evPoolState.getEffRake();
        // The label keeps its last percentage while hidden, because setPercentage runs only when a
        // value is present.
        effRakeLabel.setVisible(effRake.isPresent());
        effRake.ifPresent(effRakeLabel::setPercentage);
    }

    @Override
    public void close() throws Exception {
        multipliersConfiguration.close();
        disposable.dispose();
    }
}
