/*
 * Builds the sign-in modal and switches what it shows from the login status in each application
 * state. The constructor lays out a title, an email box and a password box stacked in one pane, a
 * bottom row with an info tooltip button and the sign-in button, a status message box and a close
 * button. Update is then called with each new ApplicationState and shows at most one input box or
 * the status message. User input leaves the modal only as actions published on the Dispatcher:
 * ResetLogin from the close button, and EmailProvided or AccessTokenProvided from the sign-in
 * button, whose click handler SignInButton.update swaps by status.
 */
package com.zalvitia.login.gui;

import com.zalvitia.elements.gui.CloseButton;
import com.zalvitia.elements.gui.GreenButton;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.elements.svg.SVGIcons;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.login.LoginState;
import com.zalvitia.login.LoginStatus;
import com.zalvitia.login.actions.AccessTokenProvided;
import com.zalvitia.login.actions.EmailProvided;
import com.zalvitia.login.actions.ResetLogin;
import com.zalvitia.main.ApplicationState;

import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

public class ConnectToStableModal extends StackPane {

  private final SectionTitle signInLabel;
  private final VBox emailBox;
  private final Group emailLoginInformation;
  private final TextField emailTextField;
  private final VBox passwordBox;
  private final TextField passwordTextField;
  private final CloseButton modalClose;
  private final VBox infoBox;
  private final Label infoStatusLabel;
  private final HBox bottomBox;
  private final SignInButton signInButton;

  /**
   * The injected Dispatcher is the only way the modal reports input; the same instance is handed
   * to SignInButton.
   */
  @Inject
  public ConnectToStableModal(Dispatcher dispatcher) {
    this.getStyleClass().addAll("connect-to-stable-modal");

    modalClose = new CloseButton();
    // Handled on press rather than click and consumed so the panes underneath do not get it; the
    // modal does not hide itself here but waits for the next update after the reset.
    modalClose.addEventHandler(
        MouseEvent.MOUSE_PRESSED,
        event -> {
          dispatcher.publish(new ResetLogin());
          event.consume();
        });
    modalClose.setId("modalCloseButton");

    StackPane.setAlignment(modalClose, Pos.TOP_RIGHT);

    // Header
    signInLabel = new SectionTitle("Sign in", "white", "h1");

    SectionTitle emailInfoLabel =
        new SectionTitle("Email address", "light-blue", "mini-h");

    // Email address
    this.emailTextField = new TextField();

    // Visible only with the password box, in the token-entry statuses.
    SectionTitle passwordResendText =
        new SectionTitle(
            "Enter 8 digit password that was sent to your email", "light-blue", "h4");
    passwordResendText.setId("passwordInfo");
    passwordResendText.setWrapText(true);
    VBox.setVgrow(passwordResendText, Priority.ALWAYS);

    SectionTitle passwordInfoLabel =
        new SectionTitle("Password", "light-blue", "mini-h");

    // Password
    this.passwordTextField = new TextField();

    // Update hides and shows only this icon, so the button holding it stays in the layout either
    // way.
    this.emailLoginInformation = SVGIcons.infoIcon();
    emailLoginInformation.getStyleClass().addAll("info-icon");
    Button button = new Button();
    button.getStyleClass().clear();
    button.getStyleClass().add("info-placeholder");
    button.setId("infoLabel");
    button.setGraphic(emailLoginInformation);
    // The tooltip appears on hover over the info button and points the user to a support email
    // address for connecting to a stable.
    Tooltip tooltip = new Tooltip();
    tooltip.getStyleClass().addAll("mini-h", "white");
    tooltip.setText("Do you want to connect to a stable? Drop us an email at\n" +
            "support@mail.example");
    button.setTooltip(tooltip);

    // Sign in Button
    this.signInButton = new SignInButton(dispatcher);

    // Bottom Hbox (info icon | signInButton)
    this.bottomBox = new HBox(button, signInButton);
    HBox.setHgrow(signInButton, Priority.ALWAYS);
    bottomBox.setStyle("-fx-padding: 0.714em 0em 0em 0em;");

    // Email and password input boxes, stacked on top of each other
    emailTextField.setId("emailTextField");
    emailBox = new VBox(emailInfoLabel, emailTextField);
    emailBox.setAlignment(Pos.CENTER);
    emailBox.setId("emailField");
    passwordBox = new VBox(passwordResendText, passwordInfoLabel, passwordTextField);
    passwordBox.setAlignment(Pos.BOTTOM_CENTER);
    passwordBox.setId("passwordField");

    // Both input boxes share one StackPane cell so they sit in the same place; update makes at
    // most one of them visible.
    StackPane dynamicPane = new StackPane(emailBox, passwordBox);
    VBox.setVgrow(dynamicPane, Priority.ALWAYS);

    VBox mainBox = new VBox(signInLabel, dynamicPane, bottomBox);
    mainBox.setStyle("-fx-spacing: 1em;");

    // Information Box
    infoStatusLabel = new Label("Signing in!");
    infoStatusLabel.setWrapText(true);
    infoStatusLabel.getStyleClass().addAll("white", "h1");
    infoStatusLabel.setId("statusLabel");

    infoBox = new VBox(infoStatusLabel);
    infoBox.setAlignment(Pos.CENTER);

    // StackPane draws later children on top, so the close button is added last to stay above the
    // info and main boxes and keep receiving presses.
    this.getChildren()
        .addAll(
            infoBox,
            mainBox,
            modalClose);
  }

