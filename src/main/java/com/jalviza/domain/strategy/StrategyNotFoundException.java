/*
 * DomainException subtype whose only behaviour is forwarding the message upward.
 */
package com.jalviza.domain.strategy;

import com.jalviza.domain.DomainException;

public class StrategyNotFoundException extends DomainException {
    public StrategyNotFoundException(String s) {
        super(s);
    }
}
