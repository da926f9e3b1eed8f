/*
 * Represents a poker board as a flop with an optional turn and river, and keeps a CardSet of the
 * same cards for counting. Boards are built from a card string, a card list or flop pieces.
 * addCard and flipColours return new boards instead of changing this one. The street name is
 * derived from how many cards the board holds.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.game.fsm.RoundName;
import com.jalviza.domain.json.BoardDeserializer;
import com.jalviza.domain.json.BoardSerializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonSerialize(using = BoardSerializer.class)
@JsonDeserialize(using = BoardDeserializer.class)
public class Board implements Serializable {
    /**
     * Empty for the no-arg board; otherwise it holds the flop, turn and river cards, and
     * getCurrentStreetName relies on its size.
     */
    private final CardSet cardSet;

    /**
     * Null only for a board built with the no-arg constructor, which isEmpty reports.
     */
    @Nullable
    private Flop flop;

    @Nullable
    private Card turn;

    @Nullable
    private Card river;

    public Board() {
        this.cardSet = CardSet.empty();
    }

    /**
     * Spaces are removed and every two characters form a card; for example, "Ah Kd 7c 2s" gives a
     * flop of AhKd7c and a turn of 2s. An odd length or fewer than three cards throws, and cards
     * after the fifth are ignored.
     */
    public Board(@Nonnull String input) {
        String cardsString = input.replace(" ", "");
        List<Card> cards = new ArrayList<>();
        if (cardsString.length() % 2 != 0) {
            throw new InvalidBoardException("That's not a board: " + cardsString);
        }
        for (int i = 0; i < cardsString.length(); i = i + 2) {
            String cardString = "" + cardsString.charAt(i) + cardsString.charAt(i + 1);
            cards.add(Card.create(cardString));
        }
        if (cards.size() < 3) {
            throw new InvalidBoardException("That's not a board: " + cardsString);
        }

        Card turn = null;
        Card river = null;
        Flop flop = new Flop(Arrays.asList(cards.get(0), cards.get(1), cards.get(2)));
        if (cards.size() > 3) {
            turn = cards.get(3);
        }
        if (cards.size() > 4) {
            river = cards.get(4);
        }
        this.flop = flop;
        this.turn = turn;
        this.river = river;
        this.cardSet = flop.getCardSet().addCard(turn).addCard(river);
    }

    /**
     * Follows the same rules as the string constructor: at least three cards, with anything after
     * the fifth ignored.
     */
    public Board(List<Card> cards) {
        if (cards.size() < 3) {
            throw new InvalidBoardException("That's not a board: " + cards);
        }

        Card turn = null;
        Card river = null;
        Flop flop = new Flop(Arrays.asList(cards.get(0), cards.get(1), cards.get(2)));
        if (cards.size() > 3) {
            turn = cards.get(3);
        }
        if (cards.size() > 4) {
            river = cards.get(4);
        }
        this.flop = flop;
        this.turn = turn;
        this.river = river;
        this.cardSet = flop.getCardSet().addCard(turn).addCard(river);
    }

    public Board(@Nonnull Flop flop) {
        this.flop = flop;
        this.cardSet = flop.getCardSet();
    }

    public Board(@Nonnull Flop flop, Card turn) {
        this.flop = flop;
        this.turn = turn;
        this.cardSet = flop.getCardSet().addCard(turn);
    }

    public Board(@Nonnull Flop flop, Card turn, Card river) {
        this.flop = flop;
        this.turn = turn;
        this.river = river;

        // A river is only valid after a turn; the check runs before cardSet is built, so
        // construction fails.
        if (turn == null && river != null) {
            throw new RuntimeException("Turn is null but River was provided");
        }

        this.cardSet = flop.getCardSet().addCard(turn).addCard(river);
    }

    @Nullable
    public Flop getFlop() {
        return flop;
    }

    public Optional<Card> getTurn() {
        return Optional.ofNullable(turn);
    }

    public Optional<Card> getRiver() {
        return Optional.ofNullable(river);
    }

    @Override
    public String toString() {
        // An empty board prints as an empty string.
        return (this.flop != null ? this.flop.toString() : "") +
                (this.turn != null ? this.turn.toString() : "") +
                (this.river != null ? this.river.toString() : "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Board board = (Board) o;

        // Only flop, turn and river are compared; cardSet is derived from them.
        return Objects.equal(this.flop, board.flop) &&
                Objects.equal(this.turn, board.turn) &&
                Objects.equal(this.river, board.river);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(flop, turn, river);
    }

    @JsonIgnore
    public boolean hasTurn() {
        return turn != null;
    }

    @JsonIgnore
    public boolean hasRiver() {
        return river != null;
    }

    /**
     * Returns a new list each call: flop cards first, then the turn, then the river.
     */
    @JsonIgnore
    public List<Card> getCards() {
        ArrayList<Card> es = Lists.newArrayList();
        if (this.flop != null) {
            es.addAll(flop.getCards());
        }
        if (this.turn != null) {
            es.add(this.turn);
        }
        if (this.river != null) {
            es.add(this.river);
        }
        return es;
    }

    @JsonIgnore
    public Set<Card> getCardsSetOld() {
        // Set.of throws if turn and river are equal cards; the constructors guarantee a turn
        // whenever a river is present.
        if (this.river != null) {
            return Sets.union(this.flop.getCards(), Set.of(this.turn, this.river));
        }
        if (this.turn != null) {
            return Sets.union(this.flop.getCards(), Set.of(this.turn));
        }
        if (this.flop != null) {
            return this.flop.getCards();
        }
        return Set.of();
    }

    @JsonIgnore
    public CardSet getCardsSet() {
        return this.cardSet;
    }

    /**
     * An empty board is returned as is; turn and river are mapped only when present.
     */
    public Board flipColours(ColourReplacements colourReplacements) {
        if (this.flop == null) {
            return this;
        }
        Board newBoard = new Board(this.flop.flipColours(colourReplacements),
                getTurn().map(colourReplacements::replace).orElse(null),
                getRiver().map(colourReplacements::replace).orElse(null));
        return newBoard;
    }

    /**
     * Fills the turn first, then the river, and throws once a river exists; it needs a flop to
     * build on.
     */
    public Board addCard(Card card) {
        if (this.river != null) {
            throw new IllegalStateException("River is already present");
        }
        if (this.turn == null) {
            return new Board(getFlop(), card);
        }

        return new Board(getFlop(), this.turn, card);
    }

    public boolean isEmpty() {
        return this.flop == null;
    }

    @JsonIgnore
    public RoundName getCurrentStreetName() {
       RoundName name;

       // Maps the card count to a street: 0 is preflop, 3 is flop, 4 is turn, 5 is river, and any
       // other count throws.
       switch (this.cardSet.size()) {
           case 0: name = RoundName.PRE_FLOP; break;
           case 3: name = RoundName.FLOP; break;
           case 4: name = RoundName.TURN; break;
           case 5: name = RoundName.RIVER; break;
           default: throw new IllegalStateException("Unexpected value: " + this.cardSet.size());
       }

       return name;
    }
}
