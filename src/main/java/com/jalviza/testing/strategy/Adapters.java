/*
 * Test helpers that read strategy and request resources into domain objects with TbObjectMapper,
 * and turn strategies into CommonFullStrategy instances. Each reader looks up its name with
 * Class.getResource, so a name starting with a slash resolves from the classpath root.
 * createMockGame rebuilds a Game from a strategy's solution metadata, using twoPlayers or
 * threePlayers for the seats.
 */
package com.jalviza.testing.strategy;

import com.jalviza.domain.TbObjectMapper;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.solutions.GameStrategyRequest;
import com.jalviza.domain.strategy.FullStrategy;
import com.jalviza.domain.strategy.common.CommonFullStrategy;
import com.jalviza.domain.strategy.preflop.FullPreFlopStrategy;

import java.math.BigDecimal;
import java.util.List;

public class Adapters {

  /**
   * Unlike the other readers, this one lets the mapper's checked exception propagate instead of
   * wrapping it.
   */
  public static FullStrategy createFrom(String name) throws Exception {
    var resource = Adapters.class.getResource(name);
    var mapper = new TbObjectMapper();
    return mapper
        .readValue(resource,
            FullStrategy.class);
  }

  public static CommonFullStrategy createCommonFullStrategyFrom(String name) {
    try {
      var resource = Adapters.class.getResource(name);
      var mapper = new TbObjectMapper();

      return mapper
              .readValue(resource,
                      CommonFullStrategy.class);
    }
    catch(Exception ex) {
      // Wraps any lookup or mapping failure in an unchecked exception, so callers need no throws
      // clause.
      throw new RuntimeException(ex);
    }
  }

  public static GameStrategyRequest readGameStrategyRequestFile(String name) {
    try {
      var resource = Adapters.class.getResource(name);
      var mapper = new TbObjectMapper();
      return mapper
              .readValue(resource,
                      GameStrategyRequest.class);
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static FullPreFlopStrategy createPreFlopFrom(String name) {
    try {
      var resource = Adapters.class.getResource(name);

      var mapper = new TbObjectMapper();
      return mapper
          .readValue(resource,
              FullPreFlopStrategy.class);
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The Game comes from createMockGame, so the strategy must carry the metadata, board and node id
   * that method reads.
   */
  public static CommonFullStrategy createCommonStrategy(FullStrategy fullStrategy) {
    return CommonFullStrategy.createFrom(createMockGame(fullStrategy), fullStrategy);
  }

  public static CommonFullStrategy createCommonStrategy(BigDecimal bbs, FullPreFlopStrategy fullStrategy) {
    return CommonFullStrategy.createFrom(bbs, fullStrategy);
  }

  public static CommonFullStrategy createCommonStrategy(Game game, FullPreFlopStrategy fullStrategy) {
    return CommonFullStrategy.createFrom(game, fullStrategy);
  }

  public static Game createMockGame(FullStrategy s) {

    var meta = s.getSolutionMetadata();

    var bbs = meta.getBigBlindSize();
    // intValue drops any fraction, so a stack size of 25.5 gives every player 25.
    int effStack = meta.getStackSize().intValue();
    var players = twoPlayers(effStack, effStack);

    // Only a table size of exactly 3 switches to three seats; any other size keeps the heads-up
    // pair built above.
    if (meta.getTableSize() == 3) { players = threePlayers(effStack, effStack, effStack); }

    // Two sequences are built: one from the preflop action history, and one from the pot size and
    // the strategy's found node id, with the strategy's board between them.
    return Game.create(bbs, players,
            GameSequence.create(bbs, meta.getPreFlopActionSequence()),
            s.getBoard(),
            GameSequence.create(bbs, meta.getPotSize().floatValue(),
                    s.getFoundNodeId().get()));
  }

  public static List<Player> threePlayers(int p1stack, int p2stack, int p3stack) {
    return List.of(
        Player.create(p1stack, Player.Position.DEALER),
        Player.create(p2stack, Player.Position.SB),
        Player.create(p3stack, Player.Position.BB));
  }

  /**
   * The small blind seat is also flagged as dealer, whereas threePlayers gives DEALER its own
   * seat.
   */
  public static List<Player> twoPlayers(int p1Stack, int p2Stack) {
    return List.of(
        Player.create(p1Stack, Player.Position.SB).setIsDealerProperty(true),
        Player.create(p2Stack, Player.Position.BB));
  }
}
