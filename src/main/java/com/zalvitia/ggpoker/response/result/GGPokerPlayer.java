/*
 * Immutable Jackson-bound seat from a hand result that converts itself into a domain Player:
 * createPlayer calls createHand for the hole cards, maps the position through GGPokerPosition and
 * flags players who are not mine.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Player;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerPlayer.class)
@JsonDeserialize(as = ImmutableGGPokerPlayer.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerPlayer {

	public abstract String getNickname();

	public abstract boolean getIsMine();

	public abstract int getInitialBalance();

	public abstract int getWinloss();

	public abstract List<GGPokerHoleCard> getHoleCards();

	public abstract GGPokerPosition getPosition();

	public Optional<Hand> createHand() {
		// Only present card strings are joined, so hidden cards make the string shorter.
		String handString = getHoleCards().stream().map(e -> e.getCard()).filter(e-> e.isPresent()).map(e->e.get()).collect(Collectors.joining());
		// Exactly four joined characters make a Hand; an empty list or any other length returns
		// empty.
		if (!handString.isBlank() && handString.length() == 4) {
			return Optional.of(new Hand(handString));
		} else {
			return Optional.empty();
		}
	}

	public Player createPlayer() {
		Optional<Hand> hand = createHand();
		Player player = Player.create(getInitialBalance(), getPosition().getPosition(), getNickname(), getIsMine()).copy().withHand(hand);
		// Any player not marked as mine gets the villain flag on a further copy.
		if(!getIsMine()) {
			player = player.copy().withIsVillain(true);
		}
		return player;
	}
}
