/*
 * Ranks poker hands in two independent ways. `evaluate` forwards a card set to the
 * `AllInEquityRust` singleton for a numeric rank, and `currentPlayerHandsEvaluation` uses it to
 * score each player's hole cards together with the board. `evaluateOld` is a pure-Java classifier:
 * it sorts the cards highest first and tries the categories from strongest to weakest through the
 * private check helpers. Each helper returns a ranking of `EMPTY` when its category is absent, and
 * each relies on that descending order.
 */
package com.jalviza.divat;

import com.jalviza.domain.Board;
import com.jalviza.domain.Card;
import com.jalviza.domain.CardSet;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HandEvaluator {

    private static final Logger LOG = LoggerFactory.getLogger(HandEvaluator.class);
    /**
     * Shared static instance used only by `convert`.
     */
    static CardTypeConverter converter = new CardTypeConverter();

    public static int evaluate(CardSet cards) {
        return AllInEquityRust.getInstance().handRank(cards);
    }

    /**
     * Returns one entry per player: the engine rank if the player is still in and has a known
     * hand, 1 if still in without a known hand, and 0 otherwise. `toMap` throws if two players
     * share an id.
     */
    public static Map<PlayerId, Integer> currentPlayerHandsEvaluation(GameFsm gameFsm) {
        // Before any board exists, an empty Board is used, so only the hole cards get ranked.
        Board board = gameFsm.getBoard().orElse(new Board());

        return gameFsm.getPlayers().stream()
                .collect(Collectors.toMap(
                        Player::getPlayerId,
                        p -> {
                            List<PlayerId> activePlayers = gameFsm.getActivePlayers();
                            // A player counts as in only if they have not folded in the current
                            // round and still appear among the active players.
                            boolean isCurrentPlayerActive = !gameFsm.getCurrentRound().hasPlayerFoldedInThisRound(p.getPlayerId())
                                    && activePlayers.contains(p.getPlayerId());
                            if (p.getHand().isPresent() && isCurrentPlayerActive) {
                                Hand hand = p.getHand().get();
                                List<Card> cards = Stream.concat(hand.getCards().stream(), board.getCards().stream())
                                        .collect(Collectors.toList());
                                CardSet playersCardSet = CardSet.create(cards);

                                return evaluate(playersCardSet);
                            } else if (isCurrentPlayerActive) {
                                return 1;
                            }
                            return 0;

                        }
                ));
    }

    /**
     * Builds a new array holding each card passed through the shared converter, in list order.
     */
    private static Card[] convert(List<Card> cards) {
        return Arrays.stream(cards.toArray(new Card[cards.size()]))
                .map(e -> converter.convert(e))
                .toArray(Card[]::new);
    }

    /**
     * The caller's list is sorted in place, so its order changes after this call. An empty list
     * falls through to a `HIGH_CARD` ranking with no cards.
     */
    public static HandRanking evaluateOld(List<Card> cards) {
        // The helpers need the highest rank at index 0: wheel detection compares index 0 with rank
        // 14, and kickers are taken as the first non-matching cards.
        Collections.sort(cards, Collections.reverseOrder());
        Card[] cardArray = new Card[cards.size()];
        cardArray = cards.toArray(cardArray);

        ArrayList<Card> clubCards = new ArrayList();
        ArrayList<Card> diamondCards = new ArrayList();
        ArrayList<Card> heartCards = new ArrayList();
        ArrayList<Card> spadeCards = new ArrayList();
        // Each suit list keeps the descending order of the sorted input.
        for (Card c : cards) {
            if (c.getColour() == Card.Colour.CLUBS) {
                clubCards.add(c);
            } else if (c.getColour() == Card.Colour.DIAMONDS) {
                diamondCards.add(c);
            } else if (c.getColour() == Card.Colour.HEARTS) {
                heartCards.add(c);
            } else if (c.getColour() == Card.Colour.SPADES) {
                spadeCards.add(c);
            }
        }

        boolean clubFlush = false;
        boolean diamondFlush = false;
        boolean heartFlush = false;
        boolean spadeFlush = false;
        ArrayList<Card> flushCards = null;

        int cardsCount = cards.size();

        //we can have flush or straight flush
        if (cardsCount >= 5) {
            // The suits are tried in a fixed order, and the first one holding at least five cards
            // becomes the flush candidate.
            if (clubCards.size() >= 5) {
                clubFlush = true;
                flushCards = clubCards;
            } else if (diamondCards.size() >= 5) {
                diamondFlush = true;
                flushCards = diamondCards;
            } else if (heartCards.size() >= 5) {
                heartFlush = true;
                flushCards = heartCards;
            } else if (spadeCards.size() >= 5) {
                spadeFlush = true;
                flushCards = spadeCards;
            }

            // With no flush suit, `flushCards` is still null, and `checkStraightFlush` returns
            // `EMPTY` for null.
            HandRanking ranking = checkStraightFlush(flushCards);
            if (ranking.getRank() != HandRanking.Ranking.EMPTY) {
                return ranking;
            }
        }

        HandRanking pairRanking = checkPair(cards);
        HandRanking tipsRanking = new HandRanking(HandRanking.Ranking.EMPTY);

        //tips can be used in full house
        if (cardsCount >= 3 && pairRanking.getRank() != HandRanking.Ranking.EMPTY) {
            tipsRanking = checkThreeOfAKind(cardArray);
        }

        //check quads
        if (cardsCount >= 4 && pairRanking.getRank() != HandRanking.Ranking.EMPTY) {
            HandRanking ranking = checkFourOfAKind(cards);
            if (ranking.getRank() != HandRanking.Ranking.EMPTY) {
                return ranking;
            }
        }

        //check for full house or flush or straight
        if (cardsCount >= 5) {
            //if we have tips
            if (tipsRanking.getRank() != HandRanking.Ranking.EMPTY) {
                // A full house needs trips, so this is only tried once trips were found.
                HandRanking ranking = checkFullHouse(cardArray);
                if (ranking.getRank() != HandRanking.Ranking.EMPTY) {
                    return ranking;
                }
            }

            //check for flush
            if (clubFlush) {
                flushCards = clubCards;
            } else if (diamondFlush) {
                flushCards = diamondCards;
            } else if (heartFlush) {
                flushCards = heartCards;
            } else if (spadeFlush) {
                flushCards = spadeCards;
            }

            HandRanking ranking = checkFlush(flushCards);
            if (ranking.getRank() != HandRanking.Ranking.EMPTY) {
                return ranking;
            }

            //check for straight
            ranking = checkStraight(cards);
            if (ranking.getRank() != HandRanking.Ranking.EMPTY) {
                return ranking;
            }
        }

        // tips
        if (tipsRanking.getRank() != HandRanking.Ranking.EMPTY) {
            return tipsRanking;
        }

        //two pairs
        if (cardsCount >= 4 && pairRanking.getRank() != HandRanking.Ranking.EMPTY) {
            HandRanking ranking = checkTwoPairs(cardArray);
            if (ranking.getRank() != HandRanking.Ranking.EMPTY) {
                return ranking;
            }
        }

        // pair
        if (pairRanking.getRank() != HandRanking.Ranking.EMPTY) {
            return pairRanking;
        }

        HandRanking ranking = new HandRanking(HandRanking.Ranking.HIGH_CARD);
        // get the best cards
        for (int i = 0; i < cardsCount && i < 5; i += 1) {
            ranking.addHighCard(cards.get(i));
        }
        return ranking;
    }

    /**
     * Walks the descending same-suit cards, counting a run while each rank is exactly one below
     * the previous. A gap restarts the run at the current card, and five in a run returns a
     * straight flush headed by its first card.
     */
    private static HandRanking checkStraightFlush(List<Card> flushCards) {
        HandRanking ranking = new HandRanking(HandRanking.Ranking.EMPTY);
        if (flushCards != null) {
            ArrayList<Card> straightCards = new ArrayList();
            Card r = flushCards.get(0);
            int straightCount = 1;
            straightCards.add(r);
            for (int i = 1; i < flushCards.size(); i++) {
                int cmp = r.getRank() - flushCards.get(i).getRank();
                if (cmp == 1) {

                } else {
                    // A count of 0 and an empty list here become 1 and the current card just
                    // below, so the new run starts at this card.
                    straightCards = new ArrayList();
                    straightCount = 0;
                }
                // The current card would be fourth in the run, which catches the wheel. Example:
                // A,5,4,3,2 gives a run 5,4,3 when the 2 is reached, index 0 is the ace, and the
                // result is 5,4,3,2 then A.
                if (straightCount == 3) {
                    Card lowestCard = flushCards.get(i);
                    Card highestCard = flushCards.get(0);
                    if (highestCard.getRank() == 14 && lowestCard.getRank() == 2) {
                        ranking = new HandRanking(HandRanking.Ranking.STRAIGHT_FLUSH);
                        for (Card cr : straightCards) {
                            ranking.addHighCard(cr);
                        }
                        ranking.addHighCard(lowestCard);
                        ranking.addHighCard(highestCard);
                        return ranking;
                    }
                }
                r = flushCards.get(i);
                straightCount++;
                straightCards.add(r);
                if (straightCount == 5) {
                    ranking = new HandRanking(HandRanking.Ranking.STRAIGHT_FLUSH);
                    for (Card cr : straightCards) {
                        ranking.addHighCard(cr);
                    }
                    return ranking;
                }
            }
        }

        //no straight flush
        return ranking;
    }

    /**
     * Counts cards per rank. For a rank seen four times it builds a clubs card of that rank to
     * stand for the quads, then adds the first other card in sorted order as the kicker. Example:
     * 9,9,9,9,K gives `9c` with kicker K.
     */
    private static HandRanking checkFourOfAKind(List<Card> cards) {
        HandRanking ranking = new HandRanking(HandRanking.Ranking.EMPTY);
        HashMap<Integer, Integer> rankCounts = new HashMap<>();
        for (int i = 0; i < cards.size(); i++) {
            Integer cardRankInt = cards.get(i).getRank();
            Integer count = rankCounts.get(cardRankInt);
            if (count == null) {
                count = 1;
            } else {
                count += 1;
            }
            rankCounts.put(cardRankInt, count);
        }
        for (Map.Entry<Integer, Integer> entry : rankCounts.entrySet()) {
            if (entry.getValue() == 4) {
                Card quadsRank;
                // Ranks 10 to 14 need letter codes for `Card.create`; lower ranks use their
                // digits.
                if (entry.getKey() == 14) {
                    quadsRank = Card.create("Ac");
                } else if (entry.getKey() == 13) {
                    quadsRank = Card.create("Kc");
                } else if (entry.getKey() == 12) {
                    quadsRank = Card.create("Qc");
                } else if (entry.getKey() == 11) {
                    quadsRank = Card.create("Jc");
                } else if (entry.getKey() == 10) {
                    quadsRank = Card.create("Tc");
                } else {
                    quadsRank = Card.create(String.valueOf(entry.getKey()) + "c");
                }

                ranking = new HandRanking(HandRanking.Ranking.QUADS);
                ranking.addHighCard(quadsRank);
                for (Card c : cards) {
                    Card cr = c;
                    if (cr.getRank() != quadsRank.getRank()) {
                        ranking.addHighCard(cr);
                        break;
                    }
                }
                return ranking;
            }
        }

        return ranking;
    }

    /**
     * Scans every index triple for trips and every pair of indices for pairs, recording each rank
     * at most once in either list. A rank already recorded as trips is never also taken as a pair.
     * Example: K,K,K,7,7,2 gives trips K and pair 7, so K over 7.
     */
    private static HandRanking checkFullHouse(Card[] cardArray) {
        HandRanking ranking = new HandRanking(HandRanking.Ranking.EMPTY);
        ArrayList<Card> pairRanks = new ArrayList();
        ArrayList<Card> tripRanks = new ArrayList();
        for (int i = 0; i < cardArray.length; i++) {
            for (int j = i + 1; j < cardArray.length; j++) {
                boolean foundTrips = false;
                for (int k = j + 1; k < cardArray.length; k++) {
                    boolean containsTrips = false;
                    for (Card tripCard : tripRanks) {
                        if (cardArray[i].getRank() == tripCard.getRank()) {
                            containsTrips = true;
                        }
                    }
                    if (cardArray[i].getRank() == cardArray[j].getRank()
                            && cardArray[i].getRank() == cardArray[k].getRank()
                            && !containsTrips) {
                        tripRanks.add(cardArray[i]);
                        foundTrips = true;
                    }
                }
                boolean containsPairs = false;
                for (Card pairCard : pairRanks) {
                    if (cardArray[i].getRank() == pairCard.getRank()) {
                        containsPairs = true;
                    }
                }
                boolean containsTrips = false;
                for (Card tripCard : tripRanks) {
                    if (cardArray[i].getRank() == tripCard.getRank()) {
                        containsTrips = true;
                    }
                }
                if (!foundTrips
                        && cardArray[i].getRank() == cardArray[j].getRank()
                        && !containsPairs
                        && !containsTrips) {
                    pairRanks.add(cardArray[i]);
                }
            }
        }
        // Trips are found in descending order through the sorted input, so `tripRanks.get(0)` is
        // the highest trips. The pairs are sorted explicitly to take the best one.
        if (pairRanks.size() > 0 && tripRanks.size() > 0) {
            Collections.sort(pairRanks, Collections.reverseOrder());
            ranking = new HandRanking(HandRanking.Ranking.FULL_HOUSE);
            ranking.addHighCard(tripRanks.get(0));
            ranking.addHighCard(pairRanks.get(0));
            return ranking;
        } else if (tripRanks.size() > 1) {
            Collections.sort(tripRanks, Collections.reverseOrder());
            ranking = new HandRanking(HandRanking.Ranking.FULL_HOUSE);
            ranking.addHighCard(tripRanks.get(0));
            ranking.addHighCard(tripRanks.get(1));
            return ranking;
        }
        return ranking;
    }

    /**
     * Relies on the caller having checked that the suit holds at least five cards; the first five
     * are the highest of that suit.
     */
    private static HandRanking checkFlush(List<Card> flushCards) {
        HandRanking ranking = new HandRanking(HandRanking.Ranking.EMPTY);
        if (flushCards != null) {
            ranking = new HandRanking(HandRanking.Ranking.FLUSH);
            for (int flush = 0; flush < 5; flush++) {
                ranking.addHighCard(flushCards.get(flush));
            }
            return ranking;
        }
        return ranking;
    }

    /**
     * From each start card it walks forward: an equal rank is skipped and raises `offset`, a rank
     * one lower extends the run, and anything else ends the run. Four steps mean five ranks in a
     * row.
     */
    private static HandRanking checkStraight(List<Card> cards) {
        Card r;
        HandRanking ranking = new HandRanking(HandRanking.Ranking.EMPTY);

        // Start positions stop early enough to leave three more cards, which is the shortest tail
        // that can still hold the 5,4,3,2 of a wheel.
        for (int i = 0; i < cards.size() - 3; i++) {
            r = cards.get(i);
            int straightCount = 0;
            ArrayList<Card> straightCards = new ArrayList();
            straightCards.add(r);
            int offset = 3;
            for (int j = i + 1; j < cards.size(); j++) {
                Card r2 = cards.get(j);
                int cmp = r.getRank() - r2.getRank();
                if (cmp == 0) {
                    //ignore this
                    offset++;
                } else if (cmp == 1) {
                    r = cards.get(j);
                    straightCards.add(r);
                    // Cards are handled in such a way, that we check the next card, not the next rank item.
                    // Therefore we are increasing the offset when we see 2 cards with the same value
                    // e.g. 10 J Q Q K
                    //     ^^ checking 10 and J and count is 2 so we ignore a card in the middle
                    straightCount++;
                    if (straightCount == 4) {
                        ranking = new HandRanking(HandRanking.Ranking.STRAIGHT);
                        for (Card cr : straightCards) {
                            ranking.addHighCard(cr);
                        }
                        return ranking;
                    }
                } else {
                    break;
                }
            }
            // The test is equivalent to i + offset being the last index, so the run of four ends
            // on the last card. Example: A,5,4,3,2 gives i=1 and offset 3, and 2 equals 5 - 3, so
            // the lowest card is the 2 and the ace at index 0 is appended.
            if (straightCount == 3 && i + 1 == cards.size() - offset) {
                Card lowestCard = cards.get(i + offset);
                Card highestCard = cards.get(0);
                if (highestCard.getRank() == 14 && lowestCard.getRank() == 2) {
                    ranking = new HandRanking(HandRanking.Ranking.STRAIGHT);
                    for (Card cr : straightCards) {
                        ranking.addHighCard(cr);
                    }
                    ranking.addHighCard(highestCard);
                    return ranking;
                }
            }
        }
        return ranking;
    }

    /**
     * Returns the first trips found, which is the highest rank because the input is sorted, and
     * then adds the two highest cards of other ranks as kickers.
     */
    private static HandRanking checkThreeOfAKind(Card[] cardArray) {
        HandRanking ranking = new HandRanking(HandRanking.Ranking.EMPTY);
        ArrayList<Card> tripRanks = new ArrayList();
        int cardsCount = cardArray.length;

        for (int i = 0; i < cardsCount; i++) {
            for (int j = i + 1; j < cardsCount; j++) {
                for (int k = j + 1; k < cardsCount; k++) {
                    boolean containsTrip = false;
                    for (Card tripCard : tripRanks) {
                        if (cardArray[i].getRank() == tripCard.getRank()) {
                            containsTrip = true;
                        }
                    }
                    if (cardArray[i].getRank() == cardArray[j].getRank()
                            && cardArray[i].getRank() == cardArray[k].getRank()
                            && !containsTrip) {
                        tripRanks.add(cardArray[i]);
                        // Pushing all three indices to the end exits every loop as soon as the
                        // first trips are found.
                        i = cardsCount;
                        j = cardsCount;
                        k = cardsCount;
                    }
                }
            }
        }
        if (tripRanks.size() > 0) {
            ranking = new HandRanking(HandRanking.Ranking.TRIPS);
            ranking.addHighCard(tripRanks.get(0));
            int maxCnt = 2;
            for (int i = 0; i < cardsCount; i++) {
                if (cardArray[i].getRank() != tripRanks.get(0).getRank()) {
                    ranking.addHighCard(cardArray[i]);
                    maxCnt--;
                    if (maxCnt == 0) {
                        return ranking;
                    }

                }
            }
            return ranking;
        }
        return ranking;
    }

    /**
     * Records each rank that appears at least twice, once each. It takes the top two after
     * sorting, and the first card of any other rank is the kicker. Example: Q,Q,9,9,5,5,3 gives Q
     * and 9 with kicker 5.
     */
    private static HandRanking checkTwoPairs(Card[] cardArray) {
        HandRanking ranking = new HandRanking(HandRanking.Ranking.EMPTY);
        ArrayList<Card> pairRanks = new ArrayList();
        int cardsCount = cardArray.length;
        for (int i = 0; i < cardsCount; i++) {
            for (int j = i + 1; j < cardsCount; j++) {
                boolean containsPair = false;
                for (Card pairCard : pairRanks) {
                    if (cardArray[i].getRank() == pairCard.getRank()) {
                        containsPair = true;
                    }
                }
                if (cardArray[i].getRank() == cardArray[j].getRank() && !containsPair) {
                    pairRanks.add(cardArray[i]);
                }
            }
        }
        if (pairRanks.size() >= 2) {
            Collections.sort(pairRanks, Collections.reverseOrder());
            ranking = new HandRanking(HandRanking.Ranking.TWO_PAIRS);
            ranking.addHighCard(pairRanks.get(0));
            ranking.addHighCard(pairRanks.get(1));
            for (int i = 0; i < cardsCount; i++) {
                if (cardArray[i].getRank() != pairRanks.get(0).getRank()
                        && cardArray[i].getRank() != pairRanks.get(1).getRank()) {
                    ranking.addHighCard(cardArray[i]);
                    return ranking;
                }
            }
            return ranking;
        }
        return ranking;
    }

    /**
     * The first matching pair found, scanning from the front, is the highest-ranked pair, followed
     * by up to three kickers of other ranks in descending order. `evaluateOld` also uses a
     * non-empty result as the gate for the trips, quads and two-pair checks.
     */
    private static HandRanking checkPair(List<Card> cards) {
        HandRanking ranking = new HandRanking(HandRanking.Ranking.EMPTY);
        Card[] cardArray = new Card[cards.size()];
        cardArray = cards.toArray(cardArray);
        int cardsCount = cards.size();
        for (int i = 0; i < cardsCount; i++) {
            for (int j = i + 1; j < cardsCount; j++) {
                if (cardArray[i].getRank() == cardArray[j].getRank()) {
                    ranking = new HandRanking(HandRanking.Ranking.PAIR);
                    ranking.addHighCard(cardArray[i]);
                    int maxCnt = 3;
                    for (Card c : cards) {
                        if (c.getRank() != cardArray[i].getRank()) {
                            ranking.addHighCard(c);
                            maxCnt--;
                            if (maxCnt == 0) {
                                break;
                            }
                        }
                    }
                    return ranking;
                }
            }
        }
        return ranking;
    }
}
