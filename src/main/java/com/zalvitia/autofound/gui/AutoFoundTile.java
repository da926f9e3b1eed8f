/*
 * Displays one row in the tracked-folders list, with the room icon and label derived from the
 * source path through TileInformationAllocationService. The two-argument constructor builds a
 * placeholder. The three-argument one also shows the path and sets the present flag, whose
 * listener reveals the remove button and ThresholdPicker and toggles the "present" CSS
 * pseudo-class. Pressing remove publishes HandHistoryPathsRemoved for this path.
 */
package com.zalvitia.autofound.gui;

import com.zalvitia.autofound.TileInformationAllocationService;
import com.zalvitia.elements.gui.CloseButton;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.actions.HandHistoryPathsRemoved;
import com.zalvitia.handhistory.locations.HandHistoriesSource;

import java.nio.file.Path;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.css.PseudoClass;
import javafx.geometry.Pos;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoFoundTile extends HBox {

	private static final Logger LOG = LoggerFactory.getLogger(AutoFoundTile.class);

	private final BooleanProperty present = new SimpleBooleanProperty(false);
	private final String name;
	private final String path;
	private final SectionTitle pathTitle;
	private final CloseButton pathRemove;
	private final ThresholdPicker thresholdPicker;

	public AutoFoundTile(HandHistoriesSource source, Dispatcher dispatcher) {
		getStyleClass().addAll("tile", "space-m");

		// The path id drives the icon, the label and the removal action, while the node id is
		// built from getPath.
		this.path = source.getPathId();
		setId("tile"+source.getPath().toString());

		Image icon = TileInformationAllocationService.getIconPathForDirectory(this.path);
		name = TileInformationAllocationService.getTileNameForDirectory(this.path);

		ImageView imageView = new ImageView(icon);

		this.getChildren().add(imageView);

		SectionTitle title = new SectionTitle(this.name, "h3", "white");
		HBox titleBox = new HBox(title);
		HBox.setHgrow(titleBox, Priority.ALWAYS);
		titleBox.setAlignment(Pos.CENTER_LEFT);

		pathTitle = new SectionTitle("", "small-h", "white");

		thresholdPicker = new ThresholdPicker(source, dispatcher);
		// Hidden and unmanaged so it takes no layout space until the tile becomes present.
		thresholdPicker.setVisible(false);
		thresholdPicker.setManaged(false);

		HBox hBox = new HBox(titleBox, thresholdPicker);
		hBox.getStyleClass().add("space-m");

		VBox vBox = new VBox(hBox, pathTitle);
		vBox.setAlignment(Pos.CENTER_LEFT);
		vBox.setStyle("-fx-spacing: 0.05em;");
		HBox.setHgrow(vBox, Priority.ALWAYS);

		pathRemove = new CloseButton();
		pathRemove.setId("removePathButton");
		pathRemove.setVisible(false);
		// Uses MOUSE_PRESSED and consumes the event so the press does not reach the tile itself.
		pathRemove.addEventHandler(MouseEvent.MOUSE_PRESSED, (event) -> {
			dispatcher.publish(new HandHistoryPathsRemoved(Path.of(path)));
			event.consume();
		});

		this.getChildren().addAll(vBox, pathRemove);

		// This invalidation listener runs only when the value changes, so a tile created with
		// isPresent false keeps the hidden defaults set above.
		present.addListener((e) -> {
			boolean isPresent = present.get();

			pseudoClassStateChanged(PseudoClass.getPseudoClass("present"), isPresent);

			pathRemove.setVisible(isPresent);
			pathRemove.pseudoClassStateChanged(PseudoClass.getPseudoClass("present"), isPresent);

			thresholdPicker.setVisible(isPresent);
			thresholdPicker.setManaged(isPresent);
		});
	}

	public AutoFoundTile(HandHistoriesSource source, boolean isPresent, Dispatcher dispatcher) {
		this(source, dispatcher);

		// Only this constructor fills the path line, so placeholder tiles show an empty second
		// line.
		this.pathTitle.setText(path);
		this.present.set(isPresent);
	}

	public String getName(){return this.name;}
	public String getPath(){return this.path;}

	public boolean getIsPresent(){return this.present.get();}

}
