/*
 * Scores a heads-up hand by subtracting the value of a baseline line from the value of the
 * sequence actually played. Both methods cut the real sequence back to just before the last street
 * dealt, then append that street's card action and the betting DivatBaseline produces for it.
 * Preflop, the baseline is only that betting. divatDifferenceAIE values both sides with
 * AllInEquity, except that a baseline containing a fold is valued from the smaller investment.
 * divatDifferenceROE values both sides with RolloutEquity.
 */
package com.jalviza.divat;

import com.jalviza.domain.Board;
import com.jalviza.domain.Card;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DivatApplication {

    private static final Logger LOG = LoggerFactory.getLogger(DivatApplication.class);

    public double divatDifferenceAIE(Hand players1Hand, Hand players2Hand, Board board, GameSequence gameSequence, double smallBet) {
        double baselineEv = 0d;
        double actionEv = 0d;
        DivatBaseline divatBaseline = new DivatBaseline();
        AllInEquity allInEquity = new AllInEquity();

        GameSequence baselineSequence = GameSequence.create();
        // The Check default and the empty baseline remain only when none of the three branches
        // match, for example preflop. Preflop, the baseline is replaced wholesale further down.
        GameAction action = new Check();
        if (board.hasRiver()) {
            action = new OpenCard(board.getRiver().get());
            // On the river the baseline keeps every action before the river card, and the river
            // card becomes the action appended before the baseline betting.
            baselineSequence = gameSequence.untilRiver();
        } else if (board.hasTurn()) {
            baselineSequence = gameSequence.beforeCardNo(1);
            action = new OpenCard(board.getTurn().get());
        } else if (board.getCards().size() == 3) {
            baselineSequence = gameSequence.untilFlop();
            // On the flop the three flop cards are appended together as one OpenFlop action.
            action = new OpenFlop(board.getFlop());
        }

        // The pot size at the start of the last street is passed to the baseline so it can choose
        // its actions for that street.
        TableInformation baseLineTableInformation =
                TableInformation.create(baselineSequence, smallBet);

        GameSequence baselineSequenceEnd =
                divatBaseline.getDivatBaselineSequence(players1Hand, players2Hand, board, baseLineTableInformation.getPotSize(), smallBet);

        // With no board card there is no earlier street to keep, so the baseline is the baseline
        // betting alone.
        if (board.getCards().size() == 0) {
            baselineSequence = baselineSequenceEnd;
        } else {
            baselineSequence = baselineSequence.addAction(action)
                                               .addSequence(baselineSequenceEnd);
        }

        // Rebuilt from the completed baseline, because the investments now include the baseline's
        // own bets.
        baseLineTableInformation = TableInformation.create(baselineSequence, smallBet);

        // This relies on Fold's equals. When the baseline folds, its value is the smaller of the
        // two investments divided by the small bet. For example, invested 6, other 4 and small bet
        // 2 give 2.0.
        if (baselineSequence.getActions().contains(new Fold())) {
            if (baseLineTableInformation.getInvested() > baseLineTableInformation.getOtherPlayerInvested()) {
                baselineEv = baseLineTableInformation.getOtherPlayerInvested() / baseLineTableInformation.getSmallBet();
            } else {
                baselineEv = baseLineTableInformation.getInvested() / baseLineTableInformation.getSmallBet();
            }
        } else {
            baselineEv = allInEquity.calculateEVDivat(board,
                                                      players1Hand,
                                                      players2Hand,
                                                      baseLineTableInformation);
        }

        TableInformation actualTableInformation =
                TableInformation.create(gameSequence, smallBet);
        // The actual line is valued with the same board, hands and calculator, so the two values
        // can be compared directly.
        actionEv = allInEquity.calculateEVDivat(board, players1Hand, players2Hand, actualTableInformation);

        // Positive when the played sequence is worth more than the baseline.
        return actionEv - baselineEv;
    }

    public double divatDifferenceROE(Hand players1Hand,
                                     Hand players2Hand,
                                     Board board,
                                     GameSequence gameSequence,
                                     double smallBet) {
        double baselineEv = 0d;
        double actionEv = 0d;
        DivatBaseline divatBaseline = new DivatBaseline();
        // The small bet is fixed when the RolloutEquity is constructed; calculate then takes raw
        // sequences rather than TableInformation.
        RolloutEquity rolloutEquity = new RolloutEquity(smallBet);

        GameSequence baselineSequence = GameSequence.create();
        GameAction action = new Check();
        if (board.hasRiver()) {
            baselineSequence = gameSequence.untilRiver();
            action = new OpenCard(board.getRiver().get());
        } else if (board.hasTurn()) {
            baselineSequence = gameSequence.beforeCardNo(1);
            action = new OpenCard(board.getTurn().get());
        } else if (board.getCards().size() == 3) {
            baselineSequence = gameSequence.untilFlop();
            action = new OpenFlop(board.getFlop());
        }

        // The actual value is computed before the baseline is built. It does not depend on the
        // baseline.
        actionEv = rolloutEquity.calculate(board, players1Hand, players2Hand, gameSequence);

        TableInformation baseLineTableInformation =
                TableInformation.create(baselineSequence, smallBet);

        GameSequence baselineSequenceEnd =
                divatBaseline.getDivatBaselineSequence(players1Hand, players2Hand, board, baseLineTableInformation.getPotSize(), smallBet);

        if (board.getCards().size() == 0) {
            baselineSequence = baselineSequenceEnd;
        } else {
            baselineSequence = baselineSequence.addAction(action).addSequence(baselineSequenceEnd);
        }
        // There is no fold shortcut here: the full baseline sequence, including any fold, goes to
        // the rollout.
        baselineEv = rolloutEquity.calculate(board, players1Hand, players2Hand, baselineSequence);

        return actionEv - baselineEv;
    }

}
