/*
 * Defines an immutable buy-in value whose concrete class, ImmutableFullBuyIn, is generated by
 * Immutables and used for Jackson. The create factories fill its builder from a number, from a
 * label, or from a buy-in with rake and currency. Formatters builds the label, and
 * GameCurrencyParser reads a currency back out of a label. findCurrency prefers the stored
 * currency, and compareTo orders by that currency before the amount.
 */
package com.jalviza.pokergamesparsers.data;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.pokergamesparsers.Formatters;
import com.jalviza.pokergamesparsers.elementsparser.GameCurrencyParser;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
@JsonSerialize(as = ImmutableFullBuyIn.class)
@JsonDeserialize(as = ImmutableFullBuyIn.class)
public abstract class FullBuyIn implements Comparable<FullBuyIn> {
  /**
   * BigDecimal.valueOf goes through the double's shortest decimal form, so 2.5 stays 2.5 rather
   * than a long binary expansion. No rake is set, and the currency is fixed to NONE.
   */
  public static FullBuyIn create(double buyIn) {
    BigDecimal bigBuyIn = BigDecimal.valueOf(buyIn);
    String fullBuyIn =
        Formatters.formatGameBuyInWithRake(bigBuyIn, Optional.empty(), Currency.NONE);
    return ImmutableFullBuyIn.builder()
        .fullBuyIn(fullBuyIn)
        .buyIn(bigBuyIn)
        .currency(Currency.NONE)
        .build();
  }

  /**
   * Rake is left absent. The parser's Optional result goes to the Optional builder overload, so a
   * label with no currency leaves currency unset.
   */
  public static FullBuyIn create(String fullBuyIn, BigDecimal buyIn) {
    GameCurrencyParser currencyParser = new GameCurrencyParser();
    return ImmutableFullBuyIn.builder()
        .fullBuyIn(fullBuyIn)
        .buyIn(buyIn)
        .currency(currencyParser.parse(fullBuyIn))
        .build();
  }

  public static FullBuyIn create(BigDecimal buyIn, BigDecimal rake, Currency currency) {
    String fullBuyInString = Formatters.formatGameBuyInWithRake(buyIn, Optional.of(rake), currency);
    return ImmutableFullBuyIn.builder()
        .fullBuyIn(fullBuyInString)
        .buyIn(buyIn)
        .currency(currency)
        .rake(rake)
        .build();
  }

  public abstract String getFullBuyIn();

  public abstract BigDecimal getBuyIn();

  public abstract Optional<Currency> getCurrency();

  public abstract Optional<BigDecimal> getRake();

  public Currency findCurrency() {
    GameCurrencyParser currencyParser = new GameCurrencyParser();
    // orElse evaluates its argument eagerly, so the label is parsed even when a currency is
    // stored. A label with no currency yields NONE.
    return getCurrency().orElse(currencyParser.parse(getFullBuyIn()).orElse(Currency.NONE));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    FullBuyIn other = (FullBuyIn) o;
    // compareTo on the amount makes 5 and 5.00 equal, but the labels must match exactly. Currency
    // and rake play no part.
    return (other.getBuyIn().compareTo(this.getBuyIn()) == 0)
        && Objects.equals(this.getFullBuyIn(), other.getFullBuyIn());
  }

  @Override
  public int compareTo(FullBuyIn o) {
    // Different currencies order by enum name, so EUR sorts before USD. This can return 0 while
    // equals is false, when amounts match but labels differ.
    if (!o.findCurrency().equals(this.findCurrency())) {
      return this.findCurrency().toString().compareTo(o.findCurrency().toString());
    } else {
      return this.getBuyIn().compareTo(o.getBuyIn());
    }
  }

  @Override
  public int hashCode() {
    // Trailing zeros are stripped so 5 and 5.00, equal under equals, also hash alike.
    return Objects.hash(getFullBuyIn(), getBuyIn().stripTrailingZeros());
  }
}
