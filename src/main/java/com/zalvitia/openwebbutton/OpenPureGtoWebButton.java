/*
 * A clickable JavaFX panel that shows a caption above a vector logo and opens a fixed web address
 * when clicked. The address goes through a pluggable UrlOpener. The default opener passes it to
 * the system browser through java.awt.Desktop, and another opener can be given to the constructor
 * or to setUrlOpener. The click handler reads the opener field on every click, so a replacement
 * applies from the next click on. The logo scales with the panel's width, and update hides the
 * panel whenever the application state says the games import tab should be hidden.
 */
package com.zalvitia.openwebbutton;

import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.data.Tabs;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.SVGPath;

public class OpenPureGtoWebButton extends VBox {

  /**
   * Not final so setUrlOpener can swap it after construction; the click lambda reads this field at
   * event time rather than capturing the first value.
   */
  private UrlOpener opener;

  public OpenPureGtoWebButton() {
    this(Opener.desktopBrowser());
  }

  public OpenPureGtoWebButton(UrlOpener opener) {
    // A null opener fails here with NullPointerException instead of surfacing later on the first
    // click.
    this.opener = Objects.requireNonNull(opener);
    setupGraphics();
  }

  public void setUrlOpener(UrlOpener opener) {
    this.opener = Objects.requireNonNull(opener);
  }

  private void setupGraphics() {
    var analyzeYourGameWith = new Label("Analyze your game with");
    var puregtoIcon = createPuregtoIcon();
    // The scale factor is width divided by 350, so a 175-pixel-wide panel draws the logo at half
    // size and a 700-pixel one at double. Binding both axes to the same expression keeps the
    // aspect ratio.
    puregtoIcon.scaleXProperty().bind(widthProperty().divide(350));
    puregtoIcon.scaleYProperty().bind(widthProperty().divide(350));

    getStyleClass().add("open-puregto-web-button");
    setId("openPuregtoWebButton");
    setAlignment(Pos.CENTER);
    setSpacing(2);
    // setAll replaces any existing children, stacking the caption above the logo with 2 pixels
    // between them.
    getChildren().setAll(analyzeYourGameWith, puregtoIcon);

    // MOUSE_CLICKED on the VBox also fires for clicks that land on the label or logo, because the
    // event bubbles up from the children.
    addEventHandler(MouseEvent.MOUSE_CLICKED,
        e -> opener.open("https://analysis.example"));
  }

