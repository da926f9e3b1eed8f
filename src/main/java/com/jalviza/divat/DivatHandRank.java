/*
 * Computes strength numbers for one hand against every opponent two-card hand that shares no card
 * with it. immediateHandRank uses the current board. sevenHandRank sums results over every way to
 * complete the board, or reads a preflop table. effectiveHandRank combines the two using the first
 * bet-rate threshold. Results are counted in RunResult, where a tie is worth half a win.
 * BoardVariation enumerates completed boards with weights. Preflop immediate ranks are memoised in
 * a static map shared by all instances.
 */
package com.jalviza.divat;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.jalviza.divat.scoring.RankedCardSet;
import com.jalviza.domain.Board;
import com.jalviza.domain.Card;
import com.jalviza.domain.CardSet;
import com.jalviza.domain.Flop;
import com.jalviza.domain.Hand;
import com.jalviza.domain.HandOrder;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.testing.strategy.PreFlop7chr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.javatuples.Pair;

public class DivatHandRank {

    /**
     * A static HashMap keyed by hand, then by board. Only the preflop path fills it, and it has no
     * synchronization.
     */
    private static Map<com.jalviza.domain.Hand, Map<Board, Double>> immediateHandRankMap = new HashMap<com.jalviza.domain.Hand, Map<Board, Double>>();


    public double immediateHandRank(com.jalviza.domain.Hand hand, Board board) {
        MadeHand madeHand = MadeHand.create(hand, board);
        // With any board card dealt, the rank is computed directly every time from the ranked card
        // set and is not cached.
        if (board.getCards().size() > 0) {
            return calculateBoardRunout(hand, RankedCardSet.create(board.getCardsSet()))
                    .calculateRank();
        } else if (immediateHandRankMap.containsKey(hand)) {
            Map<Board, Double> handMap = immediateHandRankMap.get(hand);
            if (handMap.containsKey(board)) {
                return handMap.get(board);
            }
        } else {
            // Creates the inner map on first sight of a hand, so the put after the computation
            // finds it.
            immediateHandRankMap.put(hand, new HashMap<Board, Double>());
        }
                List<Card> cards = new ArrayList<Card>(board.getCards());
                cards.addAll(hand.getCards());
                HandRanking handRanking = HandEvaluator.evaluateOld(cards);
                CardSet usedCards = madeHand.getCardSet();

                // Opponent hands that share a card with the made hand are excluded.
                List<Hand> allHands = HandOrder.hands().stream().filter(e -> {
                    if (usedCards.contains(e.getCards().first())) {
                        return false;
                    }
                    if (usedCards.contains(e.getCards().last())) {
                        return false;
                    }
                    return true;
                }).collect(Collectors.toList());

                RunResult run = new RunResult();
                for (Hand otherPlayerHand : allHands) {
                    List<Card> evaluationCurrentCards = new ArrayList<Card>(board.getCards());
                    evaluationCurrentCards.addAll(otherPlayerHand.getCards());
                    HandRanking curHandRanking = HandEvaluator.evaluateOld(evaluationCurrentCards);
                    // A positive compareTo means our hand ranks higher.
                    int compared = handRanking.compareTo(curHandRanking);

                    boolean isWinning = compared > 0;
                    if (isWinning) {
                        run.increaseWins();
                    }
                    boolean isTied = compared == 0;
                    if (isTied) {
                        run.increaseTies();
                    }
                    boolean isLosing = compared < 0;
                    if (isLosing) {
                        run.increaseLosses();
                    }
                }
                // Stored for reuse on later preflop calls with the same hand and board.
                immediateHandRankMap.get(hand).put(board,run.calculateRank());
        return run.calculateRank();
    }

	  /**
	   * Preflop the value comes from a table keyed by the hand's simple-pair string. Otherwise
	   * each completed board's win, tie and loss counts are scaled by that board's weight and
	   * summed, and the rank is the weighted share.
	   */
	  public double sevenHandRank(Hand hand, Board board) {
      	if (board.getCards().size() == 0) {
				String simpleHand = hand.toSimplePair();
				return PreFlop7chr.getInstance().get7cHr(simpleHand);
			} else {
				RunResult result = runOutAllBoardVariations(board, hand.getCards())
											 .map(e -> calculateBoardRunout(hand, e.board).multiplyByWeight(e.weight))
											 .reduce(RunResult::reduce)
											 .get();
				return result.calculateRank();
			}
	}

