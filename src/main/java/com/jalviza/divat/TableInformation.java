/*
 * Builds an immutable snapshot of pot size, the hero's and the other player's investment and the
 * small bet, for heads-up analysis. It has two routes. One route builds a fresh two-player game,
 * publishes a GameSequence to its state machine and reads the figures back. The other route reads
 * them from a live GameFsm, adds the ante and, when the two investments differ, caps the larger
 * one to the smaller and rebuilds the pot. Both routes fill the generated
 * ImmutableTableInformation builder.
 */
package com.jalviza.divat;

import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.immutables.value.Value;

/**
 * Immutables generates ImmutableTableInformation from this abstract class, and that builder is the
 * only way instances are made here.
 */
@Value.Immutable
public abstract class TableInformation {

    abstract public double getPotSize();

    abstract public double getInvested();

    abstract public double getOtherPlayerInvested();

    @Value.Default
    public double getSmallBet() {
        return 10.0;
    }

    /**
     * Both create routes leave the stack attributes unset in the builder, so they report these
     * defaults.
     */
    @Value.Default
    public double getPlayerOneStack() {return 1000.0; }

    @Value.Default
    public double getPlayerTwoStack() {return 1000.0; }

    /**
     * Stacks are given in small bets and converted to chips; for example, 1000 × smallBet 10 gives
     * 10000 chips.
     */
    public static TableInformation create(GameSequence gameSequence, double smallBet, double playerOneStack, double playerTwoStack) {

        List<Player> players = new ArrayList<>();
        // Player "1" sits in the small blind position and carries the dealer flag; its bets become
        // the invested value.
        players.add(Player.create(BigDecimal.valueOf(playerOneStack * smallBet), Player.Position.SB, "1", true).setIsDealerProperty(true));
        players.add(Player.create(BigDecimal.valueOf(playerTwoStack * smallBet), Player.Position.BB, "2", false));

        // The game's big blind is twice the small bet.
        Game game = Game.create(BigDecimal.valueOf(smallBet * 2d), players, gameSequence);
        GameFsm gameFsm = GameFsm.create(game).setDealerByIndex(1).publish(gameSequence);

        double potSize = gameFsm.getCurrentPot();
        // Investments are each player's current total bet in the round held by the state machine
        // after the sequence was published.
        double invested  = gameFsm.getCurrentRound().currentTotalBet(PlayerId.create("1"));
        double otherPlayerInvested = gameFsm.getCurrentRound().currentTotalBet(PlayerId.create("2"));

        return ImmutableTableInformation
                .builder()
                .potSize(potSize)
                .invested(invested)
                .otherPlayerInvested(otherPlayerInvested)
                .smallBet(smallBet)
                .build();
    }

    /**
     * Uses 1000 small bets for each stack.
     */
    public static TableInformation create(GameSequence gameSequence, double smallBet) {
        return create(gameSequence, smallBet, 1000, 1000);
    }

    /**
     * Throws when no active player other than the hero exists.
     */
    public static TableInformation create(GameFsm gameFsm) throws Exception {

        PlayerId heroId = gameFsm.getHeroId();

        // Takes the first active player whose id differs from the hero's, so with more than two
        // active players only one of them counts.
        PlayerId villainId = gameFsm.getActivePlayers().stream().filter(x -> !x.getId().equals(heroId.getId()))
                .findFirst()
                .orElseThrow(() -> new Exception("Villain id not found"));

        double smallBet = gameFsm.getBigBlindSize() / 2;
        double potSize = gameFsm.getCurrentPot();

        // The ante is added to both sides so that posted antes count as investment.
        double ante = gameFsm.getAnteValue().doubleValue();

        double invested  = gameFsm.getCurrentRound().currentTotalBet(heroId) + ante;
        double otherPlayerInvested = gameFsm.getCurrentRound().currentTotalBet(villainId) + ante;

        // Equalises the two sides; for example, hero 100 and villain 40 with one other player at
        // 60 gives foldedGameBets = min(60, 40) = 40, a pot of 40*2+40 = 120, and both investments
        // at 40.
        if (invested != otherPlayerInvested) {
            // These are all round players other than hero and villain, compared with PlayerId
            // equality.
            List<PlayerId> foldedPlayers = gameFsm.getCurrentRound().getPlayers().stream()
                    .filter(e -> !e.equals(heroId))
                    .filter(e -> !e.equals(villainId))
                    .collect(Collectors.toList());

            double foldedGameBets = 0.0;
            for (PlayerId foldedPlayer: foldedPlayers) {
                // Each of these players' bets, ante included, counts only up to the smaller of the
                // two investments.
                foldedGameBets += Math.min(gameFsm.getCurrentRound().currentTotalBet(foldedPlayer) + ante, Math.min(invested, otherPlayerInvested));
            }

            if (invested > otherPlayerInvested) {
                potSize = otherPlayerInvested * 2 + foldedGameBets;
                invested = otherPlayerInvested;
            } else {
                potSize = invested * 2 + foldedGameBets;
                otherPlayerInvested = invested;
            }
        }

        return ImmutableTableInformation
                .builder()
                .potSize(potSize)
                .invested(invested)
                .otherPlayerInvested(otherPlayerInvested)
                .smallBet(smallBet)
                .build();
    }

    /**
     * Prints the pot, invested and other invested values separated by spaces, for example "120.0
     * 40.0 40.0".
     */
    @Override
    public String toString() {
       return getPotSize() + " " + getInvested() + " " + getOtherPlayerInvested();
    }
}
