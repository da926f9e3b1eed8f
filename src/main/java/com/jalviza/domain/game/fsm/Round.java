/*
 * Models one betting street of a poker hand as an immutable value, where every change returns a
 * modified copy instead of mutating the instance. createRound builds the pre-flop state by taking
 * antes into the pot, posting the blinds as bets and choosing the first player to act. Each action
 * goes through handlePlayerAction and addCurrentPlayerAction, which record it in the GameSequence,
 * advance the current player and update bets or folds. isRoundConcluded and
 * canProgressToNextSubRound decide when nextRound may run. nextRound folds this street's bets into
 * the pot and previousBets, resets bets to zero and recomputes who acts first.
 */
package com.jalviza.domain.game.fsm;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jalviza.domain.Card;
import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.AvailablePlayerActions;
import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameMoneyAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.Raise;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.immutables.serial.Serial;
import org.immutables.value.Value;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Serial.Structural
@Value.Immutable
public abstract class Round {
    /**
     * Used only when an action arrives before the street's community cards are set.
     */
    private static final Logger LOG = LoggerFactory.getLogger(Round.class);
    //all players involved in this game.
    public abstract List<Player> getInitialPlayers();


    /**
     * Seat order used to rotate turns in findNextPlayerSimple; each id is also expected to appear
     * in getBets, getPlayersFolded and getInitialPlayers.
     */
    public abstract List<PlayerId> getPlayers();

    /**
     * Pot at the start of this street; nextRound passes getPot(), so it includes antes and every
     * earlier street's bets.
     */
    public abstract int getInitialPot();

    public abstract int getBigBlind();

    /**
     * Advanced by recordAction after each action; addCurrentPlayerAction always acts for this
     * player.
     */
    public abstract PlayerId getCurrentPlayer();

    /**
     * Point where getLastActorAction starts its replay of the action sequence.
     */
    public abstract PlayerId getStartingPlayer();

    /**
     * Chips each player has committed on this street only, as a running total rather than
     * increments; nextRound resets them to zero and adds them into previousBets.
     */
    public abstract Map<PlayerId, Integer> getBets();


    /**
     * Folds are carried unchanged into every later street by nextRound, so a fold lasts for the
     * rest of the hand.
     */
    public abstract Map<PlayerId, Boolean> getPlayersFolded();

    /**
     * Returns a multiplier for the ante
     */
    @Value.Default
    public BigDecimal getAnteSize() {
        // Stores the multiplier passed to createRound, not the chip amount of the ante.
        return BigDecimal.ZERO;
    }

