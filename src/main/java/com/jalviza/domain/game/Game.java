package com.jalviza.domain.game;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Board;
import com.jalviza.domain.Hand;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.pokergamesparsers.data.GameType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.immutables.value.Value;

import static com.jalviza.domain.game.Player.Position.*;

@JsonSerialize(as = ImmutableGame.class)
@JsonDeserialize(as = ImmutableGame.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class Game implements Serializable {

	public abstract List<Player> getPlayers();

	public abstract BigDecimal getBigBlindSize();

	public abstract GameSequence getGameSequence();

	/**
	 * Returns a multiplier of the big blind
	 */
	@Value.Default
	public BigDecimal getAnteSize() {
		return BigDecimal.ZERO;
	}

	public static Game create(BigDecimal bigBlindSize, List<Player> players, GameSequence gameSequence, BigDecimal anteSize) {
		return ImmutableGame.builder()
				.bigBlindSize(bigBlindSize)
				.players(players)
				.gameSequence(gameSequence)
				.anteSize(anteSize)
				.build();
	}

	public static Game create(BigDecimal bigBlindSize, List<Player> players, GameSequence gameSequence) {
		return create(bigBlindSize, players, gameSequence, BigDecimal.ZERO);
	}

	public static Game create(BigDecimal bigBlindSize, List<Player> players) {
		return create(bigBlindSize, players, GameSequence.empty());
	}

	public static Game create(BigDecimal bigBlindSize, List<Player> players, GameSequence preFlopSequence, Board board, GameSequence postFlopSequence) {
		GameSequence gameSequence = preFlopSequence.addAction(new OpenFlop(board.getFlop())).addSequence(postFlopSequence);
		return create(bigBlindSize, players, gameSequence);
	}

	public static Game headsUp(BigDecimal bigBlindSize, BigDecimal bigBlindsDepth) {
		BigDecimal stack = bigBlindSize.multiply(bigBlindsDepth);
		return create(bigBlindSize, List.of(
				Player.create(stack, SB, "player1", true).setIsDealerProperty(true),
				Player.create(stack, BB, "player2", false)));
	}

	public static Game spinngo(BigDecimal bigBlindSize, BigDecimal bigBlindsDepth) {
		BigDecimal stack = bigBlindSize.multiply(bigBlindsDepth);
		return create(bigBlindSize, List.of(
				Player.create(stack, SB, "player1", false),
				Player.create(stack, BB, "player2", false),
				Player.create(stack, DEALER, "player3", true)));
	}

	public static Game mtt(BigDecimal bigBlindsDepth) {
		BigDecimal bigBlindSize = BigDecimal.valueOf(20);
		BigDecimal stack = bigBlindSize.multiply(bigBlindsDepth);
		List<Player> players = List.of(UTG, UTG_1, MP, HJ, CO, DEALER, SB, BB).stream()
				.map(e -> Player.create(stack, e, "player" + (e.ordinal() + 1), e == SB))
				.collect(Collectors.toList());
		return create(bigBlindSize, players, GameSequence.empty(), BigDecimal.valueOf(0.1f));
	}

	public ImmutableGame copy() {
		return ImmutableGame.copyOf(this);
	}

	public Game withSequence(GameSequence gameSequence) {
		return copy().withGameSequence(gameSequence);
	}

	public Game noSequence() {
		return withSequence(GameSequence.empty());
	}

	public Game addSequence(GameSequence gameSequence) {
		return withSequence(getGameSequence().addSequence(gameSequence));
	}

	public Game flipColours(ColourReplacements colourReplacements) {
		return copy()
				.withGameSequence(getGameSequence().flipColours(colourReplacements))
				.withPlayers(getPlayers().stream()
						.map(e -> e.getHand().map(hand -> e.setHand(hand.flipColours(colourReplacements))).orElse(e))
						.collect(Collectors.toList()));
	}

	@JsonIgnore
	public GameType getGameType() {
		return GameType.fromPlayers(getPlayers().size());
	}

	@JsonIgnore
	public Optional<Player> findHero() {
		return getPlayers().stream().filter(Player::isHero).findFirst();
	}

	@JsonIgnore
	public Optional<Hand> getHeroHand() {
		return findHero().flatMap(Player::getHand);
	}

	@JsonIgnore
	public Optional<Board> getBoard() {
		return getGameSequence().getBoard();
	}

	@JsonIgnore
	public Optional<OpenFlop> getFlop() {
		return getGameSequence().findFlop().map(OpenFlop::new);
	}

	@JsonIgnore
	public GameSequence getPreFlopSequence() {
		return getGameSequence().untilFlop();
	}

	@JsonIgnore
	public Optional<GameSequence> getPostFlopSequence() {
		return getGameSequence().afterFlop();
	}

	/**
	 * Pot in chips at the end of the pre-flop.
	 */
	@JsonIgnore
	public BigDecimal getPreFlopPotSize() {
		return BigDecimal.valueOf(GameFsm.create(withSequence(getPreFlopSequence())).getCurrentPot());
	}

	/**
	 * Smallest initial stack among the players, in chips.
	 */
	@JsonIgnore
	@Value.Lazy
	public int getInitialEffectiveStack() {
		return getPlayers().stream().mapToInt(e -> e.getInitialStack().intValue()).min().orElse(0);
	}

	@JsonIgnore
	@Value.Lazy
	public float getInitialEffectiveStackInBB() {
		return getInitialEffectiveStack() / getBigBlindSize().floatValue();
	}
}
