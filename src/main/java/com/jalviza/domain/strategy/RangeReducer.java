package com.jalviza.domain.strategy;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.domain.game.fsm.SimpleGameFsmFacade;
import com.jalviza.domain.strategy.common.CommonFullStrategy;
import com.jalviza.domain.strategy.common.CommonFullStrategyAction;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.immutables.value.Value;
import org.javatuples.Pair;

/**
 * The goal of this helper is to go through a history of game actions and reduce each player's range.
 * <p>
 * This requires:
 * a list of game history, for example:
 * Blinds - SB, BB
 * the Flop - Check, Raise, Call
 * Turn - Check, Raise, Call
 * <p>
 * matching strategies (each strategy has a board)
 */
@Value.Immutable
public abstract class RangeReducer {
    /**
     * Pairs a game state with the strategy computed at that state. A player's action is matched to
     * an entry when the entry's game sequence equals the node just before that action.
     */
    @Value.Immutable
    @JsonSerialize(as = ImmutableEntry.class)
    @JsonDeserialize(as = ImmutableEntry.class)
    public static abstract class Entry {
        public abstract Game getGame();
        public abstract CommonFullStrategy getStrategy();

        public static Entry with(Game game, CommonFullStrategy strategy) {
            return ImmutableEntry.builder()
                    .game(game)
                    .strategy(strategy)
                    .build();
        }
    }

    /**
     * Both factories build the same reducer with no strategies. Which player is used is decided
     * later by the method called.
     */
    public static RangeReducer createForCurrentPlayer(Game game) {
        return ImmutableRangeReducer.builder()
                .game(game)
                .build();
    }

    public static RangeReducer createForGame(Game game) {
        return ImmutableRangeReducer.builder()
                .game(game)
                .build();
    }


    public abstract Game getGame();

    @Value.Default
    public List<Entry> getStrategies() {
        return List.of();
    }

    /**
     * Which game states was it my turn to play
     * E.g. bet on flop, call on river, etc
     *
     * @return only nodes in the history where the actor is the same player as the current
     */
    @Value.Lazy
    public List<GameSequence> getPlayerDecisionPoints() {
        // The player to act at the current game state is the reference player.
        GameFsm gameFsm = GameFsm.create(getGame());
        PlayerId currentId = gameFsm.getCurrentPlayer().getPlayerId();

        return gameFsm.createGameSequence().toHistory().stream()
                .filter(e -> {
                    // Each history node is replayed through a fresh FSM, so a node is kept when
                    // that same player was to act at it.
                    GameFsm currentFsm = GameFsm.create(getGame().withSequence(e));
                    return currentFsm.getCurrentPlayer().getPlayerId().equals(currentId);
                })
                .collect(Collectors.toList())
                ;
    }

    @Value.Lazy
    public List<GameSequence> getPlayerTakenActions() {
        GameFsm gameFsm = GameFsm.create(getGame());
        PlayerId currentId = gameFsm.getCurrentPlayer().getPlayerId();

        return getPlayerActionsForPlayer(currentId);
    }

    public List<GameSequence> getPlayerActionsForPlayer(PlayerId currentId) {
        Map<PlayerId, List<GameSequence>> map = getPlayerTakenActionsAll();
        if (!map.containsKey(currentId)) {
            return List.of();
        }

        return map.get(currentId);
    }

    /**
     * Groups every action in the history (skipping the first entry) by the player who made it
     */
    @Value.Lazy
    public Map<PlayerId, List<GameSequence>> getPlayerTakenActionsAll() {
        List<GameSequence> gameSequencesHistory = getGame().getGameSequence().toHistory();

        // The first history entry is skipped, so it is never attributed to any player. Players
        // with no attributed action are absent from the map.
        return gameSequencesHistory.stream()
                .skip(1)
                .map(e -> getGame().withSequence(e))
                .collect(Collectors.groupingBy(
                        e -> SimpleGameFsmFacade.whoMadeTheAction(e, e.getGameSequence()),
                        Collectors.mapping(e -> e.getGameSequence(), Collectors.toList())
                ));
    }

    public RangeReducer addStrategy(Game game, CommonFullStrategy strategy) {
        return addStrategy(Entry.with(game, strategy));
    }

    /**
     * Returns a new reducer and leaves this one unchanged. Entries keep insertion order and
     * duplicates are kept.
     */
    public RangeReducer addStrategy(Entry pair) {
        return ImmutableRangeReducer.copyOf(this)
                .withStrategies(
                        ImmutableList.<Entry>builder()
                                .addAll(getStrategies())
                                .add(pair)
                                .build()
                );
    }


    /**
     * Apply history ranges to the current player
     *
     * @param strategy The strategy (assumed to be full range each hand)
     * @return A strategy where each hand only has a chance proportional to each hand's range
     */
    public CommonFullStrategy createStrategyFilteredByHistoricalRange(CommonFullStrategy strategy) {
        Range availableRange = createRangeForCurrentPlayer();
        return strategy.multiply(availableRange);
    }


    public Range createRangeForCurrentPlayer() {
        GameFsm gameFsm = GameFsm.create(getGame());
        PlayerId currentId = gameFsm.getCurrentPlayer().getPlayerId();

        Map<PlayerId, Range> ranges = createRanges();
        return ranges.get(currentId);
    }

    /**
     * Create a range of "possibilities" based on historic actions
     */
    public Map<PlayerId, Range> createRanges() {
        // toMap throws IllegalStateException if two players share an id.
        return getGame().getPlayers().stream()
                .map(Player::getPlayerId)
                .map(e -> Pair.with(e, createRangeForPlayer(e)))
                .collect(Collectors.toMap(e -> e.getValue0(), e -> e.getValue1()));
    }

    public Ranges createRangesDomain() {
        return Ranges.create(createRanges());
    }

    /**
     * Starts from Range.full() and multiplies in the range of every matched action. A player with
     * no matched actions keeps the full range.
     */
    private Range createRangeForPlayer(PlayerId playerId) {
        List<Entry> strategies = getStrategies();

        List<GameSequence> playerActions = getPlayerActionsForPlayer(playerId);

        List<CommonFullStrategyAction> historicalStrategies = playerActions
                .stream()
                .flatMap(action -> {
                    return strategies.stream()
                            .filter(str -> {
                                // The strategy must have been computed at the parent node, the
                                // decision point where this action was chosen.
                                GameSequence decisionPoint = action.getParent();
                                return str.getGame().getGameSequence().equals(decisionPoint);
                            })
                            .map(str -> {
                                GameSequence currentAction = action;

                                // A strategy with a board is matched on the post-flop part of the
                                // sequence. afterFlop().get() throws if the action has no such
                                // part.
                                if (str.getStrategy().getBoard().isPresent()) {
                                    //Strategy has a flop - we need to compare to the current action
                                    currentAction = action.afterFlop().get();
                                }

                                Optional<CommonFullStrategyAction> closestAction = str.getStrategy().findClosestAction(
                                        currentAction
                                );

                                return closestAction;
                            })
                            .filter(a -> a.isPresent())
                            .map(a -> a.get());
                })
                .collect(Collectors.toList());

        Range availableRange = historicalStrategies.stream()
                .map(e -> e.toRange())
                .reduce(Range.full(), Range::multiply);

        return availableRange;
    }


    /**
     * The combiner runs only for parallel streams. Sequentially, entries are appended in list
     * order.
     */
    public RangeReducer addStrategies(List<RangeReducer.Entry> strategies) {
        return strategies.stream()
                .reduce(this, RangeReducer::addStrategy, (r, r2) -> r2);
    }
}