    /**
     * Builds the pre-flop round; throws RuntimeException if no small- or big-blind player is
     * flagged, and NoSuchElementException if the first-to-act player cannot be found.
     */
    public static Round createRound(List<Player> players, int initialPot, int bigBlind, BigDecimal anteMultiplier) {
        // BigDecimal.equals compares scale too, so a multiplier of 0.00 enters this branch, but it
        // adds zero to the pot and to each stack.
        if (!anteMultiplier.equals(BigDecimal.ZERO)) {
            final BigDecimal anteSize = anteMultiplier.multiply(BigDecimal.valueOf(bigBlind));

            // Each ante is rounded half-up to whole chips, then multiplied by the player count;
            // e.g. multiplier 0.125 and big blind 20 give 2.5, which rounds to 3, and six players
            // add 18 to the pot.
            final BigDecimal playerAntes = anteSize.setScale(0, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(players.size()), MathContext.DECIMAL32);

            initialPot = initialPot + playerAntes.intValue();

            final int roundedAnte = (int) Math.round(anteSize.doubleValue());

            // Each player's starting stack is reduced by the same rounded ante that was added to
            // the pot for them.
            players = players.stream().map(p -> {
                        BigDecimal initialStack = p.getInitialStack();
                        return p.copy()
                                .withInitialStack(p.getInitialStack().subtract(BigDecimal.valueOf(roundedAnte)));
                    })
                    .collect(Collectors.toList());
        }


        Optional<Player> dealerPlayer = players.stream().filter(e -> e.isDealer())
                .findFirst();
        // Blind players are located by their flags; the dealer lookup above does not affect the
        // result.
        Player smallBlindPlayer = players.stream().filter(e -> e.isSmallBlind())
                .findFirst().orElseThrow(() -> new RuntimeException("Small Blind player not found"));
        Player bigBlindPlayer = players.stream().filter(e -> e.isBigBlind())
                .findFirst().orElseThrow(() -> new RuntimeException("Big Blind player not found"));

        // Every player starts at a zero bet; Collectors.toMap throws IllegalStateException if two
        // players share an id.
        Map<PlayerId, Integer> bets = players.stream().collect(Collectors.toMap(Player::getPlayerId, p -> 0));

        float bigBlindMultiplier = 1.0f;
        float smallBlindMultiplier = 0.5f;
        // The posted blind is capped by the stack; with big blind 20 and a small-blind stack of 7,
        // min(7, round(10)) posts 7.
        int sbInitialStack = validateInitialBet(smallBlindPlayer.getInitialStack(),
                bigBlind, smallBlindMultiplier);
        int bbInitialStack = validateInitialBet(bigBlindPlayer.getInitialStack(),
                bigBlind, bigBlindMultiplier);
        // Posting blinds as bets makes them count toward getPot, getTopBet and the call amount.
        bets.put(smallBlindPlayer.getPlayerId(), sbInitialStack);
        bets.put(bigBlindPlayer.getPlayerId(), bbInitialStack);
        Map<PlayerId, Boolean> folds = players.stream().collect(Collectors.toMap(Player::getPlayerId, p -> false));
        PlayerId currentPlayer;

        // With exactly eight players, the player labelled UTG acts first; at any other table size,
        // the dealer acts first.
        if (players.size() == 8) {
            currentPlayer = players.stream()
                    .filter(p -> p.getLabelPosition()
                            .equals(Player.Position.UTG)).findFirst().orElseThrow().getPlayerId();
        } else {
            currentPlayer = players.stream().filter(p -> p.getPosition().contains(Player.Position.DEALER) || p.isDealer())
                    .findFirst()
                    .orElseThrow().getPlayerId();
        }

        List<PlayerId> playerIds = players.stream().map(Player::getPlayerId).collect(Collectors.toList());

        // startingPlayers is set to all seats, and previousBets is left to its default of zero for
        // every player.
        return ImmutableRound.builder()
                .initialPot(initialPot)
                .bigBlind(bigBlind)
                .anteSize(anteMultiplier)
                .players(playerIds)
                .initialPlayers(players)
                .startingPlayers(playerIds)
                .bets(bets)
                .playersFolded(folds)
                .roundName(RoundName.PRE_FLOP)
                .currentPlayer(currentPlayer)
                .startingPlayer(currentPlayer)
                .currentTurn(1)
                .build();

    }


    /**
     * Math.round on a float rounds half up, so big blind 25 with multiplier 0.5 gives 13; intValue
     * drops any fraction of the stack.
     */
    public static int validateInitialBet(BigDecimal playerStack, int bigBlind, float initialBetMultiplier) {
        return Math.min(playerStack.intValue(), Math.round(bigBlind * initialBetMultiplier));
    }

