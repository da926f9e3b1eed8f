/*
 * Contract for one hand test: isPresent checks a made hand, getRank gives its fixed rank number.
 */
package com.jalviza.domain.combinations;

import com.jalviza.domain.MadeHand;

public interface CombinationStrategy {
    boolean isPresent(MadeHand h);
    int getRank();
}
