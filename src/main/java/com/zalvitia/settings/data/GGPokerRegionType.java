/*
 * Lists the GG Poker region suffixes and maps a stored suffix string back to its constant.
 */
package com.zalvitia.settings.data;

import java.util.Arrays;

public enum GGPokerRegionType {
    DEFAULT(".com"), CANADIAN(".ca");

    private String type;

    GGPokerRegionType(String type){
        this.type=type;
    }

    public String getType() {
        return type;
    }

    /**
     * Exact, case-sensitive match on the suffix, so null or unknown input such as ".CA" returns
     * DEFAULT.
     */
    public static GGPokerRegionType getValue(String type) {
        return Arrays.stream(values())
                .filter(e -> e.getType().equals(type))
                .findAny()
                .orElse(GGPokerRegionType.DEFAULT);
    }

}