    /**
     * Requires a concluded, non-river street, and otherwise throws IllegalStateException.
     */
    public Round nextRound() {

        if (!canProgressToNextSubRound()) {
            throw new IllegalStateException("The round cannot be progressed yet");
        }

        PlayerId dealerPlayer = getInitialPlayers().stream().filter(p -> p.getPosition().contains(Player.Position.DEALER) || p.isDealer())
                .findFirst()
                .orElseThrow(() -> new RuntimeException("Dealer player not found"))
                .getPlayerId();
        PlayerId bigBlindPlayer = getInitialPlayers().stream().filter(Player::isBigBlind)
                .findFirst().orElseThrow(() -> new RuntimeException("Big Blind player not found"))
                .getPlayerId();


        // Every seat, folded or not, gets a fresh zero bet, so getTopBet on the new street starts
        // at 0.
        Map<PlayerId, Integer> newCleanBets = getPlayers().stream().collect(Collectors.toMap(p -> p, p -> 0));
        // Example: this street {A:20, B:20} on top of previous {A:10, B:10} gives {A:30, B:30}.
        Map<PlayerId, Integer> newPreviousBets = combineBets(getBets(), getPreviousBets());

        // Stacks left after this street become the next street's starting stacks, and folded
        // players are flagged inactive from now on.
        List<Player> newInitialPlayers = getInitialPlayers().stream()
                .map(p -> p.setInitialStack(currentStack(p.getPlayerId())))
                .map(p -> p.setIsActiveStatus(isActive(p.getPlayerId())))
                .collect(Collectors.toList());

        // initialPot takes getPot(), which moves this street's bets into the pot; spokenPlayers
        // and gameSequence are not set, so they return to their empty defaults.
        Round newRound = ImmutableRound.builder()
                .bigBlind(getBigBlind())
                .anteSize(getAnteSize())
                .bets(newCleanBets)
                .playersFolded(getPlayersFolded())
                .roundName(getRoundName().next())
                .initialPot(getPot())
                .cards(getCards())
                .currentPlayer(getCurrentPlayer())
                .startingPlayers(getActivePlayers())
                .startingPlayer(getCurrentPlayer())
                .players(getPlayers())
                .initialPlayers(newInitialPlayers)
                .previousBets(newPreviousBets)
                .currentTurn(getCurrentTurn())
                .build();

        //If there is only one player with any stack
        long numberOfPlayersWithStack = newRound.getInitialPlayers().stream()
                .filter(p -> !p.getInitialStack().equals(BigDecimal.ZERO) && p.isActive()).count();
        // When only one active player still has chips, marking every previously active player as
        // spoken empties getPlayersYetToAct, so nobody is asked to act on the new street.
        if (numberOfPlayersWithStack == 1) {
            newRound = newRound.copy().withSpokenPlayers(this.getActivePlayers());
        }

        // The search runs on newRound, so it uses the refreshed stacks and active flags; it starts
        // with the first eligible seat after the dealer.
        PlayerId currentPlayer = newRound.findNextPlayerSimple(dealerPlayer);
        // With two seats, the big blind acts first after the flop instead.
        if(getPlayers().size() == 2) {
            currentPlayer = bigBlindPlayer;
        }
        return newRound.copy()
                .withStartingPlayer(currentPlayer)
                .withCurrentPlayer(currentPlayer);
    }

    /**
     * Keys of the result come from previousBets; a key present in bets but not in previousBets
     * yields a null entry, which throws NullPointerException on unboxing.
     */
    private static Map<PlayerId, Integer> combineBets(Map<PlayerId, Integer> bets, Map<PlayerId, Integer> previousBets) {
        Map<PlayerId, Integer> newCleanBets;
        newCleanBets = previousBets.keySet().stream().collect(Collectors.toMap(p -> p, p -> 0));
        Iterable<Map.Entry<PlayerId, Integer>> entries = Iterables.concat(bets.entrySet(), previousBets.entrySet());
        for (Map.Entry<PlayerId, Integer> entry : entries) {
            PlayerId id = entry.getKey();
            Integer currentBet = newCleanBets.get(id);
            Integer newBet = entry.getValue();
            newCleanBets.put(id, currentBet + newBet);
        }
        return newCleanBets;
    }

    @Value.Default
    public int getCurrentTurn() {
        // Incremented once per recorded action, and nextRound carries it over instead of resetting
        // it.
        return 1;
    }

    @Value.Default
    public Set<PlayerId> getSpokenPlayers() {
        // Holds players who have acted on this street; nextRound starts a new street with this
        // empty set.
        return Collections.emptySet();
    }

    @Value.Default
    public List<Card> getCards() {
        // Community cards dealt so far; the sizes of this list and of the round name's card count
        // decide whether actions are accepted.
        return Collections.emptyList();
    }

    @Value.Default
    public GameSequence getGameSequence() {
        return GameSequence.create();

    }

    /**
     * Stacks are listed in getPlayers seat order.
     */
    public List<Integer> getStacks() {
        return getPlayers().stream()
                .map(this::currentStack)
                .collect(Collectors.toList());
    }


    /**
     * The street ends only when nobody is left to act and the bets are settled in one of three
     * ways.
     */
    public boolean isRoundConcluded() {
        List<PlayerId> playersYetToAct = getPlayersYetToAct();

        boolean playersYetToActIsEmpty = playersYetToAct.isEmpty();


        // True when every active player whose bet does not exceed their starting stack has the
        // same bet.
        boolean allPlayersWithAvailableStackCalledBets = allPlayersWithAvailableStackBetsMatch();



        // True when every active player who still has chips has matched the largest bet.
        boolean playersWithStackCalledToMaxBet = playersWithStackCalledToMaxBet();

        return playersYetToActIsEmpty && (allPlayersWithAvailableStackCalledBets || playersWithStackCalledToMaxBet || allPlayersHaveAllIn());
    }

