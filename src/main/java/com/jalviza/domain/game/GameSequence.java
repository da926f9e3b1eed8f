/*
 * Holds an immutable list of game actions (the generated ImmutableGameSequence class is its
 * concrete form) and moves it between formats: dash-separated strings, pre-flop sequences scaled
 * by the big blind, and NodeId trees whose bet amounts add up across streets. Every change, such
 * as appending, dropping the last action or recolouring cards, returns a new instance and leaves
 * the receiver unchanged. Queries split the list at OpenFlop and OpenCard markers to find the
 * flop, the turn, the river, the board and the prefix up to a street. distanceTo scores how far
 * apart two sequences are, padding the shorter one with NULL_ACTION.
 */
package com.jalviza.domain.game;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.jalviza.domain.Board;
import com.jalviza.domain.Card;
import com.jalviza.domain.Flop;
import com.jalviza.domain.NodeId;
import com.jalviza.domain.actions.Action;
import com.jalviza.domain.actions.CallCheck;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.game.fsm.RoundName;
import com.jalviza.domain.json.GameSequenceDeserializer;
import com.jalviza.domain.json.GameSequenceSerializer;
import com.jalviza.domain.preflop.PreFlopAction;
import com.jalviza.domain.preflop.PreFlopAllIn;
import com.jalviza.domain.preflop.PreFlopCall;
import com.jalviza.domain.preflop.PreFlopCheck;
import com.jalviza.domain.preflop.PreFlopFold;
import com.jalviza.domain.preflop.PreFlopRaise;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@JsonSerialize(using = GameSequenceSerializer.class)
@JsonDeserialize(using = GameSequenceDeserializer.class)
@Value.Immutable
public abstract class GameSequence implements Serializable {

	public static GameSequence empty() {
		return ImmutableGameSequence.builder().build();
	}

	public static GameSequence emptyPotSized() {
		return ImmutableGameSequence.builder().isPotSized(true).build();
	}

	/**
	 * Strips a leading "0:" prefix, turns every colon into a dash and upper-cases the result
	 * before parsing, so "0:a:b1" becomes "A-B1".
	 */
	public static GameSequence createLowerCaseFormat(String path) {
		if (path.startsWith("0:")) {
			path = path.substring(2);
		}
		path = path.replace(":", "-");
		path = path.toUpperCase();
		return create(path);
	}

	public abstract List<GameAction> getActions();

	public static GameSequence create() {
		return ImmutableGameSequence.builder().build();
	}

	/**
	 * Only emptyPotSized sets this flag; the other factories leave it false, while addAction,
	 * getParent and copy carry it over through copyOf.
	 */
	@Value.Default
	public boolean isPotSized() {
		return false;
	}

	public static GameSequence create(List<GameAction> actions) {
		return ImmutableGameSequence.builder().actions(actions).build();
	}

	public static GameSequence create(String s) {
		// The empty-string check is needed because "".split("-") yields one empty token, which
		// would otherwise go to GameAction.createAction.
		if (s.equals("")) {
			return empty();
		}
		List<GameAction> actions = Arrays.stream(s.split("-")).map(GameAction::createAction).collect(Collectors.toList());
		return create(actions);
	}

	/**
	 * Maps each pre-flop action by its runtime type, and any other type throws. Raise values are
	 * multiples of the big blind, so a raise of 2.5 with a blind of 2 becomes a raise of 5.0,
	 * computed in float.
	 */
	public static GameSequence create(BigDecimal bigBlindSize, PreFlopSequence preFlopSequence) {
		List<GameAction> actions = Lists.newArrayList();
		List<PreFlopAction> preFlopActions = preFlopSequence.getActions();
		for (PreFlopAction action : preFlopActions) {
			if (action instanceof PreFlopCall) {
				actions.add(GameAction.CALL);
			} else if (action instanceof PreFlopCheck) {
				actions.add(GameAction.CHECK);
			} else if (action instanceof PreFlopRaise) {
				float amount = ((PreFlopRaise) action).getValue();
				actions.add(GameAction.createRaise(amount * bigBlindSize.floatValue()));
			} else if (action instanceof PreFlopFold) {
				actions.add(GameAction.FOLD);
			} else if (action instanceof PreFlopAllIn) {
				// The all-in is recorded with a zero amount; no amount is taken from the pre-flop
				// action.
				actions.add(new AllIn(BigDecimal.ZERO));
			} else {
				throw new RuntimeException("Unrecognized action " + action);
			}
		}
		return create(actions);
	}

	@Override
	public String toString() {
		return createString();
	}

