/*
 * Sorts a hand-history action line into a GameAction by keyword, ignoring case. Keywords are
 * tested in the order fold, call, check, raise, bet, all-in, and empty is returned when none
 * appears.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.Raise;
import com.jalviza.pokergamesparsers.gamesequence.GameActionParser;

import java.util.Optional;

public class PlayerActionParser implements GameActionParser {

  @Override
  public Optional<GameAction> parse(String line) {
    String lowerCase = line.toLowerCase();
    // Branch order breaks ties: a line holding both 'calls' and 'all-in' becomes a Call, because
    // the all-in test comes last.
    if (lowerCase.contains("folds")) {
      return Optional.of(new Fold());
    } else if (lowerCase.contains("calls")) {
      return Optional.of(new Call());
    } else if (lowerCase.contains("checks")) {
      return Optional.of(new Check());
    } else if (lowerCase.contains("raise")) {
      line.replace("[", "").replace("]", "");
      int value = 0;
      return Optional.of(new Raise(value));
    } else if (lowerCase.contains("bets")) {
      line.replace("[", "").replace("]", "");
      int value = 0;
      return Optional.of(new Bet(value));
    } else if (lowerCase.contains("all-in") && !lowerCase.contains("posts")) {
      return Optional.of(new AllIn());
    }
    return Optional.empty();
  }
}
