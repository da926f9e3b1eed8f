/*
 * Turns a cards element into a board-opening action or a set of domain cards. The value is split
 * on spaces, and each iPoker token such as "D10" is rewritten into rank then lowercase suit ("Td")
 * and passed to Card.create. Flop yields an OpenFlop over all parsed cards, Turn and River an
 * OpenCard over the one card, and Pocket or any other type yields nothing. XmlRound reads pocket
 * cards directly through getDomainCards.
 */
package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.converters.extended.ToAttributedValueConverter;
import com.jalviza.domain.Card;
import com.jalviza.domain.Flop;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;

import java.util.Arrays;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

//<cards type="Flop" player="" value="HJ D10 SA" />
//<cards type="Turn" player="" value="H9" />
//<cards type="River" player="" value="DJ" />
//<cards type="Pocket" player="..." value="X X" />
@XStreamAlias("cards")
@XStreamConverter(value= ToAttributedValueConverter.class, strings={"value"})
public class XmlCards {

    @XStreamAsAttribute
    private String type;
    @XStreamAsAttribute
    private String player;
    private String value;

    public String getType() { return type; }
    public String getPlayer() { return player; }

    public Optional<GameAction> convertToDomainAction() {
        var cards = getDomainCards();

        switch (type) {
            case "Flop":
                var flopCards = new OpenFlop(new Flop(cards));
                return Optional.of(flopCards);
            case "Turn":
            case "River":
                // Turn and River hold one card, so the first element of the set is the revealed
                // card.
                return Optional.of(new OpenCard(cards.iterator().next()));
            default: return Optional.empty();
        }
    }

    public Set<Card> getDomainCards() {
        // Any hidden card, as in "X X", gives an empty set, which XmlRound uses to skip unrevealed
        // pocket hands.
        if (value.contains("X")) return Set.of();
        return Arrays.stream(value.split(" "))
                .map(this::convertToDomainCardRepresentation)
                .filter(s -> !s.equals(""))
                .map(Card::create)
                .collect(Collectors.toSet());
    }

    public String convertToDomainCardRepresentation(String iPokerCard) {
        // A lone "X" becomes the empty string, which getDomainCards filters out before
        // Card.create.
        if (iPokerCard.equals("X")) return "";

        // iPoker writes the suit first and in uppercase
        char suit = Character.toLowerCase(iPokerCard.charAt(0));

        // "10" is the only two-digit rank, so "D10" becomes "Td" while "SA" becomes "As".
        if (iPokerCard.contains("10")) {
            return "T" + suit;
        }
        return "" + iPokerCard.charAt(1) + suit;
    }
}
