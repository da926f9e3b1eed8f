/*
 * Abstract value type for one preflop solution: its action sequence, stem, table size and big
 * blinds, with Immutables generating the concrete class that Jackson reads and writes; createKey
 * joins the fields into a text key.
 */
package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutablePreFlopMetadata.class)
@JsonDeserialize(as = ImmutablePreFlopMetadata.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class PreFlopMetadata {

  /**
   * Chain of actions, from the beginning of the round
   */
  public abstract PreFlopSequence getPreFlopSequence();

  public abstract PreFlopSequence getStem();

  public abstract long getTableSize();

  public abstract BigDecimal getBigBlinds();

  private static DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.US);
  private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.##", SYMBOLS);

  @JsonIgnore
  public String createKey() {
    // Table size, then big blinds, then sequence: 6 and 12.50 give "6h__12.5BB__" plus the
    // sequence; "0.##" with US symbols drops trailing zeros, keeps at most two decimals and always
    // uses a dot.
    return String.format("%sh__%sBB__%s", getTableSize(), DECIMAL_FORMAT.format(this.getBigBlinds().floatValue()), this.getPreFlopSequence().toString());
  }
}
