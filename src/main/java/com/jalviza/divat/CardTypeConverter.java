/*
 * Maps each domain Card to the card of the same rank and suit in the other card enum. The map is
 * filled once in the constructor, so convert is a single lookup.
 */
package com.jalviza.divat;

import com.jalviza.domain.Card;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CardTypeConverter {
	Map<Card, com.jalviza.hyphenated.card.Card> cards = new HashMap<>();
	
	public CardTypeConverter() {
		Card.ALL_CARDS.forEach(card -> {
			com.jalviza.hyphenated.card.Card c1 = convertInternal(card);
			cards.put(card, c1);
		});
	}
	
	public com.jalviza.hyphenated.card.Card convert(Card card) {
		// Returns null for any card that is not in Card.ALL_CARDS.
		return cards.get(card);
	}
	
	private com.jalviza.hyphenated.card.Card convertInternal(Card card) {
		// Linear scan that matches on rank and suit text. get() throws if no enum value matches,
		// and that makes construction fail.
		return Arrays.stream(com.jalviza.hyphenated.card.Card.values())
				.filter(c -> c.getRank().toString().equals(card.getRankSymbol())
								&& c.getSuit().toString().equals(card.getColour().letter()))
				.findFirst().get();
	}

}
