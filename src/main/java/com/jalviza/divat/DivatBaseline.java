/*
 * Builds the baseline betting for one street from the two hands' effective ranks. Players take
 * turns asking DivatThresholds for an action based on their own rank, for at most five actions,
 * and the street stops on a fold, a call or a null action. The bet size doubles once the turn is
 * dealt. Preflop the two ranks are swapped and bets are turned into raises above the blind level.
 */
package com.jalviza.divat;

import static com.jalviza.domain.game.AvailablePlayerActions.BET;
import static com.jalviza.domain.game.AvailablePlayerActions.CALL;
import static com.jalviza.domain.game.AvailablePlayerActions.FOLD;
import static com.jalviza.domain.game.AvailablePlayerActions.RAISE;

import com.jalviza.domain.Board;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Raise;

import java.util.ArrayList;
import java.util.List;

public class DivatBaseline {

    public GameSequence getDivatBaselineSequence(Hand handPlayer1,
                                                 Hand handPlayer2,
                                                 Board board,
                                                 double potSize,
                                                 double smallBet) {
        List<GameAction> gameSequence = new ArrayList<>();
        double betSize = 0d;
        // For example, a small bet of 2 gives a bet size of 2 preflop and on the flop, and 4 on
        // the turn and river.
        if (board.hasTurn()) {
            betSize = 2 * smallBet;
        } else {
            betSize = smallBet;
        }

        DivatHandRank divatHandRank = new DivatHandRank();
        double effectiveHandRankPlayer1 = divatHandRank.effectiveHandRank(handPlayer1, board);
        double effectiveHandRankPlayer2 = divatHandRank.effectiveHandRank(handPlayer2, board);
        double currentBet = betSize;
        // Preflop the ranks are swapped so that player 2's rank drives the first action.
        // currentBet starts one bet higher, for example 4 with a small bet of 2.
        if (board.getCards().size() == 0) {
            double change = effectiveHandRankPlayer1;
            effectiveHandRankPlayer1 = effectiveHandRankPlayer2;
            effectiveHandRankPlayer2 = change;
            currentBet = currentBet + betSize;
        }
        DivatThresholds divatThresholds = new DivatThresholds();
        double usableEffectiveHandRank = effectiveHandRankPlayer1;
        // The loop index goes to the thresholds as the position of the action within the street,
        // from 1 to 5.
        for (int i = 1; i <= 5; i++) {
            GameAction action = divatThresholds.getAction(usableEffectiveHandRank,
                                                          board,
                                                          betSize,
                                                          potSize,
                                                          i);
            // correctGameAction can replace the proposed action before the street's raise level is
            // updated.
            action = correctGameAction(gameSequence, action, betSize, currentBet);

            if (BET.matchesType(action) || RAISE.matchesType(action)) {
                if (board.getCards().size() == 0 && BET.matchesType(action)) {
                    // Preflop a bet becomes a raise to the current level. With a small bet of 2
                    // the first bet becomes Raise(4), and currentBet then moves to 6.
                    action = new Raise((int) currentBet);
                }
                // currentBet tracks the amount the next raise goes to. On the flop with a small
                // bet of 2, a first Bet moves it from 2 to 4, so a later bet becomes Raise(4).
                currentBet = currentBet + betSize;
            }

            if (action == null) {
                break;
            }

            gameSequence.add(action);

            if (FOLD.matchesType(action) || CALL.matchesType(action)) {
                break;
            } else {
                // This compares rank values, not players. If both ranks are equal, either branch
                // gives the same number.
                if (usableEffectiveHandRank == effectiveHandRankPlayer1) {
                    usableEffectiveHandRank = effectiveHandRankPlayer2;
                } else {
                    usableEffectiveHandRank = effectiveHandRankPlayer1;
                }
            }
        }

        return GameSequence.create(gameSequence);
    }

    /**
     * Once four actions are recorded, a bet becomes a call, which ends the street. After a Bet of
     * the bet size is already in the list, any later bet becomes a raise to currentBet. That check
     * relies on Bet's equals comparing the amount.
     */
    private GameAction correctGameAction(List<GameAction> gameSequence,
                                         GameAction action,
                                         double betSize,
                                         double currentBet) {
        if (BET.matchesType(action)) {
            if (gameSequence.size() == 4) {
                return new Call();
            } else if (gameSequence.contains(new Bet((int) betSize))) {
                return new Raise((int) currentBet);
            } else {
                return action;
            }
        } else {
            return action;
        }
    }
}
