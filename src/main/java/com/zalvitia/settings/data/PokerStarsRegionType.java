/*
 * Lists the PokerStars region suffixes and maps a stored suffix string back to its constant.
 */
package com.zalvitia.settings.data;

import java.util.Arrays;

public enum PokerStarsRegionType {
    DEFAULT(".com"), ITALIAN(".it");

    private String type;

    PokerStarsRegionType(String type){
        this.type=type;
    }

    public String getType() {
        return type;
    }

    /**
     * Exact, case-sensitive match, so ".it" gives ITALIAN, while null or any other string gives
     * DEFAULT.
     */
    public static PokerStarsRegionType getValue(String type) {
        return Arrays.stream(values())
                .filter(e -> e.getType().equals(type))
                .findAny()
                .orElse(PokerStarsRegionType.DEFAULT);
    }

}
