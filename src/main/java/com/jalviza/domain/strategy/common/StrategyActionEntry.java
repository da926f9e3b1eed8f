package com.jalviza.domain.strategy.common;

import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;

/**
 * A strategy rule for a specific end action and the action sequence that leads to it.
 */
public interface StrategyActionEntry {
  /**
   * The action sequence so far.
   */
  GameSequence getAction();

  /**
   * The end action this entry applies to.
   */
  GameAction getEndAction();
}
