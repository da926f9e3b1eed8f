/*
 * DomainException subtype that only forwards its message to the superclass.
 */
package com.jalviza.domain.strategy;

import com.jalviza.domain.DomainException;

public class StrategyInvalidRequest extends DomainException {
    public StrategyInvalidRequest(String s) {
        super(s);
    }
}