	/**
	 * Creates a game sequence equivalent to the given node id, renormalized to the game's
	 * pre-flop pot size
	 */
	public static GameSequence create(Game game, NodeId nodeId) {
		// Uses the game's pre-flop pot size as the target pot for renormalizing the node id.
		float potSize = game.getPreFlopPotSize().floatValue();
		game.getBigBlindSize().intValue();
		GameSequence sequence = create(game.getBigBlindSize(), potSize, nodeId);
		return sequence;
	}

	public static GameSequence create(float targetPotSize, NodeId nodeId) {
		// An empty node id returns at once, before renormalize or denormalize is called on it.
		if (nodeId.isEmpty()) {
			return empty();
		}
		NodeId denormalize = nodeId.renormalize(targetPotSize).denormalize();
		return create(denormalize);
	}

	/**
	 * @deprecated use {@link #create(float, NodeId)} instead
	 */
	@Deprecated
	public static GameSequence create(BigDecimal bigBlindSize, float targetPotSize, NodeId nodeId) {
		if (nodeId.isEmpty()) {
			return empty();
		}
		// Renormalizes to the target pot and then denormalizes; the bigBlindSize argument plays no
		// part in the result.
		NodeId denormalize = nodeId.renormalize(targetPotSize).denormalize();
		return create(denormalize);
	}

	/**
	 * Rebuilds street-by-street amounts from a node id whose bets are cumulative over the whole
	 * hand. thereWasBet decides CHECK versus CALL and BET versus RAISE within a street. Each bet
	 * has the total carried from earlier streets subtracted. Example: bet 10, call, card, bet 25
	 * gives BET 10, CALL, card, BET 15. Node actions of any other type are skipped silently.
	 */
	public static GameSequence create(NodeId denormalized) {
		List<GameAction> actions = Lists.newArrayList();
		if (denormalized.isEmpty()) {
			return empty();
		}
		List<Action> nodeIdActions = denormalized.getActions();
		boolean thereWasBet = false;
		float raiseAmountSinceLastRound = 0;
		float currentAmountBet = 0;
		for (Action action : nodeIdActions) {
			if (action instanceof com.jalviza.domain.actions.OpenCard) {
				Card card = Card.create(((com.jalviza.domain.actions.OpenCard) action).getCard());
				actions.add(new OpenCard(card));
				thereWasBet = false;
				// Taking the maximum keeps the carried total when a street had no bet
				// (currentAmountBet is 0), so the baseline never drops back.
				raiseAmountSinceLastRound = Math.max(currentAmountBet, raiseAmountSinceLastRound);
				currentAmountBet = 0;

			} else {
				if (action instanceof CallCheck) {
					if (thereWasBet) {
						actions.add(GameAction.CALL);
					} else {
						actions.add(GameAction.CHECK);
					}
				} else if (action instanceof com.jalviza.domain.actions.Bet) {
					float amount = ((com.jalviza.domain.actions.Bet) action).getAmount();
					currentAmountBet = amount;
					float inferredAmount = amount - raiseAmountSinceLastRound;
					// Rounds to a whole amount, so fractional chips from renormalizing are lost
					// here.
					inferredAmount = Math.round(inferredAmount);
					if (thereWasBet) {
						actions.add(GameAction.createRaise(inferredAmount));
					} else {
						actions.add(GameAction.createBet(inferredAmount));
					}
					thereWasBet = true;
				} else if (action instanceof com.jalviza.domain.actions.Fold) {
					actions.add(GameAction.FOLD);
				}
			}

		}
		return ImmutableGameSequence.builder().actions(actions).build();
	}

	public ImmutableGameSequence copy() {
		return ImmutableGameSequence.copyOf(this);
	}

	public String createString() {
		return renderActionList(this.getActions());
	}

	/**
	 * Same joining as renderActionList but with the short symbol: a dash goes before every action
	 * and substring(1) removes the first one.
	 */
	public String createSimplifiedString() {
		List<GameAction> actions = this.getActions();
		if (actions.isEmpty()) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (GameAction action : actions) {
			builder.append('-');
			builder.append(action.getSymbol());
		}
		return builder.substring(1);
	}

	/**
	 * With actions a and b this yields "a-b"; the empty check matters because substring(1) on an
	 * empty builder would throw.
	 */
	private static String renderActionList(List<GameAction> actions) {
		if (actions.isEmpty()) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (GameAction action : actions) {
			builder.append('-');
			builder.append(action.getFullSymbol());
		}
		return builder.substring(1);
	}

