/*
 * Immutable Jackson-mapped record of one action from a hand summary: its type text, an optional
 * amount, a hero flag, an optional all-in flag and an optional win rate. createAction turns it
 * into a domain GameAction. GGPokerHandDetailed reads the hero flag and win rate of "ShowCard"
 * entries to get hero equity.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.GameAction;

import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerAction.class)
@JsonDeserialize(as = ImmutableGGPokerAction.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerAction {

    public abstract String getType();

    public abstract Optional<Integer> getAmount();

    public abstract boolean getIsMine();

    public abstract Optional<Boolean> isAllIn();

    public abstract Optional<Double> getWinRate();

    /**
     * The all-in flag takes precedence over the type. Otherwise the type is matched by
     * case-sensitive prefix in this order, so "Call" gives CALL, "Check" gives CHECK, and a type
     * like "ShowCard" matches nothing and yields empty. The raise and bet branches call get() on
     * the amount, so a missing amount throws NoSuchElementException.
     */
    public Optional<GameAction> createAction() {
        if (isAllIn().isPresent() && isAllIn().get()) {
            return Optional.of(new AllIn());
        }

        if (getType().startsWith("R")) {
            return Optional.of(GameAction.createRaise(getAmount().get()));
        }

        if (getType().startsWith("Bet")) {
            return Optional.of(GameAction.createBet(getAmount().get()));
        }

        if (getType().startsWith("Ca")) {
            return Optional.of(GameAction.CALL);
        }

        if (getType().startsWith("Ch")) {
            return Optional.of(GameAction.CHECK);
        }

        if (getType().startsWith("F")) {
            return Optional.of(GameAction.FOLD);
        }

        if (getType().startsWith("A")) {
            return Optional.of(new AllIn());
        }

        return Optional.empty();
    }
}
