/*
 * Detects a turn or river line and returns an OpenCard for the newly dealt card. The card is taken
 * from the bracket after "][" when the line shows the earlier board in its own bracket, and from
 * the only bracket otherwise. Only the last two characters are kept.
 */
package com.jalviza.pokergamesparsers.gamesequence;

import com.jalviza.domain.Card;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.OpenCard;

import java.util.Optional;

public class TurnRiverParser implements GameActionParser {

    public Optional<GameAction> parse(String line) {
        var lowered = line.toLowerCase();
        if (lowered.contains(" turn *") || lowered.contains(" river *") || (lowered.contains("dealing") && (lowered.contains("turn") || lowered.contains("river")))) {

            // Removing every space makes "[Ah Kd 7c] [2s]" into "[AhKd7c][2s]", so the "][" check
            // below can find the second bracket.
            String cleanedLine = line.replace(" ", "");

            if (cleanedLine.contains("][")) {
                // The +2 skips "][", so "[AhKd7c][2s]" gives "2s".
                int beginIndex = cleanedLine.indexOf("][") + 2;
                String newCardString = cleanedLine.substring(beginIndex);
                int endIndex = newCardString.indexOf("]");
                cleanedLine = newCardString.substring(0, endIndex);
            } else {
                cleanedLine = cleanedLine.substring(cleanedLine.indexOf("[") + 1, cleanedLine.indexOf("]"));
            }

            // A single bracket listing the whole board, such as "[AhKd7c2s]", is cut to its last
            // card, "2s".
            if (cleanedLine.length() > 2) {
                cleanedLine = cleanedLine.substring(cleanedLine.length() - 2);
            }

            OpenCard openCard = new OpenCard(Card.create(cleanedLine));
            return Optional.of(openCard);
        }
        return Optional.empty();
    }
}