  /**
   * Hides the modal first so an early return leaves it hidden, then resets every part to its
   * default before the status-specific switch.
   */
  public void update(ApplicationState applicationState) {
    LoginState loginState = applicationState.getLoginState();

    this.setVisible(false);

    // Stays hidden when the login state does not ask for the window, or when there is no internet
    // connection, whatever the login status.
    if (!loginState.shouldOpenLogInWindow() || !applicationState.getConnectedToTheInternet()) {
        return;
    } else {
        this.setVisible(true);
        this.modalClose.setVisible(true);
        this.signInLabel.setVisible(true);
        this.bottomBox.setVisible(true);

        this.emailBox.setVisible(false);
        this.passwordBox.setVisible(false);

        this.emailLoginInformation.setVisible(false);

        this.infoBox.setVisible(false);
        // Runs before the switch so the sign-in button's handlers match the status, whatever the
        // switch then shows.
        signInButton.update(loginState.getStatus());

        // Example: VALIDATE_EMAIL calls showInfo, hiding the title and bottom row and showing
        // Validating E-mail; REQUEST_EMAIL keeps the title and bottom row and shows the email box
        // with its info icon.
        switch (loginState.getStatus()) {
          case CHECK_CREDENTIALS -> this.showInfo("Signing in!");
          case VALIDATE_EMAIL -> this.showInfo("Validating E-mail");
          case VALIDATE_ACCESS_TOKEN -> this.showInfo("Checking password");
          case NO_CONNECTION -> {
            this.showInfo("Unable to connect");
            this.modalClose.setVisible(true);
          }
          case LOGGED_IN -> {
            this.showInfo("Logged in!");
            this.modalClose.setVisible(true);
          }
          case REQUEST_EMAIL, INVALID_EMAIL -> {
            this.emailBox.setVisible(true);
            this.emailLoginInformation.setVisible(true);
          }
          case REQUEST_ACCESS_TOKEN, INVALID_ACCESS_TOKEN -> this.passwordBox.setVisible(true);
          // Any other status keeps the defaults set above: title, bottom row and close button,
          // with no input box or status message.
          default -> {
          }
        }
    }
  }

  /**
   * Swaps the form header and bottom row for the status message; update has already hidden both
   * input boxes, so only the message and close button remain.
   */
  private void showInfo(String info) {
    this.infoBox.setVisible(true);
    this.modalClose.setVisible(true);

    this.signInLabel.setVisible(false);
    this.bottomBox.setVisible(false);

    this.infoStatusLabel.setText(info);
  }

  /**
   * Inner, non-static class so its handlers can read the outer modal's text fields.
   */
  private class SignInButton extends HBox {

    private final Dispatcher dispatcher;
    private final GreenButton signInButton;
    /**
     * Kept as fields so the same handler instances can later be removed; removeEventHandler drops
     * only the exact instance that was added.
     */
    private final EventHandler<MouseEvent> emailEventHandler;
    private final EventHandler<MouseEvent> tokenEventHandler;

    public SignInButton(Dispatcher dispatcher) {
      this.dispatcher = dispatcher;
      this.signInButton = new GreenButton("Sign In");
      signInButton.getStyleClass().addAll("sign-in-button");
      this.setAlignment(Pos.CENTER_RIGHT);
      signInButton.setId("signInButton");
      this.getChildren().addAll(signInButton);
      // Reads the field when clicked, not when built; EmailProvided then lowercases the text.
      emailEventHandler =
          event -> {
            dispatcher.publish(new EmailProvided(emailTextField.getText()));
            event.consume();
          };

      tokenEventHandler =
          event -> {
            dispatcher.publish(new AccessTokenProvided(passwordTextField.getText()));
            event.consume();
          };
    }

    /**
     * Attaches the email or token handler for the statuses where the matching input box is shown;
     * every other status removes both, so clicking Sign In then publishes nothing.
     */
    public void update(LoginStatus loginStatus) {
      if (loginStatus.equals(LoginStatus.REQUEST_EMAIL)
          || loginStatus.equals(LoginStatus.INVALID_EMAIL)) {
        this.signInButton.addEventHandler(MouseEvent.MOUSE_CLICKED, this.emailEventHandler);
      } else if (loginStatus.equals(LoginStatus.REQUEST_ACCESS_TOKEN)
          || loginStatus.equals(LoginStatus.INVALID_ACCESS_TOKEN)) {
        this.signInButton.addEventHandler(MouseEvent.MOUSE_CLICKED, this.tokenEventHandler);
      } else {
        this.signInButton.removeEventHandler(MouseEvent.MOUSE_CLICKED, this.emailEventHandler);
        this.signInButton.removeEventHandler(MouseEvent.MOUSE_CLICKED, this.tokenEventHandler);
      }
    }
  }
}
