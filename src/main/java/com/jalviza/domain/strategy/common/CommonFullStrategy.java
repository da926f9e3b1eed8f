/*
 * Converts solver strategies, both postflop (FullStrategy plus the request Game) and preflop
 * (FullPreFlopStrategy), into one immutable form: a list of action entries, each with a per-hand
 * array of suggested frequencies, plus the node's sequence, optional ranges, request game and
 * solution key. Every factory passes its entries through StrategyFixes before building. The other
 * methods derive views from that list, such as one hand's strategy, a grid cell's hands,
 * active-hand counts and the current player's range. The filter and transform methods return a
 * copy with only the strategy list replaced.
 */
package com.jalviza.domain.strategy.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.primitives.Floats;
import com.jalviza.domain.Board;
import com.jalviza.domain.Card;
import com.jalviza.domain.Hand;
import com.jalviza.domain.HandOrder;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.SolutionKey;
import com.jalviza.domain.combinations.CombinationStrategy;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.domain.strategy.FullStrategy;
import com.jalviza.domain.strategy.FullStrategyAction;
import com.jalviza.domain.strategy.Range;
import com.jalviza.domain.strategy.Ranges;
import com.jalviza.domain.strategy.preflop.FullPreFlopStrategy;
import com.jalviza.domain.strategy.preflop.FullPreFlopStrategyAction;
import com.jalviza.tools.TbArrays;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
@JsonDeserialize(as = ImmutableCommonFullStrategy.class)
@JsonSerialize(as = ImmutableCommonFullStrategy.class)
@Value.Style(forceJacksonPropertyNames = false)
public abstract class CommonFullStrategy {
    /**
     * Filters and transforms call copy().withStrategy(...), so the sequence, ranges, request game,
     * board and solution key carry over unchanged.
     */
    public ImmutableCommonFullStrategy copy() {
        return ImmutableCommonFullStrategy.copyOf(this);
    }


    /**
     * Each entry's ratio array is indexed by Hand.handNumber(); hand-level methods read the same
     * index from every entry.
     */
    public abstract List<CommonFullStrategyAction> getStrategy();


    public abstract Optional<Game> getRequestGame();

    public abstract GameSequence getSequence();

    @Deprecated
    public abstract Optional<GameSequence> getFoundPreFlopSequence();

    @Deprecated
    public abstract Optional<GameSequence> getFoundPostFlopSequence();

    /**
     * Auxiliary attributes are left out of equals, hashCode and toString by Immutables, so two
     * strategies with different ranges can still compare equal.
     */
    @Value.Auxiliary
    public abstract Optional<Ranges> getRanges();

    @Value.Auxiliary
    public abstract Optional<Ranges> getFlopRanges();

    @Value.Auxiliary
    public abstract Optional<Ranges> getTurnRanges();

    @Value.Auxiliary
    public abstract Optional<Ranges> getRiverRanges();

    @Deprecated
    public abstract Optional<Board> getBoard();

    public abstract Optional<String> getSolutionKey();


    /**
     * Empty when no ranges are attached or they hold nothing for this player.
     */
    public Optional<Range> getRange(PlayerId playerId) {
        return getRanges().flatMap(e -> e.getRange(playerId));
    }

    /**
     * Entries are converted first, then StrategyFixes.createAllIns adds all-in entries for the
     * request game, and StrategyFixes.process runs with the game's board. The big blind is used
     * only to build the found preflop sequence; foundPostFlopSequence is set only when the solver
     * reports a found node id.
     */
    public static CommonFullStrategy createFrom(Game requestGame, FullStrategy strategy) {
        var bigBlindSize = requestGame.getBigBlindSize();
        var actions = strategy.getStrategy().stream().map(e -> createGameAction(requestGame, e)).collect(Collectors.toList());
        var preFlopSequence = strategy.getSolutionMetadata().getPreFlopActionSequence();
        var preFlopSeq = GameSequence.create(bigBlindSize, preFlopSequence);
        var processedStrategy = StrategyFixes.process(requestGame.getBoard(), StrategyFixes.createAllIns(requestGame, actions));
        return ImmutableCommonFullStrategy.builder()
                .addAllStrategy(processedStrategy)
                .requestGame(requestGame)
                .sequence(GameSequence.create(requestGame, strategy.getNodeId()))
                .ranges(strategy.getRanges())
                .board(requestGame.getBoard())
                .foundPreFlopSequence(preFlopSeq)
                .foundPostFlopSequence(
                        strategy.getFoundNodeId().map(foundId -> GameSequence.create(requestGame,foundId)))
                .solutionKey(strategy.getSolutionKey().map(SolutionKey::toString))
                .build();
    }

