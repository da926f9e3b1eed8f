/*
 * Models one poker hand as an immutable state machine built from the players, the big blind and
 * the ante, plus a list of rounds whose last element is the current round. publish and update feed
 * actions one at a time to the current Round, attach flop, turn and river cards, and append the
 * next round once the current one can progress. Setup methods (stacks, positions, dealer, blind,
 * hands) each return a new copy. Several of them rebuild the state from a fresh first round
 * through reset, which drops every replayed action. The rounds can be turned back into
 * GameSequence, Game and PokerTrackerGame values. Pots, side pots and per-player net results come
 * from cumulative bets and from HandEvaluator hand ranks.
 */
package com.jalviza.domain.game.fsm;

import static com.jalviza.domain.game.Player.Position.BB;
import static com.jalviza.domain.game.Player.Position.CO;
import static com.jalviza.domain.game.Player.Position.DEALER;
import static com.jalviza.domain.game.Player.Position.HJ;
import static com.jalviza.domain.game.Player.Position.MP;
import static com.jalviza.domain.game.Player.Position.SB;
import static com.jalviza.domain.game.Player.Position.UTG;
import static com.jalviza.domain.game.Player.Position.UTG_1;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.collect.Streams;
import com.jalviza.divat.HandEvaluator;
import com.jalviza.domain.Board;
import com.jalviza.domain.Card;
import com.jalviza.domain.Flop;
import com.jalviza.domain.Hand;
import com.jalviza.domain.NodeId;
import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.AvailablePlayerActions;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.ImmutablePlayer;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.Player.Position;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.preflop.PreFlopSequence;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.ImmutablePokerTrackerGame;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.immutables.serial.Serial;
import org.immutables.value.Value;
import org.javatuples.Pair;