    private boolean allPlayersHaveAllIn() {
        return getActivePlayers().stream()
                .allMatch(e -> isAllIn(e));
    }

    public boolean isAnybodyAllIn() {
        return getActivePlayers().stream()
                .anyMatch(e -> isAllIn(e));
    }

    public boolean isAnybodyCall() {
        // Depends on how Call defines equals; it scans only this street's action log.
        return getGameSequence().getActions().stream()
                .anyMatch(action-> action.equals(new Call()));
    }

    @Value.Default
    public List<PlayerId> getStartingPlayers() {
        return Collections.emptyList();
    }

    @Value.Default
    public RoundName getRoundName() {
        return RoundName.PRE_FLOP;
    }

    /**
     * Players count as still to act only if they are active, have not spoken on this street, and
     * began it with chips; getPlayerByID().get() throws if an id is missing from
     * getInitialPlayers.
     */
    @Value.Lazy
    public List<PlayerId> getPlayersYetToAct() {
        return getActivePlayers().stream().filter(e -> !getSpokenPlayers().contains(e))
                .filter(p -> getPlayerByID(p).get().getInitialStack().intValue() > 0)
                .collect(Collectors.toList());
    }


    /**
     * Returns the cumulative pot size we had when we started this round, plus the current bets.
     */
    @Value.Lazy
    public int getPot() {
        // Example: initial pot 30 with bets {10, 20, 20} gives 80.
        return getInitialPot() +
                getBets().values().stream()
                        .reduce(0, Integer::sum);

    }


    /**
     * Returns the highest bet of the current round
     */
    @Value.Lazy
    public int getTopBet() {
        // Throws NoSuchElementException if getBets is empty.
        return getBets()
                .values()
                .stream()
                .max(Integer::compareTo)
                .orElseThrow();
    }


    @Value.Default
    public Map<PlayerId, Integer> getPreviousBets() {
        // Default of zero for every seat, which combineBets relies on to find each key.
        return getPlayers().stream()
                .collect(Collectors.toMap(p -> p, p -> 0));
    }


    /**
     * Order follows the iteration order of getPlayersFolded, not getPlayers; findNextPlayerSimple
     * indexes into this list.
     */
    public List<PlayerId> getActivePlayers() {
        return getPlayersFolded()
                .entrySet()
                .stream()
                .filter(p -> p.getValue() == false)
                .map(Map.Entry::getKey)
                .filter(pID -> isActive(pID))
                .collect(Collectors.toList());
    }

    public boolean hasPlayerFoldedInThisRound(PlayerId ID) {
        // Unboxing throws NullPointerException for an id missing from getPlayersFolded.
        return getPlayersFolded().get(ID);
    }

    public boolean isActive(PlayerId playerId) {
        Optional<Player> requestedPlayer = getPlayerByID(playerId);
        // A player is active only if present, flagged active and not folded; the fold lookup runs
        // only for players present in getInitialPlayers.
        return requestedPlayer.isPresent() &&
                requestedPlayer.get().isActive() &&
                !hasPlayerFoldedInThisRound(playerId);
    }

    private boolean hasStillMoney(PlayerId playerId) {
        return currentStack(playerId) > 0;
    }

    public ImmutableRound copy() {
        return ImmutableRound.copyOf(this);
    }


