/*
 * Lists the PartyPoker region suffixes and maps a stored suffix string back to its constant.
 */
package com.zalvitia.settings.data;

import java.util.Arrays;

public enum PartyPokerRegionType {
    DEFAULT(".com");

    private String type;

    PartyPokerRegionType(String type){
        this.type=type;
    }

    public String getType() {
        return type;
    }

    /**
     * With only one constant, every input, whether it matches ".com" or is null or unknown, yields
     * DEFAULT.
     */
    public static PartyPokerRegionType getValue(String type) {
        return Arrays.stream(values())
                .filter(e -> e.getType().equals(type))
                .findAny()
                .orElse(PartyPokerRegionType.DEFAULT);
    }

}
