/*
 * Holds the session-level general element: client, table and tournament details, chip and point
 * totals, buy-in strings and the hero's result, mostly as raw strings. Only table size and
 * finishing place are turned into ints, with "N/A" read as 0. Amount strings such as rewarddrawn,
 * buyin and win are parsed by XmlGame's helpers.
 */
package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;

//<general client_version="iPoker i2023.06.13" mode="official" gametype="Tournament" tablename="Brefdos-Rapsodia [ @EVNB8SPRE ]" tournamentcurrency="$"
// duration="4860" gamecount="117" startdate="2023-06-11 18:40:07" currency="USD" nickname="..." bets="290" wins="2,473" chipsin="9,300" chipsout="12,523" statuspoints="0"
// awardpoints="4,000" ipoints="0" tablesize="9" tournamentcode="EVNB8SPRE" tournamentname="Brefdos-Rapsodia" rewarddrawn="$12.31"
// place="201" buyin="Token" totalbuyin="N/A" win="N/A" >

@XStreamAlias("general")
public class XmlGeneral {
    /**
     * Field names match the XML names because XStream binds by name, so renaming one leaves it
     * unfilled.
     */
    private String client_version;
    private String mode;
    private String gametype;
    private String tablename;
    private String tournamentcurrency;
    private String duration;
    /**
     * Held as int, so the source value must be a plain integer without thousands separators.
     */
    private int gamecount;
    private String startdate;
    private String currency;
    private String nickname;
    private String bets;
    private String wins;
    private String chipsin;
    private String chipsout;
    private String statuspoints;
    private String awardpoints;
    private String ipoints;
    /**
     * tablesize and place stay strings because they can read "N/A"; their getters convert them.
     */
    private String tablesize;
    private String tournamentcode;
    private String tournamentname;
    /**
     * Carries a currency symbol, such as "$12.31", and is parsed by
     * XmlGame.readDoubleValueFromString.
     */
    private String rewarddrawn;
    private String place;
    /**
     * Either "Token" or a "+"-separated amount string read by XmlGame.readIPokerBuyIn; totalbuyin
     * is used there only in the Token case.
     */
    private String buyin;
    private String totalbuyin;
    private String win;

    public String getClientVersion() {
        return client_version;
    }

    public String getMode() {
        return mode;
    }

    public String getGametype() {
        return gametype;
    }

    public String getTablename() {
        return tablename;
    }

    public String getTournamentcurrency() {
        return tournamentcurrency;
    }

    public String getDuration() {
        return duration;
    }

    public int getGamecount() {
        return gamecount;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBets() {
        return bets;
    }

    public String getWins() {
        return wins;
    }

    public String getChipsin() {
        return chipsin;
    }

    public String getChipsout() {
        return chipsout;
    }

    public String getStatuspoints() {
        return statuspoints;
    }

    public String getAwardpoints() {
        return awardpoints;
    }

    public String getIpoints() {
        return ipoints;
    }

    /**
     * "9" gives 9 and "N/A" gives 0.
     */
    public int getTablesize() {
        return convertOptionalStringToInteger(this.tablesize);
    }

    public String getTournamentcode() {
        return tournamentcode;
    }

    public String getTournamentname() {
        return tournamentname;
    }

    public String getRewarddrawn() {
        return rewarddrawn;
    }

    public int getPlace() {
        return convertOptionalStringToInteger(this.place);
    }

    public String getBuyin() {
        return buyin;
    }

    public String getTotalbuyin() {
        return totalbuyin;
    }

    public String getWin() {
        return win;
    }

    /**
     * Only the exact text "N/A" maps to 0; null throws NullPointerException and any other
     * non-integer text, such as "1,200", throws NumberFormatException.
     */
    public static int convertOptionalStringToInteger(String optional) {
        return optional.equals("N/A") ? 0 : Integer.parseInt(optional);
    }
}
