/*
 * equity enumerates every completion of the board exactly: it turns each hand into four per-suit
 * rank masks, builds a deck of the cards not held, shown or dead, and lets Enumeration.deal pick
 * the missing board cards in ascending deck order. Each finished board goes to showdown, which
 * ranks every hand with rank and splits one unit among the best. A hand's equity is its summed
 * shares over the number of boards. rustCalculateEquity adapts a GameFsm to this, and handRank
 * ranks a single card set.
 */
package com.jalviza.divat;

import com.jalviza.domain.Card;
import com.jalviza.domain.CardSet;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand evaluator and exact all-in equity calculator (the Java form of the former native library).
 * A hand rank is the category (1 high card ... 9 straight flush) shifted by 20 bits, followed by up to five
 * 4-bit card ranks (0 = deuce ... 12 = ace) that break ties, so a stronger hand always has a higher rank.
 */
public class AllInEquityRust implements AllInEquityCalculator {

    private static final AllInEquityRust INSTANCE = new AllInEquityRust();

    private static final int HIGH_CARD = 1, PAIR = 2, TWO_PAIRS = 3, TRIPS = 4, STRAIGHT = 5, FLUSH = 6,
            FULL_HOUSE = 7, QUADS = 8, STRAIGHT_FLUSH = 9;

    // highest rank of the best straight in a 13-bit rank mask, plus one (0 when there is no straight)
    private static final byte[] STRAIGHT_HIGH = new byte[1 << 13];

    static {
        // Highs are tried from the ace (12) down and the first full window wins, so the highest
        // straight is kept; high 3 uses the A-2-3-4-5 window. Ranks 0,1,2,3,12 store 4, and ranks
        // 8..12 store 13.
        for (int mask = 0; mask < STRAIGHT_HIGH.length; mask++) {
            for (int high = 12; high >= 3 && STRAIGHT_HIGH[mask] == 0; high--) {
                int window = high == 3 ? 0b1_0000_0000_1111 : 0b11111 << (high - 4);
                if ((mask & window) == window) {
                    STRAIGHT_HIGH[mask] = (byte) (high + 1);
                }
            }
        }
    }

    private AllInEquityRust() {
    }

    public static AllInEquityRust getInstance() {
        return INSTANCE;
    }

    public int handRank(CardSet cards) {
        int[] suits = new int[4];
        // Bit 0 of a card mask is unused: index = trailing-zero position - 1 = rank * 4 + suit, so
        // bit 6 is rank 1 in suit 1.
        for (long mask = cards.getCardMask(); mask != 0; mask &= mask - 1) {
            int index = Long.numberOfTrailingZeros(mask) - 1;
            suits[index & 3] |= 1 << (index >> 2);
        }
        return rank(suits[0], suits[1], suits[2], suits[3]);
    }

    @Override
    public Map<PlayerId, Double> rustCalculateEquity(GameFsm gameFsm, String deadCards) {
        List<PlayerId> activePlayers = gameFsm.getActivePlayers();
        // Only active players with a known hand take part, in getPlayers order; nobody else gets a
        // map entry. The dead cards text is parsed by CardSet.create.
        List<Player> playersWithCards = gameFsm.getPlayers().stream()
                .filter(p -> p.getHand().isPresent() && activePlayers.contains(p.getPlayerId()))
                .toList();
        double[] equities = equity(
                playersWithCards.stream().map(p -> CardSet.create(p.getHand().get().getCards())).toList(),
                CardSet.create(gameFsm.getCommunityCards()),
                CardSet.create(deadCards));
        Map<PlayerId, Double> result = new HashMap<>();
        for (int i = 0; i < equities.length; i++) {
            result.put(playersWithCards.get(i).getPlayerId(), equities[i]);
        }
        return result;
    }

    /**
     * Exact equity of each hand over every way to complete the board, ties shared.
     */
    public double[] equity(List<CardSet> hands, CardSet board, CardSet deadCards) {
        int[][] handSuits = new int[hands.size()][4];
        // Everything already seen is taken out of the deck, so no dealt card repeats a known one.
        long known = board.getCardMask() | deadCards.getCardMask();
        for (int i = 0; i < hands.size(); i++) {
            handSuits[i] = suits(hands.get(i).getCardMask());
            known |= hands.get(i).getCardMask();
        }
        int[] deck = new int[52];
        int deckSize = 0;
        for (int index = 0; index < 52; index++) {
            if ((known & (1L << (index + 1))) == 0) {
                deck[deckSize++] = index;
            }
        }
        Enumeration enumeration = new Enumeration(handSuits, deck, deckSize);
        int[] boardSuits = suits(board.getCardMask());
        // Only the missing board cards are dealt: a full board gives one showdown, while two hands
        // and no board give C(48, 5) = 1,712,304 boards.
        enumeration.deal(Math.max(0, 5 - board.size()), 0, boardSuits[0], boardSuits[1], boardSuits[2], boardSuits[3]);

        double[] equities = new double[hands.size()];
        for (int i = 0; i < equities.length; i++) {
            // Each showdown hands out exactly one unit, so with at least one hand the equities add
            // up to 1.
            equities[i] = enumeration.shares[i] / enumeration.boards;
        }
        return equities;
    }

    private static int[] suits(long cardMask) {
        int[] suits = new int[4];
        for (long mask = cardMask; mask != 0; mask &= mask - 1) {
            int index = Long.numberOfTrailingZeros(mask) - 1;
            suits[index & 3] |= 1 << (index >> 2);
        }
        return suits;
    }

    /**
     * Recursion state for one equity call: ranks is scratch space rewritten at each showdown,
     * while shares and boards accumulate over all of them.
     */
    private static final class Enumeration {
        final int[][] handSuits;
        final int[] deck;
        final int deckSize;
        final int[] ranks;
        final double[] shares;
        long boards;

