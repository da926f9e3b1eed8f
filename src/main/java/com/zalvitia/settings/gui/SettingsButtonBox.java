/*
 * Builds a titled settings card that stacks a title, an optional description, a box for
 * caller-supplied nodes and an apply button, in that order. Callers fill the middle with
 * addChildren. The button itself is private, so callers wire its behavior through the apply-button
 * methods.
 */
package com.zalvitia.settings.gui;

import com.zalvitia.elements.gui.ButtonWithInfo;
import com.zalvitia.elements.gui.SectionTitle;

import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.event.EventType;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

public class SettingsButtonBox extends VBox {

   private final Button applyButton;
   private final VBox childrenBox;
   private final Label descriptionLabel;

   public SettingsButtonBox(String title, String description, String buttonText, boolean isRegion) {
      setAlignment(Pos.CENTER);
      getStyleClass().add("settings-button-box");
      VBox.setVgrow(this, Priority.ALWAYS);
      // isRegion picks the smaller small-h title style instead of h3.
      String style = isRegion ? "small-h" : "h3";

      SectionTitle sectionTitle = new SectionTitle(title, style, "white");
      HBox titleBox = new HBox(sectionTitle);
      titleBox.setAlignment(Pos.CENTER);

      // Description label
      descriptionLabel = new Label(description);
      descriptionLabel.setWrapText(true);
      descriptionLabel.setTextAlignment(TextAlignment.CENTER);
      VBox.setVgrow(descriptionLabel, Priority.ALWAYS);
      descriptionLabel.getStyleClass().addAll("small-h", "light-blue");

      // Children meant to be arranged below the description
      childrenBox = new VBox();
      VBox.setVgrow(childrenBox, Priority.ALWAYS);
      childrenBox.setAlignment(Pos.CENTER);

      // Apply button
      applyButton = new ButtonWithInfo(buttonText);
      applyButton.getStyleClass().addAll("apply-button");

      getChildren().addAll(titleBox);
      // An empty description leaves the label out of the layout. The description must not be null,
      // because equals is called on it.
      if (!description.equals("")) {
         getChildren().add(descriptionLabel);
      }
      getChildren().add(childrenBox);
      getChildren().add(applyButton);
   }

   /**
    * Nodes land inside childrenBox, which sits above the apply button, and they appear in call
    * order.
    */
   public void addChildren(Node node) {
      childrenBox.getChildren().add(node);
   }

   /**
    * Handlers accumulate: each call adds one more handler to the button for the given event type.
    */
   public final <T extends Event> void addEventHandlerApplyButton(EventType<T> eventType, EventHandler<? super T> eventHandler) {
      applyButton.addEventHandler(eventType, eventHandler);
   }

   public void setApplyButtonId(String id) {
      applyButton.setId(id);
   }

   public void setButtonDisabled(boolean disabled) {
      applyButton.setDisable(disabled);
   }

   /**
    * The layout skips an unmanaged button, but it is still drawn while visible.
    */
   public void setButtonManaged(boolean managed) {
      applyButton.setManaged(managed);
   }

   /**
    * With an empty description the label was never added, so this method and setDescriptionManaged
    * have no visible effect.
    */
   public void setDescriptionDisabled(boolean disabled) {
      descriptionLabel.setDisable(disabled);
   }

   public void setDescriptionManaged(boolean managed) {
      descriptionLabel.setManaged(managed);
   }
}
