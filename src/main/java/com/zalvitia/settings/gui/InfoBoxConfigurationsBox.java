/*
 * Builds a settings panel for an info box: a type picker and two columns of check boxes, where
 * each user change becomes an action published on the injected Dispatcher. The choice box and ten
 * of the check boxes feed the Dispatcher through value listeners. Three check boxes stay checked
 * and disabled, with no listener. update copies a SettingsState back into the same controls, so
 * data flows both ways. Because JavaFX listeners fire only on an actual change, an update that
 * flips a box also republishes its toggle action.
 */
package com.zalvitia.settings.gui;

import com.google.inject.Inject;
import com.zalvitia.elements.gui.OutlinedChoiceBox;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.settings.SettingsState;
import com.zalvitia.settings.actions.SelectInfoBoxType;
import com.zalvitia.settings.actions.ToggleInfoBoxDaysPlayed;
import com.zalvitia.settings.actions.ToggleInfoBoxNetWon;
import com.zalvitia.settings.actions.ToggleInfoBoxPoolEv;
import com.zalvitia.settings.actions.ToggleInfoBoxPoolEvPlusRB;
import com.zalvitia.settings.actions.ToggleInfoBoxPoolEvPlusRBPerHour;
import com.zalvitia.settings.actions.ToggleInfoBoxRake;
import com.zalvitia.settings.actions.ToggleInfoBoxRakeBack;
import com.zalvitia.settings.actions.ToggleInfoBoxSpinEv;
import com.zalvitia.settings.actions.ToggleInfoBoxSpinEvPlusRB;
import com.zalvitia.settings.actions.ToggleInfoBoxSpinEvPlusRBPerHour;
import com.zalvitia.settings.data.InfoBoxType;

import java.util.Arrays;

import javafx.geometry.Pos;
import javafx.scene.control.CheckBox;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.util.StringConverter;

public class InfoBoxConfigurationsBox extends VBox {

   private final CheckBox limitCheckBox;
   private final CheckBox gamesPlayedCheckBox;
   private final CheckBox chipEVperTickCheckBox;
   private final CheckBox netWonCheckBox;
   private final CheckBox spinEvCheckBox;
   private final CheckBox rakeBackCheckBox;
   private final CheckBox daysPlayedCheckBox;
   private final CheckBox rakeCheckBox;
   private final CheckBox poolEvCheckBox;
   private final CheckBox poolEvPlusRBCheckBox;
   private final CheckBox spinEvPlusRBCheckBox;
   private final CheckBox poolEvPlusRBPerHourCheckBox;
   private final CheckBox spinEvPlusRBPerHourCheckBox;
   private final OutlinedChoiceBox<InfoBoxType> choiceBox;

