/*
 * Lists the currencies a buy-in can carry, each paired with the display symbol returned by
 * getSymbol.
 */
package com.jalviza.pokergamesparsers.data;

public enum Currency {
  NONE(""),
  CAD("C$"),
  USD("$"),
  EUR("€"),
  RUB("₽"),
  JPY("¥"),
  GBP("£"),
  CHIPS("chips");

  private final String symbol;

  public String getSymbol() {
    return symbol;
  }

  Currency(String symbol) {
    this.symbol = symbol;
  }
}
