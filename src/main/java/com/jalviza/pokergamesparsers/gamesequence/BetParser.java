/*
 * Reads a bet amount from a line containing " bets " and returns it as a Bet, unless the line
 * mentions " all-in".
 */
package com.jalviza.pokergamesparsers.gamesequence;

import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.GameAction;

import java.util.Optional;

public class BetParser implements GameActionParser {

    public Optional<GameAction> parse(String line) {
        var lowerCase = line.toLowerCase();
        if (lowerCase.contains(" bets ") && !lowerCase.contains(" all-in")) {
            // The +6 skips past " bets " itself, and the bracket and parenthesis characters are
            // removed. For example, "Hero bets [400]" leaves "400".
            String cleanedLine = lowerCase.substring(lowerCase.indexOf(" bets ") + 6)
                    .replace("[", "")
                    .replace("]", "")
                    .replace("(", "")
                    .replace(")", "");

            // When the text holds a "to ", only what follows it is kept, so "100 to 400" gives
            // 400.
            if (cleanedLine.contains("to ")) {
                cleanedLine = cleanedLine.substring(cleanedLine.indexOf("to ") + 3);
            }

            // Any leftover non-digit text, such as a currency sign or a decimal point, makes
            // parseInt throw NumberFormatException, which is not caught.
            int value = Integer.parseInt(cleanedLine);
            return Optional.of(new Bet(value));
        }
        return Optional.empty();
    }
}
