/*
 * Detects the game currency by looking for a currency symbol in the hand-history lines. Each line
 * is checked against the symbol matchers in a fixed order. The first line with any recognised
 * symbol decides the result. When no line contains a symbol, NONE is returned.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.jalviza.pokergamesparsers.data.Currency;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameCurrencyParser {

    private interface CurrencyParser {
        Optional<Currency> parse(String line);
    }

    private static class DollarParser implements CurrencyParser {
        @Override
        public Optional<Currency> parse(String line) {
            // Plain substring test on the dollar sign, so a "$" anywhere in the line counts.
            if (line.contains("$")) {
                return Optional.of(Currency.USD);
            }
            return Optional.empty();
        }
    }
    private static class EuroParser implements CurrencyParser {
        /**
         * Both alternatives denote the same euro sign, once as a regex escape and once literally.
         */
        Pattern pattern = Pattern.compile("\\u20AC|€");
        @Override
        public Optional<Currency> parse(String line) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                return Optional.of(Currency.EUR);
            }
            return Optional.empty();
        }
    }

    private static class RubleParser implements CurrencyParser {
        Pattern pattern = Pattern.compile("\\u20BD|₽");
        @Override
        public Optional<Currency> parse(String line) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                return Optional.of(Currency.RUB);
            }
            return Optional.empty();
        }
    }

    private static class YenParser implements CurrencyParser {
        @Override
        public Optional<Currency> parse(String line) {
            // The symbol searched for comes from the Currency enum rather than a literal here.
            if (line.contains(Currency.JPY.getSymbol())) {
                return Optional.of(Currency.JPY);
            }
            return Optional.empty();
        }
    }

    private static class QuidParser implements CurrencyParser {
        @Override
        public Optional<Currency> parse(String line) {
            if (line.contains(Currency.GBP.getSymbol())) {
                return Optional.of(Currency.GBP);
            }
            return Optional.empty();
        }
    }
    private static class EmptyParser implements CurrencyParser {
        @Override
        public Optional<Currency> parse(String line) {
            return Optional.of(Currency.NONE);
        }
    }


    /**
     * Checked in this order, so a line holding both "$" and another symbol resolves to USD.
     * EmptyParser is not in this list, and NONE comes instead from the fallback in parse(List).
     */
    private final List<CurrencyParser> parsers = List.of(new DollarParser(),
                                                         new EuroParser(),
                                                         new RubleParser(),
                                                         new YenParser(),
                                                         new QuidParser());

    public Currency parse(List<String> gameText) {
        // Lines are tried in order and the scan stops at the first line that contains any
        // recognised symbol; later lines are not read.
        Optional<Currency> currency = gameText.stream().map(this::parse)
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst();
        return currency.orElse(Currency.NONE);
    }

    public Optional<Currency> parse(String line) {
        // Returns empty when no matcher recognises the line, which lets the list overload move on
        // to the next line.
        return parsers.stream().map(e -> e.parse(line)).filter(e -> e.isPresent()).map(e -> e.get())
                .findFirst();
    }
}
