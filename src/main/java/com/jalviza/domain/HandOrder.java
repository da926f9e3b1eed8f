/*
 * Builds once, at class load, an unmodifiable list of every pair of card codes, ordered by higher
 * code and then lower; Hand.handNumber computes a hand's index in it. repeatHands gives one array
 * slot per hand.
 */
package com.jalviza.domain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The 1326 hands in their fixed order (as in solver ranges): 2d2c, 2h2c, 2h2d, 2s2c... AsAh.
 */
public final class HandOrder {
    private static final List<Hand> HANDS = createHands();

    private HandOrder() {
    }

    public static List<Hand> hands() {
        return HANDS;
    }

    public static float[] repeatHands(float value) {
        float[] values = new float[HANDS.size()];
        Arrays.fill(values, value);
        return values;
    }

    private static List<Hand> createHands() {
        List<Hand> hands = new ArrayList<>();
        for (int high = Card.MIN_CODE + 1; high <= Card.MAX_CODE; high++) {
            // low < high lists each pair once, the higher card first.
            for (int low = Card.MIN_CODE; low < high; low++) {
                hands.add(new Hand(Card.of(high), Card.of(low)));
            }
        }
        return Collections.unmodifiableList(hands);
    }
}