    /**
     * Builds the sequence from big blind and pot size rather than from a Game, and carries no EV.
     */
    private static CommonFullStrategyAction createAction(BigDecimal bigBlindSize, float potSize, FullStrategy strategy, FullStrategyAction action) {
        var nodeId = action.getNodeId();
        var gameSequence = GameSequence.create(bigBlindSize, potSize, nodeId);
        return CommonFullStrategyAction.create(gameSequence, action.getSuggestedRatio());
    }

    private static CommonFullStrategyAction createGameAction(Game game, FullStrategyAction action) {
        var nodeId = action.getNodeId();
        var gameSequence = GameSequence.create(game, nodeId);

        // EV is attached only when the array has entries; otherwise getEv() stays empty, and
        // createHandAction then yields no EV instead of indexing an empty array.
        if (action.getEv().length > 0) {
            return CommonFullStrategyAction.create(gameSequence, action.getSuggestedRatio(), action.getEv());
        }
        return CommonFullStrategyAction.create(gameSequence, action.getSuggestedRatio());
    }

    public static CommonFullStrategy createFrom(FullPreFlopStrategy strategy) {
        // Without a game, sequences are built against a big blind of BigDecimal.TEN.
        return createFrom(BigDecimal.TEN, strategy);
    }

    /**
     * Result has no request game, board, ranges or solution key; the current preflop sequence
     * serves as both sequence and found preflop sequence, and processing gets an empty board.
     */
    public static CommonFullStrategy createFrom(BigDecimal bigBlindSize, FullPreFlopStrategy strategy) {
        var actions = strategy.getStrategy().stream()
                .map(e -> createAction(bigBlindSize, strategy, e))
                .collect(Collectors.toList());
        var sequence = GameSequence.create(bigBlindSize, strategy.getCurrentPreFlopSequence());


        return ImmutableCommonFullStrategy.builder()
                .addAllStrategy(StrategyFixes.process(Optional.empty(),actions))
                .sequence(sequence)
                .foundPreFlopSequence(sequence)
                .build();

    }

    /**
     * Same as the big-blind overload, but it takes the big blind and board from the game and sets
     * the solution key from the preflop metadata.
     */
    public static CommonFullStrategy createFrom(Game requestGame, FullPreFlopStrategy strategy) {
        var actions = strategy.getStrategy().stream()
                .map(e -> createAction(requestGame.getBigBlindSize(), strategy, e))
                .collect(Collectors.toList());
        var sequence = GameSequence.create(requestGame.getBigBlindSize(), strategy.getCurrentPreFlopSequence());

        return ImmutableCommonFullStrategy.builder()
                .solutionKey(strategy.getPreFlopMetadata().createKey())
                .addAllStrategy(StrategyFixes.process(requestGame.getBoard(), actions))
                .requestGame(requestGame)
                .sequence(sequence)
                .board(requestGame.getBoard())
                .foundPreFlopSequence(sequence)
                .build();

    }

    private static CommonFullStrategyAction createAction(
            BigDecimal bigBlindSize, FullPreFlopStrategy strategy, FullPreFlopStrategyAction action) {
        // Appending the entry's preflop action to the current sequence makes each entry's sequence
        // end with the action it stands for.
        var preFlopSequence = strategy.getCurrentPreFlopSequence().addAction(action.getPreFlopAction());
        var gameSequence = GameSequence.create(bigBlindSize, preFlopSequence);
        return CommonFullStrategyAction.create(gameSequence, action.getSuggestedRatio(), action.getEv());
    }

    /**
     * Picks the same hand index from every entry, so every ratio array must reach
     * hand.handNumber().
     */
    public CommonHandStrategy createHandStrategy(Hand hand) {
        var actions = getStrategy().stream()
                .map(e -> e.createHandAction(hand))
                .collect(Collectors.toList());

        return ImmutableCommonHandStrategy.builder()
                .board(getBoard())
                .hand(hand)
                .addAllStrategy(actions)
                .sequence(getSequence())
                .build();
    }