    /**
     * Chooses how to complete the board: a river board is used as it stands with weight 1, a turn
     * board gets every river card, and a flop board gets every turn and river pair.
     */
    private Stream<BoardVariation> runOutAllBoardVariations(Board board, Set<Card> deadCards) {
        if (board.isEmpty()) {
            return preflopVariations(deadCards);
        }
        if (board.hasRiver()) {
            return Stream.of(new BoardVariation(1, board));
        }
        if (board.hasTurn()) {
            return turnVariations(board, deadCards);
        }
        return flopVariations(board, deadCards);
    }


    private Stream<BoardVariation> turnVariations(Board board, Set<Card> deadCards) {
        // One weight-1 board per remaining river card: 52 - 4 board cards - 2 hole cards = 46.
        return Stream.of(board).map(e -> new BoardVariation(1, e)).flatMap(e -> e.expandCardRiver(deadCards));

    }

    private Stream<BoardVariation> flopVariations(Board board, Set<Card> deadCards) {
        return Stream.of(board).map(e -> new BoardVariation(1, e)).flatMap(e -> e.expandCardTurnRiver(deadCards));
    }


    /**
     * Every flop containing no dead card, with weight 1, each completed with every turn and river
     * pair.
     */
    private Stream<BoardVariation> preflopVariationsAll(Set<Card> deadCards) {
        return generateAllPossibleFlops().stream().filter(e -> {
            for (Card deadCard : deadCards) {
                if (e.getCardSet().contains(deadCard)) {
                    return false;
                }
            }

            return true;
        }).map(e -> new BoardVariation(1, e)).flatMap(e -> e.expandCardTurnRiver(deadCards));
    }

    private Stream<BoardVariation> preflopVariations(Set<Card> deadCards) {
        Set<Flop> allFlops = generateAllPossibleFlops();
        // Maps each flop to its colour-flipped form from ColourReplacements.
        var conversionTable = allFlops.stream().map(flop -> {
            ColourReplacements colourReplacements = ColourReplacements.create(flop);
            return Pair.with(flop, flop.flipColours(colourReplacements));
        }).collect(Collectors.toMap(Pair::getValue0, Pair::getValue1));

        // Each weighted flop from FLOP_WEIGHTS becomes one variation carrying its weight, which is
        // then completed with turn and river cards outside deadCards and the flop.
        return Flop.FLOP_WEIGHTS.entrySet().stream().map(e -> {
            List<Flop> notUsable = new ArrayList<>();
            for (Card deadCard : deadCards) {
                if (e.getKey().getCardSet().stream().filter(s -> s.getRank() == deadCard.getRank()).count() > 0) {
                    conversionTable.entrySet().stream().filter(s -> s.getValue().equals(e.getKey())).map(s -> s.getKey())
                            .filter(s -> s.getCardSet().contains(deadCard)).forEach(s -> {
                        if (!notUsable.contains(s)) {
                            notUsable.add(s);
                        }
                    });
                }
            }
            return new BoardVariation(e.getValue(), e.getKey());
        }).flatMap(e -> e.expandCardTurnRiver(deadCards));
    }

    /**
     * If neither rank exceeds the first threshold, the flop uses their average and other streets
     * use the seven-card rank; otherwise the larger rank wins. For example, on the flop with
     * threshold 0.6: 0.4 and 0.5 give 0.45, while 0.7 and 0.5 give 0.7.
     */
    public double effectiveHandRank(Hand hand, Board board) {
        DivatThresholds divatThresholds = new DivatThresholds();
        double make1 = divatThresholds.betRateThreshold(board, 1);

        double immediateHandRank = immediateHandRank(hand, board);
        double sevenHandRank = sevenHandRank(hand, board);
        if (!(immediateHandRank > make1) &&
            !(sevenHandRank > make1)) {
            if (board.getCards().size() == 3) {
                return (immediateHandRank + sevenHandRank) / 2;
            } else {
                return sevenHandRank;
            }
        } else {
            return Double.max(immediateHandRank, sevenHandRank);
        }

    }

    /**
     * Adds the hand to the board set, skips opponents from HandOrder.hands() that use any of those
     * cards, and compares the two sets with RankedCardSet's compareTo.
     */
    private RunResult calculateBoardRunout(Hand firstPlayerHand, RankedCardSet board) {
        RankedCardSet firstPlayerCards = board.addCard(firstPlayerHand.getCards().first())
                .addCard(firstPlayerHand.getCards()
                        .last());
        CardSet usedCards = firstPlayerCards;
        List<Hand> allHands = HandOrder.hands().stream().filter(e -> {
            if (usedCards.contains(e.getCards().first())) {
                return false;
            }
            if (usedCards.contains(e.getCards().last())) {
                return false;
            }
            return true;
        }).collect(Collectors.toList());

        RunResult run = new RunResult();
        for (Hand otherPlayerHand : allHands) {
            RankedCardSet curHandRanking =
                    board.addCard(otherPlayerHand.getCards().first()).addCard(otherPlayerHand.getCards().last());
            int compared = firstPlayerCards.compareTo(curHandRanking);
            boolean isWinning = compared > 0;
            if (isWinning) {
                run.increaseWins();
            }
            boolean isTied = compared == 0;
            if (isTied) {
                run.increaseTies();
            }
            boolean isLosing = compared < 0;
            if (isLosing) {
                run.increaseLosses();
            }
        }
        return run;
    }