   /**
    * Guice supplies the Dispatcher, and every listener registered below captures it, so all
    * actions from this panel go to that one instance.
    */
   @Inject
   public InfoBoxConfigurationsBox(Dispatcher dispatcher) {
      setAlignment(Pos.CENTER);
      getStyleClass().add("info-box-configuration");

      // Title
      SectionTitle evPoolTitle = new SectionTitle("Info Box Settings", "h3", "white");
      HBox titleBox = new HBox(evPoolTitle);
      titleBox.setAlignment(Pos.CENTER);

      // Left Column VBox
      VBox leftColumn = new VBox();
      leftColumn.setAlignment(Pos.CENTER_LEFT);
      HBox.setHgrow(leftColumn, Priority.ALWAYS);

      // Right Column VBox
      VBox rightColumn = new VBox();
      rightColumn.setAlignment(Pos.TOP_LEFT);
      HBox.setHgrow(rightColumn, Priority.ALWAYS);

      SectionTitle choiceBoxLabel = new SectionTitle("Type", "h3", "white");
      choiceBox = new OutlinedChoiceBox<>();
      // Null values are skipped, such as when update passes a null type, so no SelectInfoBoxType
      // is ever published with null.
      choiceBox.valueProperty().addListener((observable, oldValue, newValue) -> {
         if (newValue == null) {
            return;
         }
         dispatcher.publish(new SelectInfoBoxType(newValue));
      });
      // The shown text comes from getType. fromString uppercases the text and looks it up with
      // valueOf, so it maps back only when the uppercased text equals a constant name; otherwise
      // valueOf throws IllegalArgumentException.
      choiceBox.setConverter(new StringConverter<InfoBoxType>() {
         @Override
         public String toString(InfoBoxType object) {
            if (object == null) {
               return "";
            }
            return object.getType();
         }

         @Override
         public InfoBoxType fromString(String string) {
            return InfoBoxType.valueOf(string.toUpperCase());
         }
      });
      // Offers every InfoBoxType constant in declaration order.
      choiceBox.updateValues(Arrays.stream(InfoBoxType.values()).toList());
      // Runs after the listener is attached, so building this panel already publishes
      // SelectInfoBoxType(VERTICAL) once.
      choiceBox.setValue(InfoBoxType.VERTICAL);

      VBox choiceBoxVbox = new VBox(choiceBox);
      choiceBoxVbox.setAlignment(Pos.CENTER);
      HBox.setHgrow(choiceBoxVbox, Priority.ALWAYS);

      // left side
      limitCheckBox = new CheckBox("Limit:");
      limitCheckBox.setSelected(true);
      limitCheckBox.setDisable(true);

      gamesPlayedCheckBox = new CheckBox("Games played:");
      gamesPlayedCheckBox.setSelected(true);
      gamesPlayedCheckBox.setDisable(true);

      chipEVperTickCheckBox = new CheckBox("ChipEV/t:");
      chipEVperTickCheckBox.setSelected(true);
      chipEVperTickCheckBox.setDisable(true);

      // Each toggle below is checked before its listener is added, so construction publishes
      // nothing for it. After that, any change, whether from the user or from update, publishes
      // the matching toggle action carrying the new boolean.
      netWonCheckBox = new CheckBox("Net won:");
      netWonCheckBox.setSelected(true);
      // The id lets CSS rules and lookup find this node with the selector #netWonCheckBox. The
      // other toggles follow the same pattern.
      netWonCheckBox.setId("netWonCheckBox");
      netWonCheckBox.selectedProperty()
                    .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxNetWon(newValue)));
      spinEvCheckBox = new CheckBox("SpinEV:");
      spinEvCheckBox.setSelected(true);
      spinEvCheckBox.setId("spinEvCheckBox");
      spinEvCheckBox.selectedProperty()
                    .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxSpinEv(newValue)));

      rakeBackCheckBox = new CheckBox("RakeBack:");
      rakeBackCheckBox.setSelected(true);
      rakeBackCheckBox.setId("rakeBackCheckBox");
      rakeBackCheckBox.selectedProperty()
                      .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxRakeBack(
                         newValue)));

      daysPlayedCheckBox = new CheckBox("Days Played:");
      daysPlayedCheckBox.setSelected(true);
      daysPlayedCheckBox.setId("daysPlayedCheckBox");
      daysPlayedCheckBox.selectedProperty()
                        .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxDaysPlayed(
                           newValue)));

      rakeCheckBox = new CheckBox("Rake:");
      rakeCheckBox.setSelected(true);
      rakeCheckBox.setId("rakeCheckBox");
      rakeCheckBox.selectedProperty()
                  .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxRake(newValue)));

      poolEvCheckBox = new CheckBox("PoolEV:");
      poolEvCheckBox.setSelected(true);
      poolEvCheckBox.setId("poolEvCheckBox");
      poolEvCheckBox.selectedProperty()
                    .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxPoolEv(
                       newValue)));
      poolEvPlusRBCheckBox = new CheckBox("PoolEV+RB:");
      poolEvPlusRBCheckBox.setSelected(true);
      poolEvPlusRBCheckBox.setId("poolEvPlusRBCheckBox");
      poolEvPlusRBCheckBox.selectedProperty()
                          .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxPoolEvPlusRB(
                             newValue)));
      spinEvPlusRBCheckBox = new CheckBox("SpinEV+RB:");
      spinEvPlusRBCheckBox.setSelected(true);
      spinEvPlusRBCheckBox.setId("spinEvPlusRBCheckBox");
      spinEvPlusRBCheckBox.selectedProperty()
                          .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxSpinEvPlusRB(
                             newValue)));
      poolEvPlusRBPerHourCheckBox = new CheckBox("PoolEV+RB/Hour:");
      poolEvPlusRBPerHourCheckBox.setSelected(true);
      poolEvPlusRBPerHourCheckBox.setId("poolEvPlusRBPerHourCheckBox");
      poolEvPlusRBPerHourCheckBox.selectedProperty()
                                 .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxPoolEvPlusRBPerHour(
                                    newValue)));
      spinEvPlusRBPerHourCheckBox = new CheckBox("SpinEV+RB/Hour:");
      spinEvPlusRBPerHourCheckBox.setSelected(true);
      spinEvPlusRBPerHourCheckBox.setId("spinEvPlusRBPerHourCheckBox");
      spinEvPlusRBPerHourCheckBox.selectedProperty()
                                 .addListener((observable, oldValue, newValue) -> dispatcher.publish(new ToggleInfoBoxSpinEvPlusRBPerHour(
                                    newValue)));

      // Display order comes from these addAll calls, not from creation order. The left column gets
      // the three fixed boxes, then net won, rakeback, rake and days played. The right column gets
      // the PoolEV boxes, then the SpinEV boxes.
      leftColumn.getChildren()
                .addAll(limitCheckBox, gamesPlayedCheckBox, chipEVperTickCheckBox, netWonCheckBox, rakeBackCheckBox,
                   rakeCheckBox, daysPlayedCheckBox);
      rightColumn.getChildren()
                 .addAll(poolEvCheckBox, poolEvPlusRBCheckBox, poolEvPlusRBPerHourCheckBox, spinEvCheckBox, spinEvPlusRBCheckBox, spinEvPlusRBPerHourCheckBox);

      // Both columns have Hgrow ALWAYS, so they share any spare width.
      HBox settingsBox = new HBox(leftColumn, rightColumn);
      HBox choiceHBox = new HBox(choiceBoxLabel, choiceBoxVbox);

      // The final vertical order is the title, then the Type row, then the two check box columns.
      getChildren().addAll(titleBox, choiceHBox, settingsBox);
   }

   /**
    * Pushes stored settings into the controls. Each setSelected that differs from the box's
    * current state fires that box's listener and publishes its toggle again. A null getInfoBoxType
    * clears the picker without publishing. Example: if netWonCheckBox is checked and getShowNetWon
    * returns false, ToggleInfoBoxNetWon(false) is published.
    */
   public void update(SettingsState settingsState) {
      netWonCheckBox.setSelected(settingsState.getShowNetWon());
      spinEvCheckBox.setSelected(settingsState.getShowSpinEV());
      rakeBackCheckBox.setSelected(settingsState.getShowRakeBack());
      rakeCheckBox.setSelected(settingsState.getShowRake());
      poolEvCheckBox.setSelected(settingsState.getShowPoolEV());
      poolEvPlusRBCheckBox.setSelected(settingsState.getShowPoolEVPlusRB());
      spinEvPlusRBCheckBox.setSelected(settingsState.getShowSpinEVPlusRB());
      daysPlayedCheckBox.setSelected(settingsState.getShowDaysPlayed());
      spinEvPlusRBPerHourCheckBox.setSelected(settingsState.getShowSpinEVPlusRBPerHour());
      poolEvPlusRBPerHourCheckBox.setSelected(settingsState.getShowPoolEVPlusRBPerHour());
      choiceBox.setValue(settingsState.getInfoBoxType());
   }

}