@Value.Immutable
@Serial.Structural
public abstract class GameFsm {
	/**
	 * Fixed US symbols make formatBbValue use a dot as the decimal separator whatever the default
	 * locale is.
	 */
	private static final DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.US);

	public ImmutableGameFsm copy() {
		return ImmutableGameFsm.copyOf(this);
	}

	/**
	 * update, reset and nextRound always store the same Round object here and as the last element
	 * of getRounds. The snapshots built by getFoldStreets and getAllInStreets break that link:
	 * their current round is a copy carrying the board collected so far.
	 */
	public abstract Round getCurrentRound();

	/**
	 * all streets up until currentStreet, including currentStreet and potentially this current steet is cards have been selected for this round.
	 */
	public abstract List<Round> getRounds();

	/**
	 * Big blind in whole chips, used as the divisor in every chip-to-big-blind conversion below.
	 */
	public abstract int getBigBlindSize();

	/**
	 * List order matters: setHeroPosition, setDealerByIndex, setPlayerStack(int, int) and
	 * getIdByIndex all address players by their index in this list.
	 */
	public abstract List<Player> getInitialPlayers();

	@Value.Lazy
	public Optional<Hand> getTraineeHand() {
		// Empty when no player is flagged hero or when the hero's hand has not been set yet.
		return getInitialPlayers().stream().filter(Player::isHero).findFirst().flatMap(Player::getHand);
	}

	/**
	 * Returns the known hands of the villains, keyed by player id.
	 */
	@Value.Lazy
	public Map<PlayerId, Hand> getVillainHands() {
		// Villains with no hand are left out, so a map smaller than the villain count is what
		// isWaitingForBotCardSelection detects. Collectors.toMap throws IllegalStateException if
		// two villains share a player id.
		return getInitialPlayers().stream().filter(Player::isVillain).filter(e -> e.getHand().isPresent()).collect(Collectors.toMap(Player::getPlayerId, e -> e.getHand().get()));
	}

	@Value.Default
	public BigDecimal getAnteSize() {
		// The ante is stored as a fraction of the big blind, not in chips; getAnteValue converts
		// it.
		return BigDecimal.ZERO;
	}

	public BigDecimal getAnteValue() {
		// Multiplies the ante fraction by the big blind and rounds to seven significant digits
		// (DECIMAL32). For example, ante 0.1 with big blind 30 gives 3.0 chips.
		return this.getAnteSize().multiply(BigDecimal.valueOf(this.getBigBlindSize())).round(MathContext.DECIMAL32);
	}

	/**
	 * Creates a GameFsm from a Game.
	 *
	 * @param game
	 * 		Game object
	 * @return GameFsm corresponding to the Game
	 */
	public static GameFsm create(Game game) {
		final List<Player> players = game.getPlayers();
		// intValue drops any fractional part of the game's big blind.
		final int bbSize = game.getBigBlindSize().intValue();
		final BigDecimal anteSize = game.getAnteSize();
		// The first round is built from the players exactly as given, so their positions and
		// stacks must already be set.
		final Round round = Round.createRound(players, 0, bbSize, anteSize);
		GameFsm fsm = ImmutableGameFsm.builder()
				.initialPlayers(players)
				.currentRound(round)
				.addRounds(round)
				.bigBlindSize(bbSize)
				.anteSize(anteSize)
				.build();
		final GameSequence sequence = game.getGameSequence();
		// Replays the game's actions one by one through update; an illegal action stops creation
		// with IllegalBetException.
		fsm = fsm.publish(sequence);
		return fsm;
	}

	/**
	 * Creates a GameFsm from a Game, replaying the given sequence instead of the game's own.
	 *
	 * @param game
	 * 		Game object
	 * @param gameSequence
	 * 		actions to replay
	 * @return GameFsm corresponding to the Game
	 */
	public static GameFsm create(Game game, GameSequence gameSequence) {
		// The game's own sequence is cleared first; otherwise create(game) would replay it and the
		// given sequence would be appended after it.
		game = game.withSequence(GameSequence.empty());
		GameFsm fsm = GameFsm.create(game);
		fsm = fsm.publish(gameSequence);
		return fsm;
	}

	public NodeId createPostFlopSequence() {
		if (this.isPreFlop()) {
			// Preflop there is no postflop line yet, so the result is an empty node normalized
			// with a pot of zero.
			return NodeId.createNormalized("", 0.0F);
		}
		final GameSequence reduce = this.createPostFlopGameSequence();
		// Bet sizes are normalized by the pot at the start of the flop. get() throws
		// NoSuchElementException if getRounds holds no FLOP round.
		final NodeId normalizedNode = reduce.createNodeId().normalize(this.getPotAtFlop().get());
		return normalizedNode;
	}

	public GameSequence createGameSequence() {
		final GameSequence initialSeq = GameSequence.create();
		// Folds the rounds in order into one sequence. A FLOP round holding exactly three cards
		// contributes an OpenFlop and then its actions. A later street holding more than three
		// cards contributes an OpenCard for the last card it reveals, at index
		// getNoOfCardsShown()-1, and then its actions; for a street that shows four cards that is
		// cards[3]. A round whose card is not dealt yet contributes only its actions. The combiner
		// lambda only matters for parallel streams.
		final GameSequence reduce = this.getRounds().stream().reduce(initialSeq, (gameSequence, round) -> {
			if (round.getCards().size() == 3 && round.getRoundName().equals(RoundName.FLOP)) {
				gameSequence = gameSequence.addAction(new OpenFlop(new Flop(round.getCards())));
				gameSequence = gameSequence.addSequence(round.getGameSequence());
				return gameSequence;
			}
			if (round.getCards().size() > 3 && round.isPostFlop()) {
				if (round.getCards().size() >= round.getRoundName().getNoOfCardsShown()) {
					final Card card = round.getCards().get(round.getRoundName().getNoOfCardsShown() - 1);
					gameSequence = gameSequence.addAction(new OpenCard(card));
				}
			}
			gameSequence = gameSequence.addSequence(round.getGameSequence());
			return gameSequence;
		}, (gameSeq1, gameSeq2) -> gameSeq1.addSequence(gameSeq2));
		return reduce;
	}

	private GameSequence createPreFlopGameSequence() {
		final GameSequence initialSeq = GameSequence.create();
		// Same walk as createGameSequence except that no OpenFlop is ever emitted: only rounds
		// holding more than three cards add an OpenCard before their actions.
		final GameSequence reduce = this.getRounds().stream().reduce(initialSeq, (gameSequence, round) -> {
			if (round.getCards().size() > 3) {
				if (round.getCards().size() >= round.getRoundName().getNoOfCardsShown()) {
					final Card card = round.getCards().get(round.getRoundName().getNoOfCardsShown() - 1);
					gameSequence = gameSequence.addAction(new OpenCard(card));
				}
			}
			gameSequence = gameSequence.addSequence(round.getGameSequence());
			return gameSequence;
		}, (gameSeq1, gameSeq2) -> gameSeq1.addSequence(gameSeq2));
		return reduce;
	}

	public GameSequence createPostFlopGameSequence() {
		final int skipPreFlop = 1;
		final GameSequence initialSeq = GameSequence.create();
		// The first round, the preflop round created by reset or create, is skipped. No OpenFlop
		// is emitted, so the flop cards are absent and only turn and river cards appear, as
		// OpenCard markers.
		final GameSequence reduce = this.getRounds().stream().skip(skipPreFlop).reduce(initialSeq, (gameSequence, round) -> {
			if (round.getCards().size() > 3) {
				if (round.getCards().size() >= round.getRoundName().getNoOfCardsShown()) {
					final Card card = round.getCards().get(round.getRoundName().getNoOfCardsShown() - 1);
					gameSequence = gameSequence.addAction(new OpenCard(card));
				}
			}
			gameSequence = gameSequence.addSequence(round.getGameSequence());
			return gameSequence;
		}, (gameSeq1, gameSeq2) -> gameSeq1.addSequence(gameSeq2));
		return reduce;
	}

	public PreFlopSequence createPreFlopSequence() {
		final BigDecimal bbs = BigDecimal.valueOf(this.getBigBlindSize());
		// Only the first round's actions are used, written as a string with bet sizes expressed in
		// big blinds.
		final String text = this.getRounds().get(0).getGameSequence().createBlindsNormalizedString(bbs);
		return PreFlopSequence.create(text);
	}

	/**
	 * Creates a Game from the GameFsm.
	 *
	 * @return Game
	 */
	public Game createGame() {
		final List<Player> players = this.getInitialPlayers();
		// The sequence is rebuilt from the rounds, so GameFsm.create on the result replays to an
		// equivalent state.
		final GameSequence gameSequence = this.createGameSequence();
		return Game.create(BigDecimal.valueOf(this.getBigBlindSize()), players, gameSequence, this.getAnteSize());
	}

	public GameFsm setBigBlind(final int bigBlindSize) {
		// The first reset drops all played actions. The second rebuilds the first round so that
		// blinds are posted at the new size.
		return this.reset().copy().withBigBlindSize(bigBlindSize).reset();
	}

	public GameFsm setTraineeHand(final Hand hand) {
		return this.setTraineeHand(Optional.of(hand));
	}

	/**
	 * Replaces the hand on every player flagged hero, and Optional.empty() clears it. There is no
	 * reset, so played actions are kept.
	 */
	public GameFsm setTraineeHand(final Optional<Hand> hand) {
		// TODO maybe I should return error if state is not legal.
		return this.copy().withInitialPlayers(this.getInitialPlayers().stream().map(e -> {
			if (e.isHero()) {
				return e.copy().withHand(hand);
			} else {
				return e;
			}
		}).collect(Collectors.toList()));
	}

	public GameFsm setTraineeHand(final Card card1, final Card card2) {
		final Hand hand = new Hand(card1, card2);
		return this.setTraineeHand(hand);
	}

	public GameFsm setPlayerHand(final PlayerId id, final Hand hand) {
		// TODO maybe I should return error if state is not legal.
		return this.copy().withInitialPlayers(this.getInitialPlayers().stream().map(e -> {
			if (e.getPlayerId().equals(id)) {
				return e.copy().withHand(hand);
			} else {
				return e;
			}
		}).collect(Collectors.toList()));
	}

	public GameFsm setPlayerHand(final PlayerId id, final Optional<Hand> hand) {
		// TODO maybe I should return error if state is not legal.
		return this.copy().withInitialPlayers(this.getInitialPlayers().stream().map(e -> {
			if (e.getPlayerId().equals(id)) {
				return e.copy().withHand(hand);
			} else {
				return e;
			}
		}).collect(Collectors.toList()));
	}

	public GameFsm setPlayerHand(final PlayerId id, final Card card1, final Card card2) {
		final Hand hand = new Hand(card1, card2);
		return this.setPlayerHand(id, hand);
	}

	public GameFsm setHeroPosition(final int index) {
		// Looks up the label position of the player at that list index and delegates to the
		// Position overload.
		final Position position = this.getInitialPlayers().get(index).getLabelPosition();
		return this.setHeroPosition(position);
	}

	/**
	 * Rotates the position labels so that one fixed list slot receives the selected position:
	 * index 0 with two players, index 2 with three, index 6 with eight. Any other player count
	 * throws IllegalStateException. The dealer flag is then recomputed, and the state is reset so
	 * the first round posts blinds from the new seats.
	 */
	public GameFsm setHeroPosition(final Position selectedPosition) {
		GameFsm state = this.copy().reset();
		final List<Position> tokenOrder = List.of(DEALER, SB, BB);
		final List<Player> initialPlayers = this.getInitialPlayers();
		int numberOfPlayers = initialPlayers.size();
		List<Player> newPlayers;
		if (numberOfPlayers == 3) {
			List<Position> currentOrder = new ArrayList<>(tokenOrder);
			// Three-handed, the default order DEALER, SB, BB already gives index 2 the BB; the two
			// branches shift the order so index 2 gets DEALER or SB instead.
			if (selectedPosition.equals(DEALER)) {
				currentOrder = List.of(SB, BB, DEALER);
			} else if (selectedPosition.equals(SB)) {
				currentOrder = List.of(BB, DEALER, SB);
			}
			newPlayers = Streams.zip(initialPlayers.stream(), currentOrder.stream(),
							Pair::new)
					.map(e -> e.getValue0().setPlayerPosition(e.getValue1()))
					.collect(Collectors.toList());
		} else if (numberOfPlayers == 2) {
			Position firstPlayer;
			Position secondPlayer;
			// Heads-up has only the SB and BB labels, so selecting DEALER is treated as SB: index
			// 0 gets the selected blind and index 1 gets the other.
			if (selectedPosition.equals(DEALER) || selectedPosition.equals(SB)) {
				firstPlayer = SB;
				secondPlayer = BB;
			} else {
				secondPlayer = SB;
				firstPlayer = BB;
			}
			newPlayers = new ArrayList<>();
			newPlayers.add(initialPlayers.get(0).setPlayerPosition(firstPlayer));
			newPlayers.add(initialPlayers.get(1).setPlayerPosition(secondPlayer));
		} else if (numberOfPlayers == 8) {
			final int HERO_POSITION = 6;
			// Player i gets Position.values()[(ordinal - 6 + i) mod 8], so index 6 gets the
			// selected position. For a selected ordinal of 2: delta is -4, first is 4, player 0
			// gets values()[4] and player 6 gets values()[2]. This relies on the first eight
			// Position constants being declared in seating order.
			final int delta = selectedPosition.ordinal() - HERO_POSITION;
			final int firstPositionIndex = delta >= 0 ? delta : delta + 8;
			final List<Position> currentOrder = IntStream.range(0, 8).mapToObj(i -> {
				final int newIndex = (firstPositionIndex + i) % 8;
				return Position.values()[newIndex];
			}).toList();
			newPlayers = Streams.zip(initialPlayers.stream(), currentOrder.stream(),
							Pair::new)
					.map(e -> e.getValue0().setPlayerPosition(e.getValue1()))
					.collect(Collectors.toList());
		} else {
			throw new IllegalStateException();
		}
		newPlayers = newPlayers.stream()
				.map(p -> {
					// Heads-up the SB holds the button, so the SB label also marks the dealer
					// there.
					final boolean isCurrentPlayerDealer = p.getPosition().contains(DEALER)
							|| (numberOfPlayers == 2 && p.getPosition().contains(SB));
					return p.setIsDealerProperty(isCurrentPlayerDealer);
				}).collect(Collectors.toList());
		return state.copy().withInitialPlayers(newPlayers).reset();
	}

	public GameFsm setPlayerStack(final int playerIndex, final int stackSize) {
		final PlayerId id = this.getInitialPlayers().get(playerIndex).getPlayerId();
		return this.setPlayerStack(id, stackSize);
	}

	public GameFsm setPlayerStack(final PlayerId playerId, final int stackSize) {
		// Resets before and after the change: the first reset drops played actions, and the second
		// rebuilds the first round with the new stack. An unknown id changes no player but still
		// clears the actions.
		GameFsm state = this.reset();
		final List<Player> updatedPlayers = state.getInitialPlayers().stream()
				.map(player -> {
					if (player.getPlayerId().equals(playerId)) {
						return player.setInitialStack(stackSize);
					} else {
						return player;
					}
				})
				.collect(Collectors.toList());
		return state.copy().withInitialPlayers(updatedPlayers).reset();
	}

	public GameFsm setPlayerStacks(final int chips) {
		GameFsm state = this;
		// Each call goes through setPlayerStack and therefore resets, so the final state has no
		// played actions.
		for (int i = 0; i < this.getInitialPlayers().size(); i++) {
			state = state.setPlayerStack(i, chips);
		}
		return state;
	}

	public GameFsm setDealerByIndex(final int dealerIndex) {
		final GameFsm state = this.copy().reset();
		final int playersSize = this.getInitialPlayers().size();
		// Heads-up, the dealer takes the SB and the dealer flag and the other player takes the BB.
		// The list keeps its original order: dealerIndex 1 gives the list (other, dealer).
		if (playersSize == 2) {
			final int otherIndex = (dealerIndex + 1) % playersSize;
			final Player playerDealer = this.getInitialPlayers().get(dealerIndex).setPlayerPosition(SB).setIsDealerProperty(true);
			final Player playerOther = this.getInitialPlayers().get(otherIndex).setPlayerPosition(BB);
			List<Player> newPlayers;
			if (otherIndex > dealerIndex) {
				newPlayers = List.of(playerDealer, playerOther);
			} else {
				newPlayers = List.of(playerOther, playerDealer);
			}
			return state.copy().withInitialPlayers(newPlayers).reset();
		}
		final List<Position> tokenOrder;
		final int DEALER_POSITION_ANCHOR;
		// Any player count other than 2 or 3 uses the eight-label table with DEALER at index 5.
		if (playersSize == 3) {
			tokenOrder = List.of(DEALER, SB, BB);
			DEALER_POSITION_ANCHOR = 0;
		} else {
			tokenOrder = List.of(UTG, UTG_1, MP, HJ, CO, DEALER, SB, BB);
			DEALER_POSITION_ANCHOR = 5;
		}
		final List<Player> newPlayers = IntStream.range(0, playersSize)
				.mapToObj(i -> {
					// Player i gets tokenOrder[(anchor - dealerIndex + i) mod size], so player
					// dealerIndex always lands on the anchor, DEALER. With eight players and
					// dealerIndex 2: player 0 gets HJ, player 2 gets DEALER, player 3 SB, player 4
					// BB, player 5 UTG.
					final int delta = DEALER_POSITION_ANCHOR - dealerIndex;
					final int firstPositionIndex = delta >= 0 ? delta : delta + playersSize;
					final int positionIndex = (firstPositionIndex + i) % playersSize;
					final Position currentPosition = tokenOrder.get(positionIndex);
					return this.getInitialPlayers().get(i).setPlayerPosition(currentPosition);
				}).map(p -> {
					// Only the player labelled DEALER gets the flag set to true; every other
					// player keeps the flag it already had.
					if (p.getPosition().contains(DEALER)) {
						return p.setIsDealerProperty(true);
					}
					return p;
				}).collect(Collectors.toList());
		return state.copy().withInitialPlayers(newPlayers).reset();
	}

	/**
	 * Effective stack among the active players of the current round.
	 *
	 * @return effective Stack
	 */
	@Value.Lazy
	public int getCurrentRoundEffectiveStack() {
		final Round round = this.getCurrentRound();
		final List<PlayerId> players = round.getActivePlayers();
		// Uses the current round's active players, valued by currentMoney; see findEffectiveStack
		// for how the value is chosen.
		return this.findEffectiveStack(players, round::currentMoney);
	}

	@Value.Lazy
	public GameAction getLastRoundAction() {
		final Round round = this.getCurrentRound();
		// Last action of the current round only; it ignores earlier rounds, unlike
		// getLastPlayerAction.
		return round.getGameSequence().getLastAction();
	}

	public List<Integer> getInitialStacks() {
		// Stacks are cut to whole chips by intValue.
		return this.getCurrentRound().getInitialPlayers().stream()
				.map(p -> p.getInitialStack().intValue())
				.collect(Collectors.toList());
	}

	public List<Integer> getStacks() {
		return this.getCurrentRound().getStacks();
	}

	public List<Integer> getBets() {
		// Ordered as the current round lists its players. A player missing from the bets map
		// yields a null element.
		return this.getCurrentRound().getPlayers().stream()
				.map(p -> this.getCurrentRound().getBets().get(p))
				.collect(Collectors.toList());
	}

	private Round getFirstRound() {
		final int firstIndex = 0;
		// Index 0 always holds the preflop round created by create or reset.
		return this.getRounds().get(firstIndex);
	}

	@Value.Lazy
	public List<Card> getCommunityCards() {
		// The board lives on the round itself: update appends each OpenCard to the existing list,
		// so the current round holds every card dealt so far.
		return this.getCurrentRound().getCards();
	}

	@VisibleForTesting
	public List<Player> getPlayers() {
		// Resolves the current round's ids against getInitialPlayers, so the returned players keep
		// their starting stacks and positions.
		return this.getCurrentRound().getPlayers().stream().map(this::getPlayerById).collect(Collectors.toList());
	}

	@Value.Lazy
	public Optional<Integer> getPotAtFlop() {
		// Empty until a FLOP round has been appended; otherwise it is the pot as that round began.
		return this.getRounds().stream()
				.filter(e -> e.getRoundName().equals(RoundName.FLOP))
				.findFirst()
				.map(Round::getInitialPot);
	}

	public List<PlayerId> getActivePlayers() {
		return this.getCurrentRound().getActivePlayers();
	}

	public Player getCurrentPlayer() {
		return this.getPlayerById(this.getCurrentRound().getCurrentPlayer());
	}

	public List<AvailablePlayerActions> getCurrentAvailableActions() {
		// Actions available to whoever the current round says acts next.
		return this.getCurrentRound().getAvailableActions(this.getCurrentPlayer().getPlayerId());
	}

	public PlayerId getHeroId() {
		// Throws NoSuchElementException when no player is flagged hero.
		return this.getInitialPlayers().stream().filter(Player::isHero).map(Player::getPlayerId).findFirst().orElseThrow();
	}

	public Player getHero() {
		return this.getInitialPlayers().stream().filter(Player::isHero).findFirst().orElseThrow();
	}

	public BigDecimal getBigBlindCount() {
		// Effective stack divided by the big blind, kept at one decimal and rounded up. For
		// example, 745 chips at big blind 30 is 24.833…, which gives 24.9.
		return BigDecimal.valueOf(this.getInitialEffectiveStack()).setScale(1, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(this.getBigBlindSize()), RoundingMode.UP);
	}

	public Set<Card> getUsedCards() {
		// A set, so the same card held in two places is counted once. An absent trainee hand adds
		// nothing.
		final Set<Card> cards = Sets.newHashSet();
		cards.addAll(this.getTraineeHand().map(Hand::getCards).orElse(Sets.newTreeSet()));
		cards.addAll(this.getCommunityCards());
		this.getVillainHands().values().forEach(h -> cards.addAll(h.getCards()));
		return cards;
	}

	public Set<Card> getChangeableCards() {
		// Cards can be changed only before anyone has acted in the current round.
		if (!this.getCurrentRound().getGameSequence().isEmpty()) {
			return Set.of();
		}
		if (this.getCommunityCards().isEmpty()) {
			return Set.of();
		}
		// River, turn and flop return only the cards that street revealed: index 4, index 3, or
		// the first three.
		if (this.getCurrentRound().isRiver()) {
			if (this.getCommunityCards().size() > 4) {
				return Collections.singleton(this.getCommunityCards().get(4));
			}
			return Set.of();
		}
		if (this.getCurrentRound().isTurn()) {
			if (this.getCommunityCards().size() > 3) {
				return Collections.singleton(this.getCommunityCards().get(3));
			}
			return Set.of();
		}
		if (this.getCurrentRound().isFlop()) {
			return new HashSet<>(this.getCommunityCards().subList(0, 3));
		}
		// Reached only when the board is non-empty and the current round is neither flop, turn nor
		// river.
		if (this.getTraineeHand().isPresent()) {
			return this.getTraineeHand().get().getCards();
		}
		return Set.of();
	}

	public int getCurrentPot() {
		// Pot as held by the current round.
		return this.getCurrentRound().getPot();
	}

	public int getDisplayPot() {
		final List<Round> rounds = this.getRounds();
		// With two or more rounds, shows the pot of the round before the current one. For example,
		// rounds [preflop, flop] show the preflop pot. With a single round, it shows the current
		// round's starting pot.
		final int lastStreetIndex = rounds.size() - 2;
		if (lastStreetIndex >= 0) {
			return rounds.get(lastStreetIndex).getPot();
		}
		return this.getCurrentRound().getInitialPot();
	}

	@Value.Lazy
	public Map<PlayerId, Integer> currentPlayersTotalBets() {
		// Adds up each player's bets over all rounds and then adds the ante value once per player,
		// cut to whole chips. For example, bets of 30 preflop and 60 on the flop with a 3-chip
		// ante give 93. A player with no bet entry in any round is absent from the map.
		return this.getRounds().stream()
				.map(Round::getBets)
				.flatMap(m -> m.entrySet().stream())
				.map(e -> Map.entry(e.getKey(), e.getValue()))
				.collect(Collectors.toMap(Entry::getKey, Entry::getValue, Integer::sum))
				.entrySet().stream()
				.map(e -> Map.entry(e.getKey(), e.getValue() + this.getAnteValue().intValue()))
				.collect(Collectors.toMap(Entry::getKey, Entry::getValue));
	}

	/**
	 * Calculates how much money a selected player has gained from the game.
	 *
	 * @param handStrength
	 * 		cumulative hand evaluation number for players
	 * @param currentBets
	 * 		cumulative number of chips put in pots for players
	 * @param selectedPlayerId
	 * 		player Id of the concerned player
	 * @return number of chips won/lost
	 */
	public int calculateNetWinningsForSelectedPlayer(final Map<PlayerId, Integer> handStrength,
													 final Map<PlayerId, Integer> currentBets, final PlayerId selectedPlayerId) {
		// Unboxing the result throws NullPointerException when the selected player has no entry in
		// the computed winnings.
		final Map<PlayerId, Integer> playersWinnings = this.calculateWinningsFromGame(handStrength, currentBets);
		return playersWinnings.get(selectedPlayerId);
	}

	/**
	 * Checks if sum of bets matches sum of winnings.
	 *
	 * @return true if the game has incorrect betting/winnings
	 */
	@Value.Lazy
	public boolean hasIncorrectSplit() {
		// Net results should sum to zero because chips only move between players. A non-zero sum
		// exposes the integer division and ceiling used in calculateGainsFromPot. For example, a
		// 301-chip pot shared by two winners among three players nets 51 + 51 - 100 = 2.
		final var currentPlayersTotalBets = this.currentPlayersTotalBets();
		final var playersHandsStrengthEvaluation = HandEvaluator.currentPlayerHandsEvaluation(this);
		final Map<PlayerId, Integer> playersWinnings = this.calculateWinningsFromGame(playersHandsStrengthEvaluation, currentPlayersTotalBets);
		final int winningSum = playersWinnings.values().stream().mapToInt(i -> i).sum();
		return winningSum != 0;
	}

	/**
	 * Returns number of chips won or lost by Hero.
	 *
	 * @return number of chips won or lost by hero
	 */
	@Value.Lazy
	public int getHeroResultInChipsForTheGame() {
		// Uses each player's total contribution over the whole hand and the ranks from
		// HandEvaluator for the current state.
		final PlayerId heroId = this.getHero().getPlayerId();
		final var currentPlayersTotalBets = this.currentPlayersTotalBets();
		final var playersHandsStrengthEvaluation = HandEvaluator.currentPlayerHandsEvaluation(this);
		return this.calculateNetWinningsForSelectedPlayer(playersHandsStrengthEvaluation, currentPlayersTotalBets, heroId);
	}

	/**
	 * Calculates how much money each player has gained from the game.
	 *
	 * @param handStrength
	 * 		cumulative hand evaluation numbers for players
	 * @param currentBets
	 * 		cumulative number of chips put in pots for players
	 * @return map of players and their winnings
	 */
	private Map<PlayerId, Integer> calculateWinningsFromGame(final Map<PlayerId, Integer> handStrength,
															 final Map<PlayerId, Integer> currentBets) {
		// Pots are keyed by the player whose bet capped them. For each pot, the contenders are the
		// ranked players whose total bet is at least the capping player's bet, and each player's
		// gains are summed over all pots. The sort fixes only the processing order, not the sums.
		// Every player in handStrength needs an entry in currentBets, or unboxing throws
		// NullPointerException.
		final Map<PlayerId, Integer> allPotsForPlayers = this.getAllPotsForPlayers(currentBets);
		final Map<PlayerId, Integer> collect = allPotsForPlayers.entrySet().stream()
				.sorted(Comparator.comparing(l -> currentBets.get(l.getKey())))
				.map(Entry::getKey)
				.map(pId -> {
					final int currentPlayerBet = currentBets.get(pId);
					final Map<PlayerId, Integer> playersWhoAreActiveInCurrentPot = handStrength
							.entrySet().stream()
							.filter(e -> {
								final PlayerId iterativePlayerId = e.getKey();
								final int iterativePlayerBet = currentBets.get(iterativePlayerId);
								return iterativePlayerBet >= currentPlayerBet;
							})
							.collect(Collectors.toMap(Entry::getKey, Entry::getValue));
					final int currentPot = allPotsForPlayers.get(pId);
					return this.calculateGainsFromPot(playersWhoAreActiveInCurrentPot, currentPot);
				}).flatMap(m -> m.entrySet().stream())
				.collect(Collectors.toMap(Entry::getKey, Entry::getValue, Integer::sum));
		return collect;
	}

	/**
	 * Determines size of pots relative to player.
	 * Primary pot is the most current pot the player is participating in.
	 * Side pots are the ones where player is outbetted.
	 *
	 * @return List of Integers.
	 */
	@VisibleForTesting
	public List<Integer> calculateSimpleSidePots() {
		// Uses initial stacks as bets, so the result is the pot layers that would form if every
		// current player were all-in.
		final Map<PlayerId, Integer> bets = this.getPlayers().stream().collect(Collectors.toMap(Player::getPlayerId, p -> p.getInitialStack().intValue()));
		final Map<PlayerId, Integer> allPotsForPlayers = this.getAllPotsForPlayers(bets);
		final List<Integer> newArrayList = new ArrayList<>(allPotsForPlayers.values());
		return newArrayList;
	}

	/**
	 * Returns map of pots calculation.
	 * Map values represent total pot values for players.
	 *
	 * @param playerBets
	 * 		map of players and respective bets
	 * @return map of pots for players
	 */
	private Map<PlayerId, Integer> getAllPotsForPlayers(final Map<PlayerId, Integer> playerBets) {
		// With zero players the map is empty. A single player left over gets a pot of 0, because
		// their uncalled excess forms no contested pot.
		if (playerBets.size() <= 1) {
			return playerBets.keySet().stream().collect(Collectors.toMap(pId -> pId, pId -> 0));
		}
		// Recursively peels off pot layers. The smallest bet times the number of bettors (each
		// capped at that bet) forms one layer, keyed by the player holding the smallest bet.
		// Everyone's bet is then reduced by that amount, and players left with zero drop out. For
		// example, bets A 100, B 300, C 300 give {A 300, B 400}, with C not a key. Bets A 100, B
		// 300 give {A 200, B 0}.
		final int minBet = playerBets.values().stream().min(Integer::compareTo).get();
		final PlayerId minBetPlayer = playerBets.keySet()
				.stream()
				.filter(pId -> playerBets.get(pId) == minBet)
				.findFirst().get();
		final int potForCurrentBet = playerBets.values()
				.stream()
				.reduce(0,
						(l, r) -> l + Math.min(r, minBet));
		final Map<PlayerId, Integer> newBets = playerBets.keySet().stream()
				.filter(pId -> {
					final int currentPlayerBet = playerBets.get(pId);
					return currentPlayerBet - Math.min(currentPlayerBet, minBet) > 0;
				}).collect(Collectors.toMap(pId -> pId, pId -> {
					final int currentPlayerBet = playerBets.get(pId);
					return currentPlayerBet - Math.min(currentPlayerBet, minBet);
				}));

		return Stream.concat(Map.of(minBetPlayer, potForCurrentBet).entrySet().stream(), this.getAllPotsForPlayers(newBets).entrySet().stream()).collect(Collectors.toMap(Entry::getKey, Entry::getValue));
	}

	/**
	 * Calculates winnings from given pot.
	 *
	 * @param inPotPlayersHandsEvaluations
	 * 		map of player hand evaluations in current pot
	 * @param potSize
	 * 		pot size
	 * @return map of players and the chips they've won from given pot.
	 */
	private Map<PlayerId, Integer> calculateGainsFromPot(final Map<PlayerId, Integer> inPotPlayersHandsEvaluations,
														 final int potSize) {
		// Every player who ranks at least as high as all others in the pot is a winner, so a tie
		// yields several winners.
		final Map<PlayerId, Boolean> judgedPlayers = inPotPlayersHandsEvaluations.keySet()
				.stream()
				.collect(Collectors.toMap(pId -> pId, pId -> this.isPlayerWinning(inPotPlayersHandsEvaluations, pId)));
		final int totalNumberOfActivePlayersInPot = inPotPlayersHandsEvaluations.size();
		final int numberOfPlayersWhoWon = (int) judgedPlayers.values().stream().filter(b -> b).count();
		return judgedPlayers.keySet()
				.stream()
				.collect(Collectors.toMap(pId -> pId, pId -> {
					final boolean isWinning = judgedPlayers.get(pId);
					// Each player's stake in this pot is taken as an equal share, potSize /
					// players, with integer division. Winners receive ceil(pot / winners) minus
					// that stake and losers lose the stake. For example, a pot of 300 with three
					// players and one winner gives +200, -100, -100. An empty input map produces
					// an empty result without dividing.
					final int heroBetForPot = potSize / totalNumberOfActivePlayersInPot;
					if (isWinning) {
						final int roundedWinnings = (int) Math.ceil((double) potSize / numberOfPlayersWhoWon);
						return roundedWinnings - heroBetForPot;
					} else {
						return -1 * heroBetForPot;
					}
				}));
	}

	private boolean isPlayerWinning(final Map<PlayerId, Integer> playersHandsEv, final PlayerId selectedPlayerId) {
		// A player without a rank never wins.
		if (!playersHandsEv.containsKey(selectedPlayerId)) {
			return false;
		}
		// Higher numbers count as stronger. With no other player present, the comparison is
		// against 0.
		final int bestOtherPlayersRank = playersHandsEv.keySet()
				.stream()
				.filter(pId -> !pId.equals(selectedPlayerId))
				.map(playersHandsEv::get)
				.max(Integer::compareTo)
				.orElse(0);
		final int selectedPlayerRank = playersHandsEv.get(selectedPlayerId);
		final boolean selectedPlayerCombinationIsTheBest = selectedPlayerRank > bestOtherPlayersRank;
		final boolean selectedPlayerHasSameCombinationAsOtherPlayers = selectedPlayerRank == bestOtherPlayersRank;
		return selectedPlayerCombinationIsTheBest || selectedPlayerHasSameCombinationAsOtherPlayers;
	}

	public int getHeroBetForTheGame() {
		final int initialHeroStack = this.getHero().getInitialStack().intValue();
		final int currentHeroStack = this.getCurrentRound().currentStack(this.getHeroId());
		// Chips the hero has put in so far: the initial stack minus the stack the current round
		// reports.
		return initialHeroStack - currentHeroStack;
	}

	/**
	 * Returns map of player ids and new stacks.
	 *
	 * @return Map of player ids and new stacks
	 */
	public Map<PlayerId, BigDecimal> getNextGameStacks() {
		// New stack = initial stack + net result. Every initial player must appear in the winnings
		// map, otherwise unboxing throws NullPointerException.
		final var currentPlayersTotalBets = this.currentPlayersTotalBets();
		final var playersHandsStrengthEvaluation = HandEvaluator.currentPlayerHandsEvaluation(this);
		final var playersWinnings = this.calculateWinningsFromGame(playersHandsStrengthEvaluation, currentPlayersTotalBets);
		return this.getInitialPlayers().stream().map(p -> {
			final BigDecimal playerWinnings = BigDecimal.valueOf(playersWinnings.get(p.getPlayerId()));
			final BigDecimal newStack = p.getInitialStack().add(playerWinnings);
			return Pair.with(p.getPlayerId(), newStack);
		}).collect(Collectors.toMap(Pair::getValue0, Pair::getValue1));
	}

	public GameSequence getCurrentRoundGameSequence() {
		return this.getCurrentRound().getGameSequence();
	}

	public Position getHeroPosition() {
		// Uses the label position and throws NoSuchElementException if there is no hero.
		return this.getInitialPlayers().stream()
				.filter(e -> e.isHero())
				.map(e -> e.getLabelPosition())
				.findFirst()
				.orElseThrow();
	}

	public int getCurrentRoundTopBet() {
		// Top bet of the current round.
		return this.getCurrentRound().getTopBet();
	}

	public PokerTrackerGame createPokerTrackerGame() {
		// The id is built from a random number, so separate calls produce different ids.
		final String randomGameID = "Internal" + 10000.0 * Math.random();
		return ImmutablePokerTrackerGame.builder()
				.game(this.createGame())
				.gameId(randomGameID)
				.gameDate(Instant.now())
				.gameSequence(this.getCurrentRoundGameSequence().toString())
				.initialEffStackInBB(this.getBigBlindCount().intValue())
				.gameTag("")
				.databaseName("Internal")
				.heroPosition(this.getHeroPosition())
				.gameBuyIn(BigDecimal.ZERO)
				.gameType(createGame().getGameType())
				.currency(Currency.CHIPS)
				.winnings(this.getHeroResultInChipsForTheGame())
				.build();
	}

	public int getInitialPotOfCurrentRound() {
		// Pot as the current round began.
		return this.getCurrentRound().getInitialPot();
	}

	public Optional<Board> getBoard() {
		// Needs at least a flop. The cards are joined as their string forms into one board text.
		if (this.getCommunityCards().size() < 3) {
			return Optional.empty();
		}
		return Optional.of(new Board(this.getCommunityCards().stream().map(Card::toString).collect(Collectors.joining())));
	}

	/**
	 * Effective stack among the active players of the first round.
	 *
	 * @return effective Stack
	 */
	@Value.Lazy
	public int getInitialEffectiveStack() {
		// Uses the first round's active players and currentMoney, so later betting does not change
		// the result.
		final Round round = this.getFirstRound();
		final List<PlayerId> players = round.getActivePlayers();
		return this.findEffectiveStack(players, round::currentMoney);
	}

	@Value.Lazy
	public float getInitialEffectiveStackInBB() {
		final float initialEffectiveStack = this.getInitialEffectiveStack();
		// Float division. For example, 750 chips at big blind 30 is 25.0.
		return initialEffectiveStack / this.getBigBlindSize();
	}

	public Player getPlayerById(final PlayerId id) {
		// TODO. to throw or to return optionals?
		return this.getInitialPlayers().stream()
				.filter(p -> p.getPlayerId().getId().equals(id.getId()))
				.findFirst()
				.orElseThrow();
	}

	public Player getPlayerByPosition(final Position position) {
		// TODO. to throw or to return optionals?
		return this.getInitialPlayers().stream()
				.filter(p -> p.getPosition().contains(position))
				.findFirst()
				.orElseThrow();
	}

	public PlayerId getIdByIndex(final int i) {
		// Index into getInitialPlayers, in list order.
		return this.getInitialPlayers().get(i).getPlayerId();
	}

	public Optional<GameAction> getLastPlayerAction(final PlayerId id) {
		// At the start of a street with no action yet, the player's last action is taken from the
		// round before it. For example, with rounds [preflop, flop] and an empty flop, it is read
		// from preflop.
		if (this.getCurrentRound().getGameSequence().isEmpty() && this.getRounds().size() > 1) {
			final int previousRound = this.getRounds().size() - 2;
			// return last action from previous round
			return this.getRounds().get(previousRound).getLastActorAction(id);
		}
		return this.getCurrentRound().getLastActorAction(id);
	}

	public boolean isWaitingForCommunityCardSelection() {
		return this.getCurrentRound().isWaitingForCommunityCardSelection();
	}

	public boolean canInitiateFlop() {
		// True only while the flop still lacks cards and at most three players remain active.
		return this.isReadyForCardSelection() && this.getCurrentRound().isFlop() && this.getActivePlayers().size() <= 3;
	}

	public boolean isWaitingForPlayerCardSelection() {
		// Only the trainee hand is checked; villain hands are covered by
		// isWaitingForBotCardSelection.
		return this.getTraineeHand().isEmpty();
	}

	public boolean isWaitingForBotCardSelection() {
		// Counts villains among the current round's players against villains whose hand is set;
		// any difference means some bot still needs cards.
		final int size = this.getVillainHands().size();
		final int noOfVillains = (int) this.getPlayers().stream()
				.filter(p -> p.isVillain())
				.count();
		return size != noOfVillains;
	}

	public boolean isHeroActive() {
		return this.getActivePlayers().contains(this.getHeroId());
	}

	public boolean isGameInProgress() {
		// A hand in showdown, where nobody can act but it is not over, is not in progress.
		return !this.isGameOver() && !this.isShowDown();
	}

	public boolean isShowDown() {
		final boolean gameInProgress = !this.isGameOver();
		// No player able to act while the hand is not over means the remaining board just has to
		// be dealt.
		final boolean noPlayersCanAct = this.getCurrentRound().getAmountOfPlayersWhoCanAct() == 0;
		return gameInProgress && noPlayersCanAct;
	}

	public boolean isGameOver() {
		// River round is finished, no more CC added
		// or all but one player folded.
		final boolean allPlayersFolded = this.getActivePlayers().size() < 2;
		// The hand is over once fewer than two players are active or the river round has
		// concluded.
		final boolean hasRiverEnded = this.getCurrentRound().isRoundConcluded() && this.getCurrentRound().isRiver();
		return hasRiverEnded || allPlayersFolded;
	}

	public boolean isAllPlayersAllIn() {
		final List<PlayerId> activePlayers = this.getActivePlayers();
		// True when the active players' previous bets equal the sum of their initial stacks. It is
		// also true when any player of the current round started with a zero stack;
		// BigDecimal.equals also compares scale, so a stack of 0.00 does not match ZERO there.
		final int previousBetsSum = activePlayers.stream().map(e -> this.getCurrentRound().getPreviousBets().get(e)).mapToInt(Integer::intValue).sum();
		final int sumInitialPotPlayers = this.getInitialPlayers().stream().filter(e -> activePlayers.contains(e.getPlayerId())).mapToInt(player -> player.getInitialStack().intValue()).sum();
		final Optional<Player> emptyStackPlayer = this.getCurrentRound().getInitialPlayers().stream().filter(e -> e.getInitialStack().equals(BigDecimal.ZERO)).findFirst();
		return previousBetsSum == sumInitialPotPlayers || emptyStackPlayer.isPresent();
	}

	public boolean canProgressToNextSubRound() {
		// Nothing progresses once the hand is over, whatever the round itself reports.
		return !this.isGameOver() && this.getCurrentRound().canProgressToNextSubRound();
	}

	public boolean isEndedGameWithAllInAndCallInHhReview() {
		// Each of the three HH checks requires at most two actions and the current round being the
		// last one. The identity test with == holds for states built by update and reset but not
		// for the getFoldStreets and getAllInStreets snapshots.
		final boolean isGameSequenceHasLessOrEqualTwoActions = this.getCurrentRound().getGameSequence().size() <= 2;
		final boolean isCurrentRoundLast = this.getRounds().get(this.getRounds().size() - 1) == this.getCurrentRound();
		final boolean isAnybodyAllInAndCall = this.getCurrentRound().isAnybodyAllIn() && this.getCurrentRound().isAnybodyCall();
		final boolean isRoundConcluded = this.getCurrentRound().isRoundConcluded();
		// An empty card list on the current round is also required.
		final boolean areCardsEmpty = this.getCurrentRound().getCards().isEmpty();
		return isGameSequenceHasLessOrEqualTwoActions && isCurrentRoundLast && isAnybodyAllInAndCall && isRoundConcluded && areCardsEmpty;
	}

	public boolean isGameEndedInPreFlopWithEffStackLessThanOneInHh() {
		final boolean isGameSequenceHasLessOrEqualTwoActions = this.getCurrentRound().getGameSequence().size() <= 2;
		final boolean isCurrentRoundLast = this.getRounds().get(this.getRounds().size() - 1) == this.getCurrentRound();
		final boolean isPreFlop = this.getCurrentRound().isPreFlop();
		final boolean effStackLessThanOne = this.getInitialEffectiveStackInBB() < 1.0f;
		// Sequences are compared by equality with sequences parsed from text. Together with an
		// effective stack under one big blind and a preflop round, one of these three exact
		// two-action lines must match.
		final boolean isGameSequenceCallAndAllIn = this.getCurrentRound().getGameSequence().equals(GameSequence.create("C-ALLIN"));
		final boolean isGameSequenceAllInAndCall = this.getCurrentRound().getGameSequence().equals(GameSequence.create("ALLIN-C"));
		final boolean isGameSequenceAllInAndAllIn = this.getCurrentRound().getGameSequence().equals(GameSequence.create("ALLIN-ALLIN"));
		return isGameSequenceHasLessOrEqualTwoActions && isCurrentRoundLast && isPreFlop && effStackLessThanOne && (isGameSequenceAllInAndCall || isGameSequenceAllInAndAllIn || isGameSequenceCallAndAllIn);
	}

	public boolean isRoundPreFlopThatContainsCallAndCheckAndBBHasZeroStack() {
		// Finds the player labelled BB among the current round's players; get() throws
		// NoSuchElementException if no one holds that label.
		final PlayerId bbPlayerId = this.getPlayers().stream().filter(player -> player.getLabelPosition() == Position.valueOf("BB")).findAny().get().getPlayerId();
		final boolean isEffStackZero = this.getCurrentRound().currentStack(bbPlayerId) == 0;
		final boolean isGameSequenceHasLessOrEqualTwoActions = this.getCurrentRound().getGameSequence().size() <= 2;
		final boolean isGameSequenceCallAndCheck = this.getCurrentRound().getGameSequence().equals(GameSequence.create("C-X"));
		final boolean isPreFlop = this.getCurrentRound().isPreFlop();
		final boolean isCommunityCardsEmpty = this.getCommunityCards().isEmpty();
		final boolean isCurrentRoundLast = this.getRounds().get(this.getRounds().size() - 1) == this.getCurrentRound();
		return isEffStackZero && isGameSequenceHasLessOrEqualTwoActions && isPreFlop && isCurrentRoundLast && isCommunityCardsEmpty && isGameSequenceCallAndCheck;
	}

	public boolean isReadyForCardSelection() {
		// True while the round holds fewer cards than its street reveals.
		return this.getCurrentRound().getCards().size() < this.getCurrentRound().getRoundName().getNoOfCardsShown();
	}

	public boolean isItHeroTurn() {
		// Compares the id the current round expects to act with the hero id.
		return this.getCurrentRound().getCurrentPlayer().equals(this.getHeroId());
	}

	public boolean isWaitingForCardSelection() {
		return this.isWaitingForCommunityCardSelection();
	}

	public boolean isHero(final PlayerId playerId) {
		// True only when a player flagged hero has this id; unknown ids give false.
		return this.getInitialPlayers().stream()
				.filter(Player::isHero)
				.filter(p -> p.getPlayerId().equals(playerId))
				.findFirst()
				.map(Player::isHero)
				.orElse(false);
	}

	public boolean isBot(final PlayerId playerId) {
		// True only when a player flagged villain has this id.
		return this.getInitialPlayers().stream()
				.filter(Player::isVillain)
				.filter(p -> p.getPlayerId().equals(playerId))
				.findFirst()
				.map(Player::isVillain)
				.orElse(false);
	}

	/**
	 * Picks the effective stack. Heads-up it is the smaller stack. Multiway it is the hero's stack
	 * if the hero is among the smallest, otherwise the second smallest of all. For example, with
	 * hero 500, A 200 and B 800 the result is 500. With hero 100, A 200 and B 300 it is 100. An
	 * empty player list throws NoSuchElementException.
	 */
	private int findEffectiveStack(final List<PlayerId> players,
								   final ToIntFunction<PlayerId> stackSelector) {
		final OptionalInt heroStack = players.stream()
				.filter(this::isHero)
				.mapToInt(stackSelector)
				.findFirst();

		final int smallestStack = players.stream().mapToInt(stackSelector)
				.min()
				.orElseThrow();

		// Ties count separately: stacks 200, 200, 500 give a second smallest of 200.
		final OptionalInt secondSmallestStackOp = players
				.stream()
				.mapToInt(stackSelector)
				.sorted()
				.skip(1)
				.findFirst();

		if (secondSmallestStackOp.isEmpty()) {
			// Only one player left.
			return smallestStack;
		}
		final int secondSmallestStack = secondSmallestStackOp.getAsInt();
		final boolean isItHeadsUp = players.size() == 2;

		if (isItHeadsUp) {
			return smallestStack;
		} else if (heroStack.isPresent() && heroStack.getAsInt() == smallestStack) {
			// It's multiway but hero has smallest stack.
			return heroStack.getAsInt();
		}
		// If none of the above then it's multiway and someone else has smallest stack.
		return secondSmallestStack;
	}

	public GameFsm publish(final GameSequence actions) {
		// Converts the sequence to an array and replays it in order.
		return this.publish(actions.getActions().toArray(GameAction[]::new));
	}

	public GameFsm publish(final GameAction... actions) {
		// Each action is applied to the result of the previous one. An empty array returns this
		// same state, and an illegal action throws with the earlier results discarded.
		GameFsm state = this;
		for (final GameAction action : actions) {
			state = state.update(action);
		}
		return state;
	}

	public GameFsm update(final GameAction action)
			throws IllegalBetException {
		GameFsm state = this;
		// The round processes the action first. Card actions then set the board on the updated
		// round: OpenFlop replaces the card list and OpenCard appends to it.
		Round round = state.getCurrentRound().handlePlayerAction(action).copy();
		if (action instanceof final OpenFlop open) {
			final Flop cards = open.getFlop();
			round = round.setCards(cards.getCards());
		}
		if (action instanceof final OpenCard openCard) {
			final Card card = openCard.getCard();
			final ArrayList<Card> allCards = Lists.newArrayList(round.getCards());
			allCards.add(card);
			round = round.setCards(allCards);
		}
		// The updated round replaces the last element of getRounds before the progress check, so
		// that check sees the new state.
		state = state.updateCurrentRound(round);
		if (state.canProgressToNextSubRound()) {
			// The round's own nextRound becomes both the new current round and a new last element
			// of getRounds.
			return state.nextRound(state.getCurrentRound().nextRound());
		} else {
			return state;
		}
	}

	private GameFsm updateCurrentRound(final Round round) {
		// Requires at least one round; the last element is always the current round.
		final List<Round> rounds = Lists.newArrayList(this.getRounds());
		rounds.set(rounds.size() - 1, round);
		return this.copy().withCurrentRound(round).withRounds(rounds);
	}

	public GameFsm restartRounds() {
		// Same as reset: the whole hand restarts from the initial players.
		return this.reset();
	}

	private GameFsm nextRound(final Round nextRound) {
		final ArrayList<Round> rounds = Lists.newArrayList(this.getRounds());
		rounds.add(nextRound);
		return this.copy()
				.withCurrentRound(nextRound)
				.withRounds(rounds);
	}

	public GameFsm reset() {
		// Keeps the players, blind and ante but replaces every round with one new first round,
		// which drops all played actions.
		final Round round = Round.createRound(
				this.getInitialPlayers(), 0, this.getBigBlindSize(), this.getAnteSize());
		return this.copy().withRounds(round).withCurrentRound(round);
	}

	public boolean foldsAfterAllInSituation() {
		// Takes the full-hand sequence string, removes the text of the sequence up to the first
		// all-in snapshot, and returns true if what remains contains an F. It is false when the
		// hand has no all-in.
		final List<GameFsm> allInStreets = this.getAllInStreets();
		if (allInStreets.size() > 0) {
			final GameFsm firstAllIn = allInStreets.get(0);
			final String firstAllInGame = firstAllIn.createGameSequence().toString();
			final String givenGame = this.createGameSequence().toString();
			final String gameFirstResult = givenGame.replace(firstAllInGame, "");
			if (gameFirstResult.contains("F")) {
				return true;
			}
		}
		return false;
	}

	public List<GameFsm> getFoldStreets() {
		final List<PlayerId> playersFolded = new ArrayList<>();
		final List<GameFsm> gameFsms = new ArrayList<>();
		final List<Round> previousRounds = new ArrayList<>();
		final List<Card> boardCards = new ArrayList<>();
		// Walks the rounds while collecting the board: three flop cards, then the turn card, then
		// the river card. Each is added only when the round already holds it.
		for (final Round round : this.getRounds()) {
			boolean addGame = false;
			final List<Card> cardList = round.getCards();
			if (round.isFlop() && cardList.size() >= 3) {
				boardCards.addAll(cardList.subList(0, 3));
			} else if (round.isTurn() && cardList.size() >= 4) {
				boardCards.add(cardList.get(3));
			} else if (round.isRiver() && cardList.size() == 5) {
				boardCards.add(cardList.get(4));
			}
			// A player counts once, in the first round where hasPlayerFoldedInThisRound is true
			// for them.
			for (final PlayerId playerId : round.getPlayers()) {
				if (playersFolded.contains(playerId) || !round.hasPlayerFoldedInThisRound(playerId)) {
					continue;
				}
				playersFolded.add(playerId);
				addGame = true;
			}
			previousRounds.add(round);
			// A round with at least one new fold yields a snapshot whose rounds run up to and
			// including this one. Its current round is this round carrying the board collected so
			// far, so there is at most one snapshot per round.
			if (addGame) {
				final Round roundWithoutCards = round.copy().withCards(boardCards);
				final GameFsm game = this.copy()
						.withRounds(previousRounds)
						.withCurrentRound(roundWithoutCards);
				gameFsms.add(game);
			}
		}
		return gameFsms;
	}

	public List<GameFsm> getAllInStreets() {
		final List<PlayerId> playersAllIn = new ArrayList<>();
		final List<GameFsm> gameFsms = new ArrayList<>();
		final List<Round> previousRounds = new ArrayList<>();
		final List<Card> boardCards = new ArrayList<>();
		for (final Round round : this.getRounds()) {
			boolean addGame = false;
			final List<Card> cardList = round.getCards();
			if (round.isFlop() && cardList.size() >= 3) {
				boardCards.addAll(cardList.subList(0, 3));
			} else if (round.isTurn() && cardList.size() >= 4) {
				boardCards.add(cardList.get(3));
			} else if (round.isRiver() && cardList.size() == 5) {
				boardCards.add(cardList.get(4));
			}
			// Same walk as getFoldStreets, but over active players and using
			// isAllInEvenInPreAction: each round where some player goes all-in for the first time
			// yields one snapshot.
			for (final PlayerId playerId : round.getActivePlayers()) {
				if (playersAllIn.contains(playerId) || !round.isAllInEvenInPreAction(playerId)) {
					continue;
				}
				playersAllIn.add(playerId);
				addGame = true;
			}
			previousRounds.add(round);
			if (addGame) {
				final Round roundWithoutCards = round.copy().withCards(boardCards);
				final GameFsm game = this.copy()
						.withRounds(previousRounds)
						.withCurrentRound(roundWithoutCards);
				gameFsms.add(game);
			}
		}
		return gameFsms;
	}

	public String toRoundString() {
		// Text of the current round's actions only.
		return this.getCurrentRound().getGameSequence().toString();
	}

	public boolean isPreFlop() {
		return this.getCurrentRound().isPreFlop();
	}

	public boolean isFlop() {
		return this.getCurrentRound().isFlop();
	}

	public boolean isPostFlop() {
		return this.getCurrentRound().isPostFlop();
	}

	public boolean isTurn() {
		return this.getCurrentRound().isTurn();
	}

	public boolean isRiver() {
		return this.getCurrentRound().isRiver();
	}

	public boolean isCurrentRoundGameSequenceEmpty() {
		return this.getCurrentRound().getGameSequence().isEmpty();
	}

	public GameSequence createSequenceBeforeRound(final RoundName name) {
		// Replays the full hand from a fresh first round. Before each action it checks whether the
		// replay has reached the named round with no community cards awaited; if so, it returns
		// the sequence built so far, which excludes that action. If the round is never reached,
		// the full replayed sequence is returned.
		GameFsm tmp = this.reset();
		for (final GameAction a : this.createGameSequence().getActions()) {
			if (tmp.getCurrentRound().getRoundName().equals(name) && !tmp.isWaitingForCommunityCardSelection()) {
				return tmp.createGameSequence();
			}
			tmp = tmp.update(a);
		}
		return tmp.createGameSequence();
	}

	public GameSequence createSimplifiedGameSequence() {
		final GameSequence initialSeq = GameSequence.create();
		// Same shape as createGameSequence but with fixed cards instead of the real ones: "2h2d2s"
		// for the flop, "2h" for the turn, and "2d" once the sequence already holds a turn card.
		// The flop test here accepts three or more cards.
		return this.getRounds().stream().reduce(initialSeq, (gameSequence, round) -> {
			if (round.getCards().size() >= 3 && round.getRoundName().equals(RoundName.FLOP)) {
				gameSequence = gameSequence.addAction(new OpenFlop(new Flop("2h2d2s"))).addSequence(round.getGameSequence());
				return gameSequence;
			}
			if (round.getCards().size() > 3 && round.isPostFlop()) {
				if (round.getCards().size() >= round.getRoundName().getNoOfCardsShown()) {
					Card card = Card.create("2h");
					if (gameSequence.findTurnCard().isPresent()) {
						card = Card.create("2d");
					}
					gameSequence = gameSequence.addAction(new OpenCard(card));
				}
			}
			gameSequence = gameSequence.addSequence(round.getGameSequence());
			return gameSequence;
		}, (gameSeq1, gameSeq2) -> gameSeq1.addSequence(gameSeq2));
	}

	public static GameFsm createDemoBotGame() {
		final List<Player> players = GameFsm.initialTwoPlayersDemo();
		// Heads-up demo with a 30-chip big blind and the default zero ante; the hero holds the SB
		// with the dealer flag.
		final Round round = Round.createRound(players, 0, 30, BigDecimal.ZERO);
		return ImmutableGameFsm.builder()
				.initialPlayers(players)
				.currentRound(round)
				.addRounds(round)
				.bigBlindSize(30)
				.build();
	}

	/**
	 * Initial players
	 *
	 * @return Two players
	 */
	public static List<Player> initialTwoPlayersDemo() {
		// Both players start with 750 chips. The bot has no dealer or hero flags set here.
		return List.of(ImmutablePlayer.builder()
				.playerId(PlayerId.create("hero"))
				.initialStack(BigDecimal.valueOf(750))
				.isHero(true)
				.isVillain(false)
				.position(Set.of(SB))
				.isDealer(true)
				.build(), ImmutablePlayer.builder()
				.playerId(PlayerId.create("bot"))
				.initialStack(BigDecimal.valueOf(750))
				.isVillain(true)
				.position(Set.of(BB))
				.build()
		);
	}

	private static List<Player> initialThreePlayers() {
		// Three players with zero stacks; the hero sits at index 2 with DEALER, the slot
		// setHeroPosition assigns in a three-handed game.
		return List.of(ImmutablePlayer.builder()
				.playerId(PlayerId.create("player1")).initialStack(new BigDecimal(0)).isHero(false)
				.position(Set.of(SB)).build(), ImmutablePlayer.builder()
				.playerId(PlayerId.create("player2")).initialStack(new BigDecimal(0)).isHero(false)
				.position(Set.of(BB)).build(), ImmutablePlayer.builder()
				.playerId(PlayerId.create("player3")).initialStack(new BigDecimal(0)).isHero(true)
				.position(Set.of(DEALER)).build()
		);
	}

	/**
	 * GameFsm with all players with stacks over 0
	 *
	 * @return GameFsm copy
	 */
	@VisibleForTesting
	public GameFsm fillStacks() {
		// Gives every player 500 chips. Each setPlayerStack call resets, so played actions are
		// dropped.
		GameFsm state = this;
		for (int i = 0; i < this.getInitialPlayers().size(); i++) {
			state = state.setPlayerStack(i, 500);
		}
		return state;
	}

	@VisibleForTesting
	public GameFsm fillStacksLessThanOne() {
		// Gives every player 10 chips; like fillStacks, each call resets.
		GameFsm state = this;
		for (int i = 0; i < this.getInitialPlayers().size(); i++) {
			state = state.setPlayerStack(i, 10);
		}
		return state;
	}

	public BigDecimal convertChipsToBB(final int chips) {
		return this.convertChipsToBB(new BigDecimal(chips));
	}

	public BigDecimal convertChipsToBB(BigDecimal chips) {
		// Divides to three decimals, rounding away from zero. For example, 100 chips at big blind
		// 30 gives 3.334. The later setScale to the same scale leaves the value unchanged.
		chips = chips.divide(BigDecimal.valueOf(this.getBigBlindSize()), 3, RoundingMode.UP);
		return chips.setScale(3, RoundingMode.HALF_UP);
	}

	public static String formatBbValue(final BigDecimal value) {
		// At most one decimal, with "bb" as a literal suffix and the format's default half-even
		// rounding. For example, 3.334 gives "3.3bb" and 25 gives "25bb".
		final DecimalFormat df = new DecimalFormat("###.#bb", SYMBOLS);
		return df.format(value);
	}

	public boolean hasAllIns() {
		// Scans the whole hand's sequence, not just the current round.
		return this.createGameSequence().hasAction(AllIn.class);
	}

	public int getCurrentCallAmount() {
		// Call size cant exceed stack.
		final int currentStack = this.getCurrentRound().currentStack(this.getCurrentPlayer().getPlayerId());
		final int currentBet = this.getCurrentRound().currentBet(this.getCurrentPlayer().getPlayerId());
		return Math.min(this.getCurrentRoundTopBet() - currentBet, currentStack);
	}

	public int getCurrentMinimumTotalRaise() {
		// The smallest raise is one big blind above the top bet: top bet 60 with big blind 30
		// gives 90.
		return this.getCurrentRoundTopBet() + this.getBigBlindSize();
	}

	public int getShowdownChips() {
		// Counts only a full five-card board reached with at most one player able to act, two or
		// more players active and the hero among them.
		if (this.getCurrentRound().getAmountOfPlayersWhoCanAct() <= 1
				&& this.getCurrentRound().getCards().size() == 5
				&& this.getActivePlayers().size() > 1 &&
				this.isHeroActive()) {
			return this.getHeroResultInChipsForTheGame();
		}
		return 0;
	}

	public int getNoShowdownChips() {
		// && binds tighter than ||. The hero's result is therefore returned either when the hand
		// is over with one active player, or as soon as the hero is no longer active, even while
		// the others play on.
		if (this.isGameOver() && this.getActivePlayers().size() == 1 || !(this.isHeroActive())) {
			return this.getHeroResultInChipsForTheGame();
		}
		return 0;
	}
}
