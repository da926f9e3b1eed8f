/*
 * Rewrites solver strategy rows into a consistent form before use. Each CommonFullStrategyAction
 * carries one ratio per hand number. process is the main path: it merges every all-in row into
 * one, adds a fold row when a call is offered without a fold, rescales each hand so its ratios sum
 * to about one, then zeroes hands that share a card with the board. createAllIns replays the
 * game's pre-flop sequence in a local state machine and rewrites each row's post-flop actions.
 * Every method returns new lists or copies rather than changing its input.
 */
package com.jalviza.domain.strategy.common;

import com.google.common.collect.Lists;
import com.jalviza.domain.Board;
import com.jalviza.domain.Hand;
import com.jalviza.domain.HandOrder;
import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameMoneyAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.Player;
import com.jalviza.tools.TbArrays;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import mikera.matrixx.Matrix;
import mikera.vectorz.Vector;

import one.util.streamex.StreamEx;

import org.apache.commons.lang3.ArrayUtils;

public class StrategyFixes {

    /**
     * Keeps every non-all-in row in its original order and appends one row made by merging all
     * all-in rows with addAction. With no all-in rows the result is a plain copy.
     */
    public static List<CommonFullStrategyAction> removeRepeatedAllIns(List<CommonFullStrategyAction> actions) {
        List<CommonFullStrategyAction> copy = actions.stream()
                .filter(a -> !(a.getEndAction() instanceof AllIn))
                .collect(Collectors.toList());
        Optional<CommonFullStrategyAction> allIns = actions.stream()
                .filter(a -> a.getEndAction() instanceof AllIn)
                .reduce(CommonFullStrategyAction::addAction);
        allIns.ifPresent(copy::add);
        return copy;
    }

    /**
     * Scales one hand's ratios so they sum to about one. The small constant stops an all-zero list
     * from dividing by zero, so zeros stay zeros. Example: 0.2 and 0.6 give a sum of 0.80001 and
     * results near 0.25 and 0.75.
     */
    public static List<CommonHandStrategyAction> normalizeStrategy(List<CommonHandStrategyAction> actions) {
        float sum = sumRatios(actions) + 0.00001f;
        return actions.stream()
                .map(action -> ImmutableCommonHandStrategyAction.builder()
                        .action(action.getAction())
                        .suggestedRatio(action.getSuggestedRatio() / sum).build())
                .collect(Collectors.toList());
    }

    public static float sumRatios(List<CommonHandStrategyAction> actions) {
        return (float) actions.stream().mapToDouble(CommonHandStrategyAction::getSuggestedRatio).sum();
    }

    public static List<CommonFullStrategyAction> process(Optional<Board> board, List<CommonFullStrategyAction> actions) {
        actions = removeRepeatedAllIns(actions);

        boolean hasCall = actions.stream().anyMatch(e -> e.getEndAction() instanceof Call);
        boolean hasFold = actions.stream().anyMatch(e -> e.getEndAction() instanceof Fold);
        // A fold row is only added when calling is offered but folding is not, so that each hand's
        // missing probability goes to fold.
        boolean shouldAddFold = hasCall & !hasFold;

        if (shouldAddFold) {
            actions = addFold(actions);
        }
        actions = normalize(actions);

        // Board blocking runs after normalisation, so blocked hands end with zero in every row
        // instead of being rescaled.
        if (board.isPresent()) {
            actions = removeHandsThatAreOnTheBoard(board.get(), actions);
        }
        return actions;
    }

    private static List<CommonFullStrategyAction> removeHandsThatAreOnTheBoard
            (Board board, List<CommonFullStrategyAction> actions) {
        if (actions.isEmpty())
            return Collections.emptyList();
        return actions.stream()
                .map(action -> {
                    float[] suggestedRatio = ArrayUtils.clone(action.getSuggestedRatio());
                    for (Hand hand : HandOrder.hands()) {
                        if (hand.getCardSet().intersect(board.getCardsSet()).size() > 0) {
                            suggestedRatio[hand.handNumber()] = 0.0f;
                        }
                    }
                    return ImmutableCommonFullStrategyAction.copyOf(action)
                            .withSuggestedRatio(suggestedRatio);
                })
                .collect(Collectors.toList());
    }