    static class BoardVariation {
        int weight;
        RankedCardSet board;

        /**
         * The weight is how many boards this variation stands for when results are summed.
         */
        public BoardVariation(int weight, Flop flop) {
            this.weight = weight;
            this.board = RankedCardSet.create(flop.getCardSet());
        }

        public BoardVariation(int weight, Board board) {
            this.weight = weight;
            this.board = RankedCardSet.create(board.getCardsSet());
        }

        public BoardVariation(int weight, RankedCardSet set) {
            this.weight = weight;
            this.board = set;
        }

        private BoardVariation addCard(Card e) {
            return new BoardVariation(this.weight, this.board.addCard(e));
        }


        public Stream<BoardVariation> expandCardTurnRiver(Set<Card> deadCards) {
            // A union view of the dead cards and the board's own cards.
            Set<Card> inactiveCards = Sets.union(deadCards, this.board);
            CardSet usedCards = CardSet.empty();
            CardSet allCards = CardSet.create(Card.ALL_CARDS.stream().filter(e -> !inactiveCards.contains(e))
                    .collect(Collectors.toSet()));

            List<BoardVariation> boardVariationList = new ArrayList<>();

            for (Card cardTurn : allCards) {
                BoardVariation boardVariation = addCard(cardTurn);
                // The turn card is marked as used before the river loop, which skips it and every
                // earlier turn card. Each unordered pair therefore appears once: a flop with 47
                // cards left gives 47 × 46 / 2 = 1081 boards.
                usedCards = usedCards.addCard(cardTurn);
                for (Card cardRiver : allCards) {
                    if (!usedCards.contains(cardRiver)) {
                        boardVariationList.add(boardVariation.addCard(cardRiver));
                    }
                }
            }

            return boardVariationList.stream();
        }

        public Stream<BoardVariation> expandCardRiver(Set<Card> deadCards) {
            Set<Card> inactiveCards = Sets.union(deadCards, this.board);
            // One board per card that is neither dead nor already on the board, each keeping this
            // variation's weight.
            return Card.ALL_CARDS.stream().filter(e -> !inactiveCards.contains(e)).map(e -> addCard(e));
        }


    }

    static class RunResult {

        public RunResult(long losses, long ties, long wins) {
            this.losses = losses;
            this.ties = ties;
            this.wins = wins;
        }

        public RunResult() {

        }

        /**
         * Counters are long because weighted sums over many boards can grow large.
         */
        long losses = 0, ties = 0, wins = 0;

        public void increaseWins() {
            wins++;
        }

        public void increaseTies() {
            ties++;
        }

        public void increaseLosses() {
            losses++;
        }

        public double calculateRank() {
            double allGames = losses + ties + wins;
            if (allGames > 0) {
                // For example, 6 wins, 2 ties and 2 losses give (6 + 1) / 10 = 0.7.
                double result = (wins + (ties / 2d)) / allGames;
                return result;
            }
            return 0d;
        }

        /**
         * Scaling by the weight is the same as counting this board weight times.
         */
        public RunResult multiplyByWeight(long weight) {
            return new RunResult(losses * weight, ties * weight, wins * weight);
        }

        public RunResult reduce(RunResult other) {
            return new RunResult(losses + other.losses, ties + other.ties, wins + other.wins);
        }
    }


    /**
     * Examines all 52^3 ordered triples from three full decks and skips any triple that repeats a
     * card. The set merges orderings only as far as Flop's equals treats them as the same.
     */
    private static Set<Flop> generateAllPossibleFlops() {
        ArrayList<Set<Card>> cards = Lists.newArrayList();
        cards.add(Card.generateAllPossibleCards());
        cards.add(Card.generateAllPossibleCards());
        cards.add(Card.generateAllPossibleCards());

        Set<Flop> flops = Sets.newHashSet();
        Set<List<Card>> lists = Sets.cartesianProduct(cards);
        for (List<Card> cards2 : lists) {
            HashSet<Card> filteredCards = Sets.newHashSet(cards2);
            if (filteredCards.size() != 3) {
                continue;
            }
            flops.add(new Flop(cards2));
        }
        return flops;
    }


}
