package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.GameAction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

//        <round no="1">
//        <action type="1" player="..." sum="1,000" no="1"        />
//        <action type="2" player="..." sum="2,000" no="2"        />
//        <cards type="Pocket" player="..." value="X X"           />
//        <cards type="Flop" player="" value="HJ D10 SA" no="0"   />
//        <cards type="Turn" player="" value="H9" no="0"          />
//        <cards type="River" player="" value="DJ" no="0"         />
//        </round>
@XStreamAlias("round")
public class XmlRound {

    @XStreamAsAttribute
    private int no;

    @XStreamImplicit
    private List<XmlAction> action;

    @XStreamImplicit
    private List<XmlCards> cards;

    /**
     * Collectors.toMap throws if two revealed Pocket entries name the same player.
     */
    public Map<String, Hand> populatePlayerHands() {
        // could be null when hands at round boundary are not provided
        if (cards == null) return Map.of();

        // show up only once
        return cards.stream()
                .filter(xC -> xC.getType().equals("Pocket") && !xC.getDomainCards().isEmpty())
                .collect(Collectors.toMap(
                        XmlCards::getPlayer,
                        xC -> new Hand(xC.getDomainCards())
                ));
    }

    /**
     * Player actions are sorted by their no attribute. Board-card actions always come first in the
     * returned list, whatever their position in the round. The fill logic relies on seeing
     * OpenFlop at that point in the sequence.
     */
    public List<GameAction> getActions() {
        List<XmlAction> validatedActions = action == null ? List.of() : action;
        var gameActions =
                validatedActions.stream()
                .sorted(Comparator.comparing(XmlAction::getNo))
                .map(XmlAction::convertToDomainAction)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toList();

        List<XmlCards> optionalCards = cards == null ? List.of() : cards;
        var boardCards =
                optionalCards.stream()
                .map(XmlCards::convertToDomainAction)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toList();

        // Board cards are placed ahead of the player actions of the same round.
        var listActions = new ArrayList<>(boardCards);
        listActions.addAll(gameActions);
        return listActions;
    }

    /**
     * Returns the sum of the first ante action (type 15), or 0 when the round has no actions or no
     * ante.
     */
    public int findAnteSize() {
        if (action == null) return 0;

        return action.stream()
                .filter(a -> a.getType() == 15)
                .map(XmlAction::getSum)
                .findFirst()
                .orElse(0);
    }

    // in presence of kill blinds this value is wrong
    // but it is surely bigger than actual big blind - and this is better for getting
    // more correct blind index
    public int findBigBlindSize() {
        // Type 2 is the big blind action. Returns 0 when none is present.
        if (action == null) return 0;

        return action.stream()
                .filter(a -> a.getType() == 2)
                .map(XmlAction::getSum)
                .findFirst()
                .orElse(0);
    }
    /**
     * Type 1 is the small blind action. Returns 0 when none is present.
     */
    public int findSmallBlindSize() {
        if (action == null) return 0;

        return action.stream()
                .filter(a -> a.getType() == 1)
                .map(XmlAction::getSum)
                .findFirst()
                .orElse(0);
    }

    public int getNo() {
        return no;
    }



}
