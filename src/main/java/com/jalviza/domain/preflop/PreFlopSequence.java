/*
 * Holds an ordered list of pre-flop actions and derives facts about the hand from it. A sequence
 * is either parsed from dash-separated text such as "F-R2.5-C" through PreFlopAction.createAction,
 * or built from a list, and it is used as a value: addAction, prependFold, dropLastAction and
 * scaleBy each return a new sequence. Table size, remaining players, pot and an estimated big
 * blind come from replaying the actions with type checks. calculateTableSize feeds both
 * calculateLeftPlayers and calculatePot, and calculateLeftPlayers feeds calculateBigBlindSize.
 * distanceTo and isRoughMatch compare two sequences position by position.
 */
package com.jalviza.domain.preflop;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.jalviza.domain.json.PreFlopSequenceDeserializer;
import com.jalviza.domain.json.PreFlopSequenceSerializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

@JsonSerialize(using = PreFlopSequenceSerializer.class)
@JsonDeserialize(using = PreFlopSequenceDeserializer.class)
public class PreFlopSequence implements Serializable {
    /**
     * A shared empty sequence backed by an immutable list, so adding to its getActions() throws.
     * addAction and the other copying methods still work on it because they copy the list first.
     */
    public final static PreFlopSequence EMPTY = new PreFlopSequence(Collections.emptyList());

    /**
     * The list is in play order, with index 0 as the first recorded action. It is kept as passed
     * in and getActions returns it directly, so outside changes to that list change this sequence.
     */
    private final List<PreFlopAction> actions;

    /**
     * Splits the text on '-' and hands each piece to createAction; an empty string gives no
     * actions.
     */
    public PreFlopSequence(String sequence) {
        List<PreFlopAction> actions = Lists.newArrayList();
        try {
            if (!sequence.isEmpty()) {
                String[] split = sequence.split("-");
                for (String item : split) {
                    PreFlopAction action = PreFlopAction.createAction(item);
                    actions.add(action);
                }
            }
        } catch (Exception e) {
            // Any failure, including an unknown token, is rethrown with the whole input, e.g.
            // "Could not decode R2.5-Z because Unrecognized action Z".
            throw new RuntimeException(String.format("Could not decode %s because %s", sequence, e.getMessage()));
        }
        this.actions = actions;
    }

    public PreFlopSequence(List<PreFlopAction> actions) {
        this.actions = actions;
    }

    /**
     * Removes only lowercase "bb" here, so "R2.5bb-C" becomes "R2.5-C"; createAction removes "BB"
     * in any case for each token.
     */
    public static PreFlopSequence create(String s) {
        // strip bb units
        s = s.replace("bb", "");
        return new PreFlopSequence(s);
    }

    public List<PreFlopAction> getActions() {
        return actions;
    }

    public PreFlopAction getAction(int i) {
        return actions.get(i);
    }

    /**
     * Copies the list and appends to the copy, leaving this sequence unchanged; e.g. "R2.5" plus
     * CALL gives a new "R2.5-C".
     */
    public PreFlopSequence addAction(PreFlopAction preFlopAction) {
        ArrayList<PreFlopAction> newActions = Lists.newArrayList(actions);
        newActions.add(preFlopAction);
        return new PreFlopSequence(newActions);
    }

