/*
 * Holds the figures read from a tournament summary and merges them into a PokerTournament with the
 * same id; the annotation generates an immutable implementation, and copy() returns this object
 * itself when it already is one.
 */
package com.jalviza.pokergamesparsers.data.tournament;

import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import java.math.BigDecimal;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
public abstract class PokerSummary {

  public ImmutablePokerSummary copy() {
    return ImmutablePokerSummary.copyOf(this);
  }

  public abstract PokerTournamentId getTournamentId();

  public abstract BigDecimal getBuyIn();

  public abstract Optional<BigDecimal> getRake();

  public abstract Optional<BigDecimal> getPrizePool();

  public abstract Currency getCurrency();

  public abstract Optional<Integer> getHeroFinishPosition();

  public abstract BigDecimal getCashWinnings();

  public abstract Optional<Integer> getNumberOfPlayers();

  public abstract Optional<PokerRoom> getPokerRoom();

  /**
   * Throws when the tournament's id differs from this summary's, so figures are never merged into
   * the wrong tournament.
   */
  public PokerTournament updateTournamentWithSummary(PokerTournament tournament) {
    if (!getTournamentId().equals(tournament.getTournamentId())) {
      throw new RuntimeException("Wrong summary is used to update tournament");
    }

    // Overwrites buy-in, rake, prize pool, currency and cash winnings, passing optional fields
    // through as they are; a present finish position is written as text (3 becomes "3"), while an
    // absent one keeps the tournament's own value.
    return tournament
        .copy()
        .withBuyIn(getBuyIn())
        .withRake(getRake())
        .withPrizePool(getPrizePool())
        .withCurrency(getCurrency())
        .withHeroFinishPosition(
            getHeroFinishPosition()
                .map(p -> p.toString())
                .orElse(tournament.getHeroFinishPosition()))
        .withCashWinnings(getCashWinnings());
  }
}
