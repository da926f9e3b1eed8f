/*
 * Binds one player element's attributes as raw strings; XmlPlayers reads name, chips and the
 * dealer flag to build domain players and their positions. Chip amounts keep their thousands
 * separators until XmlPlayers strips them.
 */
package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

//<player seat="3" name="..." addon="1" reg_code="..." win="0" bet="0" chips="15,000" rebuy="1" dealer="0">
@XStreamAlias("player")
public class XmlPlayer {
    @XStreamAsAttribute
    private String reg_code;  // some are missing this
    @XStreamAsAttribute
    private String addon;
    @XStreamAsAttribute
    private String seat;
    @XStreamAsAttribute
    private String win;
    @XStreamAsAttribute
    private String bet;
    @XStreamAsAttribute
    private String chips;
    @XStreamAsAttribute
    private String rebuy; // sometimes missing
    @XStreamAsAttribute
    private String name;
    @XStreamAsAttribute
    private String dealer;
    private XmlKnockout knockout;

    public String getAddon() {
        return addon;
    }
    public String getSeat() {
        return seat;
    }
    /**
     * A missing reg_code is returned as an empty string rather than null.
     */
    public String getReg_code() {
        if (reg_code == null) return "";
        return reg_code;
    }

    public void setReg_code(String reg_code) {
        this.reg_code = reg_code;
    }

    public String getWin() {
        return win;
    }

    public String getBet() {
        return bet;
    }

    public String getChips() {
        return chips;
    }

    public String getRebuy() {
        return rebuy;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the exact value "1" marks the dealer; a missing dealer attribute makes equals throw
     * NullPointerException.
     */
    public boolean isDealer() {
        return dealer.equals("1");
    }

}