    /**
     * Lazy, so Immutables computes this once per instance and caches it.
     */
    @JsonIgnore
    @Value.Lazy
    public CommonHandStrategy createCombinedHandStrategy() {
        var actions = new ArrayList<CommonHandStrategyAction>();

        // The 1e-07 keeps the division finite when every ratio is zero; each share then comes out
        // as 0.
        var totalSum = getStrategy().stream()
                .flatMapToDouble(e1 -> Arrays.stream(TbArrays.floats2doubles(e1.getSuggestedRatio()))).sum() + 1e-07;

        for (var e : getStrategy()) {
            var actionSum = Arrays.stream(TbArrays.floats2doubles(e.getSuggestedRatio())).sum();
            // Share of all frequency mass: with ratio sums of 30 for call and 10 for fold, call
            // gets 30/40 = 0.75 and fold 0.25.
            var average = (float) (actionSum / totalSum);

            var handAction = ImmutableCommonHandStrategyAction.builder()
                    .action(e.getAction())
                    .suggestedRatio(average)
                    .build();

            actions.add(handAction);
        }

        return ImmutableCommonHandStrategy.builder()
                .board(getBoard())
                .hand(Hand.create(0))
                .addAllStrategy(actions)
                .sequence(getSequence())
                .build();
    }

    /**
     * Expects a grid name such as "TT", "AKs" or "AKo": the first two characters are ranks, and a
     * non-pair is suited only when the third character is 's', so any other form is treated as
     * offsuit.
     */
    public CellStrategy createCellStrategy(String pairSimpleName) {
        var hands = new ArrayList<Hand>();
        char rank1 = pairSimpleName.charAt(0);
        char rank2 = pairSimpleName.charAt(1);
        boolean isSuited = pairSimpleName.length() == 3 && pairSimpleName.charAt(2) == 's';
        String[] suits = {"s", "c", "d", "h"};

        if (rank1 == rank2) {
            // Pairs
            for (int i = 0; i < suits.length; i++) {
                // Starting j at i + 1 yields each unordered suit pair once, giving 4*3/2 = 6 pair
                // combos.
                for (int j = i + 1; j < suits.length; j++) {
                    hands.add(new Hand(
                            Card.create(rank1 + suits[i]),
                            Card.create(rank2 + suits[j])
                    ));
                }
            }
        } else if (isSuited) {
            // Suited
            for (String suit : suits) {
                // One combo per suit gives 4 suited combos.
                hands.add(new Hand(
                        Card.create(rank1 + suit),
                        Card.create(rank2 + suit)
                ));
            }
        } else {
            // Offsuit
            for (String suit1 : suits) {
                for (String suit2 : suits) {
                    // Ranks differ, so order matters and only equal suits are skipped: 4*4 - 4 =
                    // 12 offsuit combos.
                    if (!suit1.equals(suit2)) {
                        hands.add(new Hand(
                                Card.create(rank1 + suit1),
                                Card.create(rank2 + suit2)
                        ));
                    }
                }
            }
        }

        return CellStrategy.create(pairSimpleName, hands, this);
    }

    public List<Hand> createListOfActiveHands() {
        // Adding every entry's range gives, for each hand, its total frequency over all actions.
        var fullRange = getStrategy().stream()
                .map(CommonFullStrategyAction::toRange)
                .reduce(Range.empty(), Range::add);

        // A hand counts as active when its total exceeds 0.0001; a hand holding only 0.00005 on
        // fold is left out.
        return IntStream.range(0, fullRange.getItems().length)
                .filter(i -> fullRange.getItems()[i] > 0.0001).boxed()
                .map(Hand::create)
                .toList();
    }

    /**
     * Rebuilds with StrategyFixes.normalizeStrategy applied and copies hand, sequence and board;
     * handRange is not copied, so it returns to its default of 1.0.
     */
    private CommonHandStrategy normalizeCommonHandStrategy(CommonHandStrategy c) {
        return ImmutableCommonHandStrategy.builder()
                .hand(c.getHand())
                .strategy(StrategyFixes.normalizeStrategy(c.getStrategy()))
                .sequence(c.getSequence())
                .board(c.getBoard())
                .build();
    }

