/*
 * Turns a PokerTrackerGame into three display strings, for the hero hand, the game sequence and
 * the EV, once in the constructor. Each getter then wraps its string in a new HBox holding a
 * Label.
 */
package com.zalvitia.handhistory.data;

import com.jalviza.domain.game.Game;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;

import java.util.Optional;

import javafx.scene.control.Label;
import javafx.scene.layout.HBox;

public class GameInTable {

  private String hand;
  private String sequence;
  private String ev;

  public GameInTable(PokerTrackerGame pokerTrackerGame) {

    Game game = pokerTrackerGame.getGame();

    // The hero hand must be present, because get() on an empty Optional throws
    // NoSuchElementException.
    this.hand = game.getHeroHand().get().toString();
    this.sequence = game.getGameSequence().toString();

    Double winnings;
    final Optional<Double> allinAdjustedWinnings = pokerTrackerGame.getAllinAdjustedWinnings();
    // The all-in adjusted winnings are used only when present and non-zero; an adjusted value of
    // 0.0 falls back to the plain winnings.
    if (allinAdjustedWinnings.isPresent() && allinAdjustedWinnings.get() != 0) {
      winnings = allinAdjustedWinnings.get();
    } else {
      winnings = (double) pokerTrackerGame.getWinnings().get();
    }

    this.ev = String.valueOf(winnings);

  }

  public HBox getHand() {
    return new HBox(new Label(hand));
  }

  public HBox getSequence() {
    return new HBox(new Label(this.sequence));
  }

  public HBox getEv() {
    return new HBox(new Label(this.ev));
  }
}