	/**
	 * Card actions replace the trailing dash of the street before them and are wrapped in spaces;
	 * other actions are followed by a dash. [a, b, card c, d] traces to "a-b-", then "a-b c ",
	 * then "a-b c d-", and the final delete gives "a-b c d". The early return prevents
	 * deleteCharAt on an empty builder.
	 */
	private static String renderActionListWithSpaces(List<GameAction> actions) {
		if (actions.isEmpty()) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (GameAction action : actions) {
			if (action instanceof OpenCard) {
				if (builder.length() > 0) {
					builder.deleteCharAt(builder.length() - 1);
				}
				builder.append(" ").append(action.getSymbol()).append(" ");
			} else {
				builder.append(action.getFullSymbol());
				builder.append('-');
			}
		}
		builder.deleteCharAt(builder.length() - 1);

		return builder.toString();
	}

	@JsonIgnore
	public Optional<GameAction> lastAction() {
		if (getActions().isEmpty()) {
			return Optional.empty();
		}
		return Optional.ofNullable(getActions().get(getActions().size()-1));
	}

	public String createBlindsNormalizedString(BigDecimal bigBlindSize) {
		// Only Raise and Bet amounts are divided by the blind size; every other action passes
		// through unchanged.
		List<GameAction> newActions = getActions().stream().map(e -> normalizeRaiseByBlindSize(e, bigBlindSize)).collect(Collectors.toList());
		return renderActionList(newActions);
	}

	public String createBlindsNormalizedStringWithSpaces(BigDecimal bigBlindSize) {
		List<GameAction> newActions = getActions().stream().map(e -> normalizeRaiseByBlindSize(e, bigBlindSize)).collect(Collectors.toList());
		// Every uppercase B in the rendered text becomes R, wherever it appears in the string.
		return renderActionListWithSpaces(newActions).replace("B", "R");
	}

	private GameAction normalizeRaiseByBlindSize(GameAction e, BigDecimal bigBlindSize) {
		if (e instanceof Raise) {
			return ((Raise) e).normalizeByBlindSize(bigBlindSize);
		}
		if (e instanceof Bet) {
			return ((Bet) e).normalizeByBlindSize(bigBlindSize);
		}
		return e;
	}

	@Nullable
	@JsonIgnore
	public GameAction getLastAction() {
		return Iterables.getLast(getActions(), null);
	}

	/**
	 * Copies the list before appending, so this instance and any list it shares are never changed;
	 * the isPotSized flag is kept.
	 */
	public GameSequence addAction(GameAction action) {
		ArrayList<GameAction> actions = Lists.newArrayList(getActions());
		actions.add(action);
		return ImmutableGameSequence.copyOf(this).withActions(actions);
	}

	/**
	 * Appends the other sequence's actions in order; the result keeps this sequence's isPotSized
	 * flag, not the other's.
	 */
	public GameSequence addSequence(GameSequence gameSequence) {
		GameSequence current = this;
		for (GameAction action : gameSequence.getActions()) {
			current = current.addAction(action);
		}
		return current;
	}

	public PreFlopSequence createPreFlop(BigDecimal bigBlindSize) {
		// Goes through the blind-normalized string form, so PreFlopSequence.create must be able to
		// parse every symbol that rendering produces.
		return PreFlopSequence.create(createBlindsNormalizedString(bigBlindSize));
	}

	/**
	 * Inverse of create(NodeId): each money amount is offset by lastRoundBet, the sum of the last
	 * money amount of every finished street, so node bets become cumulative. Example: BET 10,
	 * CALL, card, BET 15 gives bet 10, call/check, card, bet 25. Action types not listed throw
	 * UnsupportedOperationException.
	 */
	public NodeId createNodeId() {
		float totalBet = 0;
		List<Action> actions = Lists.newArrayList();
		float lastRoundBet = 0;
		for (GameAction action : getActions()) {
			if (action instanceof Check) {
				actions.add(Action.createCallCheck());
			} else if (action instanceof Call) {
				actions.add(Action.createCallCheck());
			} else if (action instanceof Raise) {
				float betSize = ((Raise) action).getAmount().floatValue();
				totalBet = betSize;
				float currentBetValue = lastRoundBet + betSize;
				actions.add(Action.createBetAction(currentBetValue));
			} else if (action instanceof Bet) {
				float betSize = ((Bet) action).getAmount().floatValue();
				totalBet = betSize;
				float currentBetValue = lastRoundBet + betSize;
				actions.add(Action.createBetAction(currentBetValue));
			} else if (action instanceof AllIn) {
				float betSize = ((AllIn) action).getAmount().floatValue();
				totalBet = betSize;
				float currentBetValue = lastRoundBet + betSize;
				actions.add(Action.createBetAction(currentBetValue));
			} else if (action instanceof Fold) {
				actions.add(Action.createFold());
			} else if (action instanceof OpenCard) {
				actions.add(Action.createCard(action.getSymbol()));
				// Closes the street by folding its last bet into the running total; a street with
				// no bet adds zero.
				lastRoundBet += totalBet;
				totalBet = 0;
			} else {
				throw new UnsupportedOperationException(String.format("Action not supported %s", action));
			}
		}
		return new NodeId(actions, false, null);
	}

