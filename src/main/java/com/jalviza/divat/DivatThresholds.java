/*
 * Picks a poker action from an effective hand rank by comparing it with two per-street cut-offs.
 * One is a fixed bet threshold looked up by `make`; the other is a fold threshold built from the
 * pot odds of the bet plus a street offset.
 */
package com.jalviza.divat;

import com.jalviza.domain.Board;
import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.GameAction;

public class DivatThresholds {

    /**
     * Indexed by street: 0 when the board has fewer than three cards, 1 on the flop, 2 on the turn
     * and 3 on the river.
     */
    private static final double[] offsets = {-1.0, +0.075, 0.10, 0.0};
    private static final double[] preRiverBetRateThreshold = {0.58, 0.825, 0.93, 0.965};
    private static final double[] riverBetRateThreshold = {0.64, 0.85, 0.94, 0.97};

    /**
     * `make` must be 1 to 4, since it indexes a four-entry table as make - 1; any other value
     * throws.
     */
    public double betRateThreshold(Board board, int make) {
        if (board.hasRiver()) {
            return riverBetRateThreshold[make - 1];
        }
        return preRiverBetRateThreshold[make - 1];
    }

    public double foldRateThreshold(double betSize, double potSize, Board board) {
        double offset = 0.00;
        if (board.hasRiver()) {
            offset = offsets[3];
        } else if (board.hasTurn()) {
            offset = offsets[2];
        } else if (board.getCards().size() == 3) {
            offset = offsets[1];
        } else {
            offset = offsets[0];
        }
        // Example: bet 50 into pot 100 on the flop gives 50/150 + 0.075 ≈ 0.408. With no flop the
        // -1.0 offset keeps the threshold at or below zero for non-negative sizes.
        return betSize / (potSize + betSize) + offset;
    }

    public GameAction getAction(double effectiveHandRank, Board board, double betSize, double potSize, int make) {
        // `make` 5 is handled here, before the table lookup that would go out of range for it.
        if (make == 5) {
            return new Call();
        }
        if (effectiveHandRank > betRateThreshold(board, make)) {
            return new Bet((int) betSize);
        } else if (effectiveHandRank < foldRateThreshold(betSize, potSize, board)) {
            return new Fold();
        } else {
            if (make == 1) {
                return new Check();
            } else {
                return new Call();
            }
        }
    }
}
