/*
 * Finds who made the action behind a game sequence by building the state machine at the sequence's
 * parent and reading whose turn it is there.
 */
package com.jalviza.domain.game.fsm;

import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.PlayerId;

public class SimpleGameFsmFacade {

    public static PlayerId whoMadeTheAction(Game game, GameSequence seq)
    {
        GameFsm fsm = GameFsm.create(game, seq.getParent());
        return fsm.getCurrentPlayer().getPlayerId();
    }
}