    public List<AvailablePlayerActions> getAvailableActions(PlayerId player) {
        // No actions are offered until the community cards for this street have been set.
        if (isWaitingForCommunityCardSelection()) {
            return Collections.emptyList();
        }

        List<AvailablePlayerActions> actions = new ArrayList<>();

        // A player who has spoken gets no options once everyone with chips has matched the top
        // bet.
        if(hasPlayerSpoken(player) && playersWithStackCalledToMaxBet()) {
            return Collections.emptyList();
        }


        if (isRoundConcluded() || isAllIn(player) || !isActive(player)) {
            return Collections.emptyList();
        }

        int currentStack = currentStack(player);
        int currentBet = currentBet(player);
        // Example: on the turn with big blind 20, the multiplier 2 gives a minimum raise of 40.
        int minimumRaiseAmount = (int) Math.round(getMinimumRaiseMultiplier() * getBigBlind());


        // A player with no chips left who is not counted all-in may only fold.
        if (currentStack == 0) {
            return List.of(AvailablePlayerActions.FOLD);
        }

        // Allow a bet or raise if player's current stack is greater than the minimum raise of the top Bet (top bet + minimum amount of raise)
        // If the action of Money has been made in the current round we add it as a "raise" opposite to "bet"
        if (currentStack > getTopBet() + minimumRaiseAmount) {
            // Any non-zero bet on the street counts, so pre-flop, where the blinds are posted, the
            // option is always RAISE; e.g. top bet 20 and minimum raise 20 require a stack above
            // 40.
            if (isMoneyActionPresent()) {
                actions.add(AvailablePlayerActions.RAISE);
            } else {
                actions.add(AvailablePlayerActions.BET);
            }
        }
        // Allow call if the player's current bet is below the top bet
        if (currentBet < getTopBet()) {
            actions.add(AvailablePlayerActions.CALL);
        }
        // Allow check if no bets were made or the player has the current bet equals the max one
        if (currentBet == getTopBet()) {
            actions.add(AvailablePlayerActions.CHECK);
        }

        // All-in is offered only while no active player is all-in.
        if (!isAnybodyAllIn()) {
            actions.add(AvailablePlayerActions.ALL_IN);
        }

        // Folding is offered only to a player who faces a higher bet.
        if (currentBet < getTopBet()) {
            actions.add(AvailablePlayerActions.FOLD);
        }

        return actions;
    }

    private Optional<Player> getPlayerByID(PlayerId Id) {
        return getInitialPlayers().stream()
                .filter(p -> p.getPlayerId().equals(Id))
                .findFirst();
    }

    public boolean isMoneyActionPresent() {
        return getBets().values().stream().mapToInt(e -> e).sum() > 0;
    }

    private boolean hasPlayerSpoken(PlayerId player) {
        return getSpokenPlayers().contains(player);
    }


    public int currentBet(PlayerId player) {
        // Unboxing throws NullPointerException for a player missing from getBets.
        return getBets().get(player);
    }

    public int currentTotalBet(PlayerId player) {
        // Chips committed in the hand so far, across all streets.
        return getPreviousBets().get(player) + currentBet(player);
    }


    public boolean isAllIn(PlayerId player) {


        boolean notPreActionAllIn = true;

        // Pre-flop, a blind whose whole stack went into posting the blind has not acted yet, so it
        // is not counted all-in; e.g. with big blind 20, a small blind with stack 10 fails the
        // check 10 > 20/2.
        if (isPreFlop()) {
            //If the current player is BB and he hasn't bet more than the BB
            //Then he has not acted and is not all in even if he does not have enough stack

            Player.Position playerPosition = getPlayerByID(player).get().getLabelPosition();
            notPreActionAllIn = (initialStack(player).intValue() > getBigBlind() || !playerPosition.equals(Player.Position.BB)) &&
                    (initialStack(player).intValue() > getBigBlind() / 2 || !playerPosition.equals(Player.Position.SB));
        }

        // Compares this street's bet with the stack the player held at the start of the street.
        boolean betMatchesStack = currentBet(player) == initialStack(player).intValue();
        //todo check if we need the initial or the total player stack here.
        boolean stackExhausted = isActive(player) && currentStack(player) == 0;
        return (betMatchesStack || stackExhausted) && notPreActionAllIn;
    }

    /**
     * Used for checking if a player has move all in even if he has not bet the blinds yet
     */
    public boolean isAllInEvenInPreAction(PlayerId player) {
        // Same test as isAllIn without the pre-flop blind exemption.
        boolean betMatchesStack = currentBet(player) == initialStack(player).intValue();
        //todo check if we need the initial or the total player stack here.
        boolean stackExhausted = isActive(player) && currentStack(player) == 0;
        return (betMatchesStack || stackExhausted);
    }

