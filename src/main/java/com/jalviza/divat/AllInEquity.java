/*
 * Works out the hero's all-in adjusted chip result: after an all-in, each contested side-pot layer
 * pays the hero by equity at the last all-in street rather than by the real runout.
 * calculateAllInAdjustedEV builds the layers and marks the cards of players outside a layer as
 * dead. calculateHeroEquity gets the hero's equity from the shared cached calculator.
 * calculateEVDivat is a separate heads-up form on a given board.
 */
package com.jalviza.divat;

import com.jalviza.domain.Board;
import com.jalviza.domain.Card;
import com.jalviza.domain.CardSet;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class AllInEquity {

    private final AllInEquityCalculator allInEquityCalculator = CachedAllInEquityCalculator.getInstance();

    /**
     * Hero's chips result of the game when every pot contested after the last all-in is shared by the equities
     * at that moment instead of by the cards that came.
     */
    public double calculateAllInAdjustedEV(GameFsm gameFsm) {
        List<GameFsm> allInStreets = gameFsm.getAllInStreets();
        List<PlayerId> activePlayers = gameFsm.getActivePlayers();
        PlayerId heroId = gameFsm.getHeroId();
        // Unless there was an all-in, at least two players remain, the hero is among them and
        // every remaining hand is known, the real chip result is returned unchanged.
        if (allInStreets.isEmpty() || activePlayers.size() < 2 || !activePlayers.contains(heroId)
                || activePlayers.stream().anyMatch(id -> gameFsm.getPlayerById(id).getHand().isEmpty())) {
            return gameFsm.getHeroResultInChipsForTheGame();
        }
        GameFsm allInGame = allInStreets.get(allInStreets.size() - 1);
        Map<PlayerId, Integer> totalBets = gameFsm.currentPlayersTotalBets();
        // Distinct bets of the remaining players, ascending, bound the layers: hero 100, A 50, B
        // 100 and folded C 20 give [50, 100].
        List<Integer> levels = activePlayers.stream().map(totalBets::get).distinct().sorted().toList();

        double heroEv = -totalBets.get(heroId);
        int previousLevel = 0;
        for (int level : levels) {
            int currentLevel = level;
            int lowerLevel = previousLevel;
            // Each bettor, folded ones included, adds the part of their bet between the two
            // levels: the 50 layer is 50+50+50+20 = 170, the 100 layer 50+0+50+0 = 100.
            int pot = totalBets.values().stream()
                    .mapToInt(bet -> Math.min(bet, currentLevel) - Math.min(bet, lowerLevel))
                    .sum();
            previousLevel = level;
            List<PlayerId> inPot = activePlayers.stream().filter(id -> totalBets.get(id) >= currentLevel).toList();
            // Levels ascend, so once the hero's bet misses one level it misses every later one.
            if (!inPot.contains(heroId)) {
                break;
            }
            if (inPot.size() == 1) {
                heroEv += pot;
                continue;
            }
            GameFsm potGame = allInGame;
            List<Card> deadCards = new ArrayList<>();
            // Players short of this layer are removed and their cards made dead, so the 100 layer
            // is hero against B without A's cards in the deck.
            for (PlayerId playerId : allInGame.getActivePlayers()) {
                Optional<Hand> hand = allInGame.getPlayerById(playerId).getHand();
                if (!inPot.contains(playerId) && hand.isPresent()) {
                    deadCards.addAll(hand.get().getCards());
                    potGame = potGame.setPlayerHand(playerId, Optional.empty());
                }
            }
            // The hero's entry must be in the calculator's map, which holds only players with a
            // hand.
            heroEv += calculateHeroEquity(potGame, deadCards) * pot;
        }
        return heroEv;
    }

    public double calculateHeroEquity(GameFsm gameFsm, List<Card> deadCards) {
        String deadCardsString = deadCards.stream().map(Card::toString).collect(Collectors.joining());
        return allInEquityCalculator.rustCalculateEquity(gameFsm, deadCardsString).get(gameFsm.getHeroId());
    }

    /**
     * Money won by the first player, in small bets, when the pot is shared by the equities on the given board.
     */
    public double calculateEVDivat(Board board, Hand players1Hand, Hand players2Hand, TableInformation tableInformation) {
        // Example: equity 0.6, pot 10, invested 5 and small bet 2 give (6 - 5) / 2 = 0.5.
        double[] equities = AllInEquityRust.getInstance().equity(
                List.of(CardSet.create(players1Hand.getCards()), CardSet.create(players2Hand.getCards())),
                board.getCardsSet(),
                CardSet.empty());
        return (equities[0] * tableInformation.getPotSize() - tableInformation.getInvested()) / tableInformation.getSmallBet();
    }
}