  /**
   * Builds the brand logo from SVG paths: the white word followed by the coloured letters.
   */
  private Group createPuregtoIcon() {
    SVGPath pureWord = new SVGPath();
    pureWord.setContent(
        "M23.301 5.43c-.99-1.527-2.401-2.702-4.228-3.526C17.246 1.08 15.093.67 12.616.67H.084l4.024 6.112c2.286 0 3.973-.006 3.724-.006h4.304c1.59 0 2.792.351 3.603 1.054.81.702 1.213 1.699 1.213 2.976 0 1.278-.402 2.268-1.213 2.957-.811.69-2.012 1.035-3.603 1.035H7.832s-6.669.032-7.748.032v13.24h7.748v-7.166h4.777c2.478 0 4.63-.409 6.457-1.233 1.827-.823 3.239-1.986 4.229-3.506.99-1.514 1.488-3.302 1.488-5.365.006-2.05-.492-3.845-1.482-5.372zM31.418 25.293c-2.254-2.216-3.385-5.365-3.385-9.434V.671h7.748v14.952c0 4.382 1.737 6.579 5.205 6.579 3.443 0 5.167-2.191 5.167-6.579V.671h7.633v15.188c0 4.069-1.13 7.218-3.385 9.434-2.255 2.216-5.423 3.328-9.491 3.328-4.069 0-7.23-1.111-9.492-3.328zM78.37 19.462c1.725-.837 3.047-1.993 3.974-3.462.926-1.476 1.392-3.2 1.392-5.186 0-2.063-.498-3.858-1.488-5.385-.99-1.526-2.402-2.701-4.228-3.525C76.193 1.08 74.04.67 71.562.67H59.037l4.024 6.112c1.68 0 3.724-.006 3.724-.006h4.305c1.59 0 2.79.351 3.602 1.054.811.702 1.213 1.699 1.213 2.976 0 1.278-.402 2.268-1.213 2.957-.811.69-2.012 1.035-3.602 1.035h-4.305s-7.703.026-7.748.032v13.24h7.748v-7.28h4.228l4.97 7.28h8.296l-5.908-8.61zM109.999 22.08v5.992H88.002V.67h21.493v5.991H95.679v4.618h12.174v5.793H95.679v5.007H110z");
    pureWord.setFill(Color.WHITE);

    SVGPath gLetter = new SVGPath();
    gLetter.setContent(
        "M132.624 15.872h6.846v9.267c-1.564 1.125-3.366 1.987-5.403 2.58-2.037.601-4.069.901-6.106.901-2.868 0-5.455-.607-7.748-1.82-2.299-1.214-4.1-2.9-5.403-5.071-1.303-2.166-1.955-4.618-1.955-7.358 0-2.74.652-5.193 1.955-7.358s3.117-3.858 5.442-5.072c2.325-1.213 4.943-1.82 7.869-1.82 2.554 0 4.854.428 6.891 1.29 2.038.863 3.73 2.102 5.091 3.718l-4.931 4.464c-1.852-2.037-4.069-3.053-6.655-3.053-2.351 0-4.241.71-5.678 2.133-1.438 1.425-2.153 3.322-2.153 5.698 0 1.513.326 2.861.977 4.05a6.996 6.996 0 0 0 2.74 2.777c1.176.665 2.517.997 4.031.997 1.488 0 2.88-.3 4.19-.9v-5.423z");
    gLetter.setFill(Color.web("#0094FF"));

    SVGPath tLetter = new SVGPath();
    tLetter.setContent("M150.641 6.815h-8.418V.671h24.545v6.144h-8.38v21.256h-7.747V6.816z");
    tLetter.setFill(Color.web("#00D16F"));

    SVGPath oLetter = new SVGPath();
    oLetter.setContent(
        "M174.881 26.78c-2.312-1.226-4.126-2.925-5.442-5.09-1.316-2.165-1.98-4.605-1.98-7.32 0-2.714.658-5.154 1.98-7.319 1.316-2.165 3.13-3.864 5.442-5.09 2.312-1.227 4.911-1.84 7.811-1.84 2.9 0 5.5.613 7.812 1.84 2.312 1.226 4.119 2.925 5.441 5.09 1.316 2.165 1.98 4.605 1.98 7.32 0 2.714-.657 5.154-1.98 7.32-1.315 2.165-3.129 3.864-5.441 5.09s-4.912 1.84-7.812 1.84c-2.9 0-5.499-.614-7.811-1.84zm11.567-5.556c1.124-.651 2.012-1.571 2.663-2.76.652-1.187.977-2.548.977-4.087 0-1.54-.325-2.9-.977-4.088-.651-1.188-1.539-2.107-2.663-2.759-1.124-.651-2.376-.977-3.756-.977-1.379 0-2.638.326-3.755.977-1.125.652-2.012 1.571-2.664 2.76-.651 1.187-.977 2.548-.977 4.087 0 1.54.326 2.906.977 4.088.652 1.188 1.539 2.108 2.664 2.76 1.124.65 2.376.976 3.755.976 1.38 0 2.632-.326 3.756-.977z");
    oLetter.setFill(Color.web("#FF1C39"));

    // Each path keeps absolute coordinates, so the Group places the letters side by side with no
    // layout of its own. The order here is also the drawing order.
    Group puregtoIcon = new Group(pureWord, gLetter, tLetter, oLetter);

    return puregtoIcon;
  }

  public void update(ApplicationState applicationState) {
    // setVisible(false) leaves the panel managed, so it still takes up its layout space while
    // hidden.
    var importTabHidden = applicationState.shouldHideThisTab(Tabs.GAMES_IMPORT);
    setVisible(!importTabHidden);
  }

  /**
   * A single abstract method, so a lambda or method reference can be passed as the opener.
   */
  public interface UrlOpener {
    void open(String url);
  }

  private static class Opener {
    static UrlOpener desktopBrowser() {
      return url -> {
        try {
          // On platforms without Desktop support, a click does nothing and reports nothing.
          if (Desktop.isDesktopSupported()) {
            Desktop.getDesktop().browse(new URI(url));
          }
        } catch (IOException | URISyntaxException e) {
          // Failures are only printed to standard error; the user sees no message, and the click
          // is otherwise ignored.
          e.printStackTrace();
        }
      };
    }
  }
}
