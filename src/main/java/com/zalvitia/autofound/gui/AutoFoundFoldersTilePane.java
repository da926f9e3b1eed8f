/*
 * Builds the "Tracked folders" section: two buttons that publish dispatcher actions to auto-detect
 * default sources or add a chosen folder, and a collapsible, scrolling list of tiles. Callers push
 * state through update into a BehaviorSubject. A subscription filtered on the available-paths list
 * then calls apply, which rebuilds the list as one present tile per tracked path followed by
 * placeholder tiles for default rooms not yet tracked. close disposes that subscription.
 */
package com.zalvitia.autofound.gui;

import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.GamesImportState;
import com.zalvitia.gamesimport.actions.HandHistoryPathsAdded;
import com.zalvitia.handhistory.actions.CheckDefaultSources;
import com.zalvitia.handhistory.locations.HandHistoriesSource;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Pos;
import javafx.scene.control.Accordion;
import javafx.scene.control.Button;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TitledPane;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.DirectoryChooser;
import javafx.stage.Stage;

import javax.inject.Inject;

import org.javatuples.Unit;

public class AutoFoundFoldersTilePane extends VBox implements AutoCloseable {

	private Disposable disposable;
	private final Dispatcher dispatcher;
	private final VBox tileBox;
	/**
	 * Placeholder tiles are built once with the two-argument constructor, so they stay not
	 * present: no remove button, no threshold picker and no path text.
	 */
	private List<AutoFoundTile> defaultTiles;
	private final BehaviorSubject<GamesImportState> foldersSubject = BehaviorSubject.create();

	@Inject
	public AutoFoundFoldersTilePane(Dispatcher dispatcher) {
		this.getStyleClass().addAll("auto-found-scroll-pane");

		VBox.setVgrow(this, Priority.ALWAYS);
		this.dispatcher = dispatcher;

		SectionTitle autoFoundTitle = new SectionTitle("Tracked folders", "h2", "white");

		HBox.setHgrow(autoFoundTitle, Priority.ALWAYS);
		HBox topTitleBox = new HBox(autoFoundTitle);

		// These four source names resolve to the labels "Poker Stars", "Winamax" and the two-line
		// Party Poker and GG labels, which fillWithDefaultMessages compares against.
		defaultTiles = List.of(
				new AutoFoundTile(HandHistoriesSource.create(Path.of("pokerstars")), dispatcher),
				new AutoFoundTile(HandHistoriesSource.create(Path.of("winamax")), dispatcher),
				new AutoFoundTile(HandHistoriesSource.create(Path.of("party-poker")), dispatcher),
				new AutoFoundTile(HandHistoriesSource.create(Path.of("ggpoker")), dispatcher));

		Button selectFileButton = new Button("Auto-detect Folders");
		selectFileButton.getStyleClass().addAll("green-button", "thin-button");
		selectFileButton.addEventHandler(MouseEvent.MOUSE_CLICKED, (e) -> {
			this.dispatcher.publish(new CheckDefaultSources());
		});

		Button autoDetectButton = new Button("Select New Custom Folder");
		autoDetectButton.getStyleClass().addAll("blue-button", "thin-button");

		DirectoryChooser directoryChooser = new DirectoryChooser();
		autoDetectButton.addEventHandler(MouseEvent.MOUSE_CLICKED, (e) -> {
			// Assumes the pane sits in a scene whose window is a Stage; otherwise the getScene
			// call or the cast fails.
			Stage stage = (Stage) this.getScene().getWindow();
			File selectedDirectory = directoryChooser.showDialog(stage);

			// showDialog returns null when the user cancels, and then nothing is published.
			if (selectedDirectory != null) {
				HandHistoriesSource newSource = HandHistoriesSource.create(selectedDirectory.toPath());
				dispatcher.publish(new HandHistoryPathsAdded(newSource));
			}
		});

		HBox spacingBox = new HBox();
		HBox.setHgrow(spacingBox, Priority.ALWAYS);

		HBox buttonsBox = new HBox( selectFileButton, spacingBox, autoDetectButton);
		buttonsBox.setStyle("-fx-padding: 0em 2em 0em 2em;");
		VBox.setVgrow(buttonsBox, Priority.NEVER);

		tileBox = new VBox();
		tileBox.getStyleClass().addAll("auto-found-tile-box");
		tileBox.setAlignment(Pos.CENTER);
		ScrollPane scrollPane = new ScrollPane(tileBox);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);

		Accordion accordion = new Accordion();

		TitledPane tilePane = new TitledPane("Folders", scrollPane);
		tilePane.setId("foldersTiledPane");
		accordion.getPanes().add(tilePane);
		VBox.setVgrow(accordion, Priority.ALWAYS);

		VBox tileBoxHolder = new VBox(buttonsBox, accordion);
		tileBoxHolder.getStyleClass().add("content");
		tileBoxHolder.setStyle("-fx-spacing: 1em;");

		this.getChildren().addAll(topTitleBox, tileBoxHolder);

		// Rebuild the tiles only when the available paths change
		disposable = foldersSubject
				.distinctUntilChanged((e) -> Unit.with(e.getAvailablePaths()))
				.subscribe(this::apply);

	}

	/**
	 * No scheduler is applied, so apply runs synchronously on the calling thread; once the pane is
	 * shown, that must be the JavaFX application thread.
	 */
	public void update(GamesImportState gamesImportState){
		foldersSubject.onNext(gamesImportState);
	}

	public void apply(GamesImportState gamesImportState) {

		tileBox.getChildren().clear();

		tileBox.getChildren().clear();
		// Each available path becomes a present tile, kept in the state's order.
		List<AutoFoundTile> autoFoundTiles = gamesImportState.getAvailablePaths().stream()
				.map(p -> new AutoFoundTile(p, true, dispatcher))
				.toList();

		autoFoundTiles = fillWithDefaultMessages(autoFoundTiles);

		tileBox.getChildren().addAll(autoFoundTiles);
	}

	/**
	 * Appends each default tile whose label matches no present tile. Example: with tracked paths
	 * .../PokerStars/... and one custom folder, the present labels are "Poker Stars" and "Custom
	 * folder", so the Winamax, Party Poker and GG placeholders follow them. The same placeholder
	 * nodes are reused on every rebuild, which works because apply first clears them from tileBox.
	 */
	private List<AutoFoundTile> fillWithDefaultMessages(List<AutoFoundTile> presentTiles) {
		List<AutoFoundTile> newTiles = new ArrayList<>(presentTiles);

		List<String> presentNames = newTiles.stream().map(e -> e.getName()).toList();

		List<AutoFoundTile> defaultTiles = this.defaultTiles.stream()
				.filter(t -> !presentNames.contains(t.getName()))
				.toList();

		newTiles.addAll(defaultTiles);

		return newTiles;
	}

	/**
	 * After disposal, update still feeds the subject, but the tile list no longer rebuilds.
	 */
	@Override
	public void close() throws Exception {
		disposable.dispose();
	}
}