    public Round handlePlayerAction(GameAction action) throws IllegalBetException {
        Round state = this;
        // Only the six supported action types change the state; any other action returns this
        // round unchanged.
        if (!(action instanceof Check) && !(action instanceof AllIn) && !(action instanceof Raise)
                && !(action instanceof Fold) && !(action instanceof Call) && !(action instanceof Bet)) {
            return this;
        }
        // While community cards are missing, the action is logged and ignored rather than rejected
        // with an exception.
        if (!state.canAcceptActions()) {
            LOG.warn("State can't accept actions {} {}", state.getRoundName(), action);
            return state;
        }

        state = state.addCurrentPlayerAction(action);
        return state;
    }

    private boolean canAcceptActions() {
        // Actions are accepted only when the dealt card count exactly matches the count for this
        // street.
        return getCards().size() == getRoundName().getNoOfCardsShown();
    }


    /**
     * Returns the minimum raise multiplier for the current betting round:
     * 1 for pre-flop and flop, 2 for turn and river.
     */
    @Value.Lazy
    public double getMinimumRaiseMultiplier() {
        // Any round name other than the four betting streets gets multiplier 0, so the minimum
        // raise is 0.
        switch (getRoundName()) {
            case PRE_FLOP, FLOP -> {
                return 1;
            }
            case TURN, RIVER -> {
                return 2;
            }
            default -> {
                return 0;
            }
        }
    }

    public Round addCurrentPlayerAction(GameAction action) throws IllegalBetException {
        // The bet and stack are read from this pre-action state; recordAction moves the current
        // player on, so setBet below uses the captured id.
        PlayerId playerId = getCurrentPlayer();

        Round state = this;


        int currentBet = currentBet(playerId);
        int currentStack = currentStack(playerId);

        if (action instanceof Call) {
            state = state.recordAction(GameAction.CALL, playerId);
            // The top bet comes from the state before this call.
            int topBet = getTopBet();
            // Everything the player can put in on this street: remaining chips plus what is
            // already bet.
            final int overAllStack = currentStack + currentBet;
            int bigBlind = getBigBlind();
            // If is all in set the current bet to the current stack
            // Warning : this will overwrite the fact that the player might have put more money in the current round
            if(topBet < bigBlind && state.isPreFlop()) {
                topBet = bigBlind;
            }

            // A short call is capped at the player's chips; e.g. top bet 50, stack 30 and bet 10
            // give a bet of 40.
            if (topBet <= overAllStack) {
                state = state.setBet(playerId, topBet);
            } else {
                state = state.setBet(playerId, overAllStack);
            }

        } else if (action instanceof Check) {
            state = state.recordAction(GameAction.CHECK, playerId);
            // The bet is set to the top bet, which equals the current bet whenever CHECK was
            // offered.
            state = state.setBet(playerId, getTopBet());

        } else if (action instanceof AllIn) {
            // The all-in total is remaining chips plus the current bet, which is the stack the
            // player started the street with.
            final int raiseAmount = currentMoney(playerId);
            // todo: should I allow removing an IllegalBetException if the player is allin
            state = state.recordAction(new AllIn(BigDecimal.valueOf(raiseAmount)), playerId);
            state = state.setBet(playerId, raiseAmount);

        } else if (action instanceof Raise || action instanceof Bet) {
            GameMoneyAction moneyAction = (GameMoneyAction) action;
            // A zero amount only records the action, and the bet stays unchanged.
            if (moneyAction.getAmount().equals(BigDecimal.ZERO)) {
                state= state.recordAction(action, playerId);
            } else {
                // The amount is the player's new total bet for the street, not an increment; a bet
                // of 10 raised to 50 becomes 50.
                int raiseAmount = ((GameMoneyAction) action).getAmount().intValue();

                Optional<String> checkResult = checkRaiseValidity(raiseAmount);
                if (checkResult.isPresent()) {
                    throw new IllegalBetException(checkResult.get());
                }
                GameAction gameAction;
                // The recorded action is rebuilt from the integer amount, so any fractional part
                // is dropped.
                if (action instanceof Raise) {
                    gameAction = GameAction.createRaise(raiseAmount);
                } else {
                    gameAction = GameAction.createBet(raiseAmount);
                }
                state = state.recordAction(gameAction, playerId);

                state = state.setBet(playerId, raiseAmount);
            }

        } else if (action instanceof Fold) {
            // A player already flagged inactive cannot fold and gets IllegalStateException.
            if(!getPlayerByID(playerId).get().isActive()){
                throw new IllegalStateException("Player is already out of the game");
            }
            state = state.recordAction(GameAction.FOLD, playerId);
            state = state.setFold(playerId);
        }
        return state;
    }

