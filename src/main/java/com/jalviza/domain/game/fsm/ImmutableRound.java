package com.jalviza.domain.game.fsm;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Card;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "Round", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRound extends Round implements Serializable {
	private final ImmutableList<Player> initialPlayers;
	private final ImmutableList<PlayerId> players;
	private final int initialPot;
	private final int bigBlind;
	private final PlayerId currentPlayer;
	private final PlayerId startingPlayer;
	private final ImmutableMap<PlayerId, Integer> bets;
	private final ImmutableMap<PlayerId, Boolean> playersFolded;
	private final BigDecimal anteSize;
	private final int currentTurn;
	private final ImmutableSet<PlayerId> spokenPlayers;
	private final ImmutableList<Card> cards;
	private final GameSequence gameSequence;
	private final ImmutableList<PlayerId> startingPlayers;
	private final RoundName roundName;
	private final ImmutableMap<PlayerId, Integer> previousBets;

	private ImmutableRound(
			ImmutableRound.Builder builder) {
		this.initialPlayers = builder.initialPlayers.build();
		this.players = builder.players.build();
		this.initialPot = builder.initialPot;
		this.bigBlind = builder.bigBlind;
		this.currentPlayer = builder.currentPlayer;
		this.startingPlayer = builder.startingPlayer;
		this.bets = builder.bets.build();
		this.playersFolded = builder.playersFolded.build();
		if (builder.anteSize != null) {
			initShim.anteSize(builder.anteSize);
		}
		if (builder.currentTurnIsSet()) {
			initShim.currentTurn(builder.currentTurn);
		}
		if (builder.spokenPlayersIsSet()) {
			initShim.spokenPlayers(builder.spokenPlayers.build());
		}
		if (builder.cardsIsSet()) {
			initShim.cards(builder.cards.build());
		}
		if (builder.gameSequence != null) {
			initShim.gameSequence(builder.gameSequence);
		}
		if (builder.startingPlayersIsSet()) {
			initShim.startingPlayers(builder.startingPlayers.build());
		}
		if (builder.roundName != null) {
			initShim.roundName(builder.roundName);
		}
		if (builder.previousBetsIsSet()) {
			initShim.previousBets(builder.previousBets.build());
		}
		this.anteSize = initShim.getAnteSize();
		this.currentTurn = initShim.getCurrentTurn();
		this.spokenPlayers = initShim.getSpokenPlayers();
		this.cards = initShim.getCards();
		this.gameSequence = initShim.getGameSequence();
		this.startingPlayers = initShim.getStartingPlayers();
		this.roundName = initShim.getRoundName();
		this.previousBets = initShim.getPreviousBets();
		this.initShim = null;
	}

	private ImmutableRound(
			ImmutableList<Player> initialPlayers,
			ImmutableList<PlayerId> players,
			int initialPot,
			int bigBlind,
			PlayerId currentPlayer,
			PlayerId startingPlayer,
			ImmutableMap<PlayerId, Integer> bets,
			ImmutableMap<PlayerId, Boolean> playersFolded,
			BigDecimal anteSize,
			int currentTurn,
			ImmutableSet<PlayerId> spokenPlayers,
			ImmutableList<Card> cards,
			GameSequence gameSequence,
			ImmutableList<PlayerId> startingPlayers,
			RoundName roundName,
			ImmutableMap<PlayerId, Integer> previousBets) {
		this.initialPlayers = initialPlayers;
		this.players = players;
		this.initialPot = initialPot;
		this.bigBlind = bigBlind;
		this.currentPlayer = currentPlayer;
		this.startingPlayer = startingPlayer;
		this.bets = bets;
		this.playersFolded = playersFolded;
		this.anteSize = anteSize;
		this.currentTurn = currentTurn;
		this.spokenPlayers = spokenPlayers;
		this.cards = cards;
		this.gameSequence = gameSequence;
		this.startingPlayers = startingPlayers;
		this.roundName = roundName;
		this.previousBets = previousBets;
		this.initShim = null;
	}

	private static final byte STAGE_INITIALIZING = -1;
	private static final byte STAGE_UNINITIALIZED = 0;
	private static final byte STAGE_INITIALIZED = 1;
	private transient volatile InitShim initShim = new InitShim();

	@Generated(from = "Round", generator = "Immutables")
	private final class InitShim {
		private byte anteSizeBuildStage = STAGE_UNINITIALIZED;
		private BigDecimal anteSize;

		BigDecimal getAnteSize() {
			if (anteSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (anteSizeBuildStage == STAGE_UNINITIALIZED) {
				anteSizeBuildStage = STAGE_INITIALIZING;
				this.anteSize = Objects.requireNonNull(ImmutableRound.super.getAnteSize(), "anteSize");
				anteSizeBuildStage = STAGE_INITIALIZED;
			}
			return this.anteSize;
		}

		void anteSize(BigDecimal anteSize) {
			this.anteSize = anteSize;
			anteSizeBuildStage = STAGE_INITIALIZED;
		}

		private byte currentTurnBuildStage = STAGE_UNINITIALIZED;
		private int currentTurn;

		int getCurrentTurn() {
			if (currentTurnBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (currentTurnBuildStage == STAGE_UNINITIALIZED) {
				currentTurnBuildStage = STAGE_INITIALIZING;
				this.currentTurn = ImmutableRound.super.getCurrentTurn();
				currentTurnBuildStage = STAGE_INITIALIZED;
			}
			return this.currentTurn;
		}

		void currentTurn(int currentTurn) {
			this.currentTurn = currentTurn;
			currentTurnBuildStage = STAGE_INITIALIZED;
		}

		private byte spokenPlayersBuildStage = STAGE_UNINITIALIZED;
		private ImmutableSet<PlayerId> spokenPlayers;

		ImmutableSet<PlayerId> getSpokenPlayers() {
			if (spokenPlayersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (spokenPlayersBuildStage == STAGE_UNINITIALIZED) {
				spokenPlayersBuildStage = STAGE_INITIALIZING;
				this.spokenPlayers = ImmutableSet.copyOf(ImmutableRound.super.getSpokenPlayers());
				spokenPlayersBuildStage = STAGE_INITIALIZED;
			}
			return this.spokenPlayers;
		}

		void spokenPlayers(ImmutableSet<PlayerId> spokenPlayers) {
			this.spokenPlayers = spokenPlayers;
			spokenPlayersBuildStage = STAGE_INITIALIZED;
		}

		private byte cardsBuildStage = STAGE_UNINITIALIZED;
		private ImmutableList<Card> cards;

		ImmutableList<Card> getCards() {
			if (cardsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (cardsBuildStage == STAGE_UNINITIALIZED) {
				cardsBuildStage = STAGE_INITIALIZING;
				this.cards = ImmutableList.copyOf(ImmutableRound.super.getCards());
				cardsBuildStage = STAGE_INITIALIZED;
			}
			return this.cards;
		}

		void cards(ImmutableList<Card> cards) {
			this.cards = cards;
			cardsBuildStage = STAGE_INITIALIZED;
		}

		private byte gameSequenceBuildStage = STAGE_UNINITIALIZED;
		private GameSequence gameSequence;

		GameSequence getGameSequence() {
			if (gameSequenceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (gameSequenceBuildStage == STAGE_UNINITIALIZED) {
				gameSequenceBuildStage = STAGE_INITIALIZING;
				this.gameSequence = Objects.requireNonNull(ImmutableRound.super.getGameSequence(), "gameSequence");
				gameSequenceBuildStage = STAGE_INITIALIZED;
			}
			return this.gameSequence;
		}

		void gameSequence(GameSequence gameSequence) {
			this.gameSequence = gameSequence;
			gameSequenceBuildStage = STAGE_INITIALIZED;
		}

		private byte startingPlayersBuildStage = STAGE_UNINITIALIZED;
		private ImmutableList<PlayerId> startingPlayers;

		ImmutableList<PlayerId> getStartingPlayers() {
			if (startingPlayersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (startingPlayersBuildStage == STAGE_UNINITIALIZED) {
				startingPlayersBuildStage = STAGE_INITIALIZING;
				this.startingPlayers = ImmutableList.copyOf(ImmutableRound.super.getStartingPlayers());
				startingPlayersBuildStage = STAGE_INITIALIZED;
			}
			return this.startingPlayers;
		}

		void startingPlayers(ImmutableList<PlayerId> startingPlayers) {
			this.startingPlayers = startingPlayers;
			startingPlayersBuildStage = STAGE_INITIALIZED;
		}

		private byte roundNameBuildStage = STAGE_UNINITIALIZED;
		private RoundName roundName;

		RoundName getRoundName() {
			if (roundNameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (roundNameBuildStage == STAGE_UNINITIALIZED) {
				roundNameBuildStage = STAGE_INITIALIZING;
				this.roundName = Objects.requireNonNull(ImmutableRound.super.getRoundName(), "roundName");
				roundNameBuildStage = STAGE_INITIALIZED;
			}
			return this.roundName;
		}

		void roundName(RoundName roundName) {
			this.roundName = roundName;
			roundNameBuildStage = STAGE_INITIALIZED;
		}

		private byte previousBetsBuildStage = STAGE_UNINITIALIZED;
		private ImmutableMap<PlayerId, Integer> previousBets;

		ImmutableMap<PlayerId, Integer> getPreviousBets() {
			if (previousBetsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
			if (previousBetsBuildStage == STAGE_UNINITIALIZED) {
				previousBetsBuildStage = STAGE_INITIALIZING;
				this.previousBets = ImmutableMap.copyOf(ImmutableRound.super.getPreviousBets());
				previousBetsBuildStage = STAGE_INITIALIZED;
			}
			return this.previousBets;
		}

		void previousBets(ImmutableMap<PlayerId, Integer> previousBets) {
			this.previousBets = previousBets;
			previousBetsBuildStage = STAGE_INITIALIZED;
		}

		private String formatInitCycleMessage() {
			List<String> attributes = new ArrayList<>();
			if (anteSizeBuildStage == STAGE_INITIALIZING) attributes.add("anteSize");
			if (currentTurnBuildStage == STAGE_INITIALIZING) attributes.add("currentTurn");
			if (spokenPlayersBuildStage == STAGE_INITIALIZING) attributes.add("spokenPlayers");
			if (cardsBuildStage == STAGE_INITIALIZING) attributes.add("cards");
			if (gameSequenceBuildStage == STAGE_INITIALIZING) attributes.add("gameSequence");
			if (startingPlayersBuildStage == STAGE_INITIALIZING) attributes.add("startingPlayers");
			if (roundNameBuildStage == STAGE_INITIALIZING) attributes.add("roundName");
			if (previousBetsBuildStage == STAGE_INITIALIZING) attributes.add("previousBets");
			return "Cannot build Round, attribute initializers form cycle " + attributes;
		}
	}

	@Override
	public ImmutableList<Player> getInitialPlayers() {
		return this.initialPlayers;
	}

	@Override
	public ImmutableList<PlayerId> getPlayers() {
		return this.players;
	}

	@Override
	public int getInitialPot() {
		return this.initialPot;
	}

	@Override
	public int getBigBlind() {
		return this.bigBlind;
	}

	@Override
	public PlayerId getCurrentPlayer() {
		return this.currentPlayer;
	}

	@Override
	public PlayerId getStartingPlayer() {
		return this.startingPlayer;
	}

	@Override
	public ImmutableMap<PlayerId, Integer> getBets() {
		return this.bets;
	}

	@Override
	public ImmutableMap<PlayerId, Boolean> getPlayersFolded() {
		return this.playersFolded;
	}

	@Override
	public BigDecimal getAnteSize() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getAnteSize()
				: this.anteSize;
	}

	@Override
	public int getCurrentTurn() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getCurrentTurn()
				: this.currentTurn;
	}

	@Override
	public ImmutableSet<PlayerId> getSpokenPlayers() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getSpokenPlayers()
				: this.spokenPlayers;
	}

	@Override
	public ImmutableList<Card> getCards() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getCards()
				: this.cards;
	}

	@Override
	public GameSequence getGameSequence() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getGameSequence()
				: this.gameSequence;
	}

	@Override
	public ImmutableList<PlayerId> getStartingPlayers() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getStartingPlayers()
				: this.startingPlayers;
	}

	@Override
	public RoundName getRoundName() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getRoundName()
				: this.roundName;
	}

	@Override
	public ImmutableMap<PlayerId, Integer> getPreviousBets() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getPreviousBets()
				: this.previousBets;
	}

	public final ImmutableRound withInitialPlayers(Player... elements) {
		ImmutableList<Player> newValue = ImmutableList.copyOf(elements);
		return new ImmutableRound(newValue, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withInitialPlayers(Iterable<? extends Player> elements) {
		if (this.initialPlayers == elements) return this;
		ImmutableList<Player> newValue = ImmutableList.copyOf(elements);
		return new ImmutableRound(newValue, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withPlayers(PlayerId... elements) {
		ImmutableList<PlayerId> newValue = ImmutableList.copyOf(elements);
		return new ImmutableRound(this.initialPlayers, newValue, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withPlayers(Iterable<? extends PlayerId> elements) {
		if (this.players == elements) return this;
		ImmutableList<PlayerId> newValue = ImmutableList.copyOf(elements);
		return new ImmutableRound(this.initialPlayers, newValue, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withInitialPot(int value) {
		if (this.initialPot == value) return this;
		return new ImmutableRound(this.initialPlayers, this.players, value, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withBigBlind(int value) {
		if (this.bigBlind == value) return this;
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, value, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withCurrentPlayer(PlayerId value) {
		if (this.currentPlayer == value) return this;
		PlayerId newValue = Objects.requireNonNull(value, "currentPlayer");
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, newValue, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withStartingPlayer(PlayerId value) {
		if (this.startingPlayer == value) return this;
		PlayerId newValue = Objects.requireNonNull(value, "startingPlayer");
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, newValue, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withBets(Map<? extends PlayerId, ? extends Integer> entries) {
		if (this.bets == entries) return this;
		ImmutableMap<PlayerId, Integer> newValue = ImmutableMap.copyOf(entries);
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, newValue, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withPlayersFolded(Map<? extends PlayerId, ? extends Boolean> entries) {
		if (this.playersFolded == entries) return this;
		ImmutableMap<PlayerId, Boolean> newValue = ImmutableMap.copyOf(entries);
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, newValue, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withAnteSize(BigDecimal value) {
		BigDecimal newValue = Objects.requireNonNull(value, "anteSize");
		if (this.anteSize.equals(newValue)) return this;
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, newValue, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withCurrentTurn(int value) {
		if (this.currentTurn == value) return this;
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, value, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withSpokenPlayers(PlayerId... elements) {
		ImmutableSet<PlayerId> newValue = ImmutableSet.copyOf(elements);
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, newValue, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withSpokenPlayers(Iterable<? extends PlayerId> elements) {
		if (this.spokenPlayers == elements) return this;
		ImmutableSet<PlayerId> newValue = ImmutableSet.copyOf(elements);
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, newValue, this.cards, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withCards(Card... elements) {
		ImmutableList<Card> newValue = ImmutableList.copyOf(elements);
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, newValue, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withCards(Iterable<? extends Card> elements) {
		if (this.cards == elements) return this;
		ImmutableList<Card> newValue = ImmutableList.copyOf(elements);
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, newValue, this.gameSequence, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withGameSequence(GameSequence value) {
		if (this.gameSequence == value) return this;
		GameSequence newValue = Objects.requireNonNull(value, "gameSequence");
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, newValue, this.startingPlayers, this.roundName, this.previousBets);
	}

	public final ImmutableRound withStartingPlayers(PlayerId... elements) {
		ImmutableList<PlayerId> newValue = ImmutableList.copyOf(elements);
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, newValue, this.roundName, this.previousBets);
	}

	public final ImmutableRound withStartingPlayers(Iterable<? extends PlayerId> elements) {
		if (this.startingPlayers == elements) return this;
		ImmutableList<PlayerId> newValue = ImmutableList.copyOf(elements);
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, newValue, this.roundName, this.previousBets);
	}

	public final ImmutableRound withRoundName(RoundName value) {
		RoundName newValue = Objects.requireNonNull(value, "roundName");
		if (this.roundName == newValue) return this;
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, newValue, this.previousBets);
	}

	public final ImmutableRound withPreviousBets(Map<? extends PlayerId, ? extends Integer> entries) {
		if (this.previousBets == entries) return this;
		ImmutableMap<PlayerId, Integer> newValue = ImmutableMap.copyOf(entries);
		return new ImmutableRound(this.initialPlayers, this.players, this.initialPot, this.bigBlind, this.currentPlayer, this.startingPlayer, this.bets, this.playersFolded, this.anteSize, this.currentTurn, this.spokenPlayers, this.cards, this.gameSequence, this.startingPlayers, this.roundName, newValue);
	}

	@Override
	public boolean equals(@Nullable Object another) {
		if (this == another) return true;
		return another instanceof ImmutableRound
				&& equalTo(0, (ImmutableRound) another);
	}

	private boolean equalTo(int synthetic, ImmutableRound another) {
		return initialPlayers.equals(another.initialPlayers)
				&& players.equals(another.players)
				&& initialPot == another.initialPot
				&& bigBlind == another.bigBlind
				&& currentPlayer.equals(another.currentPlayer)
				&& startingPlayer.equals(another.startingPlayer)
				&& bets.equals(another.bets)
				&& playersFolded.equals(another.playersFolded)
				&& anteSize.equals(another.anteSize)
				&& currentTurn == another.currentTurn
				&& spokenPlayers.equals(another.spokenPlayers)
				&& cards.equals(another.cards)
				&& gameSequence.equals(another.gameSequence)
				&& startingPlayers.equals(another.startingPlayers)
				&& roundName.equals(another.roundName)
				&& previousBets.equals(another.previousBets);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + initialPlayers.hashCode();
		h += (h << 5) + players.hashCode();
		h += (h << 5) + initialPot;
		h += (h << 5) + bigBlind;
		h += (h << 5) + currentPlayer.hashCode();
		h += (h << 5) + startingPlayer.hashCode();
		h += (h << 5) + bets.hashCode();
		h += (h << 5) + playersFolded.hashCode();
		h += (h << 5) + anteSize.hashCode();
		h += (h << 5) + currentTurn;
		h += (h << 5) + spokenPlayers.hashCode();
		h += (h << 5) + cards.hashCode();
		h += (h << 5) + gameSequence.hashCode();
		h += (h << 5) + startingPlayers.hashCode();
		h += (h << 5) + roundName.hashCode();
		h += (h << 5) + previousBets.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper("Round")
				.omitNullValues()
				.add("initialPlayers", initialPlayers)
				.add("players", players)
				.add("initialPot", initialPot)
				.add("bigBlind", bigBlind)
				.add("currentPlayer", currentPlayer)
				.add("startingPlayer", startingPlayer)
				.add("bets", bets)
				.add("playersFolded", playersFolded)
				.add("anteSize", anteSize)
				.add("currentTurn", currentTurn)
				.add("spokenPlayers", spokenPlayers)
				.add("cards", cards)
				.add("gameSequence", gameSequence)
				.add("startingPlayers", startingPlayers)
				.add("roundName", roundName)
				.add("previousBets", previousBets)
				.toString();
	}

	private transient volatile long lazyInitBitmap;

	private static final long PLAYERS_YET_TO_ACT_LAZY_INIT_BIT = 0x1L;
	private transient List<PlayerId> playersYetToAct;

	@Override
	public List<PlayerId> getPlayersYetToAct() {
		if ((lazyInitBitmap & PLAYERS_YET_TO_ACT_LAZY_INIT_BIT) == 0) {
			synchronized (this) {
				if ((lazyInitBitmap & PLAYERS_YET_TO_ACT_LAZY_INIT_BIT) == 0) {
					this.playersYetToAct = Objects.requireNonNull(super.getPlayersYetToAct(), "playersYetToAct");
					lazyInitBitmap |= PLAYERS_YET_TO_ACT_LAZY_INIT_BIT;
				}
			}
		}
		return playersYetToAct;
	}

	private static final long POT_LAZY_INIT_BIT = 0x2L;
	private transient int pot;

	@Override
	public int getPot() {
		if ((lazyInitBitmap & POT_LAZY_INIT_BIT) == 0) {
			synchronized (this) {
				if ((lazyInitBitmap & POT_LAZY_INIT_BIT) == 0) {
					this.pot = super.getPot();
					lazyInitBitmap |= POT_LAZY_INIT_BIT;
				}
			}
		}
		return pot;
	}

	private static final long TOP_BET_LAZY_INIT_BIT = 0x4L;
	private transient int topBet;

	@Override
	public int getTopBet() {
		if ((lazyInitBitmap & TOP_BET_LAZY_INIT_BIT) == 0) {
			synchronized (this) {
				if ((lazyInitBitmap & TOP_BET_LAZY_INIT_BIT) == 0) {
					this.topBet = super.getTopBet();
					lazyInitBitmap |= TOP_BET_LAZY_INIT_BIT;
				}
			}
		}
		return topBet;
	}

	private static final long MINIMUM_RAISE_MULTIPLIER_LAZY_INIT_BIT = 0x8L;
	private transient double minimumRaiseMultiplier;

	@Override
	public double getMinimumRaiseMultiplier() {
		if ((lazyInitBitmap & MINIMUM_RAISE_MULTIPLIER_LAZY_INIT_BIT) == 0) {
			synchronized (this) {
				if ((lazyInitBitmap & MINIMUM_RAISE_MULTIPLIER_LAZY_INIT_BIT) == 0) {
					this.minimumRaiseMultiplier = super.getMinimumRaiseMultiplier();
					lazyInitBitmap |= MINIMUM_RAISE_MULTIPLIER_LAZY_INIT_BIT;
				}
			}
		}
		return minimumRaiseMultiplier;
	}

	public static ImmutableRound copyOf(Round instance) {
		if (instance instanceof ImmutableRound) {
			return (ImmutableRound) instance;
		}
		return ImmutableRound.builder()
				.from(instance)
				.build();
	}

	@Generated(from = "Round", generator = "Immutables")
	private static class SerialForm implements Serializable {
		private static final long serialVersionUID = 0L;
		private final String[] names;
		private final Object[] values;

		SerialForm(ImmutableRound instance) {
			List<String> names = new ArrayList<String>(16);
			List<Object> values = new ArrayList<Object>(16);
			if (!instance.getInitialPlayers().isEmpty()) {
				names.add("initialPlayers");
				values.add(instance.getInitialPlayers().toArray());
			}
			if (!instance.getPlayers().isEmpty()) {
				names.add("players");
				values.add(instance.getPlayers().toArray());
			}
			names.add("initialPot");
			values.add(instance.getInitialPot());
			names.add("bigBlind");
			values.add(instance.getBigBlind());
			names.add("currentPlayer");
			values.add(instance.getCurrentPlayer());
			names.add("startingPlayer");
			values.add(instance.getStartingPlayer());
			if (!instance.getBets().isEmpty()) {
				names.add("bets");
				values.add(toArray(instance.getBets().entrySet()));
			}
			if (!instance.getPlayersFolded().isEmpty()) {
				names.add("playersFolded");
				values.add(toArray(instance.getPlayersFolded().entrySet()));
			}
			names.add("anteSize");
			values.add(instance.getAnteSize());
			names.add("currentTurn");
			values.add(instance.getCurrentTurn());
			if (!instance.getSpokenPlayers().isEmpty()) {
				names.add("spokenPlayers");
				values.add(instance.getSpokenPlayers().toArray());
			}
			if (!instance.getCards().isEmpty()) {
				names.add("cards");
				values.add(instance.getCards().toArray());
			}
			names.add("gameSequence");
			values.add(instance.getGameSequence());
			if (!instance.getStartingPlayers().isEmpty()) {
				names.add("startingPlayers");
				values.add(instance.getStartingPlayers().toArray());
			}
			names.add("roundName");
			values.add(instance.getRoundName());
			if (!instance.getPreviousBets().isEmpty()) {
				names.add("previousBets");
				values.add(toArray(instance.getPreviousBets().entrySet()));
			}
			this.names = names.toArray(new String[names.size()]);
			this.values = values.toArray();
		}

		Object readResolve() {
			Builder builder = ImmutableRound.builder();
			for (int i = 0; i < names.length; i++) {
				String name = names[i];
				if ("initialPlayers".equals(name)) {
					Object[] items = (Object[]) toArray(values[i]);
					for (Object e : items) {
						builder.addInitialPlayers((Player) e);
					}
				} else if ("players".equals(name)) {
					Object[] items = (Object[]) toArray(values[i]);
					for (Object e : items) {
						builder.addPlayers((PlayerId) e);
					}
				} else if ("initialPot".equals(name)) {
					builder.initialPot((int) toSingle("initialPot", values[i]));
				} else if ("bigBlind".equals(name)) {
					builder.bigBlind((int) toSingle("bigBlind", values[i]));
				} else if ("currentPlayer".equals(name)) {
					builder.currentPlayer((PlayerId) toSingle("currentPlayer", values[i]));
				} else if ("startingPlayer".equals(name)) {
					builder.startingPlayer((PlayerId) toSingle("startingPlayer", values[i]));
				} else if ("bets".equals(name)) {
					Object[] entries = (Object[]) values[i];
					if (entries != null) {
						for (int j = 0; j < entries.length; j += 2) {
							builder.putBets((PlayerId) entries[j], (int) entries[j + 1]);
						}
					}
				} else if ("playersFolded".equals(name)) {
					Object[] entries = (Object[]) values[i];
					if (entries != null) {
						for (int j = 0; j < entries.length; j += 2) {
							builder.putPlayersFolded((PlayerId) entries[j], (boolean) entries[j + 1]);
						}
					}
				} else if ("anteSize".equals(name)) {
					builder.anteSize((BigDecimal) toSingle("anteSize", values[i]));
				} else if ("currentTurn".equals(name)) {
					builder.currentTurn((int) toSingle("currentTurn", values[i]));
				} else if ("spokenPlayers".equals(name)) {
					Object[] items = (Object[]) toArray(values[i]);
					for (Object e : items) {
						builder.addSpokenPlayers((PlayerId) e);
					}
				} else if ("cards".equals(name)) {
					Object[] items = (Object[]) toArray(values[i]);
					for (Object e : items) {
						builder.addCards((Card) e);
					}
				} else if ("gameSequence".equals(name)) {
					builder.gameSequence((GameSequence) toSingle("gameSequence", values[i]));
				} else if ("startingPlayers".equals(name)) {
					Object[] items = (Object[]) toArray(values[i]);
					for (Object e : items) {
						builder.addStartingPlayers((PlayerId) e);
					}
				} else if ("roundName".equals(name)) {
					builder.roundName((RoundName) toSingle("roundName", values[i]));
				} else if ("previousBets".equals(name)) {
					Object[] entries = (Object[]) values[i];
					if (entries != null) {
						for (int j = 0; j < entries.length; j += 2) {
							builder.putPreviousBets((PlayerId) entries[j], (int) entries[j + 1]);
						}
					}
				}
			}
			return builder.build();
		}

		private static Object toSingle(String attribute, Object value) {
			if (value instanceof Object[]) {
				Object[] elements = (Object[]) value;
				if (elements.length == 1) {
					return elements[0];
				}
				throw new IllegalStateException("Cannot extract scalar value for attribute '"
						+ attribute + "' from array of length " + elements.length);
			}
			return value;
		}

		private static Object[] toArray(@Nullable Object value) {
			if (value == null) {
				return new Object[0];
			}
			if (value instanceof Object[]) {
				return (Object[]) value;
			}
			return new Object[] { value };
		}

		private static Object[] toArray(Collection<? extends Map.Entry<?, ?>> entries) {
			Object[] data = new Object[entries.size() * 2];
			int p = 0;
			for (Map.Entry<?, ?> e : entries) {
				data[p++] = e.getKey();
				data[p++] = e.getValue();
			}
			return data;
		}
	}

	private Object writeReplace() {
		return new SerialForm(this);
	}

	public static ImmutableRound.Builder builder() {
		return new ImmutableRound.Builder();
	}

	@Generated(from = "Round", generator = "Immutables")
	@NotThreadSafe
	public static final class Builder {
		private static final long INIT_BIT_INITIAL_POT = 0x1L;
		private static final long INIT_BIT_BIG_BLIND = 0x2L;
		private static final long INIT_BIT_CURRENT_PLAYER = 0x4L;
		private static final long INIT_BIT_STARTING_PLAYER = 0x8L;
		private static final long OPT_BIT_CURRENT_TURN = 0x1L;
		private static final long OPT_BIT_SPOKEN_PLAYERS = 0x2L;
		private static final long OPT_BIT_CARDS = 0x4L;
		private static final long OPT_BIT_STARTING_PLAYERS = 0x8L;
		private static final long OPT_BIT_PREVIOUS_BETS = 0x10L;
		private long initBits = 0xfL;
		private long optBits;

		private ImmutableList.Builder<Player> initialPlayers = ImmutableList.builder();
		private ImmutableList.Builder<PlayerId> players = ImmutableList.builder();
		private int initialPot;
		private int bigBlind;
		@Nullable
		private PlayerId currentPlayer;
		@Nullable
		private PlayerId startingPlayer;
		private ImmutableMap.Builder<PlayerId, Integer> bets = ImmutableMap.builder();
		private ImmutableMap.Builder<PlayerId, Boolean> playersFolded = ImmutableMap.builder();
		@Nullable
		private BigDecimal anteSize;
		private int currentTurn;
		private ImmutableSet.Builder<PlayerId> spokenPlayers = ImmutableSet.builder();
		private ImmutableList.Builder<Card> cards = ImmutableList.builder();
		@Nullable
		private GameSequence gameSequence;
		private ImmutableList.Builder<PlayerId> startingPlayers = ImmutableList.builder();
		@Nullable
		private RoundName roundName;
		private ImmutableMap.Builder<PlayerId, Integer> previousBets = ImmutableMap.builder();

		private Builder() {
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder from(Round instance) {
			Objects.requireNonNull(instance, "instance");
			addAllInitialPlayers(instance.getInitialPlayers());
			addAllPlayers(instance.getPlayers());
			initialPot(instance.getInitialPot());
			bigBlind(instance.getBigBlind());
			currentPlayer(instance.getCurrentPlayer());
			startingPlayer(instance.getStartingPlayer());
			putAllBets(instance.getBets());
			putAllPlayersFolded(instance.getPlayersFolded());
			anteSize(instance.getAnteSize());
			currentTurn(instance.getCurrentTurn());
			addAllSpokenPlayers(instance.getSpokenPlayers());
			addAllCards(instance.getCards());
			gameSequence(instance.getGameSequence());
			addAllStartingPlayers(instance.getStartingPlayers());
			roundName(instance.getRoundName());
			putAllPreviousBets(instance.getPreviousBets());
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addInitialPlayers(Player element) {
			this.initialPlayers.add(element);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addInitialPlayers(Player... elements) {
			this.initialPlayers.add(elements);
			return this;
		}


		@CanIgnoreReturnValue
		public final ImmutableRound.Builder initialPlayers(Iterable<? extends Player> elements) {
			this.initialPlayers = ImmutableList.builder();
			return addAllInitialPlayers(elements);
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addAllInitialPlayers(Iterable<? extends Player> elements) {
			this.initialPlayers.addAll(elements);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addPlayers(PlayerId element) {
			this.players.add(element);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addPlayers(PlayerId... elements) {
			this.players.add(elements);
			return this;
		}


		@CanIgnoreReturnValue
		public final ImmutableRound.Builder players(Iterable<? extends PlayerId> elements) {
			this.players = ImmutableList.builder();
			return addAllPlayers(elements);
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addAllPlayers(Iterable<? extends PlayerId> elements) {
			this.players.addAll(elements);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder initialPot(int initialPot) {
			this.initialPot = initialPot;
			initBits &= ~INIT_BIT_INITIAL_POT;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder bigBlind(int bigBlind) {
			this.bigBlind = bigBlind;
			initBits &= ~INIT_BIT_BIG_BLIND;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder currentPlayer(PlayerId currentPlayer) {
			this.currentPlayer = Objects.requireNonNull(currentPlayer, "currentPlayer");
			initBits &= ~INIT_BIT_CURRENT_PLAYER;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder startingPlayer(PlayerId startingPlayer) {
			this.startingPlayer = Objects.requireNonNull(startingPlayer, "startingPlayer");
			initBits &= ~INIT_BIT_STARTING_PLAYER;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder putBets(PlayerId key, int value) {
			this.bets.put(key, value);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder putBets(Map.Entry<? extends PlayerId, ? extends Integer> entry) {
			this.bets.put(entry);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder bets(Map<? extends PlayerId, ? extends Integer> entries) {
			this.bets = ImmutableMap.builder();
			return putAllBets(entries);
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder putAllBets(Map<? extends PlayerId, ? extends Integer> entries) {
			this.bets.putAll(entries);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder putPlayersFolded(PlayerId key, boolean value) {
			this.playersFolded.put(key, value);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder putPlayersFolded(Map.Entry<? extends PlayerId, ? extends Boolean> entry) {
			this.playersFolded.put(entry);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder playersFolded(Map<? extends PlayerId, ? extends Boolean> entries) {
			this.playersFolded = ImmutableMap.builder();
			return putAllPlayersFolded(entries);
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder putAllPlayersFolded(Map<? extends PlayerId, ? extends Boolean> entries) {
			this.playersFolded.putAll(entries);
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder anteSize(BigDecimal anteSize) {
			this.anteSize = Objects.requireNonNull(anteSize, "anteSize");
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder currentTurn(int currentTurn) {
			this.currentTurn = currentTurn;
			optBits |= OPT_BIT_CURRENT_TURN;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addSpokenPlayers(PlayerId element) {
			this.spokenPlayers.add(element);
			optBits |= OPT_BIT_SPOKEN_PLAYERS;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addSpokenPlayers(PlayerId... elements) {
			this.spokenPlayers.add(elements);
			optBits |= OPT_BIT_SPOKEN_PLAYERS;
			return this;
		}


		@CanIgnoreReturnValue
		public final ImmutableRound.Builder spokenPlayers(Iterable<? extends PlayerId> elements) {
			this.spokenPlayers = ImmutableSet.builder();
			return addAllSpokenPlayers(elements);
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addAllSpokenPlayers(Iterable<? extends PlayerId> elements) {
			this.spokenPlayers.addAll(elements);
			optBits |= OPT_BIT_SPOKEN_PLAYERS;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addCards(Card element) {
			this.cards.add(element);
			optBits |= OPT_BIT_CARDS;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addCards(Card... elements) {
			this.cards.add(elements);
			optBits |= OPT_BIT_CARDS;
			return this;
		}


		@CanIgnoreReturnValue
		public final ImmutableRound.Builder cards(Iterable<? extends Card> elements) {
			this.cards = ImmutableList.builder();
			return addAllCards(elements);
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addAllCards(Iterable<? extends Card> elements) {
			this.cards.addAll(elements);
			optBits |= OPT_BIT_CARDS;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder gameSequence(GameSequence gameSequence) {
			this.gameSequence = Objects.requireNonNull(gameSequence, "gameSequence");
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addStartingPlayers(PlayerId element) {
			this.startingPlayers.add(element);
			optBits |= OPT_BIT_STARTING_PLAYERS;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addStartingPlayers(PlayerId... elements) {
			this.startingPlayers.add(elements);
			optBits |= OPT_BIT_STARTING_PLAYERS;
			return this;
		}


		@CanIgnoreReturnValue
		public final ImmutableRound.Builder startingPlayers(Iterable<? extends PlayerId> elements) {
			this.startingPlayers = ImmutableList.builder();
			return addAllStartingPlayers(elements);
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder addAllStartingPlayers(Iterable<? extends PlayerId> elements) {
			this.startingPlayers.addAll(elements);
			optBits |= OPT_BIT_STARTING_PLAYERS;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder roundName(RoundName roundName) {
			this.roundName = Objects.requireNonNull(roundName, "roundName");
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder putPreviousBets(PlayerId key, int value) {
			this.previousBets.put(key, value);
			optBits |= OPT_BIT_PREVIOUS_BETS;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder putPreviousBets(Map.Entry<? extends PlayerId, ? extends Integer> entry) {
			this.previousBets.put(entry);
			optBits |= OPT_BIT_PREVIOUS_BETS;
			return this;
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder previousBets(Map<? extends PlayerId, ? extends Integer> entries) {
			this.previousBets = ImmutableMap.builder();
			optBits |= OPT_BIT_PREVIOUS_BETS;
			return putAllPreviousBets(entries);
		}

		@CanIgnoreReturnValue
		public final ImmutableRound.Builder putAllPreviousBets(Map<? extends PlayerId, ? extends Integer> entries) {
			this.previousBets.putAll(entries);
			optBits |= OPT_BIT_PREVIOUS_BETS;
			return this;
		}

		public ImmutableRound build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableRound(this);
		}

		private boolean currentTurnIsSet() {
			return (optBits & OPT_BIT_CURRENT_TURN) != 0;
		}

		private boolean spokenPlayersIsSet() {
			return (optBits & OPT_BIT_SPOKEN_PLAYERS) != 0;
		}

		private boolean cardsIsSet() {
			return (optBits & OPT_BIT_CARDS) != 0;
		}

		private boolean startingPlayersIsSet() {
			return (optBits & OPT_BIT_STARTING_PLAYERS) != 0;
		}

		private boolean previousBetsIsSet() {
			return (optBits & OPT_BIT_PREVIOUS_BETS) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_INITIAL_POT) != 0) attributes.add("initialPot");
			if ((initBits & INIT_BIT_BIG_BLIND) != 0) attributes.add("bigBlind");
			if ((initBits & INIT_BIT_CURRENT_PLAYER) != 0) attributes.add("currentPlayer");
			if ((initBits & INIT_BIT_STARTING_PLAYER) != 0) attributes.add("startingPlayer");
			return "Cannot build Round, some of required attributes are not set " + attributes;
		}
	}
}
