/*
 * Fixed Game fixtures for tests: heads-up, three-handed and eight-handed tables built from static
 * player lists. All but one use a 20-chip big blind; the one with stacks that leave a remainder
 * uses 40. Each factory call creates a new Game, but it passes the same Player list objects every
 * time. Sequences come either from GameSequence.create with an action string or from
 * GameSequence.empty().
 */
package com.jalviza.testing.strategy;

import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;

import java.math.BigDecimal;
import java.util.List;

public class GameStubs {

  /**
   * Shared big blind for the heads-up factories that build their sequence from a string.
   */
  private static final BigDecimal twenty = new BigDecimal(20);

  /**
   * Equal 500-chip stacks, which against the 20 big blind is 25 big blinds each; the small blind
   * seat is also dealer.
   */
  private static final List<Player> twoPlayers = List.of(
          Player.create(BigDecimal.valueOf(500), Player.Position.SB, "player1", true)
                  .setIsDealerProperty(true),
          Player.create(BigDecimal.valueOf(500), Player.Position.BB, "player2", false)
  );

  /**
   * 621 is not a multiple of the 40 big blind it is paired with: 621 = 15 × 40 + 21, leaving 21
   * chips over.
   */
  private static final List<Player> twoPlayerWithStackWithRemainder = List.of(
          Player.create(BigDecimal.valueOf(621), Player.Position.SB, "player1", true)
                  .setIsDealerProperty(true),
          Player.create(BigDecimal.valueOf(621), Player.Position.BB, "player2", false)
  );


  /**
   * Same 500-chip stacks as the heads-up list, so spinGo25BB also starts at 25 big blinds per
   * player.
   */
  private static final List<Player> threePlayers = List.of(
          Player.create(BigDecimal.valueOf(500), Player.Position.SB, "player1", false),
          Player.create(BigDecimal.valueOf(500), Player.Position.BB, "player2", false),
          Player.create(BigDecimal.valueOf(500), Player.Position.DEALER, "player3", true)
  );

  private static final List<Player> eightPlayers = List.of(
          Player.create(BigDecimal.valueOf(500), Player.Position.UTG, "player1", false),
          Player.create(BigDecimal.valueOf(500), Player.Position.UTG_1, "player2", false),
          Player.create(BigDecimal.valueOf(500), Player.Position.MP, "player3", false),
          Player.create(BigDecimal.valueOf(500), Player.Position.HJ, "player4", false),
          Player.create(BigDecimal.valueOf(500), Player.Position.CO, "player5", false),
          Player.create(BigDecimal.valueOf(500), Player.Position.DEALER, "player6", false),
          Player.create(BigDecimal.valueOf(500), Player.Position.SB, "player7", true),
          Player.create(BigDecimal.valueOf(500), Player.Position.BB, "player8", false)
  );

  public static Game twoPlayerPreFlopGame() {
    var seq = GameSequence.create("R2");
    return Game.create(twenty, twoPlayers, seq);
  }

  public static Game emptyHuGame() {
    var seq = GameSequence.create("");
    return Game.create(twenty, twoPlayers, seq);
  }

  public static Game spinGo25BB() {
    var seq = GameSequence.create("");
    return Game.create(new BigDecimal(20), threePlayers, seq);
  }

  public static Game createHeadsUpInitialTableState() {
    var bigBlindSize = BigDecimal.valueOf(20);

    return Game.create(bigBlindSize, twoPlayers, GameSequence.empty());
  }

  public static Game createSpinGoInitialTableState() {
    var bigBlindSize = BigDecimal.valueOf(20);

    return Game.create(bigBlindSize, threePlayers, GameSequence.empty());
  }

  public static Game createMultiTableTournamentInitialTableState() {

    // Passed as the ante through the four-argument Game.create; BigDecimal.valueOf keeps the
    // decimal digits shown here.
    var anteSize = BigDecimal.valueOf(0.10000000149011612);
    var bigBlindSize = BigDecimal.valueOf(20);
    return Game.create(bigBlindSize, eightPlayers, GameSequence.empty(), anteSize);
  }

  public static Game emptyHuGamePlayersWithStackWithRemainder() {
    var seq = GameSequence.create("");
    // The only fixture with a 40 big blind; paired with the 621-chip stacks, it gives a stack that
    // is not a whole number of big blinds.
    return Game.create(BigDecimal.valueOf(40), twoPlayerWithStackWithRemainder, seq);
  }




}
