/*
 * Key for a solution node, with an optional turn card.
 */
package com.jalviza.domain;

import java.util.Optional;

public interface SolutionNodeKey {

    String getKey();

    Optional<Card> getTurnCard();
}