    private static List<CommonFullStrategyAction> addFold(List<CommonFullStrategyAction> actions) {
        if (actions.isEmpty())
            return Collections.emptyList();
        double[][] entriesByProportionList = actions.stream()
                .map(e -> Vector.create(TbArrays.floats2doubles(e.getSuggestedRatio()))).map(Vector::asDoubleArray)
                .toArray(double[][]::new);
        Matrix rowByRow = Matrix.create(entriesByProportionList);
        double[] foldRatios = rowByRow.getColumns().stream()
                .mapToDouble(e -> {
                    double sum = e.elementSum();
                    // Fold takes whatever is left to reach one, floored at zero. A hand whose
                    // ratios sum to 0.7 gets 0.3, and one summing to 1.2 gets 0.
                    return Math.max(1 - sum, 0d);
                }).toArray();
        // The fold sequence is built from the first row's parent, which assumes all rows branch
        // from the same parent sequence. An empty list has already returned, because there would
        // be no row to take it from.
        GameSequence parent = actions.get(0).getAction().getParent();
        GameSequence seq = parent.addAction(GameAction.FOLD);
        CommonFullStrategyAction foldAction = CommonFullStrategyAction.create(seq, TbArrays.doubles2floats(foldRatios));

        ArrayList<CommonFullStrategyAction> newArrayList = Lists.newArrayList(actions);
        newArrayList.add(foldAction);
        return newArrayList;
    }

    public static List<CommonFullStrategyAction> normalize(List<CommonFullStrategyAction> actions) {
        if (actions.isEmpty())
            return Collections.emptyList();
        double[][] entriesByProportionList = actions.stream()
                .map(e -> Vector.create(TbArrays.floats2doubles(e.getSuggestedRatio()))).map(Vector::asDoubleArray)
                .toArray(double[][]::new);
        Matrix rowByRow = Matrix.create(entriesByProportionList);
        double[] foldRatiosArr = rowByRow.getColumns().stream()
                .mapToDouble(e -> e.elementSum() + 0.000001).toArray();
        Vector actionSum = Vector.create(foldRatiosArr);


        return actions.stream().map(e -> {
            double[] ratios = TbArrays.floats2doubles(e.getSuggestedRatio());
            Vector newRatios = Vector.create(ratios);
            // Divides this row element by element by the per-hand totals. A hand with ratios 0.2
            // and 0.6 ends near 0.25 and 0.75, so each hand sums to about one across rows.
            newRatios.divide(actionSum);
            return e.updateRatios(TbArrays.doubles2floats(newRatios.toDoubleArray()));
        }).collect(Collectors.toList());
    }

    public static List<CommonFullStrategyAction> createAllIns(Game game, List<CommonFullStrategyAction> actions) {
        return actions.stream().map(a -> StrategyFixes.createPostFlopAllIn(game, a)).collect(Collectors.toList());
    }