        Enumeration(int[][] handSuits, int[] deck, int deckSize) {
            this.handSuits = handSuits;
            this.deck = deck;
            this.deckSize = deckSize;
            this.ranks = new int[handSuits.length];
            this.shares = new double[handSuits.length];
        }

        void deal(int cardsLeft, int from, int c, int d, int h, int s) {
            if (cardsLeft == 0) {
                showdown(c, d, h, s);
                return;
            }
            // The upper bound leaves enough cards for the rest of the deal, and passing i + 1
            // keeps indices rising, so each board is counted once. Suit masks go down by value, so
            // nothing is undone on return.
            for (int i = from; i <= deckSize - cardsLeft; i++) {
                int card = deck[i];
                int bit = 1 << (card >> 2);
                switch (card & 3) {
                    case 0 -> deal(cardsLeft - 1, i + 1, c | bit, d, h, s);
                    case 1 -> deal(cardsLeft - 1, i + 1, c, d | bit, h, s);
                    case 2 -> deal(cardsLeft - 1, i + 1, c, d, h | bit, s);
                    default -> deal(cardsLeft - 1, i + 1, c, d, h, s | bit);
                }
            }
        }

        private void showdown(int c, int d, int h, int s) {
            // Every real rank is at least 1 << 20, so the first hand always beats the starting 0.
            int best = 0;
            int winners = 0;
            for (int i = 0; i < ranks.length; i++) {
                int[] hand = handSuits[i];
                int rank = rank(c | hand[0], d | hand[1], h | hand[2], s | hand[3]);
                ranks[i] = rank;
                if (rank > best) {
                    best = rank;
                    winners = 1;
                } else if (rank == best) {
                    winners++;
                }
            }
            for (int i = 0; i < ranks.length; i++) {
                if (ranks[i] == best) {
                    // Tied hands share the unit: two best hands out of three get 0.5 each.
                    shares[i] += 1d / winners;
                }
            }
            boards++;
        }
    }

    private static int rank(int c, int d, int h, int s) {
        // The first suit holding five or more cards is the flush suit, and a straight flush is
        // looked up within that suit only.
        int flush = Integer.bitCount(c) >= 5 ? c : Integer.bitCount(d) >= 5 ? d
                : Integer.bitCount(h) >= 5 ? h : Integer.bitCount(s) >= 5 ? s : 0;
        if (flush != 0) {
            int straightFlush = STRAIGHT_HIGH[flush];
            if (straightFlush != 0) {
                return STRAIGHT_FLUSH << 20 | (straightFlush - 1) << 16;
            }
        }

        // bit-sliced count of the cards of each rank: ones, twos and fours bits
        int ones = c;
        int carry = ones & d;
        ones ^= d;
        int twos = carry;
        carry = ones & h;
        ones ^= h;
        int fours = twos & carry;
        twos ^= carry;
        carry = ones & s;
        ones ^= s;
        fours |= twos & carry;
        twos ^= carry;
        int all = c | d | h | s;
        // Per rank, ones, twos and fours now hold the binary count of suits holding it: three
        // suits set ones and twos, a trip; two set twos alone, a pair; four set fours only.
        int trips = ones & twos;
        int pairs = twos & ~ones;

        // Categories are tested strongest first, with flush after full house, so quads or a full
        // house that also holds a flush still score higher.
        if (fours != 0) {
            int quads = highest(fours);
            return QUADS << 20 | quads << 16 | top(all & ~(1 << quads), 1, 12);
        }
        if (trips != 0) {
            int trip = highest(trips);
            // A second trip can serve as the pair, so 777 with 555 scores sevens full of fives.
            int rest = pairs | (trips & ~(1 << trip));
            if (rest != 0) {
                return FULL_HOUSE << 20 | trip << 16 | highest(rest) << 12;
            }
        }
        if (flush != 0) {
            return FLUSH << 20 | top(flush, 5, 16);
        }
        int straight = STRAIGHT_HIGH[all];
        if (straight != 0) {
            return STRAIGHT << 20 | (straight - 1) << 16;
        }
        if (trips != 0) {
            int trip = highest(trips);
            return TRIPS << 20 | trip << 16 | top(all & ~(1 << trip), 2, 12);
        }
        if (Integer.bitCount(pairs) >= 2) {
            int first = highest(pairs);
            int second = highest(pairs & ~(1 << first));
            // Example: KK, 55 and an ace give TWO_PAIRS << 20 | 11 << 16 | 3 << 12 | 12 << 8; a
            // third pair's rank can still be the kicker.
            return TWO_PAIRS << 20 | first << 16 | second << 12 | top(all & ~(1 << first) & ~(1 << second), 1, 8);
        }
        if (pairs != 0) {
            int pair = highest(pairs);
            return PAIR << 20 | pair << 16 | top(all & ~(1 << pair), 3, 12);
        }
        return HIGH_CARD << 20 | top(all, 5, 16);
    }

    /**
     * Index of the top set bit; every caller passes a nonzero mask, as 0 would give -1.
     */
    private static int highest(int mask) {
        return 31 - Integer.numberOfLeadingZeros(mask);
    }

    // the count highest ranks of the mask as 4-bit values, the first at the given shift
    private static int top(int mask, int count, int shift) {
        int result = 0;
        // Stops early when the mask runs out, leaving the remaining nibbles zero.
        for (int i = 0; i < count && mask != 0; i++, shift -= 4) {
            int rank = highest(mask);
            result |= rank << shift;
            mask &= ~(1 << rank);
        }
        return result;
    }
}