	@JsonIgnore
	public boolean isEmpty() {
		return getActions().isEmpty();
	}

	@JsonIgnore
	public GameSequence getParent() {
		// Drops the last action; an empty sequence returns a copy of itself instead of failing.
		if (!getActions().isEmpty()) {
			List<GameAction> actions = getActions().subList(0, getActions().size() - 1);
			return copy().withActions(actions);
		}
		return copy();
	}

	@JsonIgnore
	public GameSequence dropLast() {
		return getParent();
	}

	@JsonIgnore
	public int size() {
		return getActions().size();
	}

	/**
	 * Keeps actions up to, but not including, the cardNo-th OpenCard. With cardNo 0 the first
	 * action already triggers the break, giving an empty sequence; with fewer cards than cardNo
	 * the whole list is kept. The result comes from create, so isPotSized is back at false.
	 */
	public GameSequence beforeCardNo(int cardNo) {
		int cardCount = 0;
		List<GameAction> actions = Lists.newArrayList();
		for (GameAction action : getActions()) {
			if (action instanceof OpenCard) {
				cardCount++;
			}
			if (cardCount == cardNo) {
				break;
			}
			actions.add(action);
		}
		return GameSequence.create(actions);
	}

	@JsonIgnore
	public Optional<Flop> findFlop() {
		// Takes the first OpenFlop only; any later ones are ignored.
		return getActions().stream().filter(e -> e instanceof OpenFlop).findFirst().map(e -> ((OpenFlop) e).getFlop());
	}

	@JsonIgnore
	public Optional<Card> findTurnCard() {
		// The first OpenCard is taken as the turn and the second, via skip(1), as the river.
		return getActions().stream().filter(e -> e instanceof OpenCard).findFirst().map(e -> ((OpenCard) e).getCard());
	}

	@JsonIgnore
	public Optional<Card> findRiverCard() {
		return getActions().stream().filter(e -> e instanceof OpenCard).skip(1).findFirst().map(e -> ((OpenCard) e).getCard());
	}

	@JsonIgnore
	public List<Card> findPostFlopCards() {
		return getActions().stream().filter(e -> e instanceof OpenCard).map(e -> ((OpenCard) e).getCard()).collect(Collectors.toList());
	}

	@JsonIgnore
	public boolean hasFlop() {
		return findFlop().isPresent();
	}

	@JsonIgnore
	public boolean hasTurn() {
		return findTurnCard().isPresent();
	}

	public boolean hasRiver() {
		return findRiverCard().isPresent();
	}

	/**
	 * Without a flop there is no board, even if OpenCard actions exist; otherwise every OpenCard
	 * is added in order.
	 */
	public Optional<Board> getBoard() {
		Optional<Flop> flop = findFlop();
		if (flop.isEmpty()) {
			return Optional.empty();
		}
		Board board = new Board(flop.get());
		for (Card card : findPostFlopCards()) {
			board = board.addCard(card);
		}
		return Optional.of(board);
	}

	public Optional<GameSequence> afterFlop() {
		if (findFlop().isEmpty()) {
			return Optional.empty();
		}
		// Keeps only the actions strictly after the first OpenFlop; skip(1) removes the flop
		// itself.
		return Optional.of(GameSequence.create(getActions().stream().dropWhile(e -> !(e instanceof OpenFlop)).skip(1).collect(Collectors.toList())));
	}

	public boolean flopPassed() {
		return getActions().stream().anyMatch(gameAction -> gameAction instanceof OpenFlop);
	}

	public GameSequence flipColours(ColourReplacements colourReplacements) {
		// Only card-bearing actions are rebuilt; the result comes from create, so isPotSized is
		// back at its default.
		List<GameAction> actions = getActions().stream().map(e -> {
			if (e instanceof OpenCard) {
				Card card = ((OpenCard) e).getCard();
				return new OpenCard(colourReplacements.replace(card));
			} else if (e instanceof OpenFlop) {
				Flop flop = ((OpenFlop) e).getFlop();
				return new OpenFlop(flop.flipColours(colourReplacements));
			} else {
				return e;
			}
		}).collect(Collectors.toList());
		return create(actions);
	}