    /**
     * Joins only the short symbols, so raise sizes are dropped: R2.5, C, F prints "R-C-F" here but
     * "R2.5-C-F" from toString.
     */
    public String toSimpleString() {
        if (actions.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (PreFlopAction e : actions) {
            builder.append('-');
            builder.append(e.getSymbol());
        }
        // Every symbol is preceded by '-', so substring(1) removes the leading dash.
        return builder.substring(1);
    }

    @Override
    public String toString() {
        if (actions.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (PreFlopAction e : actions) {
            builder.append('-');
            builder.append(e.getFullSymbol());
        }
        return builder.substring(1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreFlopSequence sequence = (PreFlopSequence) o;
        // Compares the action lists element by element using each action's equals, so two raises
        // match only when their float sizes are exactly equal.
        return Objects.equal(actions, sequence.actions);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(actions);
    }

    /**
     * Returns a copy with a new fold at index 0, which moves every existing action one place
     * later.
     */
    public PreFlopSequence prependFold() {
        List<PreFlopAction> newActions = Lists.newArrayList(actions);
        newActions.add(0, new PreFlopFold());
        return new PreFlopSequence(newActions);
    }

    public PreFlopSequence dropLastAction() {
        // An empty sequence returns itself instead of failing.
        if (actions.isEmpty()) return this;
        List<PreFlopAction> newActions = Lists.newArrayList(actions);
        // subList is a view over the fresh copy, so the result shares no storage with this
        // sequence.
        newActions = newActions.subList(0, newActions.size() - 1);
        return new PreFlopSequence(newActions);
    }

    public int actionCount() {
        return getActions().size();
    }
    
    @JsonIgnore
    public PreFlopAction getLastAction() {
        // Throws NoSuchElementException on an empty sequence, whereas getFirstAction returns an
        // empty Optional.
        return Iterables.getLast(getActions());
    }

    @JsonIgnore
    public Optional<PreFlopAction> getFirstAction() {
        return getActions().stream().findFirst();
    }

    /**
     * Gives the same result as dropLastAction: this sequence without its last action, or this
     * sequence itself when it is empty.
     */
    public PreFlopSequence getStem() {
        if (getActions().isEmpty()) return this;
        return dropLastAction();
    }

    /**
     * Two pre-flop action sequences are rough matches if all values are +/- 20%
     */
    public boolean isRoughMatch(PreFlopSequence otherSeq) {
        // Sequences of different lengths never match. Otherwise each index must hold the same
        // action class, and the sizes are then compared as a ratio.
        if (otherSeq.getActions().size() != getActions().size()) {
            return false;
        }
        List<PreFlopAction> currentActions = actions;
        List<PreFlopAction> otherActions = otherSeq.actions;
        int i;

        int iterationLength = Math.max(otherActions.size(), currentActions.size());

        if (otherActions.size() != currentActions.size()) {
            return false;
        }

        for (i = 0; i < iterationLength; i++) {
            PreFlopAction currentAction = i < currentActions.size() ? currentActions.get(i) : null;
            PreFlopAction otherAction = i < otherActions.size() ? otherActions.get(i) : null;

            if (currentAction == null || otherAction == null) {
                return false;
            }
            if (!currentAction.getClass().equals(otherAction.getClass())) {
                return false;
            }
            // we can do this, because by the time we get here both actions should be of the same class
            float currentValue = 0;
            float otherValue = 0;
            // Calls score 10 and raises score their size in big blinds. Folds, checks, all-ins and
            // any other type score 0, and the next test skips them.
            if (currentAction instanceof PreFlopCall) {
                currentValue = 10;
            }
            if (currentAction instanceof PreFlopRaise) {
                currentValue = ((PreFlopRaise) currentAction).getValue();
            }
            if (otherAction instanceof PreFlopCall) {
                otherValue = 10;
            }
            if (otherAction instanceof PreFlopRaise) {
                otherValue = ((PreFlopRaise) otherAction).getValue();
            }

            // Skips values below 0.01, so only calls and nonzero raises reach the ratio test.
            if (currentValue - 0.01 < 0) {
                continue;
            }

            float min = Math.min(currentValue, otherValue);
            float max = Math.max(currentValue, otherValue);

            // The smaller value must be at least 80% of the larger. R2.5 against R3 gives 0.83 and
            // passes; R2 against R3 gives 0.67 and fails; two calls give 10/10 and pass.
            if (min / max < 0.80) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the action sequence and calculates how many players are left in the hand
     *
     * @return number of players left
     */
    public int calculateLeftPlayers() {
        // The table size minus the folds; e.g. "F-R2.5-C-F-C" gives 5 - 2 = 3.
        int tableSize = calculateTableSize();
        int numberOfFolds = 0;
        for (PreFlopAction action : actions) {
            if (action instanceof PreFlopFold) {
                numberOfFolds++;
            }
        }
        return tableSize - numberOfFolds;
    }

    /**
     * Counts every folder, plus one if any raise occurred, plus the calls and checks after the
     * last raise; calls before a raise are reset to zero. For "F-R2.5-C-F-C" that is 2 folds + 1 +
     * 2 calls = 5. With no raise, "C-X" gives 2, and an empty sequence gives 0.
     */
    public int calculateTableSize() {
        int numberOfCallsAfterLastBet = 0;
        int numberOfFolds = 0;
        int wasThereABet = 0;

        int currentPlayerNo = 2;

        for(int i=0;i<actions.size();i++) {
            PreFlopAction action = actions.get(i);

            currentPlayerNo++;

            if (action instanceof PreFlopFold) {
                numberOfFolds++;
            }

            if (action instanceof PreFlopRaise) {
                numberOfCallsAfterLastBet = 0;
                    wasThereABet = 1;
            }

            if ((action instanceof PreFlopCall) || (action instanceof PreFlopCheck)) {
                numberOfCallsAfterLastBet++;
            }
        }
        return wasThereABet + numberOfCallsAfterLastBet + numberOfFolds;
    }

    /**
     * Replays the actions in whole cents to total the pot. Seat 0 is the small blind and seat 1
     * the big blind, both posted up front. Action starts at seat 2 and wraps modulo
     * calculateTableSize(), skipping seats that have folded.
     */
    public BigDecimal calculatePot(BigDecimal bigBlindSize) {
        // Converts the big blind to whole cents, rounding half up, so 0.25 becomes 25. The small
        // blind is half of that rounded down, so 25 gives 12.
        final int bigBlindSizeC = bigBlindSize.movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
        final int smallBlindSizeC = bigBlindSizeC / 2;
        int potC = bigBlindSizeC + smallBlindSizeC;
        int lastBetC = bigBlindSizeC;
        Set<Integer> foldedPlayers = Sets.newHashSet();
        int noOfPlayers = calculateTableSize();

        int currentPlayerIndex = 1;

        HashMap<Integer, Integer> bets = new HashMap<>();
        bets.put(0, smallBlindSizeC);
        bets.put(1, bigBlindSizeC);
        int lastBettingPlayer = 1;

        for (PreFlopAction action : actions) {
            do {
                // Moves to the next seat still in the hand. This only runs when there is at least
                // one action, so an empty sequence never takes a modulo of zero seats.
                currentPlayerIndex = (currentPlayerIndex + 1) % noOfPlayers;
            }
            while (foldedPlayers.contains(currentPlayerIndex));

            if (action instanceof PreFlopFold) {
                foldedPlayers.add(currentPlayerIndex);
                continue;
            }
            if (action instanceof PreFlopRaise) {
                // A raise size is a total in big blinds, converted to cents and truncated. It
                // replaces the seat's earlier bet, so only the difference goes into the pot.
                int betC = (int) (bigBlindSizeC * ((PreFlopRaise) action).getValue());

                int currentPlayerBet = bets.getOrDefault(currentPlayerIndex, 0);
                bets.put(currentPlayerIndex, betC);
                potC = potC + betC - currentPlayerBet;
                lastBettingPlayer = currentPlayerIndex;
            }
            if ((action instanceof PreFlopCall) || action instanceof PreFlopCheck) {
                int currentPlayerBet = bets.getOrDefault(currentPlayerIndex, 0);
                // A call or check tops the seat up to the last betting seat's total, which is the
                // big blind's until someone raises.
                int lastPlayerBet = bets.get(lastBettingPlayer);

                int callC = lastPlayerBet - currentPlayerBet;
                bets.put(currentPlayerIndex, currentPlayerBet + callC);
                potC += callC;
            }
        }

        // Example with big blind 1.00 and "R2.5-F-C": there are 3 seats; seat 2 raises to 250 (pot
        // goes from 150 to 400), seat 0 folds, and seat 1 adds 150, so 550 cents returns 5.5. The
        // value is built from a float quotient.
        return new BigDecimal(potC / 100.0f);
    }

    /**
     * Walks the length of the longer sequence and sums the absolute gap between the
     * actionDistanceValue scores at each index; a missing action scores like a fold. For "R2.5-C"
     * against "R3" the sum is |250-300| + |4500-5000| = 550. Identical sequences give 0.
     */
    public float distanceTo(PreFlopSequence o2) {
        int i;
        int iterationLength = Math.max(o2.actions.size(), actions.size());
        float distance = 0;
        for (i = 0; i < iterationLength; i++) {
            PreFlopAction currentAction = i < actions.size() ? actions.get(i) : null;
            PreFlopAction otherAction = i < o2.actions.size() ? o2.actions.get(i) : null;

            float currentActionDistance = actionDistanceValue(currentAction);
            float otherActionDistance = actionDistanceValue(otherAction);
            distance += Math.abs(currentActionDistance - otherActionDistance);
        }
        return distance;
    }

    /**
     * Folds, calls, all-ins and checks get fixed scores of 4000 to 5000, and a raise scores its
     * size times 100, so R2.5 scores 250. Any other type, such as NotPreFlopOpenCard, throws.
     */
    private static float actionDistanceValue(PreFlopAction action) {
        if (action == null) return 5000;
        if (action instanceof PreFlopFold) return 5000;
        if (action instanceof PreFlopCall) return 4500;
        if (action instanceof PreFlopAllIn) return 4000;
        if (action instanceof PreFlopCheck) return 4000;
        if (action instanceof PreFlopRaise) {
            PreFlopRaise thisAction = (PreFlopRaise) action;
            return thisAction.getValue() * 100;
        }
        // not implemented
        throw new RuntimeException("Not defined action");
    }

    /**
     * Estimates the big blind size from the pot
     *
     * @param pot pot when action closed
     * @return calculated big blind size
     */
    public BigDecimal calculateBigBlindSize(BigDecimal pot) {
        // Reads the last two actions as the blinds: the small blind is second to last and the big
        // blind is last. With fewer than two actions the Optional is empty and get() throws
        // NoSuchElementException.
        PreFlopAction smallBlindAction = findSmallBlindAction().get();
        PreFlopAction bigBlindAction = findBigBlindAction().get();

        boolean hasSmallBlindFolded = smallBlindAction instanceof PreFlopFold;
        boolean hasBigBlindFolded = bigBlindAction instanceof PreFlopFold;

        // find last preflop raise
        float lastRaiseSize = 1f;
        for (PreFlopAction action : actions) {
            if (action instanceof PreFlopRaise) {
                PreFlopRaise raise = (PreFlopRaise) action;
                lastRaiseSize = raise.getValue();
            }
        }
        int playerCount = calculateLeftPlayers();
        // Estimates the pot in big blinds as players left times the last raise size (1 if there
        // was no raise). It adds 0.5 when the small blind's action is a fold and 1 when the big
        // blind's is.
        float bigBlindCount = playerCount * lastRaiseSize;
        if (hasSmallBlindFolded) bigBlindCount += 0.5;
        if (hasBigBlindFolded) bigBlindCount += 1;
        // setScale(2) throws ArithmeticException if the pot cannot be written with two decimals
        // without rounding. The quotient keeps scale 2 and is then stripped and reparsed through
        // toPlainString, so it never appears in exponent form. For "R3-C-F-F" with a pot of 15.00:
        // 2 left × 3 + 0.5 + 1 = 7.5, and 15.00 / 7.5 = 2.00, returned as 2.
        BigDecimal bigBlindSize = pot.setScale(2).divide(new BigDecimal(bigBlindCount), RoundingMode.HALF_UP);
        //remove trailing zeroes
        bigBlindSize = new BigDecimal(bigBlindSize.stripTrailingZeros().toPlainString());
        return bigBlindSize;
    }

    /**
     * Returns the second-to-last action, or empty when there are fewer than two actions;
     * findBigBlindAction uses the last action under the same rule.
     */
    private Optional<PreFlopAction> findSmallBlindAction() {
        if (getActions().size() < 2) {
            return Optional.empty();
        } else {
            return Optional.ofNullable(getActions().get(getActions().size() - 2));
        }
    }

    private Optional<PreFlopAction> findBigBlindAction() {
        if (getActions().size() < 2) {
            return Optional.empty();
        } else {
            return Optional.ofNullable(getActions().get(getActions().size() - 1));
        }
    }

    public boolean isEmpty() {
        return getActions().isEmpty();
    }

    /**
     * Matches by concrete class only, so CALL finds any call and any raise finds every raise
     * whatever its size. A null search action throws.
     */
    public boolean containsActionType(PreFlopAction searchAction) {
        for (PreFlopAction action : actions) {
            // compare by concrete class
            if (action.getClass().equals(searchAction.getClass())) {
                return true;
            }
        }
        return false;
    }

    // Utility method to divide raise of all spots by divisor
    public PreFlopSequence scaleBy(float val) {
        // Returns a copy in which each raise size is divided by val, so R3 scaled by 2 becomes
        // R1.5. Non-raise actions are kept as the same instances. Zero and negative divisors are
        // rejected before any work is done.
        if (val <= 0) {
            throw new IllegalArgumentException("Divisor must be greater than zero");
        }

        List<PreFlopAction> updatedActions = actions.stream()
                .map(action -> {
                    if (action instanceof PreFlopRaise) {
                        float updatedValue = ((PreFlopRaise) action).getValue()  / val;

                        return PreFlopAction.createRaise(updatedValue);
                    }
                    return action; // Non-raise actions are returned unchanged
                })
                .collect(Collectors.toList());

        return new PreFlopSequence(updatedActions);
    }
}
