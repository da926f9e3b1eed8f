/*
 * Defines the contract shared by every pre-flop move, plus the factory that turns text tokens into
 * the concrete action classes. Each action has a short symbol and a full symbol, which differ only
 * for raises because a raise appends its size, and sequences join these with '-'. JSON conversion
 * goes through the custom serializer and deserializer named in the annotations.
 */
package com.jalviza.domain.preflop;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.json.PreFlopActionDeserializer;
import com.jalviza.domain.json.PreFlopActionSerializer;

import java.io.Serializable;

import javax.annotation.Nullable;

@JsonSerialize(using = PreFlopActionSerializer.class)
@JsonDeserialize(using = PreFlopActionDeserializer.class)
public interface PreFlopAction extends Serializable {
    /**
     * Interface fields are implicitly public static final, so these are shared instances, each
     * built once through createAction.
     */
    PreFlopAction CHECK = createAction("X");

    PreFlopAction CALL = createAction("C");

    PreFlopAction FOLD = createAction("F");

    PreFlopAction ALL_IN = createAction("ALLIN");

    /**
     * Upper-cases the token, drops "BB", then rewrites every 'B' as 'R', so "b3bb" and "R3" both
     * give a raise of 3. F and X must match exactly, while any token starting with C is a call.
     */
    static PreFlopAction createAction(String item) {
        // strip bb units and treat a bet as a raise
        item = item.toUpperCase().replace("BB", "")
                .replace("B", "R");
        if (item.startsWith("R")) {
            String value = item.substring(1)
                    .replace("B","");
            return new PreFlopRaise(Float.valueOf(value));
        } else if (item.startsWith("C")) {
            return new PreFlopCall();
        } else if (item.equals("F")) {
            return new PreFlopFold();
        } else if (item.equals("X")) {
            return new PreFlopCheck();
        } else if (item.startsWith("ALLIN")) {
            return new PreFlopAllIn();
        }
        // The message carries the normalized token, e.g. "z" reports "Unrecognized action Z".
        throw new RuntimeException("Unrecognized action "+item);
    }

    static PreFlopAction createCall() {
        return new PreFlopCall();
    }

    static PreFlopAction createRaise(float blinds) {
        return new PreFlopRaise(blinds);
    }

    static PreFlopAction createRaise(double blinds) {
        return new PreFlopRaise((float)blinds);
    }

    static PreFlopAction createFold() {
        return FOLD;
    }

    static PreFlopAction createCheck() {
        return CHECK;
    }

    String getSymbol();

    String getFullSymbol();

    @Deprecated
    String getName();

    @Deprecated
    String getLabel(@Nullable Double bigBlindSize);
}