    public static CommonFullStrategyAction createPostFlopAllIn(Game game, CommonFullStrategyAction action) {
        game.getPreFlopPotSize().floatValue();
        // The big blind is truncated to an int, and bbs / 2 truncates again, so a big blind of 5
        // posts a small blind of 2.
        int bbs = game.getBigBlindSize().intValue();

        /**
         * Represents the state of the game in pre-flop.
         * Useful for processing post-flop actions correctly
         */
        class MiniGameFsm {
            int currentPlayerIndex = firstToSpeakInPreFlop();
            Set<Integer> foldedPlayers = new HashSet<>();
            Map<Integer, Integer> playerBets = new HashMap<>();
            int lastRoundBet = 0;
            int lastBet = 0;

            MiniGameFsm() {
                // The blinds are posted before the replay, so a call before any raise matches the
                // big blind. A missing blind flag falls back to index 0.
                playerBets.put(findSbPlayer(), bbs / 2);
                playerBets.put(findBbPlayer(), bbs);

            }

            private Integer findSbPlayer() {
                return (int) StreamEx.of(game.getPlayers())
                        .indexOf(Player::isSmallBlind)
                        .orElse(0);
            }

            private Integer findBbPlayer() {
                return (int) StreamEx.of(game.getPlayers())
                        .indexOf(Player::isBigBlind)
                        .orElse(0);
            }

            private int firstToSpeakInPreFlop() {
                return (int) StreamEx.of(game.getPlayers())
                        .indexOf(Player::isDealer)
                        .orElse(0);
            }

            /**
             * Post-flop action starts one seat after the dealer and wraps around. With three
             * players and the dealer at index 2, it starts at index 0.
             */
            private int firstToSpeakInPostFlop() {
                return (int) ((StreamEx.of(game.getPlayers())
                        .indexOf(Player::isDealer)
                        .orElse(0) + 1) % game.getPlayers().size());
            }


            /**
             * Replays pre-flop actions in seat order. A fold marks the seat, a money action sets
             * the seat's total to its amount, and a call matches the largest total so far.
             * Afterwards the turn moves to the first post-flop speaker still in the hand.
             * lastRoundBet becomes the largest pre-flop total, which is the base for post-flop
             * amounts.
             */
            void processPreFlop(GameSequence seq) {
                for (GameAction action : seq.getActions()) {
                    if (action instanceof Fold) {
                        foldedPlayers.add(currentPlayerIndex);
                    } else if (action instanceof GameMoneyAction) {
                        int amount = ((GameMoneyAction) action).getAmount().intValue();
                        playerBets.put(currentPlayerIndex, amount);
                    } else if (action instanceof Call) {
                        int maxBet = StreamEx.ofValues(playerBets)
                                .mapToInt(e -> e)
                                .max()
                                .orElse(bbs);
                        playerBets.put(currentPlayerIndex, maxBet);
                    }
                    advancePlayer();
                }
                currentPlayerIndex = firstToSpeakInPostFlop();
                if(foldedPlayers.contains(currentPlayerIndex)){
                    advancePlayer();
                }
                lastRoundBet = playerBets.values().stream()
                        .mapToInt(e -> e)
                        .max()
                        .orElse(0);
            }

            /**
             * The rewrite sees the seat's cash before this action is counted. The state then
             * advances using the original action, not the rewritten one.
             */
            GameAction fixAllIn(GameAction a) {
                return processAction(a, this::_fixAllIn);
            }

            GameAction fixBetSmallerThanBs(GameAction a) {
                if (a instanceof Bet && ((Bet) a).getAmount().intValue() < bbs) {
                    return new Bet(bbs);
                }
                return a;
            }

            private GameAction processAction(GameAction a, Function<GameAction, GameAction> tap) {
                GameAction newVal = tap.apply(a);
                if (a instanceof Fold) {
                    foldedPlayers.add(currentPlayerIndex);
                }
                if (a instanceof GameMoneyAction) {
                    int v = ((GameMoneyAction) a).getAmount().intValue();
                    // Post-flop amounts count on top of the street's starting commitment. With
                    // lastRoundBet 30 and a bet of 50, the seat's total becomes 80.
                    playerBets.put(currentPlayerIndex, lastRoundBet + v);
                }
                // An opened card ends the street. The current seat's total becomes the new base,
                // and the turn jumps to the first active post-flop speaker without the usual
                // advance.
                if (a instanceof OpenCard) {
                    lastRoundBet = playerBets.get(currentPlayerIndex);
                    currentPlayerIndex = firstToSpeakInPostFlop();
                    if(foldedPlayers.contains(currentPlayerIndex)){
                        advancePlayer();
                    }
                    return newVal;
                }
                if (a instanceof Call) {
                    int maxBet = StreamEx.ofValues(playerBets)
                            .mapToInt(e -> e)
                            .max()
                            .orElse(bbs);
                    playerBets.put(currentPlayerIndex, maxBet);
                }

                advancePlayer();
                return newVal;

            }

            /**
             * Moves to the next seat that has not folded, wrapping around the table. The early
             * return ends the recursion once every seat has folded.
             */
            private void advancePlayer() {
                if(foldedPlayers.size() == game.getPlayers().size())
                    return;

                currentPlayerIndex = (currentPlayerIndex + 1) % game.getPlayers().size();
                if(foldedPlayers.contains(currentPlayerIndex)){
                    advancePlayer();
                }
            }

            GameAction _fixAllIn(GameAction a) {
                if (a instanceof GameMoneyAction) {
                    BigDecimal amount = ((GameMoneyAction) a).getAmount();
                    float availableCash = getCurrentPlayerCash();
                    // A money action above three quarters of the remaining stack becomes an all-in
                    // of the same amount. Example: a stack of 100 with 20 committed leaves 80, so
                    // a bet of 61 (over 60) becomes AllIn(61), while a bet of 60 stays.
                    if (amount.floatValue() > availableCash * 0.75) {
                        return new AllIn(amount);
                    }
                }
                return a;
            }

            private float getCurrentPlayerCash() {
                float potContribution = playerBets.get(currentPlayerIndex);
                float stack = game.getPlayers().get(currentPlayerIndex).getInitialStack().floatValue();
                return stack - potContribution;
            }
        }

        MiniGameFsm fsm = new MiniGameFsm();
        fsm.processPreFlop(game.getPreFlopSequence());

        // Each action first goes through the all-in rewrite, then the minimum-bet rewrite, and is
        // appended in order to a fresh sequence. The combiner only matters for parallel streams,
        // and this stream is sequential.
        GameSequence sequence = action.getAction().getActions().stream()
                .map(fsm::fixAllIn)
                .map(fsm::fixBetSmallerThanBs)
                .reduce(GameSequence.create(), GameSequence::addAction, (first, second) -> second);

        return ImmutableCommonFullStrategyAction.copyOf(action).withAction(sequence);
    }

}
