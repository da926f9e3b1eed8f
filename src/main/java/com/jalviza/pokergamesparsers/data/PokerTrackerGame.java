/*
 * Immutable record of one parsed game for a tracker database, generated by Immutables and read and
 * written by Jackson and Java serialization. Required fields must be given to the builder,
 * Optional ones may be absent, and the @Value.Default getters supply values the builder leaves
 * unset, several of them derived from getGame(). Identity rests on the game id alone.
 */
package com.jalviza.pokergamesparsers.data;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@JsonSerialize(as = ImmutablePokerTrackerGame.class)
@JsonDeserialize(as = ImmutablePokerTrackerGame.class)
@Serial.Structural
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class PokerTrackerGame implements Serializable {

	public ImmutablePokerTrackerGame copy() {
		return ImmutablePokerTrackerGame.copyOf(this);
	}

	public abstract String getGameId();

	public abstract Instant getGameDate();

	public abstract String getGameTag();

	public abstract String getDatabaseName();

	public abstract Game getGame();

	public abstract GameType getGameType();

	public abstract int getInitialEffStackInBB();

	public abstract Player.Position getHeroPosition();

	public abstract BigDecimal getGameBuyIn();

	public abstract Currency getCurrency();

	public abstract Optional<String> getId();

	public abstract Optional<PokerTournamentId> getTournamentId();

	public abstract Optional<Integer> getWinnings();

	public abstract Optional<Double> getAllinAdjustedWinnings();

	public abstract Optional<ZonedDateTime> getZonedDateTime();

	@Value.Default
	public String getGameSequence() {
		// Derived from the game's own sequence unless set explicitly.
		return getGame().getGameSequence().toString();
	}

	@Value.Default
	public String getHandId() {
		return "None";
	}

	@Nullable
	@Value.Default
	public String getGameUsername() {
		return "";
	}

	@Value.Default
	public PokerRoom getPokerRoom() {
		return PokerRoom.UNKNOWN;
	}

	@Value.Default
	public PokerRoomRegion getPokerRoomRegion() {
		// Fixed DEFAULT, independent of getPokerRoom(), so a game built with neither set pairs
		// UNKNOWN with DEFAULT rather than the UNKNOWN region that PokerRoom.UNKNOWN declares.
		return PokerRoomRegion.DEFAULT;
	}

	public abstract Optional<BigDecimal> getRakeAmount();

	public abstract Optional<BigDecimal> getPrizePool();

	public abstract Optional<Integer> getHeroTournamentFinishPosition();

	public abstract Optional<Integer> getNumberOfPlayers();

	@Value.Default
	public Optional<Integer> getShowdownChips() {
		// Each of the two chip defaults builds its own GameFsm over the game to compute its count,
		// so a defaulted value is never an empty Optional.
		return Optional.of(GameFsm.create(this.getGame()).getShowdownChips());
	}

	@Value.Default
	public Optional<Integer> getNoShowdownChips() {
		return Optional.of(GameFsm.create(this.getGame()).getNoShowdownChips());
	}

	public abstract Optional<Boolean> getStarred();

	public abstract Optional<BigDecimal> getCashWinnings();

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass() check means only instances of the same concrete class can match; after
		// that only the game id is compared, so games differing in every other field are equal,
		// and hashCode uses the same single field.
		if (o == null || getClass() != o.getClass()) return false;
		PokerTrackerGame game = (PokerTrackerGame) o;
		return this.getGameId().equals(game.getGameId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.getGameId());
	}
}
