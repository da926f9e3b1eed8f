/*
 * Immutable, JSON-bound request for a strategy at the current state of a game. A follow-up request
 * can be built from the previous answer: the player who acted last has that action applied to
 * their strategy range. Pre-flop requests have no board, which decides whether colour flipping
 * applies. The player to act is found by running the game through GameFsm. That player's range is
 * derived lazily from the strategy ranges.
 */
package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Board;
import com.jalviza.domain.Flop;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.domain.solutions.live.SolverParameters;
import com.jalviza.domain.strategy.Range;
import com.jalviza.domain.strategy.Ranges;
import com.jalviza.domain.strategy.common.CommonFullStrategy;
import com.jalviza.domain.strategy.common.CommonFullStrategyAction;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lombok.val;
import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGameStrategyRequest.class)
@JsonDeserialize(as = ImmutableGameStrategyRequest.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GameStrategyRequest {

    /**
     * Returns the generated immutable type so callers can chain its with-methods.
     */
    public ImmutableGameStrategyRequest copy() {
        return ImmutableGameStrategyRequest.copyOf(this);
    }

    @Value.Auxiliary
    public abstract String getRequestId();

    @Value.Default
    public String getHandId() {
        return "DefaultHandId";
    }

    /**
     * Starts a first request for a game with a fresh random id and no range snapshots.
     */
    public static GameStrategyRequest create(Game game) {
        return ImmutableGameStrategyRequest.builder()
                .game(game)
                .requestId(UUID.randomUUID().toString())
                .build();
    }

    /**
     * Requires the previous strategy to have ranges and a request game; the get calls throw
     * NoSuchElementException otherwise. The acting player is the one to act in the previous
     * request's game, not in the new game.
     */
    public static GameStrategyRequest create(
            Game game,
            CommonFullStrategy commonFullStrategy) {
        Ranges ranges = commonFullStrategy.getRanges().get();
        GameFsm previousFsm = GameFsm.create(commonFullStrategy.getRequestGame().get());
        PlayerId currentPlayerId = previousFsm.getCurrentPlayer().getPlayerId();

        GameSequence sequence = game.getGameSequence();
        Optional<GameAction> lastPlayerAction = sequence.lastAction();
        // When the newest entry is a dealt flop or card, it is not a player action, so one step
        // back is taken. For example, bet, call, OpenCard yields call. Only one dealing step is
        // skipped.
        if (lastPlayerAction.isPresent() && (
                lastPlayerAction.get().matchesType(OpenFlop.class) ||
                lastPlayerAction.get().matchesType(OpenCard.class))) {
            lastPlayerAction = sequence.dropLast().lastAction();
        }
        Optional<Ranges> newStrategyRanges = commonFullStrategy.getRanges();
        if (lastPlayerAction.isPresent()) {
            Optional<GameAction> finalLastPlayerAction = lastPlayerAction;
            Optional<CommonFullStrategyAction> commonFullStrategyAction = commonFullStrategy.getStrategy().stream()
                    .filter(a -> a.getEndAction().equals(finalLastPlayerAction.get()))
                    .findFirst();



            // When no strategy action ends exactly in the last action, matching falls back to the
            // closest action. A sequence past the flop is first cut down to its post-flop part. If
            // no closest action is found either, the later get throws.
            if(commonFullStrategyAction.isEmpty()){
                if (sequence.flopPassed()) {
                    sequence = sequence.afterFlop().get();
                }
                commonFullStrategyAction = commonFullStrategy.findClosestAction(sequence);
            }

            // With no player action at all, the previous strategy ranges pass through unchanged.
            newStrategyRanges = Optional.of(ranges.addAction(
                    currentPlayerId,
                    commonFullStrategyAction.get()));
        }
        // Street range snapshots are carried over from the previous strategy as they are.
        Optional<Ranges> flopRanges = commonFullStrategy.getFlopRanges();
        Optional<Ranges> turnRanges = commonFullStrategy.getTurnRanges();
        Optional<Ranges> riverRanges = commonFullStrategy.getRiverRanges();
        return ImmutableGameStrategyRequest.builder()
                .game(game)
                .requestId(UUID.randomUUID().toString())
                .strategyRange(newStrategyRanges)
                .flopRanges(flopRanges)
                .turnRanges(turnRanges)
                .riverRanges(riverRanges)
                .build();
    }

    public abstract Game getGame();

    /**
     * Range snapshots are auxiliary and stay out of equals, hashCode and toString.
     */
    @Value.Auxiliary
    public abstract Optional<Ranges> getStrategyRange();

    @Value.Auxiliary
    public abstract Optional<Ranges> getFlopRanges();

    @Value.Auxiliary
    public abstract Optional<Ranges> getTurnRanges();

    @Value.Auxiliary
    public abstract Optional<Ranges> getRiverRanges();

    public abstract Optional<ColourReplacements> getReplacedColours();

    public abstract Optional<SolverParameters> getSolverParameters();

    public abstract Optional<LocalDateTime> getTimeWhenTrialFlopSelected();

    public abstract Optional<Flop> getTrialFlop();

    /**
     * With no board there is no flop to derive replacements from, so the same instance is
     * returned. Only the game is flipped here; the range snapshots are copied over as they are.
     */
    public GameStrategyRequest flipColours() {
        if (getGame().getBoard().isEmpty()) {
            return this;
        }
        Board board = getGame().getBoard().get();
        val colourReplacements = ColourReplacements.create(
                board.getFlop());
        return ImmutableGameStrategyRequest.copyOf(this)
                .withGame(
                        getGame().flipColours(
                                colourReplacements))
                .withReplacedColours(colourReplacements);
    }

    @Value.Default
    public boolean liveSolvingEnabled() {
        return false;
    }

    /**
     * An empty board means no flop has been dealt yet.
     */
    @JsonIgnore
    public boolean isPreFlopRequest() {
        return this.getGame().getBoard().isEmpty();
    }

    /**
     * Lazy computes this once on first access and caches it. The result is empty when there are no
     * strategy ranges or they hold no range for the player to act.
     */
    @JsonIgnore
    @Value.Lazy
    public Optional<Range> getCurrentPlayerRange() {
        return this.getStrategyRange()
                .flatMap(e -> e.getRange(
                        findCurrentPlayerId(this.getGame())));
    }

    /**
     * Builds a GameFsm over the given game to find whose turn it is.
     */
    private PlayerId findCurrentPlayerId(Game game) {
        GameFsm gameFsm = GameFsm.create(game);
        return gameFsm.getCurrentPlayer().getPlayerId();
    }

    @Value.Default
    public List<String> hints() {
        return List.of();
    }
}
