/*
 * Pairs a hand with a board as an immutable value, and Jackson reads and writes it as
 * ImmutableMadeHand. flipColours builds colour replacements from the flop, applies them to both
 * board and hand, and records the replacements and the unflipped hand. replaceNodeIdColours then
 * uses those recorded replacements and throws when there are none. The remaining accessors combine
 * hand and board cards in different shapes.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.Sets;
import com.jalviza.domain.colours.ColourReplacements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMadeHand.class)
@JsonDeserialize(as = ImmutableMadeHand.class)
public abstract class MadeHand {

  public static MadeHand create(Hand hand, Board board) {
    return ImmutableMadeHand.builder().hand(hand).board(board).build();
  }

  /**
   * Both strings are parsed by the Hand and Board constructors, so their format rules apply.
   */
  public static MadeHand create(String hand, String board) {
    return ImmutableMadeHand.builder().hand(new Hand(hand)).board(new Board(board)).build();
  }

  /**
   * Computed when the instance is built: the board's card set united with the hand's.
   */
  @Value.Derived
  public CardSet getCardSet() {
    return getBoard().getCardsSet().union(getHand().getCardSet());
  }

  public abstract Hand getHand();
  public abstract Board getBoard();

  // if a set of cards are representative of other flops and hands, this represents the original reference made hand
  public abstract Optional<MadeHand> getOriginalMadeHand();
  /**
   * flipColours sets this; replaceNodeIdColours throws when it is empty.
   */
  public abstract Optional<ColourReplacements> getReplacedColours();

  @JsonIgnore
  public boolean isSolvable() {
    // Solvability is decided by the board's flop alone.
    return getBoard().getFlop().isSolvable();
  }

  public MadeHand flipColours() {
    // One replacement set is used for board and hand so both get the same colour mapping.
    ColourReplacements colourReplacements = ColourReplacements.create(getBoard().getFlop());
    return ImmutableMadeHand.copyOf(this)
        .withBoard(getBoard().flipColours(colourReplacements))
        .withHand(getHand().flipColours(colourReplacements)).withReplacedColours(colourReplacements)
        .withOriginalMadeHand(this);
  }

  /**
   * Applies the stored replacements to the given id and returns the flipped id.
   */
  public NodeId replaceNodeIdColours(NodeId nodeId) {
    if (getReplacedColours().isPresent()) {
      ColourReplacements pairs = getReplacedColours().get();

      nodeId = nodeId.flipColours(pairs);

      return nodeId;
    } else {
      throw new RuntimeException("This MadeHand does not have any replacements");
    }
  }

  /**
   * An ace yields both 1 and its own rank, so it counts low and high; duplicates are removed and
   * the values sorted ascending.
   */
  @JsonIgnore
  public List<Integer> getUniqueValuesOfCards() {
    return getActiveCards().stream().map(c -> {
      if (c.getRankSymbol().equals("A")) {
        return List.of(1, c.getRank());
      } else {
        return List.of(c.getRank());
      }
    }).flatMap(Collection::stream).distinct().sorted().collect(Collectors.toList());
  }

  /**
   * Computed on first call and cached; hand cards come first, then board cards.
   */
  @JsonIgnore
  @Value.Lazy
  public List<Card> getActiveCards() {
    List<Card> activeCards = new ArrayList<>();
    activeCards.addAll(getHand().getCards());
    activeCards.addAll(getBoard().getCards());
    return activeCards;
  }

  /**
   * Sets.union gives a view over both sets, so a card in both appears once.
   */
  @JsonIgnore
  @Value.Lazy
  public Set<Card> getActiveCardsSet() {
    return Sets.union(getHand().getCards(), getBoard().getCardsSet());
  }

  @JsonIgnore
  public Card getFirstHandCard() {
    return getHand().getCards().first();
  }

  @JsonIgnore
  public Card getSecondHandCard() {
    return getHand().getCards().last();
  }

  @JsonIgnore
  public List<Card> getCommunityCards() {
    // A new list is returned, so callers may modify it without affecting the board.
    return new ArrayList<>(getBoard().getCards());
  }
}