    @JsonIgnore
    public double getWeightedNumberOfHands() {
        // Sums the current player's range weight over the active hands; for example, active hands
        // weighted 1, 0.5 and 0 give 1.5.
        var listOfActiveHands = createListOfActiveHands();
        var currentPlayerRange = getCurrentPlayerRange();
        if (currentPlayerRange.isEmpty()) {
            // No ranges or no request game means no current player range, so the count is 0.
            return 0;
        }

        return listOfActiveHands.stream()
                .map(h -> currentPlayerRange.get().item(h))
                .reduce(0., Double::sum);
    }

    @JsonIgnore
    public int getNumberOfActiveHands() {
        // Counts hand slots whose summed ratio exceeds 0.00001, a lower cutoff than the 0.0001
        // used by createListOfActiveHands.
        var arrayOfArrays = getStrategy().stream()
                .map(a -> a.getSuggestedRatio())
                .collect(Collectors.toList());

        double[] summ = sum(arrayOfArrays);
        return Math.toIntExact(
                Arrays.stream(summ).filter(e -> e > 0.00001).count()
        );
    }

    /**
     * The result is as long as the longest array, and shorter arrays add only to their leading
     * slots: [0.2, 0.3] and [0.5] give [0.7, 0.3]. An empty list gives an empty array.
     */
    static double[] sum(List<float[]> input) {
        int maxLen = 0;
        for (var arr : input) {
            if (arr.length > maxLen) {
                maxLen = arr.length;
            }
        }

        double[] sum = new double[maxLen];
        for (var arr : input) {
            for (int i = 0; i < arr.length; i++) {
                sum[i] += arr[i];
            }
        }

        return sum;
    }


    public CommonFullStrategy filterByAction(CommonHandStrategyAction action) {
        var strategyActions = getStrategy().stream()
                .filter(a -> {
                    // Only the last action of each sequence is compared, using exactMatch, so
                    // earlier steps don't affect the match.
                    var selectedAction = action.getAction().getLastAction();
                    var currentAction = a.getAction().getLastAction();

                    return currentAction.exactMatch(selectedAction);
                }).collect(Collectors.toList());

        return copy().withStrategy(strategyActions);
    }

    public CommonFullStrategy filterByActionRaise() {
        var strategyActions = getStrategy().stream()
                .filter(a -> {
                    // Keeps entries whose last action symbol is "R" (raise) or "B" (bet).
                    if(a.getAction().getLastAction().getSymbol().equals("R")) {
                        return true;
                    }
                    if(a.getAction().getLastAction().getSymbol().equals("B")) {
                        return true;
                    }
                    return false;
                }).collect(Collectors.toList());

        return copy().withStrategy(strategyActions);
    }

    /**
     * Merges every raise and bet entry into one entry whose ratios are summed per hand; the other
     * entries keep their order, and the merged entry goes last.
     */
    public CommonFullStrategy simplifyByActionRaise() {
        var raiseBetStrategyActions = getStrategy().stream()
                .filter(a -> {
                    if(a.getAction().getLastAction().getSymbol().equals("R")) {
                        return true;
                    }
                    if(a.getAction().getLastAction().getSymbol().equals("B")) {
                        return true;
                    }
                    return false;
                }).collect(Collectors.toList());

        var otherStrategyActions = getStrategy().stream()
                .filter(a -> {
                    if(!a.getAction().getLastAction().getSymbol().equals("R") &&
                            !a.getAction().getLastAction().getSymbol().equals("B")) {
                        return true;
                    }
                    return false;
                }).collect(Collectors.toList());

        if (raiseBetStrategyActions.isEmpty()) {
            // With no raise or bet entry, the strategy is returned as an unchanged copy.
            return copy();
        }

        // The merged array takes the first raise or bet entry's length, so every such entry must
        // be at least that long; slots beyond it are not summed.
        var raiseBetSuggestedRatio = new float[raiseBetStrategyActions.get(0).getSuggestedRatio().length];
        for(int j = 0; j < raiseBetStrategyActions.get(0).getSuggestedRatio().length; j++) {
            for (int i = 0; i < raiseBetStrategyActions.size(); i++) {
                raiseBetSuggestedRatio[j] += raiseBetStrategyActions.get(i).getSuggestedRatio()[j];
            }
        }

        var betOrRaiseString = "";
        // The label is R0 or B0, chosen from the first merged entry's end action.
        if(raiseBetStrategyActions.get(0).getEndAction().getSymbol().equals("R")) {
            betOrRaiseString = "R0";
        } else {
            betOrRaiseString = "B0";
        }

        // The merged sequence is the first entry's sequence text with its end-action full symbol
        // swapped for the label, then parsed again by GameSequence.create(String).
        var sequence = raiseBetStrategyActions.get(0).getAction().toString().replace(raiseBetStrategyActions.get(0).getEndAction().getFullSymbol(),
                betOrRaiseString);

        // The merged entry carries no EV.
        var commonHandStrategyAction = CommonFullStrategyAction.create(GameSequence.create(sequence), raiseBetSuggestedRatio);

        var simplifyRaiseBetAndOtherStrategy = new ArrayList<CommonFullStrategyAction>(otherStrategyActions);
        simplifyRaiseBetAndOtherStrategy.add(commonHandStrategyAction);
        return copy().withStrategy(simplifyRaiseBetAndOtherStrategy);
    }

