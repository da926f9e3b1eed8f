package com.jalviza.divat;

import com.jalviza.domain.Hand;
import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;

import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AllInEquityTest {

    private static final PlayerId HERO = PlayerId.create("hero");
    private static final PlayerId BOT = PlayerId.create("bot");

    private static GameFsm acesAgainstKings() {
        return GameFsm.createDemoBotGame()
                .setPlayerHand(HERO, Hand.of("AhAs"))
                .setPlayerHand(BOT, Hand.of("KcKd"));
    }

    @Test
    void acesAgainstKingsPreflopAndOnADecidedRiver() {
        GameFsm preflop = acesAgainstKings().publish(new AllIn(), new Call());

        Map<PlayerId, Double> direct = AllInEquityRust.getInstance().rustCalculateEquity(preflop, "");
        Map<PlayerId, Double> cached = CachedAllInEquityCalculator.getInstance().rustCalculateEquity(preflop, "");

        assertEquals(0.82, direct.get(HERO), 0.01);
        assertEquals(0.18, direct.get(BOT), 0.01);
        assertEquals(direct.get(HERO), cached.get(HERO), 1e-9);
        assertEquals(direct.get(BOT), cached.get(BOT), 1e-9);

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

        assertEquals(-750, game.getHeroResultInChipsForTheGame());
        assertEquals(0.8126 * 1500 - 750, new AllInEquity().calculateAllInAdjustedEV(game), 1.0);
    }
}