	/**
	 * Sums the distances of the actions at each position; missing actions count as NULL_ACTION
	 */
	public float distanceTo(GameSequence other) {
		GameSequence first = this;
		// A missing position is compared against NULL_ACTION, whose class differs from every real
		// action, so each extra action adds 500000. For example, B10 against B25 at the same
		// position adds 15.
		int iterationLength = Math.max(other.getActions().size(), first.getActions().size());
		float distance = 0;
		for (int i = 0; i < iterationLength; i++) {
			GameAction firstAction = i < first.getActions().size() ? first.getActions().get(i) : NULL_ACTION;
			GameAction secondAction = i < other.getActions().size() ? other.getActions().get(i) : NULL_ACTION;
			distance += distance(firstAction, secondAction);
		}
		return distance;
	}

	private float distance(GameAction firstAction, GameAction secondAction) {
		// When both are money actions only their amounts are compared, even if their classes
		// differ.
		if ((firstAction instanceof GameMoneyAction) && (secondAction instanceof GameMoneyAction)) {
			float amount1 = ((GameMoneyAction) firstAction).getAmount().floatValue();
			float amount2 = ((GameMoneyAction) secondAction).getAmount().floatValue();
			return Math.abs(amount1 - amount2);
		}
		if ((firstAction instanceof OpenCard) && (secondAction instanceof OpenCard)) {
			Card card1 = ((OpenCard) firstAction).getCard();
			Card card2 = ((OpenCard) secondAction).getCard();
			// Equal cards fall through to the final class check and score 0.
			if (!card1.equals(card2)) {
				return 100000;
			}
		}
		if ((firstAction instanceof OpenFlop) && (secondAction instanceof OpenFlop)) {
			Flop flop1 = ((OpenFlop) firstAction).getFlop();
			Flop flop2 = ((OpenFlop) secondAction).getFlop();
			if (!flop1.equals(flop2)) {
				return 200000;
			}
		}
		// 500000 outweighs a card mismatch (100000) and a flop mismatch (200000), so a different
		// action type dominates the sum.
		return firstAction.getClass() != secondAction.getClass() ? 500000 : 0;
	}

	@JsonIgnore
	public List<GameSequence> toHistory() {
		//creating new list with extra 1 capacity
		List<GameSequence> result = new ArrayList<>(getActions().size()+1);

		// Walks back through getParent until the list is empty and then reverses, so [a, b] gives
		// [], [a], [a, b]: size plus one entries, oldest first.
		GameSequence currentSeq = this;
		result.add(currentSeq);
		while (currentSeq.size() > 0) {
			currentSeq = currentSeq.getParent();
			result.add(currentSeq);
		}
		Collections.reverse(result);
		return Collections.unmodifiableList(result);
	}

	/**
	 * Padding value for distanceTo; its anonymous class matches no other action's class.
	 */
	public static final GameAction NULL_ACTION = new GameAction() {
		@Override
		public String getSymbol() {
			return "NULL";
		}

		@Override
		public String getFullSymbol() {
			return "NULL";
		}

		@Override
		public int getOrderRank() {
			return 100;
		}
	};

	public <T extends GameAction> boolean hasAction(Class<T> actionClass) {
		// Requires an exact class match, so subclasses of actionClass do not count.
		return getActions().stream().anyMatch(e -> e.getClass().equals(actionClass));
	}

	/**
	 * Gets game sequence until flop
	 */
	@JsonIgnore
	public GameSequence untilFlop() {
		// Returns the whole list when no OpenFlop is present.
		return GameSequence.create(getActions().stream().takeWhile(e -> !(e instanceof OpenFlop)).collect(Collectors.toList()));
	}

	@JsonIgnore
	public GameSequence untilTurn() {
		// Ends just before the first OpenCard, the turn card.
		return beforeCardNo(1);
	}

	@JsonIgnore
	public GameSequence untilRiver() {
		// Ends just before the second OpenCard, the river card.
		return beforeCardNo(2);
	}

	public GameSequence untilStreet(RoundName roundName) {
		// The switch covers every RoundName value; PRE_FLOP throws rather than returning an empty
		// sequence.
		return switch (roundName) {
			case PRE_FLOP -> throw new IllegalArgumentException("It makes no sense to remove preflop");
			case FLOP -> untilFlop();
			case TURN -> untilTurn();
			case RIVER -> untilRiver();
		};
	}
}
