/*
 * Represents a node in an action tree as an ordered list of actions, a normalized flag and an
 * optional pot size, and derives a colon-joined string key from them once, at construction. Static
 * factories build instances from action lists or key strings, and every transforming method
 * returns a new NodeId instead of changing this one. Street slicing counts OpenCard actions,
 * taking the first as the turn and the second as the river. Approximate matching compares two
 * normalized ids position by position, while distance and findClosestNode rank candidates by a
 * numeric value per action. Player position comes from replaying the key through
 * PlayerPosFromPath.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Streams;
import com.google.common.primitives.Floats;
import com.jalviza.domain.actions.Action;
import com.jalviza.domain.actions.Bet;
import com.jalviza.domain.actions.CallCheck;
import com.jalviza.domain.actions.Fold;
import com.jalviza.domain.actions.OpenCard;
import com.jalviza.domain.colours.ColourReplacements;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.javatuples.Pair;

public class NodeId implements Serializable {

    @JsonProperty("actions")
    private final List<Action> actions;

    /**
     * Set by the normalizing factories and cleared by denormalize; equality ignores it.
     */
    @JsonProperty("normalized")
    private final boolean normalized;

    /**
     * Null when built by create(String); getPotSize exposes it as an Optional.
     */
    @JsonProperty("potSize")
    private final Float potSize;

    /**
     * Cached key of the form r:0 followed by ':' and each action's toString; equals, toString and
     * the position lookup all read it.
     */
    private final String key;

    @JsonCreator
    public NodeId(@JsonProperty("actions") List<Action> actions,
                  @JsonProperty("normalized") boolean normalized,
                  @JsonProperty("potSize") Float potSize) {
        // Wraps the caller's list in a read-only view without copying it; the key is computed from
        // its contents once, below.
        this.actions = Collections.unmodifiableList(actions);
        this.normalized = normalized;
        this.potSize = potSize;
        // Must follow the actions assignment, because _toStringKey iterates this.actions.
        this.key = _toStringKey();
    }

    /**
     * Rebuilds each Bet through Action.createBetAction from its amount and the pot size, keeps
     * every other action, and marks the result normalized.
     */
    public static NodeId create(List<Action> actions, float potSize) {
        List<Action> newActions = Lists.newArrayList();
        for( Action action: actions ) {
            if( action instanceof Bet ) {
                float amount = ((Bet) action).getAmount();
                newActions.add(Action.createBetAction(amount, potSize));
            }
            else {
                newActions.add(action);
            }
        }
        return new NodeId(newActions, true, potSize);
    }

    /**
     * Marks the given actions as normalized without converting any bet.
     */
    public static NodeId createNormalized(List<Action> actions, float potSize) {
        return new NodeId(actions, true, potSize);
    }

    /**
     * "r:0" or a blank string gives an empty id; otherwise every "r:0:" is removed and each
     * colon-separated term goes through Action.createNormalizedAction with the pot size.
     */
    public static NodeId create(String nodePath, float potSize) {
        List<Action> actions = new ArrayList<>();
        if( "r:0".equals(nodePath) || nodePath.isBlank() )
            return new NodeId(actions, true,  potSize);
        String path = nodePath.replace("r:0:", "");
        String[] terms = path.split(":");

        for( String term : terms )
            actions.add(Action.createNormalizedAction(term, potSize));

        return new NodeId(actions, true, potSize);
    }

    /**
     * Any segment equal to "r" or "0", wherever it appears, is dropped and the rest go through
     * Action.createAction, so "r:0" yields an empty, non-normalized id with no pot size.
     */
    public static NodeId create(String value) {
        List<Action> actions = Lists.newArrayList();
        String[] split = value.split(":");
        for( String item: split ) {
            if( item.equals("r") || item.equals("0"))
                continue;
            Action action = Action.createAction(item);
            actions.add(action);
        }
        return new NodeId(actions, false, null);
    }

    /**
     * Same parsing as create(String), but the result is normalized with the given pot size, and
     * blank input or exactly "r:0" short-circuits to an empty id.
     */
    public static NodeId createNormalized(String value, float potSize) {
        List<Action> actions = Lists.newArrayList();
        if( "r:0".equals(value) || value.isBlank() )
            return new NodeId(actions, true,  potSize);
        String[] split = value.split(":");
        for( String item: split ) {
            if( item.equals("r") || item.equals("0"))
                continue;
            Action action = Action.createAction(item);
            actions.add(action);
        }
        return new NodeId(actions, true, potSize);
    }

    /**
     * Two actions rendering as A and B give "r:0:A:B"; an empty list gives "r:0".
     */
    private String _toStringKey() {
        StringBuilder builder = new StringBuilder();
        builder.append("r:0");
        for( Action action: actions ) {
            builder.append(':');
            builder.append(action.toString());
        }
        return builder.toString();
    }

    public String toStringKey() {
        return key;
    }

    /**
     * Only the key string is compared, so ids with the same actions but different flags or pot
     * sizes are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NodeId nodeId = (NodeId) o;
        return Objects.equal(key, nodeId.key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(actions);
    }

    @Override
    public String toString() {
        return toStringKey();
    }

    public boolean isNormalized() {
        return normalized;
    }

    public Optional<Float> getPotSize() {
        return Optional.ofNullable(potSize);
    }

    /**
     * Returns this when already normalized with a positive pot size; otherwise requires a stored
     * positive pot size and delegates to normalize(float).
     */
    public NodeId normalize() {
        if( this.isFullyResolvable() )
            return this;
        if( this.potSize == null || this.potSize <= 0 )
            throw new RuntimeException("Pot size should be set");
        return normalize(this.potSize);
    }

    /**
     * Only a zero pot size is rejected here; the key is re-parsed with create(String, float), so
     * each action is rebuilt from its rendered text.
     */
    public NodeId normalize(float potSize) {
        if( this.isFullyResolvable() )
            return this;
        if( potSize == 0 )
            throw new RuntimeException("Pot size cannot be 0");
        return NodeId.create(toStringKey(), potSize);
    }

    /**
     * normalize returns the same instance when this holds.
     */
    @JsonIgnore
    public boolean isFullyResolvable() {
        return this.potSize != null && this.potSize > 0 && this.isNormalized();
    }

    /**
     * Requires exactly one more action than the parent, then cuts this key at its last ':' and
     * compares it with the parent key; child "r:0:A:B" trims to "r:0:A".
     */
    public boolean isChildOf(NodeId parent) {
        if( parent.actions.size() + 1 != this.actions.size() )
            return false;
        String parentString = parent.toString();
        String s = this.toString();
        String childString = s.substring(0, s.lastIndexOf(':'));
        boolean equals = parentString.equals(childString);
        return equals;
    }

    /**
     * The cast is unchecked, so a wrong type fails in the caller rather than here; an empty id
     * throws IndexOutOfBoundsException.
     */
    @JsonIgnore
    public <T extends Action> T getFirstAction() {
        return (T) actions.get(0);
    }

    /**
     * Same unchecked cast as getFirstAction, applied to the last action.
     */
    @JsonIgnore
    public <T extends Action> T getLastAction() {
        return (T) actions.get(actions.size() - 1);
    }

    /**
     * The count check runs before the next action is added, so the cardNo-th OpenCard is kept.
     * With [X, Card1, Y, Card2, Z] and cardNo 2, X through Card2 are kept and Z stops the loop.
     * cardNo 0 gives an empty id, and fewer cards than cardNo keeps everything.
     */
    public NodeId onCardNo(int cardNo) {
        int cardCount = 0;
        List<Action> actions = Lists.newArrayList();
        for( Action action: this.actions ) {
            if( cardCount == cardNo )
                break;
            if( action instanceof OpenCard )
                cardCount++;
            actions.add(action);
        }
        return new NodeId(actions, this.normalized, this.potSize);
    }

    /**
     * The card is counted before the check, so the cardNo-th OpenCard is excluded: [X, Card1, Y,
     * Card2, Z] with cardNo 2 gives [X, Card1, Y].
     */
    public NodeId beforeCardNo(int cardNo) {
        int cardCount = 0;
        List<Action> actions = Lists.newArrayList();
        for( Action action: this.actions ) {
            if( action instanceof OpenCard )
                cardCount++;
            if( cardCount == cardNo )
                break;
            actions.add(action);
        }
        return new NodeId(actions, this.normalized, this.potSize);
    }

    /**
     * Meeting the target card bumps cardCount past cardNo, so later actions fall through to the
     * add: [X, Card1, Y, Card2, Z] with cardNo 2 gives [Z].
     */
    public NodeId rootAfterCardNo(int cardNo) {
        int cardCount = 0;
        List<Action> actions = Lists.newArrayList();
        for( Action action: this.actions ) {
            if( action instanceof OpenCard )
                cardCount++;
            if( cardCount < cardNo )
                continue;
            if( cardCount == cardNo ) {
                cardCount++;
                continue;
            }
            actions.add(action);
        }
        // cardCount stays below cardNo only when fewer than cardNo cards were seen; meeting the
        // target card leaves it above cardNo.
        if( cardCount < cardNo )
            throw new RuntimeException("There is no target card (river or turn)");
        return new NodeId(actions, this.normalized, this.potSize);
    }

    /**
     * Card number 2 is the river, consistent with getRiverCard taking the second OpenCard.
     */
    public NodeId onRiver() {
        return onCardNo(2);
    }

    public NodeId beforeRiver() {
        return beforeCardNo(2);
    }

    public NodeId rootAfterRiver() {
        return rootAfterCardNo(2);
    }

    /**
     * The stored pot size is unboxed for the call, so a normalized id without one throws
     * NullPointerException.
     */
    public NodeId denormalize() {
        if( !isNormalized() )
            throw new RuntimeException("To denormalize, it should be normalized");
        return denormalize(this.potSize);
    }

    /**
     * A non-normalized id is returned unchanged instead of throwing.
     */
    public NodeId denormalizeSafe() {
        if( !isNormalized() )
            return this;
        return denormalize(this.potSize);
    }

    /**
     * Each Bet becomes a new Bet holding its denormalized amount for this pot size, and other
     * actions are reused. The result is marked not normalized but keeps the pot size.
     */
    public NodeId denormalize(float potSize) {
        if( !isNormalized() )
            throw new RuntimeException("To denormalize, it should be normalized");
        List<Action> actions = Lists.newArrayList();
        for( Action action: this.actions ) {
            if( action instanceof Bet ) {
                float denormalizedAmount = ((Bet) action).getDenormalizedAmount(potSize);
                Bet newBet = new Bet(denormalizedAmount);
                actions.add(newBet);
            }
            else {
                actions.add(action);
            }
        }
        return new NodeId(actions, false, potSize);
    }

    /**
     * Compares only the number of actions, not their kinds or values.
     */
    public boolean matchesDepth(NodeId foundNodeId) {
        if( foundNodeId == null )
            return false;
        return this.actions.size() == foundNodeId.actions.size();
    }

    /**
     * Sums, position by position, the absolute difference of actionDistanceValue, with the shorter
     * id padded by null. [CallCheck] against [CallCheck, Fold] gives 0, then |7,500,000 -
     * 5,000,000| = 2,500,000.
     */
    public int distance(NodeId foundNodeId) {
        int iterationLength = Math.max(foundNodeId.actions.size(), actions.size());
        int distance = 0;
        for( int i = 0; i < iterationLength; i++ ) {
            Action currentAction   = i < this.actions.size() ? this.actions.get(i) : null;
            Action otherAction     = i < foundNodeId.actions.size() ? foundNodeId.actions.get(i) : null;
            int currentActionDistance = actionDistanceValue(currentAction);
            int otherActionDistance   = actionDistanceValue(otherAction);
            int current = Math.abs(currentActionDistance - otherActionDistance);
            distance += current;
        }
        return distance;
    }

    /**
     * The negative raise multiple disables the raise branch, so every bet pair is compared by
     * relative size.
     */
    public boolean isWithinThreshold(NodeId otherNodeId, float thresholdPercentRatio) {
        boolean isMatching = _isWithinThreshold(otherNodeId, thresholdPercentRatio, -1, false);
        return isMatching;
    }

    public boolean isWithinRaiseThreshold(NodeId other, float thresholdPercentRatio, float raiseThresholdTimes) {
        return _isWithinThreshold(other, thresholdPercentRatio, raiseThresholdTimes, false);
    }

    /**
     * Drops this id's last action and compares the rest with other under the raise-aware rules.
     */
    public boolean isChildOfWithinRaiseThreshold(NodeId other, float thresholdPercentRatio, float raiseThresholdTimes) {
        return _isWithinThreshold(other, thresholdPercentRatio, raiseThresholdTimes, true);
    }

    /**
     * Both ids must be normalized. After this id's last action is optionally dropped, they need
     * equal length and the same action class at each position. Rounded bet amounts are then
     * compared: when raiseThresholdTimes is positive and a bet already occurred on the street,
     * their multiples of that street's first bet may differ by at most raiseThresholdTimes.
     * Otherwise (max - min) / min must not exceed thresholdPercentRatio.
     */
    private boolean _isWithinThreshold(NodeId otherNodeId, float thresholdPercentRatio, float raiseThresholdTimes, boolean isChildOf) {
        if( !otherNodeId.isNormalized() || !this.isNormalized() )
            throw new RuntimeException("NodeId should be normalized");
        List<Action> otherActions = otherNodeId.actions;
        List<Action> currentActions = this.actions;
        if( isChildOf )
            currentActions = currentActions.subList(0, currentActions.size() - 1);
        int iterationLength = Math.max(otherActions.size(), currentActions.size());
        // Ids of unequal length never match.
        if( otherActions.size() != currentActions.size() )
            return false;
        int currentLastBetSize = 0;
        int otherLastBetSize = 0;
        boolean wasThereBet = false;
        for( int i = 0; i < iterationLength; i++ ) {
            Action currentAction   = i < currentActions.size() ? currentActions.get(i) : null;
            Action otherAction     = i < otherActions.size() ? otherActions.get(i) : null;
            if( currentAction == null || otherAction == null )
                return false;

            if( !currentAction.getClass().equals( otherAction.getClass() ) )
                return false;
            // A card starts a new street, so the next bet is again compared by relative size, not
            // as a raise.
            if( currentAction instanceof OpenCard ) {
                wasThereBet = false;
            }
            if( currentAction.isBet()  ||
                otherAction.isBet()    ) {
                // Rounding comes before any ratio, so 49.6 and 50.4 both become 50.
                int currentActionValue = Math.round( ((Bet) currentAction).getAmount() );
                int otherActionValue   = Math.round( ((Bet) otherAction).getAmount() );
                // Both flags equal wasThereBet because the two actions were already checked to
                // share a class.
                boolean isCurrentRaise  = wasThereBet;
                boolean isOtherRaise    = wasThereBet;
                // First bets of 50 and 60 set the reference sizes; raises of 150 and 200 then give
                // multiples 3.0 and 3.33, a difference of 0.33, which is within 1.2.
                if( raiseThresholdTimes > 0 && isCurrentRaise && isOtherRaise ) {
                    float currentRaiseTimes = 1f * currentActionValue / currentLastBetSize;
                    float otherRaiseTimes   = 1f * otherActionValue / otherLastBetSize;
                    float diff = Math.abs(currentRaiseTimes - otherRaiseTimes);
                    if( diff > raiseThresholdTimes )
                        return false;
                }
                else {
                    // 50 against 55 gives 5 / 50 = 0.1, which passes a ratio of 0.1 because only a
                    // greater value fails. A zero minimum gives Infinity, which fails, or NaN when
                    // both are zero, which passes.
                    int max = Math.max(currentActionValue, otherActionValue);
                    int min = Math.min(currentActionValue, otherActionValue);
                    float diffRatio = 1f * (max - min) / min;
                    if( diffRatio > thresholdPercentRatio )
                        return false;
                }
                // Reference sizes are recorded only for the first bet on a street, so later raises
                // keep being measured against that first bet.
                if( currentAction.isBet() && !wasThereBet ) {
                    currentLastBetSize = currentActionValue;
                    otherLastBetSize = otherActionValue;
                }
                if( currentAction.isBet() )
                    wasThereBet = true;
            }
        }
        return true;
    }

    /**
     * Rounds the bet's denormalized amount for the given pot size to the nearest int.
     */
    private int denormalizedBetValue(Bet currentAction, float potSize) {
        float amount = currentAction.getDenormalizedAmount(potSize);
        return Math.round(amount);
    }

    // Maps an action to a numeric value so that different action kinds lie far apart
    private static int actionDistanceValue(Action action) {
        // Padding value used by distance when one id is shorter than the other.
        if( action == null )
            return 7_500_000;
        if( action instanceof OpenCard ) {
            Card card = Card.create( ((OpenCard) action).getCard() );
            return (10_000_000 * card.getRank() + 13_000_000 * card.getColour().getColourRank());
        }
        if( action instanceof Fold )
            return 5_000_000;
        if( action instanceof CallCheck )
            return 4_000_000;
        // Two bets differ in distance by the gap between their rounded amounts.
        if( action instanceof Bet )
            return Math.round( ((Bet) action).getAmount() );
        throw new RuntimeException("Not defined action");
    }

    /**
     * The comparison is strict, so on a tie the earliest child wins; an empty list throws
     * IndexOutOfBoundsException from get(0).
     */
    public NodeId findClosestNode(List<NodeId> children) {
        int minDistanceIndex = 0;
        int minDistance = Integer.MAX_VALUE;
        for( int i = 0; i < children.size(); i++ ) {
            NodeId childNodeId = children.get(i);
            int distance = this.distance(childNodeId);
            if( distance < minDistance ) {
                minDistance = distance;
                minDistanceIndex = i;
            }
        }
        return children.get(minDistanceIndex);
    }

    /**
     * Each OpenCard is rewritten through Card.invertColour, other actions are reused, and the flag
     * and pot size carry over.
     */
    public NodeId flipColours(Card.Colour oldColour, Card.Colour newColour) {
        List<Action> actions = Lists.newArrayList();
        for( Action action: this.actions ) {
            if( action instanceof OpenCard ) {
                String card = ((OpenCard) action).getCard();
                Card card1 = Card.create(card).invertColour(oldColour, newColour);
                actions.add(new OpenCard(card1.toString()));
            }
            else {
                actions.add(action);
            }
        }
        return new NodeId( actions,
                this.normalized,
                this.potSize );
    }

    /**
     * Same rewrite as the two-colour overload, but each card is mapped through
     * colourReplacements.replace.
     */
    public NodeId flipColours(ColourReplacements colourReplacements) {
        List<Action> actions = Lists.newArrayList();
        for( Action action: this.actions ) {
            if( action instanceof OpenCard ) {
                String cardString = ((OpenCard) action).getCard();
                Card card = Card.create(cardString);
                card = colourReplacements.replace(card);
                actions.add( new OpenCard(card.toString()) );
            }
            else {
                actions.add(action);
            }
        }
        return new NodeId( actions,
                this.normalized,
                this.potSize );
    }

    /**
     * Returns the read-only view held by this id.
     */
    public List<Action> getActions() {
        return actions;
    }

    /**
     * Only the pot size changes; the stored bet amounts are not rescaled.
     */
    public NodeId renormalize(float newPotSize) {
        if( !this.isNormalized() )
            throw new RuntimeException("NodeId is not normalized");
        NodeId nodeId = new NodeId(actions, true, newPotSize);
        return nodeId;
    }

    /**
     * Drops this id's last action and compares the rest with the parent by relative bet size only.
     */
    public boolean isChildOfWithinThreshold(NodeId parentNodeId, float thresholdPercentRatio) {
        boolean isMatching = _isWithinThreshold(parentNodeId, thresholdPercentRatio, -1, true);
        return isMatching;
    }

    /**
     * Wraps a subList view of all but the last action and marks the result normalized whatever
     * this id's flag; an empty id fails in subList.
     */
    @JsonIgnore
    public NodeId getParent() {
        return new NodeId(this.actions.subList(0, actions.size() - 1), true, potSize);
    }

    /**
     * True only for a strict prefix: this id must be longer, and its leading actions must give the
     * same key. Non-normalized input throws.
     */
    public boolean hasParent(NodeId nodeId) {
        if( !nodeId.isNormalized() || !this.isNormalized() )
            throw new RuntimeException("One of the nodes is not normalized");
        if( actions.size() <= nodeId.actions.size() )
            return false;
        List<Action> newActions = actions.subList(0, nodeId.actions.size());
        NodeId newNode = NodeId.createNormalized(newActions, potSize);
        return newNode.equals(nodeId);
    }

    /**
     * Bets may differ by 10% of the smaller amount, or raises by 1.2 multiples of the street's
     * first bet. The raise-aware test runs first and the plain test is the fallback.
     */
    public boolean isMatchingApprox(NodeId mainSearchNodeId) {
        float thresholdPercentRatio = 0.1f;
        float raiseThresholdTimes = 1.2f;
        return this.isWithinRaiseThreshold(mainSearchNodeId, thresholdPercentRatio, raiseThresholdTimes) ||
                this.isWithinThreshold(mainSearchNodeId, thresholdPercentRatio);
    }

    /**
     * The first OpenCard counts as the turn.
     */
    @JsonIgnore
    public Optional<Card> getTurnCard() {
        for( Action action: actions ) {
            if( action instanceof OpenCard )
                return Optional.of( Card.create(((OpenCard) action).getCard()));
        }
        return Optional.empty();
    }

    /**
     * Skips the first OpenCard and returns the second, if there is one.
     */
    @JsonIgnore
    public Optional<Card> getRiverCard() {
        boolean foundTurn = false;
        for( Action action: actions ) {
            if( action instanceof OpenCard ) {
                if( !foundTurn ) {
                    foundTurn = true;
                    continue;
                }
                return Optional.of( Card.create(((OpenCard) action).getCard()));
            }
        }
        return Optional.empty();
    }

    /**
     * Copies the actions before appending, so this id is unchanged.
     */
    public NodeId addAction(Action action) {
        List<Action> newActions = Lists.newArrayList(getActions());
        newActions.add(action);
        return new NodeId(newActions, normalized, potSize);
    }

    @JsonIgnore
    public boolean isEmpty() {
        return this.actions.isEmpty();
    }

    @JsonIgnore
    public boolean hasRiver() {
        return this.getRiverCard().isPresent();
    }

    @JsonIgnore
    public boolean hasTurn() {
        return this.getTurnCard().isPresent();
    }

    /**
     * Takes the actions after the river card if there is one, else after the turn card, else
     * returns this id.
     */
    public NodeId actionsSinceLastStreet() {
        if( getRiverCard().isPresent() )
            return actionsSinceCard(getRiverCard().get());
        if( getTurnCard().isPresent() )
            return actionsSinceCard(getTurnCard().get());
        return this;
    }

    /**
     * Matches the first OpenCard whose text equals card.toString() and keeps the actions after it;
     * throws if no card matches.
     */
    public NodeId actionsSinceCard(Card card) {
        for( int i = 0; i < actions.size(); i++ ) {
            Action action = actions.get(i);
            if( action instanceof OpenCard && ((OpenCard) action).getCard().equals(card.toString()) ) {
                ArrayList<Action> newActions = Lists.newArrayList(actions.subList(i + 1, actions.size()));
                return new NodeId(newActions, this.normalized, this.potSize);
            }
        }
        throw new RuntimeException("Card not found in the NodeId: " + card);
    }

    @JsonIgnore
    public boolean hasBet() {
        for( Action action: actions ) {
            if( action instanceof Bet )
                return true;
        }
        return false;
    }

    /**
     * Appends to a copy of this id's list, leaving this id unchanged.
     */
    public NodeId addActions(List<Action> actions) {
        List<Action> newActions = Lists.newArrayList(getActions());
        newActions.addAll(actions);
        return new NodeId(newActions, normalized, potSize);
    }

    /**
     * Bets are compared by raw amount; empty when there is no Bet.
     */
    public Optional<Bet> findHighestBet() {
        return getActions().stream()
            .filter(e -> e instanceof Bet)
                .map(e -> (Bet) e)
                    .max((o1,o2) -> Floats.compare(o1.getAmount(), o2.getAmount()));
    }

    /**
     * With betLevel 10, a Bet of 30 becomes 40; other actions are reused, and the flag and pot
     * size carry over.
     */
    public NodeId addBetLevel(float betLevel) {
        List<Action> actions = getActions().stream()
                .map(e -> {
                    if( e instanceof Bet )
                        return new Bet( ((Bet) e).getAmount() + betLevel);
                    return e;
                })
                .collect(Collectors.toList());
        return new NodeId(actions, this.normalized, this.potSize);
    }

    public NodeId removeBetLevel(float betLevel) {
        return addBetLevel(-betLevel);
    }

    /**
     * Counts actions since the last OpenCard, or since the start, and returns true when the count
     * is even. [X, Y, Card, Z] counts only Z, giving false; an empty id or one ending on a card
     * gives true.
     */
    @JsonIgnore
    public boolean isOop() {
        List<Action> actions = getActions();
        int counter = 0;
        for( Action action: actions ) {
            if( action instanceof OpenCard ) {
                counter = 0;
                continue;
            }
            counter++;
        }
        return counter % 2 == 0;
    }

    @JsonIgnore
    public boolean isIp() {
        return !isOop();
    }

    /**
     * Amounts and card values are ignored; only length and the action class at each position
     * matter.
     */
    public boolean isMatchingActions(NodeId otherNodeId) {
        if( !isLengthMatching(otherNodeId) )
            return false;
        int iterationLength = this.actions.size();
        for( int i = 0; i < iterationLength; i++ ) {
            Action currentAction   = this.actions.get(i);
            Action otherAction     = otherNodeId.actions.get(i);
            if( !currentAction.getClass().equals( otherAction.getClass() ) )
                return false;
        }
        return true;
    }

    public boolean isLengthMatching(NodeId otherNodeId) {
        return this.getActions().size() == otherNodeId.getActions().size();
    }

    /**
     * Walks every bet using its denormalized amount: previousPotSize is the running total before
     * the last bet, and lastBetSize is that bet plus the initial pot. With pot 100 and bets
     * denormalizing to 50 then 150, the result is (250 - 150) / 150 ≈ 0.667. Empty when there is
     * no bet.
     */
    @JsonIgnore
    public Optional<Float> getLastActionRatioCumulative() {
        if( this.actions.isEmpty() )
            return Optional.empty();
        if( !isNormalized() )
            throw new RuntimeException("This NodeId is not normalized");
        // Unboxing a missing pot size throws NullPointerException.
        float totalPotSize = potSize;
        float lastBetSize = 0f;
        float previousPotSize = 0f;
        boolean hasBet = false;
        for( Action action: this.actions ) {
            if( action instanceof Bet ) {
                hasBet = true;
                float amount = ((Bet) action).getDenormalizedAmount(potSize);
                lastBetSize = amount + potSize;
                previousPotSize = totalPotSize;
                totalPotSize += amount;
            }
        }
        if( !hasBet )
            return Optional.empty();
        float ratio = (lastBetSize - previousPotSize) / previousPotSize;
        return Optional.of(ratio);
    }

    /**
     * Only the last action counts: a Bet with stored amount 50 yields 1 + 50 / 100 = 1.5, and
     * anything else yields empty.
     */
    @JsonIgnore
    public Optional<Float> getLastActionRatio() {
        if( this.actions.isEmpty() )
            return Optional.empty();
        if( !isNormalized() )
            throw new RuntimeException("This NodeId is not normalized");
        Action lastAction = getLastAction();
        if( !(lastAction instanceof Bet) )
            return Optional.empty();
        float amount = ((Bet) lastAction).getAmount();
        float ratio = 1 + amount / 100f;
        return Optional.of(ratio);
    }

    public int countCards() {
        return (int) this.actions.stream()
                .filter(e -> e instanceof OpenCard)
                .count();
    }

    /**
     * countCards is checked first, so an empty id returns false without reaching getLastAction.
     */
    @JsonIgnore
    public boolean endsWithTurn() {
        return countCards() == 1 &&
               getLastAction() instanceof OpenCard;
    }

    @JsonIgnore
    public boolean endsWithRiver() {
        return countCards() == 2 &&
               getLastAction() instanceof OpenCard;
    }

    @JsonIgnore
    public int getNoOfActions() {
        return this.actions.size();
    }

    public Pos findCurrentPlayerPosition() {
        return new PlayerPosFromPath(key).findPosition();
    }

    /**
     * Pairs each action, newest first, with the prefix id from history that ends on it, and keeps
     * the pairs whose prefix resolves to the given position. The first pair kept decides the
     * result: its rounded amount if it is a bet, otherwise that of the most recent earlier bet, or
     * 0 if there is none.
     */
    public Optional<Integer> findHighestBetForPlayer(Pos currentPlayerPosition) {
        return Streams.zip(Lists.reverse(actions).stream(),
                   Lists.reverse(history()).stream(),
                   (e,b) -> Pair.with(e,b) )
                    .map(e -> e.add(e.getValue1().findCurrentPlayerPosition()))
                    .filter(e -> e.getValue2().equals(currentPlayerPosition))
                    .map(e -> {
                        Action action = e.getValue0();
                        if( !action.isBet() )
                            action = findLastBetAction(e.getValue1());
                        return action instanceof Bet ? Math.round(((Bet) action).getAmount()) : 0;
                    })
                    .findFirst();
    }

    /**
     * Walks back through getParent until an action reports isBet or the empty root is reached; in
     * the latter case a non-bet is returned, which the caller maps to 0.
     */
    private Action findLastBetAction(NodeId parentAction) {
        Action lastAction = parentAction.getLastAction();
        while( lastAction != null && !lastAction.isBet() ) {
            parentAction = parentAction.getParent();
            if( parentAction.getNoOfActions() <= 0 )
                break;
            lastAction = parentAction.getLastAction();
        }
        return lastAction;
    }

    public int getNoOfBetActions() {
        return (int) this.actions.stream().filter(e -> {
            if( e.isBet() )
                return true;
            return false;
        }).count();
    }

    public Optional<Bet> findFirstBetValue() {
        return this.getActions().stream()
                .filter(e -> e instanceof Bet)
                    .map(e -> (Bet) e)
                        .findFirst();
    }

    /**
     * Gives one prefix id per action, from length 1 to the full list, without the empty root.
     * Prefixes grow from create("r:0"), so none is normalized or has a pot size, though each key
     * matches the matching prefix of this key.
     */
    @JsonIgnore
    public List<NodeId> history() {
        List<NodeId> nodes = Lists.newArrayList();
        NodeId node = NodeId.create("r:0");
        for( Action action: actions ) {
            node = node.addAction(action);
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * ROOT, CHANCE and IP all step to OOP and OOP steps to IP, so the first non-card action at the
     * start or after a card yields OOP and later ones alternate.
     */
    public enum Pos {
        ROOT {
            @Override
            public Pos nextPos() {
                return OOP;
            }
        },
        CHANCE {
            @Override
            public Pos nextPos() {
                return OOP;
            }
        },
        IP {
            @Override
            public Pos nextPos() {
                return OOP;
            }
        },
        OOP {
            @Override
            public Pos nextPos() {
                return IP;
            }
        };

        public abstract Pos nextPos();
    }

    /**
     * Replays a key's colon-separated segments through Pos.nextPos, and any card segment resets
     * the position to CHANCE.
     */
    public static class PlayerPosFromPath {

        private final String nodePath;

        public PlayerPosFromPath(String nodePath) {
            this.nodePath = nodePath;
        }

        /**
         * Any segment not starting with b, c or f counts as a card.
         */
        private boolean isCard(String string) {
            return !(string.startsWith("b") ||
                    string.startsWith("c") ||
                    string.startsWith("f"));
        }

        /**
         * Segments c, b, a card, then c step from ROOT to OOP, IP, CHANCE and OOP, so the result
         * is OOP; a bare "r:0" or a blank key gives ROOT.
         */
        public Pos findPosition() {
            String replaced = nodePath.replace("r:0:", "")
                                    .replace("r:0", "");
            if( replaced.isBlank() )
                return Pos.ROOT;
            String[] split = replaced.split(":");
            Pos currentPos = Pos.ROOT;
            for( String action: split ) {
                if( isCard(action) )
                    currentPos = Pos.CHANCE;
                else
                    currentPos = currentPos.nextPos();
            }
            return currentPos;
        }
    }
}