    /**
     * Returns a message when the raise is invalid, and empty otherwise. Example: stack 80 and bet
     * 20 allow totals from the top bet up to 100.
     */
    public Optional<String> checkRaiseValidity(int raiseAmount) {
        PlayerId playerId = getCurrentPlayer();

        int currentBet = currentBet(playerId);
        int currentStack = currentStack(playerId);
        int currentTopBet = getTopBet();

        if(raiseAmount > currentStack + currentBet)
            return Optional.of("Player does not have enough chips");
        if (raiseAmount < currentTopBet) {
            return Optional.of(String.format("The raise of %s is too small", raiseAmount));
        }
        return Optional.empty();
    }



    private Round updatePlayer(Player player) {
        Round state = this;
        List<PlayerId> playersIds = Lists.newArrayList(state.getPlayers());
        int targetIndex = playersIds.indexOf(player.getPlayerId());
        List<Player> players = Lists.newArrayList(state.getInitialPlayers());
        players.set(targetIndex, player);
        return state.copy().withInitialPlayers(players);
    }

    /**
     * Returns zero for an unknown player, so that player has no stack and no chips.
     */
    private BigDecimal initialStack(PlayerId player) {
        for (Player p : getInitialPlayers())
            if (p.getPlayerId().equals(player))
                return p.getInitialStack();

        return BigDecimal.ZERO;
    }

    public int currentStack(PlayerId currentPlayer) {
        int initialStack = initialStack(currentPlayer).intValue();
        int playerBets = getBets().entrySet().stream()
                .filter(e -> e.getKey().equals(currentPlayer))
                .map(Map.Entry::getValue).mapToInt(Integer::intValue)
                .sum();

        // Clamped at zero; e.g. initial stack 100 and bet 30 give 70.
        return Math.max(initialStack - playerBets, 0);
    }

    public int currentMoney(PlayerId currentPlayer) {
        return currentStack(currentPlayer) + currentBet(currentPlayer);
    }

    public int getMinStack() {
        return getPlayers().stream()
                .map(this::currentStack)
                .min(Comparator.naturalOrder()).get();
    }


    /**
     * Replaces the player's bet rather than adding to it, on a copy of the map.
     */
    private Round setBet(PlayerId currentPlayer, int bet) {
        Map<PlayerId, Integer> bets = Maps.newHashMap(getBets());
        bets.put(currentPlayer, bet);

        return copy().withBets(bets);
    }

    private Round setFold(PlayerId playerId) {
        Map<PlayerId, Boolean> folds = Maps.newHashMap(getPlayersFolded());
        folds.put(playerId, true);

        return copy().withPlayersFolded(folds);
    }

    private Round recordAction(GameAction action, PlayerId currentPlayer) {
        GameSequence seq = getGameSequence().addAction(action);
        // The player joins the spoken set for this street; nextRound clears it.
        Set<PlayerId> union = Sets.union(getSpokenPlayers(), Sets.newHashSet(currentPlayer));
        // The next player is found from the state before the bet or fold is applied, so all-in and
        // fold checks for other seats use pre-action values.
        PlayerId nextPlayer = findNextPlayer();
        return copy().withGameSequence(seq)
                .withSpokenPlayers(union)
                .withCurrentPlayer(nextPlayer)
                .withCurrentTurn(getCurrentTurn() + 1);
    }


    public PlayerId findNextPlayer() {
        // Searches from the current player; used by recordAction.
        return findNextPlayerSimple(getCurrentPlayer());
    }


    public boolean isRiver() {
        return getRoundName() == RoundName.RIVER;
    }


    public boolean isTurn() {
        return getRoundName() == RoundName.TURN;
    }

    public boolean isFlop() {
        return getRoundName() == RoundName.FLOP;
    }

    public boolean isPreFlop() {
        return getRoundName() == RoundName.PRE_FLOP;
    }

    public boolean isPostFlop() {
        return !isPreFlop();
    }

    /**
     * A concluded street may advance only before the river; the river has no next street.
     */
    public boolean canProgressToNextSubRound() {
        final boolean roundConcluded = isRoundConcluded();
        final boolean notRiver = !isRiver();

        final boolean notAllPlayersAllIn = !allPlayersHaveAllIn();
        isWaitingForCommunityCardSelection();
        return roundConcluded && notRiver;
    }


