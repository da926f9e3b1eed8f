/*
 * Shows or hides a styled overlay pane and, in step, blurs or unblurs the parent pane it was
 * given.
 */
package com.zalvitia.login.gui;

import javafx.scene.effect.GaussianBlur;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;

public class BlurBackground extends StackPane {

  private final Pane parentRoot;
  /**
   * One blur is shared by every instance, so each overlay blurs its parent with radius 20.
   */
  private static final GaussianBlur blur = new GaussianBlur(20d);

  public BlurBackground(Pane parentRoot) {
    this.getStyleClass().add("overlay");
    this.parentRoot = parentRoot;
  }

  public void toggle(boolean toggle) {
    this.setVisible(toggle);
    if (toggle) {
      parentRoot.setEffect(blur);
    } else {
      parentRoot.setEffect(null);
    }
  }
}
