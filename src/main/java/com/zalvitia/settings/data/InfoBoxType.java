/*
 * Info-box layouts; each display string, upper-cased, equals its constant name.
 */
package com.zalvitia.settings.data;

public enum InfoBoxType {
    VERTICAL("Vertical"), HORIZONTAL("Horizontal");

    private String type;

    InfoBoxType(String type){
        this.type=type;
    }

    public String getType() {
        return type;
    }
}
