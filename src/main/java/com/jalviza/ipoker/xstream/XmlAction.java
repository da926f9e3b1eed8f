/*
 * Maps one action element to a domain game action by its numeric type attribute, reading the
 * comma-grouped sum through XmlGame.readIntegerWithComma. Blind and ante postings give an empty
 * Optional so callers can drop them, and an unknown type throws.
 */
package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.Raise;

import java.util.Optional;

//<action type="5" player="..." sum="1,200" no="10" />
@XStreamAlias("action")
public class XmlAction {
    @XStreamAsAttribute
    private int type;
    @XStreamAsAttribute
    private String player;
    @XStreamAsAttribute
    private String sum;
    @XStreamAsAttribute
    private int no;

    public int getNo() {
        return no;
    }
    public int getType() {
        return type;
    }

    /**
     * Strips thousands separators before parsing, so "1,200" becomes 1200.0 and then 1200; a
     * missing sum attribute makes replace throw NullPointerException.
     */
    public int getSum() {
        return (int) XmlGame.readIntegerWithComma(sum);
    }

    public Optional<GameAction> convertToDomainAction() {
        // Bet (5) and raise (23) are the only mapped types that read sum; fold, call, all-in and
        // check carry no amount.
        switch (type) {
            case 0: return Optional.of(new Fold());
            case 3: return Optional.of(new Call());
            case 5: return Optional.of(new Bet((int) XmlGame.readIntegerWithComma(sum)));
            case 23: return Optional.of(new Raise((int) XmlGame.readIntegerWithComma(sum)));
            case 7: return Optional.of(new AllIn());
            case 4: return Optional.of(new Check());

            // Blind and ante postings are not player decisions, so they are dropped here; XmlRound
            // reads their sizes through getSum instead.
            case 1: // small blind
            case 2: // big blind
            case 15: return Optional.empty(); // ante

            // Any type not listed stops the conversion, with the player name in the message.
            default: throw new RuntimeException(String.format(
                "Unrecognized action of type %d, from player %s",
                 type, player));
        }
    }
}
