/*
 * Builds a CommonFullStrategy from a map of action-sequence strings to ranges, taking the sequence
 * and board from the given Game. Entries become actions in the map's iteration order and pass
 * through StrategyFixes.normalize before they are added.
 */
package com.jalviza.testing.strategy;

import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.strategy.Range;
import com.jalviza.domain.strategy.common.CommonFullStrategy;
import com.jalviza.domain.strategy.common.CommonFullStrategyAction;
import com.jalviza.domain.strategy.common.ImmutableCommonFullStrategy;
import com.jalviza.domain.strategy.common.StrategyFixes;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Ranges {

  public static CommonFullStrategy createCommonStrategy(Game g, Map<String, Range> r) {

    List<CommonFullStrategyAction> actions = r.entrySet()
            .stream()
            .map(e -> {
              String key = e.getKey();
              Range value = e.getValue();
              // Each key is parsed by GameSequence.create, so keys must be valid sequence strings.
              return CommonFullStrategyAction.create(GameSequence.create(key), value);
            }).collect(Collectors.toList());

    actions = StrategyFixes.normalize(actions);

    return ImmutableCommonFullStrategy
            .builder()
            .addAllStrategy(actions)
            .sequence(g.getGameSequence())
            .board(g.getBoard())
            .build();
  }

  @Deprecated // Use Range.percentage() instead
  public static Range createRange(float wide) {
    return Range.percentage(wide);
  }

}
