/*
 * Contract exposing an action's name and one float suggested ratio.
 */
package com.jalviza.domain.strategy;

public interface SuggestibleAction {
    String getActionName();
    float getSuggestedRatio();
}
