/*
 * Names the four betting rounds in play order, each with the count of board cards visible in it
 * and its zero-based position, and moves from one round to the one after it.
 */
package com.jalviza.domain.game.fsm;

public enum RoundName {
    /**
     * Card counts are running board totals (0, 3, 4, 5), and the indexes match declaration order,
     * 0 to 3.
     */
    PRE_FLOP(0, 0), FLOP(3, 1), TURN(4, 2), RIVER(5, 3);

    private final int noOfCardsShown;
    private final int roundIndex;

    RoundName(int noOfCardsShown, int roundIndex)
    {
        this.noOfCardsShown = noOfCardsShown;
        this.roundIndex = roundIndex;
    }

    public int getNoOfCardsShown() {
        return noOfCardsShown;
    }

    public int getRoundIndex() {
        return roundIndex;
    }

    /**
     * Only PRE_FLOP, FLOP and TURN have a successor; RIVER falls to the default branch and throws
     * a RuntimeException, so callers must stop at the last round.
     */
    public RoundName next()
    {
        switch(this)
        {
            case PRE_FLOP:
                return FLOP;
            case FLOP:
                return TURN;
            case TURN:
                return RIVER;
            default:
                throw new RuntimeException(String.format("Unknown next FlopState for %s", this.toString()));
        }
    }

}
