/*
 * Holds an immutable set of cards in one long bitmask, one bit per card code. Factories build
 * masks from cards, collections or card text, and addCard, removeCard, difference, union and
 * intersect combine masks into new instances. The Set view answers queries and iterates codes in
 * ascending order, while its mutating methods throw UnsupportedOperationException.
 */
package com.jalviza.domain;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Predicate;

public class CardSet implements Set<Card>, Serializable {


    // one bit per card, indexed by the card's code
    protected final long cardMask;

    public static CardSet create(Card... cards) {
        return new CardSet(cards);
    }

    public static CardSet empty() {
        return new CardSet();
    }

    public static CardSet create(Collection<Card> e) {
        return create(e.toArray(new Card[0]));
    }

    /**
     * After spaces are removed, the text is read in pairs, each parsed by Card.create: a
     * six-character string gives pairs at indexes 0, 2 and 4. Odd length throws
     * InvalidFlopException. Any even length is accepted, and a repeated card just sets its bit
     * again.
     */
    public static CardSet create(String cardsString) {

        cardsString = cardsString.replace(" ", "");

        if (cardsString.length() % 2 != 0) {
            throw new InvalidFlopException("That's not a flop");
        }

        CardSet set = empty();

        for (int i = 0; i < cardsString.length(); i += 2) {
            String cardString = "" + cardsString.charAt(i) + cardsString.charAt(i + 1);
            // addCard returns a new set, so the result must be reassigned.
            set = set.addCard(Card.create(cardString));
        }

        return set;
    }


    /**
     * Codes must stay within 0..63, because a long shift uses only the low six bits of its
     * distance, so code 64 would reuse bit 0.
     */
    protected CardSet(Card... cards) {
        long cardMaskLocal = 0;
        for (Card card : cards) {
            cardMaskLocal |= 1L << card.getCode();
        }
        this.cardMask = cardMaskLocal;
    }

    public CardSet(long newMask) {
        cardMask = newMask;
    }

    protected CardSet() {
        this.cardMask = 0;
    }

    @Override
    public int size() {
        // Counts set bits one right shift at a time: mask 0b1011 adds 1, 1, 0 and 1 for a count of
        // 3.
        long n = cardMask;
        int count = 0;
        while (n > 0) {
            count += (n & 1);
            n >>= 1;
        }
        return count;
    }

    @Override
    public boolean isEmpty() {
        return cardMask == 0;
    }

    @Override
    public boolean contains(Object o) {

        long l = cardMask & (1L << ((Card) o).getCode());

        return l > 0L;
    }

    public boolean containsCode(int o) {

        long l = cardMask & (1L << o);

        return l > 0L;
    }

    @Override
    public Iterator<Card> iterator() {
        return new CardIterator();
    }

    @Override
    public Object[] toArray() {
        return new Object[0];
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return null;
    }

    /**
     * A null card returns this same instance; any other card always yields a newly built set.
     */
    public CardSet addCard(Card card) {
        if (card == null) {
            return this;
        }

        long newMask = this.cardMask;

        newMask |= 1L << card.getCode();

        return new CardSet(newMask);
    }

    public CardSet removeCard(Card o) {

        long newMask = this.cardMask;

        newMask &= ~(1L << o.getCode());

        return new CardSet(newMask);
    }

    public CardSet difference(CardSet o) {

        long newMask = this.cardMask;

        // Clears every bit that is set in o: 0b1011 less 0b0010 gives 0b1001.
        newMask &= ~o.cardMask;

        return new CardSet(newMask);
    }

    public CardSet union(CardSet set2) {


        return new CardSet(this.cardMask | set2.cardMask);
    }

    public CardSet intersect(CardSet set2) {


        return new CardSet(this.cardMask & set2.cardMask);
    }

    static UnsupportedOperationException uoe() { return new UnsupportedOperationException(); }


    @Override public boolean containsAll(Collection<?> c) { for (Object e : c) if (!contains(e)) return false; return true; }
    @Override public boolean add(Card e) { throw uoe(); }
    @Override public boolean addAll(Collection<? extends Card> c) { throw uoe(); }
    @Override public void clear() { throw uoe(); }
    @Override public boolean remove(Object o) { throw uoe(); }
    @Override public boolean removeAll(Collection<?> c) { throw uoe(); }
    @Override public boolean removeIf(Predicate<? super Card> filter) { throw uoe(); }
    @Override public boolean retainAll(Collection<?> c) { throw uoe(); }


    /**
     * start holds the next code to test. hasNext advances it to the next set bit, stopping at
     * Card.MAX_CODE. It must run before each next, since next returns Card.of(start) without
     * searching and then steps past it.
     */
    private class CardIterator implements Iterator<Card> {

        int start = Card.MIN_CODE;
        int foundCount = 0;

        @Override
        public boolean hasNext() {
            while (!containsCode(start) && start < Card.MAX_CODE) {
                start++;
            }
            return containsCode(start);
        }

        @Override
        public Card next() {

            Card of = Card.of(start);

            start++;

            return of;
        }
    }

    public long getCardMask() {
        return cardMask;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two CardSets are equal when their masks match; any other Set is compared by size and
        // membership, as the Set contract requires.
        if (o instanceof CardSet) {
            return cardMask == ((CardSet) o).cardMask;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) o;
        return other.size() == size() && other.containsAll(this);
    }

    @Override
    public int hashCode() {
        // Sums element hash codes, the form Set specifies, so equal sets hash alike.
        int h = 0;
        for (Card card : this) {
            h += card.hashCode();
        }
        return h;
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        for (Card card : this) {
            sb.append(card.toString());
        }

        return sb.toString();
    }
}
