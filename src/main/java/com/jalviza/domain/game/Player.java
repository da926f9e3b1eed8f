/*
 * Models a seated player as an immutable value whose concrete class ImmutablePlayer is generated
 * by Immutables, and Jackson reads and writes it through that class. Every set-, make- and
 * with-style method returns a modified copy built through copy(), so callers must keep the
 * returned Player. The position set drives the derived values: the dealer flag, a single label
 * position chosen by fixed precedence, and the default player id built from that label. The static
 * create overloads set stack and position, then add id, hero flag or hand on copies.
 */
package com.jalviza.domain.game;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Hand;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;
import java.util.Set;

import org.immutables.value.Value;

import static com.jalviza.domain.game.Player.Position.*;

@JsonSerialize(as = ImmutablePlayer.class)
@JsonDeserialize(as = ImmutablePlayer.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class Player implements Serializable {

	public ImmutablePlayer copy() {
		return ImmutablePlayer.copyOf(this);
	}

	public abstract BigDecimal getInitialStack();

	public abstract Optional<Hand> getHand();

	public abstract Set<Position> getPosition();

	public enum Position {
		UTG, UTG_1, MP, HJ, CO, DEALER, SB, BB;

		/**
		 * Cached once so next() does not clone the enum array on each call.
		 */
		private static Position[] vals = values();

		/**
		 * Steps to the following seat in declaration order and wraps around, so BB.next() returns
		 * UTG.
		 */
		public Position next() {
			return vals[(this.ordinal() + 1) % vals.length];
		}
	}

	@JsonProperty("hero")
	@Value.Default
	public boolean isHero() {
		return false;
	}

	@JsonProperty("villain")
	@Value.Default
	public boolean isVillain() {
		return false;
	}

	@JsonProperty("dealer")
	@Value.Default
	public boolean isDealer() {
		// Used only when the builder gets no explicit value; the create factories always set it
		// from the position.
		return getPosition().contains(Position.DEALER);
	}

	@Value.Default
	public boolean isActive() {
		return true;
	}

	@Value.Default
	public PlayerId getPlayerId() {
		// Derived from the label position, e.g. positions {BB} give the id "BBPlayer"; an id
		// passed to a factory replaces it.
		return PlayerId.create(getLabelPosition().name() + "Player");
	}

	public static Player create(BigDecimal initialStack, Position position) {
		final boolean isButton = position.equals(DEALER);
		return ImmutablePlayer.builder()
				.initialStack(initialStack)
				.position(Set.of(position))
				.isDealer(isButton)
				.build();
	}

	public static Player create(BigDecimal initialStack, Position position, String ID, boolean isHero) {
		return create(initialStack, position).copy().withPlayerId(PlayerId.create(ID)).withIsHero(isHero);
	}

	public static Player create(BigDecimal initialStack, Position position, String ID) {
		return create(initialStack, position).copy().withPlayerId(PlayerId.create(ID));
	}

	public static Player create(int initialStack, Position position, String ID) {
		return create(initialStack, position).copy().withPlayerId(PlayerId.create(ID));
	}

	public static Player create(BigDecimal initialStack, Position position, String ID, Hand hand) {
		// Any player created with a hand is marked as hero.
		return create(initialStack, position, ID, true).copy().withHand(hand);
	}

	public static Player create(int initialStack, Position position, String ID, boolean isHero) {
		return create(BigDecimal.valueOf(initialStack), position, ID, isHero);
	}

	public static Player create(int initialStack, Position position) {
		return create(BigDecimal.valueOf(initialStack), position);
	}

	public static Player create(int initialStack, Set<Position> positions) {
		final boolean isButton = positions.contains(DEALER);
		return ImmutablePlayer.builder()
				.initialStack(BigDecimal.valueOf(initialStack))
				.position(positions)
				.isDealer(isButton)
				.build();
	}

	/**
	 * A player created with only a stack sits on the dealer button.
	 */
	public static Player create(int initialStack) {
		return create(BigDecimal.valueOf(initialStack), DEALER);
	}

	@JsonIgnore
	public Position getLabelPosition() {
		// Precedence runs UTG through CO, then SB and BB. DEALER is returned when none match,
		// including for an empty set, so {DEALER, SB} is labelled SB.
		if (getPosition().contains(UTG)) return UTG;
		if (getPosition().contains(UTG_1)) return UTG_1;
		if (getPosition().contains(MP)) return MP;
		if (getPosition().contains(HJ)) return HJ;
		if (getPosition().contains(CO)) return CO;
		if (getPosition().contains(SB)) return SB;
		if (getPosition().contains(BB)) return BB;
		return DEALER;
	}

	public String getPositionName() {
		// Blinds are checked first here, unlike in getLabelPosition, so {UTG, SB} is named "SB"
		// but labelled UTG. UTG_1 prints as "UTG+1" and the fallback is "BTN".
		if (getPosition().contains(SB)) return SB.name();
		if (getPosition().contains(BB)) return BB.name();
		if (getPosition().contains(UTG)) return UTG.name();
		if (getPosition().contains(UTG_1)) return "UTG+1";
		if (getPosition().contains(MP)) return MP.name();
		if (getPosition().contains(HJ)) return HJ.name();
		if (getPosition().contains(CO)) return CO.name();
		return "BTN";
	}

	@JsonIgnore
	public boolean isSmallBlind() {
		return getPosition().contains(SB);
	}

	@JsonIgnore
	public boolean isBigBlind() {
		return getPosition().contains(BB);
	}

	public Player setInitialStack(int stackSize) {
		return copy().withInitialStack(BigDecimal.valueOf(stackSize));
	}

	public Player setIsActiveStatus(boolean newStatus) {
		return copy().withIsActive(newStatus);
	}

	@JsonIgnore
	public Player makeHero() {
		return copy().withIsHero(true);
	}

	@JsonIgnore
	public Player makeVillain() {
		// Also clears the hero flag, so the result is never both hero and villain.
		return copy().withIsVillain(true).withIsHero(false);
	}

	@JsonIgnore
	public Player setHand(Hand hand) {
		return copy().withHand(hand);
	}

	@JsonIgnore
	public Player setPlayerPosition(Position position) {
		// Replaces the whole position set with this one position. The stored dealer flag is left
		// as it was, so pair this with setIsDealerProperty when moving to or from DEALER.
		return copy().withPosition(position);
	}

	@JsonIgnore
	public Player setIsDealerProperty(boolean isDealer) {
		return copy().withIsDealer(isDealer);
	}

	@JsonIgnore
	public Player setPlayerId(String id) {
		return copy().withPlayerId(PlayerId.create(id));
	}

	@JsonIgnore
	public Player makeDealer() {
		return copy().withIsVillain(true).withIsDealer(true);
	}

}