    private boolean allPlayersWithAvailableStackBetsMatch() {
        //Check if the bet the player made matches. Filter by players who still have stacks
        List<PlayerId> activePlayersWithStacks = getActivePlayers().stream()
                .filter(pId -> {
                    Player player = getPlayerByID(pId).get();
                    int initialStack = player.getInitialStack().intValue();
                    int playerBet = getBets().get(pId);
                    return initialStack >= playerBet;
                })
                .collect(Collectors.toList());


        boolean allBetsFromPlayersWithAvailableStackMatch = activePlayersWithStacks
                .stream()
                .map(e -> getBets().get(e))
                .distinct()
                .count() == 1;
        return allBetsFromPlayersWithAvailableStackMatch;
    }

    private boolean playersWithStackCalledToMaxBet() {
        // The maximum includes folded players' bets; get() throws if getBets is empty.
        int maxBet = getBets().values()
                .stream()
                .max(Integer::compareTo).get();

        //Check if the bet the player made matches. Filter by players who still have stacks
        return getActivePlayers().stream()
                .filter(pId -> {
                    Player player = getPlayerByID(pId).get();
                    int playerStack = player.getInitialStack().intValue();
                    int currentStack = playerStack - getBets().get(pId);
                    return currentStack > 0;
                })
                .allMatch(pId -> getBets().get(pId) == maxBet);
    }


    public int getAmountOfPlayersWhoCanAct() {
        // Counts active players that getAvailableActions would offer at least one action.
        return (int) getActivePlayers().stream()
                .filter(p -> !getAvailableActions(p).isEmpty())
                .count();
    }

    public PlayerId findNextPlayerSimple(PlayerId currentPlayer) {

        // An unknown id gives index -1, so the search starts at seat 0.
        int currentIndex = getPlayers().indexOf(currentPlayer);

        int newIndex = (currentIndex + 1) % getPlayers().size();
        PlayerId newPlayer = null;
        // Scans at most one full lap. Example with seats A, B, C, D: current B gives seat 2 (C); C
        // has folded, so the scan moves to D, which is active and not all-in, and D is returned.
        for (int i = 0; i < getPlayers().size(); i++) {
            newPlayer = getPlayers().get(newIndex);

            boolean isAllIn = isAllIn(newPlayer);
            boolean isFolded = !isActive(newPlayer);

            newIndex = (newIndex + 1) % getPlayers().size();

            boolean shouldContinueSearch = isAllIn || isFolded;
            if (!shouldContinueSearch) {
                break;
            }
        }
        List<PlayerId> activePlayers = getActivePlayers();
        final int index;

        // If every seat was folded or all-in, the last seat scanned is used; an inactive seat
        // falls back to an index in the active list, and with no active players the modulo by zero
        // throws ArithmeticException.
        if (!activePlayers.contains(newPlayer)) {
            index = (newIndex + 1) % getActivePlayers().size();
        } else {
            index = activePlayers.indexOf(newPlayer);
        }

        return activePlayers.get(index);
    }

    public Optional<GameAction> getLastActorAction(PlayerId id) {
        Optional<GameAction> lastAction = Optional.empty();
        GameSequence sequence = getGameSequence();
        // Replays this street's actions from a freshly created round that starts at this round's
        // starting player, to learn who took each action.
        Round tmp = createRound(getInitialPlayers(), getInitialPot(), getBigBlind(), getAnteSize())
                .copy()
                .withCurrentPlayer(getStartingPlayer())
                .withStartingPlayer(getStartingPlayer());
        for (GameAction action : sequence.getActions()) {
            // The last matching action wins, because later ones overwrite earlier ones.
            if (tmp.getCurrentPlayer().equals(id))
                lastAction = Optional.of(action);
            tmp = tmp.addCurrentPlayerAction(action);
        }
        return lastAction;
    }

    public Round setCards(Iterable<Card> cards) {
        // Cards are replaced, not appended.
        return copy().withCards(cards);
    }


    public boolean isWaitingForCommunityCardSelection() {
        int noOfCards = getCards().size();

        // True while fewer cards are dealt than this street shows; getAvailableActions then offers
        // nothing.
        return noOfCards < getRoundName().getNoOfCardsShown();
    }
}