    public CommonFullStrategy filterByActionType(Class<? extends GameAction> action) {
        var strategyActions = getStrategy().stream()
                .filter(a -> a.getEndAction().getClass().equals(action))
                .collect(Collectors.toList());

        return copy().withStrategy(strategyActions);
    }

    public CommonFullStrategy filterByHands(Set<Hand> activeHands) {
        var strategyActions = getStrategy().stream()
                .map(e -> e.filterByHands(activeHands))
                .collect(Collectors.toList());

        return copy().withStrategy(strategyActions);
    }

    @JsonIgnore
    public Range createStayInGameRange() {
        // Sums every non-fold entry, giving per hand the frequency of staying in: call 0.4 plus
        // raise 0.3 with fold 0.3 gives 0.7.
        var range = getStrategy().stream()
                .filter(e -> !(e.getEndAction() instanceof Fold))
                .map(CommonFullStrategyAction::toRange)
                .reduce(Range.empty(), Range::add);
        return range;
    }

    /**
     * Multiplies each entry's ratios by the range item-wise: a ratio of 0.5 with a range weight of
     * 0.4 becomes 0.2.
     */
    public CommonFullStrategy multiply(Range range) {
        var strategyActions = getStrategy().stream()
                .map(e -> e.multiply(range))
                .collect(Collectors.toList());

        return copy().withStrategy(strategyActions);
    }

    public Optional<CommonFullStrategyAction> findClosestAction(GameSequence action) {
        // Empty only when the strategy list is empty; on equal distances Stream.min keeps the
        // earlier entry.
        return getStrategy().stream().min((o1, o2) -> {
            var d1 = o1.getAction().distanceTo(action);
            var d2 = o2.getAction().distanceTo(action);

            return Floats.compare(d1, d2);
        });
    }

    /**
     * Range del giocatore di turno nella partita della richiesta.
     */
    @JsonIgnore
    @Value.Lazy
    public Optional<Range> getCurrentPlayerRange() {
        // Empty when there are no ranges or no request game; otherwise the player to act is found
        // by replaying the request game.
        return getRanges().flatMap(e -> {
            if (getRequestGame().isEmpty()) {
                return Optional.empty();
            }
            var currentPlayerId = findCurrentPlayerId(getRequestGame().get());
            return e.getRange(currentPlayerId);
        });
    }

    private PlayerId findCurrentPlayerId(Game game) {
        // A new GameFsm is built from the game on every call; getCurrentPlayerRange is lazy, so
        // that happens once per instance.
        var gameFsm = GameFsm.create(game);
        return gameFsm.getCurrentPlayer().getPlayerId();
    }

    public CommonFullStrategy filterByCombination(CombinationStrategy combination) {
        // Without a board in the sequence, no made hand can be formed, so the strategy is returned
        // as it is.
        if (getSequence().getBoard().isEmpty()) {
            return this;
        }

        var board = getSequence().getBoard().get();
        // Pairs each hand from HandOrder.hands() with the board and keeps the hands where the
        // combination is present; filterByHands then zeroes the rest in every entry.
        var activeHands = HandOrder.hands().stream()
                .map(e -> MadeHand.create(e, board))
                .filter(combination::isPresent)
                .map(e -> e.getHand())
                .collect(Collectors.toSet());

        return filterByHands(activeHands);
    }
}
