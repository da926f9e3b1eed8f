/*
 * Lists the iPoker region suffixes and maps a stored suffix string back to its constant.
 */
package com.zalvitia.settings.data;

import java.util.Arrays;

public enum IPokerRegionType {
    DEFAULT(".com"), IT(".it");

    private String type;

    IPokerRegionType(String type){
        this.type=type;
    }

    public String getType() {
        return type;
    }

    /**
     * Exact, case-sensitive match, so ".it" gives IT, while null or any other string gives
     * DEFAULT.
     */
    public static IPokerRegionType getValue(String type) {
        return Arrays.stream(values())
                .filter(e -> e.getType().equals(type))
                .findAny()
                .orElse(IPokerRegionType.DEFAULT);
    }

}
