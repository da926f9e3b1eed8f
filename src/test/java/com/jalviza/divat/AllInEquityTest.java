/*
 * Checks the all-in equity code with aces against kings. The direct and cached calculators must
 * agree before the flop, and a decided river must give exactly 0 and 1. The all-in adjusted EV
 * must swap the real chip result for each pot times the hero's equity in it. One case has a short
 * stack, so the side pot is shared only by the two players who covered it.
 */
package com.jalviza.divat;

import com.jalviza.domain.CardSet;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AllInEquityTest {

    /**
     * These two ids are the seats of the demo bot game; acesAgainstKings deals HERO the aces and
     * BOT the kings.
     */
    private static final PlayerId HERO = PlayerId.create("hero");
    private static final PlayerId BOT = PlayerId.create("bot");

    /**
     * Returns a freshly dealt demo game on each call, and each test publishes its own actions onto
     * it.
     */
    private static GameFsm acesAgainstKings() {
        return GameFsm.createDemoBotGame()
                .setPlayerHand(HERO, Hand.of("AhAs"))
                .setPlayerHand(BOT, Hand.of("KcKd"));
    }

    @Test
    void acesAgainstKingsPreflopAndOnADecidedRiver() {
        // All-in and call before the flop leaves all five board cards to come, so the equity is
        // about 82% for the aces and 18% for the kings.
        GameFsm preflop = acesAgainstKings().publish(new AllIn(), new Call());

        Map<PlayerId, Double> direct = AllInEquityRust.getInstance().rustCalculateEquity(preflop, "");
        // The cached calculator gets the same game and the same empty string, so its numbers must
        // equal the direct ones within 1e-9.
        Map<PlayerId, Double> cached = CachedAllInEquityCalculator.getInstance().rustCalculateEquity(preflop, "");

        assertEquals(0.82, direct.get(HERO), 0.01);
        assertEquals(0.18, direct.get(BOT), 0.01);
        assertEquals(direct.get(HERO), cached.get(HERO), 1e-9);
        assertEquals(direct.get(BOT), cached.get(BOT), 1e-9);

        // The Kh on the river gives KcKd a set against a pair of aces, so no cards are left to
        // change the result and equity is exactly 0 and 1.
        GameFsm river = acesAgainstKings().publish(new Call(), new Check(), new OpenFlop("2c7s9h"), new Check(),
                new Check(), new OpenCard("Js"), new Check(), new Check(), new OpenCard("Kh"));
        Map<PlayerId, Double> decided = CachedAllInEquityCalculator.getInstance().rustCalculateEquity(river, "");

        assertEquals(0.0, decided.get(HERO));
        assertEquals(1.0, decided.get(BOT));
    }

    @Test
    void allInAdjustedResultSharesThePotByEquityWhenTheLoserGotLucky() {
        GameFsm game = acesAgainstKings().publish(new AllIn(), new Call(), new OpenFlop("2c7s9h"),
                new OpenCard("Js"), new OpenCard("Kh"));

        // The aces lose the real hand and the hero's full 750 stake. The adjusted EV instead takes
        // about 0.8126 of the 1500 pot, so 1218.9 − 750 = 468.9.
        assertEquals(-750, game.getHeroResultInChipsForTheGame());
        assertEquals(0.8126 * 1500 - 750, new AllInEquity().calculateAllInAdjustedEV(game), 1.0);
    }

    @Test
    void sidePotIsSharedOnlyByThePlayersWhoCoveredIt() {
        // Short stack of 300 with aces, hero with 750 and kings, bot with 750 and queens. All
        // three are all-in, so the main pot is 3 × 300 = 900 and the side pot is 2 × 450 = 900.
        List<Player> players = List.of(
                Player.create(300, Player.Position.DEALER, "short").copy().withHand(Hand.of("AhAs")),
                Player.create(750, Player.Position.SB, "hero", true).copy().withHand(Hand.of("KcKd")),
                Player.create(750, Player.Position.BB, "bot").copy().withIsVillain(true).withHand(Hand.of("QcQd")));
        GameFsm game = GameFsm.create(Game.create(BigDecimal.valueOf(30), players, GameSequence.create(List.of(
                new AllIn(), new AllIn(), new Call(), new OpenFlop("2c7s9h"), new OpenCard("Js"), new OpenCard("3d")))));
        AllInEquityRust direct = AllInEquityRust.getInstance();
        // Index 0 is the hero's equity because KcKd comes first. In the side pot call, the aces
        // are passed as the third card set instead of as a contender.
        double mainPotEquity = direct.equity(List.of(CardSet.create("KcKd"), CardSet.create("AhAs"), CardSet.create("QcQd")),
                CardSet.empty(), CardSet.empty())[0];
        double sidePotEquity = direct.equity(List.of(CardSet.create("KcKd"), CardSet.create("QcQd")),
                CardSet.empty(), CardSet.create("AhAs"))[0];

        // The aces win the main pot and the kings beat the queens for the side pot, so 900 − 750 =
        // 150.
        assertEquals(150, game.getHeroResultInChipsForTheGame());
        assertEquals(mainPotEquity * 900 + sidePotEquity * 900 - 750, new AllInEquity().calculateAllInAdjustedEV(game), 1e-6);
    }
}
