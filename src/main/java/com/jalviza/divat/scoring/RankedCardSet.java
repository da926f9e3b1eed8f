/*
 * A CardSet that also stores a hand rank computed by the shared AllInEquityRust evaluator. Sets
 * are ordered by that rank, and adding a card returns a new, re-ranked instance.
 */
package com.jalviza.divat.scoring;

import com.jalviza.divat.AllInEquityRust;
import com.jalviza.domain.Card;
import com.jalviza.domain.CardSet;

public class RankedCardSet extends CardSet implements Comparable<RankedCardSet> {
    /**
     * One evaluator instance is shared by every ranked set.
     */
    static AllInEquityRust evaluator = AllInEquityRust.getInstance();
    private final int rank;

    private RankedCardSet(long newMask, int newRank) {
        super(newMask);
        this.rank = newRank;
    }

    public static RankedCardSet create(CardSet cardSet) {
        // The rank is computed once here and never recomputed for this instance.
        int initialEvaluatorValue = evaluator.handRank(cardSet);
        return new RankedCardSet(cardSet.getCardMask(), initialEvaluatorValue);
    }

    @Override
    public RankedCardSet addCard(Card card) {
        // A null card returns the same instance unchanged.
        if (card == null) return this;

        // Add the card to the bitmask
        long newMask = this.cardMask;
        // Sets the bit at the card's code; a card already present leaves the mask unchanged but
        // still triggers a new evaluation.
        newMask |= (1L << card.getCode());

        int newRank = evaluator.handRank(new CardSet(newMask));

        RankedCardSet ranked = new RankedCardSet(newMask, newRank);

        return ranked;
    }

    @Override
    public int compareTo(RankedCardSet o) {
        // The comparison uses only the rank, so two different card sets with equal ranks compare
        // as 0.
        return Integer.compare(rank, o.rank);
    }
}
