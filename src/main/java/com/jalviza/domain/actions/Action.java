/*
 * Poker actions parsed from short tokens: a leading b followed by an amount is a bet, c is call or
 * check, f is fold, and any other token becomes an open card. JSON goes through custom serialiser
 * and deserialiser classes.
 */
package com.jalviza.domain.actions;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.json.ActionDeserializer;
import com.jalviza.domain.json.ActionSerializer;

import java.io.Serializable;

@JsonSerialize(using = ActionSerializer.class)
@JsonDeserialize(using = ActionDeserializer.class)
public interface Action extends Serializable {

    /**
     * The b test runs first, so any token starting with b becomes a bet, and its remainder must
     * parse as a float or parseFloat throws NumberFormatException. Amounts are kept as written, so
     * b50 gives Bet(50.0).
     */
    static Action createAction(String item) {
        if (item.startsWith("b")) {
            String value = item.substring(1);
            return new Bet(Float.parseFloat(value));
        } else if (item.equals("c")) {
            return new CallCheck();
        } else if (item.equals("f")) {
            return new Fold();
        }
        return new OpenCard(item);
    }

    /**
     * Bet amounts are rescaled to a percent of the pot. For example, b50 with pot 200 gives 50 *
     * 100 / 200 = 25. With a pot of 0, float division yields Infinity or NaN.
     */
    static Action createNormalizedAction(String item, float pot) {
        if (item.startsWith("b")) {
            String value = item.substring(1);
            float amount = ((Float.parseFloat(value) * 100) / pot);
            return new Bet(amount);
        } else if (item.equals("c")) {
            return new CallCheck();
        } else if (item.equals("f")) {
            return new Fold();
        }
        return new OpenCard(item);
    }

    /**
     * Same percent-of-pot scaling as createNormalizedAction, taking a numeric bet size instead of
     * a token.
     */
    static Action createBetAction(float betSize, float pot) {
        float amount = ((betSize * 100) / pot);
        return new Bet(amount);
    }

    static Action createBetAction(float betSize) {
        return new Bet(betSize);
    }

    static Action createCard(String item) {
        return new OpenCard(item);
    }

    static Action createCallCheck() {
        return new CallCheck();
    }

    static Action createFold() {
        return new Fold();
    }

    boolean isBet();
}
