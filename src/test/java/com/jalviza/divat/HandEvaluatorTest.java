/*
 * Checks the hand evaluator. A larger int means a stronger hand, suits alone never change the
 * value, and evaluating a played game's hands gives the same number as evaluating hole cards plus
 * board directly.
 */
package com.jalviza.divat;

import com.jalviza.domain.CardSet;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;

import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HandEvaluatorTest {

    @Test
    void ordersHandsByStrengthAndTiesEqualHands() {
        // Inputs here hold five to seven cards. The straight's seven cards include a pair of kings
        // that must not lift it above a straight, and the flush has two loose off-suit cards.
        int flush = HandEvaluator.evaluate(CardSet.create("2h5h9hJhKh3c4d"));
        int straight = HandEvaluator.evaluate(CardSet.create("5c6d7h8s9cKdKs"));
        int twoPairs = HandEvaluator.evaluate(CardSet.create("3c3d4h4s9c"));
        int pair = HandEvaluator.evaluate(CardSet.create("AcAdKhQsJc"));

        assertTrue(flush > straight);
        assertTrue(twoPairs > pair);
        // Same ranks A K 9 7 5 2 with every suit changed, so equal hands must get exactly equal
        // values.
        assertEquals(HandEvaluator.evaluate(CardSet.create("AcKd9h7s2c5d")),
                HandEvaluator.evaluate(CardSet.create("AdKh9s7c2d5c")));
    }

    @Test
    void evaluatesTheHandsOfAPlayedGame() {
        PlayerId hero = PlayerId.create("hero");
        PlayerId bot = PlayerId.create("bot");
        // Hero's AhAd and the bot's KcKd are checked through to a showdown on 2c7s9hJs3d.
        GameFsm game = GameFsm.createDemoBotGame()
                .setPlayerHand(hero, Hand.of("AhAd"))
                .setPlayerHand(bot, Hand.of("KcKd"))
                .publish(new Call(), new Check(), new OpenFlop("2c7s9h"), new Check(), new Check(),
                        new OpenCard("Js"), new Check(), new Check(), new OpenCard("3d"), new Check(), new Check());

        // Maps each player's id to the evaluated value of their hole cards plus the current
        // community cards.
        Map<PlayerId, Integer> evaluation = HandEvaluator.currentPlayerHandsEvaluation(game);

        assertTrue(evaluation.get(hero) > evaluation.get(bot));
        // Hero's value equals evaluating his two cards with all five board cards, so the
        // game-based path adds nothing else.
        assertEquals(evaluation.get(hero), HandEvaluator.evaluate(CardSet.create("AhAd2c7s9hJs3d")));
        // Aces win the checked-down pot, giving the hero a chip result of +30.
        assertEquals(30, game.getHeroResultInChipsForTheGame());
    }
}
