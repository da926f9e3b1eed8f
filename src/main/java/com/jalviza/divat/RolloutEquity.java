/*
 * Computes an expected result in small-bet units by trying every unseen card until a fold appears
 * in the sequence or the board has five cards. calculate removes the known cards from the deck and
 * hands off to calculateRecursive, which averages over each possible next card. Once the flop is
 * complete, and at the turn and river, it adds an opening action plus a DivatBaseline betting
 * sequence before recursing. Leaf values come from TableInformation built on the accumulated
 * sequence, always with the smallBet given to the constructor.
 */
package com.jalviza.divat;

import com.jalviza.domain.Board;
import com.jalviza.domain.Card;
import com.jalviza.domain.CardSet;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;

import java.util.ArrayList;
import java.util.List;

public class RolloutEquity {

    private double smallBet = 0d;

    public RolloutEquity(double smallBet){
        this.smallBet = smallBet;
    }

    /**
     * Removes the board and both hands from the full deck so that only unseen cards are
     * enumerated; the existing board cards are the starting point of the recursion.
     */
    public double calculate(Board board, Hand player1Hand, Hand player2Hand, GameSequence gameSequence){
        ArrayList<Card> allCards = new ArrayList<>(Card.ALL_CARDS);
        allCards.removeAll(board.getCards());
        allCards.removeAll(player1Hand.getCards());
        allCards.removeAll(player2Hand.getCards());


        double result = calculateRecursive(gameSequence, player1Hand, player2Hand, board.getCards(), allCards);

        return result;
    }

    private double calculateRecursive(GameSequence gameSequence, Hand player1Hand, Hand player2Hand, List<Card> boardCards, ArrayList<Card> usableCards) {

        DivatBaseline divatBaseline = new DivatBaseline();

        // A fold anywhere in the sequence ends the hand. If the other side invested more, the
        // result is minus this side's own investment; otherwise it is the other side's investment,
        // each divided by the small bet. For example, invested 2, other 4 and small bet 2 gives
        // -1.
        if(gameSequence.getActions().contains(new Fold())){

            TableInformation tableInformation = TableInformation.create(gameSequence,smallBet);

            if(tableInformation.getOtherPlayerInvested() > tableInformation.getInvested()){
                 return -tableInformation.getInvested()/tableInformation.getSmallBet();
            }
            else{
                return tableInformation.getOtherPlayerInvested()/tableInformation.getSmallBet();
            }
        }

        // With five board cards nothing is left to deal, so the other player's investment in small
        // bets goes to the showdown.
        if(boardCards.size() == 5){
            TableInformation tableInformation = TableInformation.create(gameSequence,smallBet);

            return showDownMoney(boardCards, player1Hand, player2Hand, tableInformation.getOtherPlayerInvested()/tableInformation.getSmallBet());
        }

        double sum = 0d;
        double iterations = 0d;

        for(Card card : usableCards){
            iterations += 1;
            ArrayList<Card> copyCards = new ArrayList<>(usableCards);
            copyCards.remove(card);
            ArrayList<Card> copyBoard = new ArrayList<>(boardCards);
            copyBoard.add(card);

            // The first two flop cards are dealt with no betting, so the recursion just adds cards
            // until the third completes the flop.
            if(copyBoard.size() == 1 || copyBoard.size() == 2){
                usableCards = copyCards;
                sum += calculateRecursive(gameSequence, player1Hand, player2Hand, copyBoard, copyCards);

            }
            else{


                GameAction openCard;

                if(copyBoard.size() == 3){
                    usableCards = copyCards;
                }

                // The third card opens the flop with all three board cards unless that exact flop
                // is already in the sequence; otherwise a single OpenCard is added for the new
                // card.
                if(copyBoard.size() == 3 && !gameSequence.getActions().contains(new OpenFlop(copyBoard.get(0), copyBoard.get(1), copyBoard.get(2)))){
                    openCard = new OpenFlop(copyBoard.get(0), copyBoard.get(1), copyBoard.get(2));
                }
                else{
                    openCard = new OpenCard(card);
                }

                TableInformation tableInformation = TableInformation.create(gameSequence,smallBet);
                // The baseline line uses the pot before the new card and is appended after the
                // opening action, so the fold and showdown checks in the recursion see it.
                GameSequence divatBaselineSequence = divatBaseline.getDivatBaselineSequence(player1Hand,player2Hand,new Board(copyBoard), tableInformation.getPotSize(), smallBet);
                GameSequence copyGameSequence = gameSequence.addAction(openCard).addSequence(divatBaselineSequence);

                sum += calculateRecursive(copyGameSequence, player1Hand, player2Hand, copyBoard, copyCards);
            }

        }

        // Each unseen card counts once, so this is a plain mean over them.
        return sum / iterations;
    }

    /**
     * Ranks the board plus each hand with HandEvaluator. A higher rank for player one returns
     * money, equal ranks return 0, and a lower rank returns -money.
     */
    private double showDownMoney(List<Card> boardCards, Hand player1Hand, Hand player2Hand, double money){
        List<Card> cards = new ArrayList<>(boardCards);
        cards.addAll(player1Hand.getCards());
        int handRankingPlayer1 = HandEvaluator.evaluate(CardSet.create(cards));
        cards.removeAll(player1Hand.getCards());
        cards.addAll(player2Hand.getCards());
        int handRankingPlayer2 = HandEvaluator.evaluate(CardSet.create(cards));

        int cmp = Integer.compare(handRankingPlayer1, handRankingPlayer2);
        boolean player1Wins = cmp > 0;
        boolean tied = cmp == 0;

        if(player1Wins){
            return money;
        }
        else if(tied){
            return 0;
        }
        else{
            return -money;
        }
    }
}
