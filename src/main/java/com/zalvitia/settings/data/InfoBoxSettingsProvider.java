/*
 * Stores info-box display options and per-poker-room region choices as java.util.prefs entries in
 * the user root node, so they persist across runs. Each save or clear writes the entry and then
 * flushes at once, rethrowing a BackingStoreException as a RuntimeException. A missing key falls
 * back to a default: every boolean flag to true, the info-box type to VERTICAL and region strings
 * to ".com" or the room's default region. Enums are stored as their type strings and mapped back
 * on read. InfoBoxType is mapped back by upper-casing. Regions are mapped back through
 * GGPokerRegionType.getValue or PokerRoomRegion.getFromRoom.
 */
package com.zalvitia.settings.data;

import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.inject.Singleton;

@Singleton
public class InfoBoxSettingsProvider {

    /**
     * Preferences.userRoot() is the root node of the current user's preference tree. Every key
     * below therefore sits directly in that shared node, next to anything else stored at the user
     * root.
     */
    private final Preferences prefs = Preferences.userRoot();

    /**
     * These key strings are the persisted identifiers. Renaming one leaves values saved under the
     * old name unread, and reads then return their defaults.
     */
    private static final String INFO_BOX_TYPE_KEY = "infoBoxType";
    private static final String GG_POKER_REGION_TYPE_KEY = "ggPokerRegionType";
    private static final String POKER_STARS_REGION_TYPE_KEY = "pokerStarsRegionType";
    private static final String IPOKER_REGION_TYPE_KEY = "iPokerRegionType";
    private static final String PARTY_POKER_REGION_TYPE_KEY = "partyPokerRegionType";
    private static final String SHOW_NET_WON_KEY = "showNetWon";
    private static final String SHOW_SPIN_EV_KEY = "showSpinEV";
    private static final String SHOW_RAKE_BACK_KEY = "showRakeBack";
    private static final String SHOW_RAKE_KEY = "showRake";
    private static final String SHOW_POOL_EV_KEY = "showPoolEV";
    private static final String SHOW_POOL_EV_PLUS_RB_KEY = "showPoolEVPlusRB";
    private static final String SHOW_SPIN_EV_PLUS_RB_KEY = "showSpinEVPlusRB";
    private static final String SHOW_POOL_EV_PLUS_RB_PER_HOUR_KEY = "showPoolEVPlusRBPerHour";
    private static final String SHOW_SPIN_EV_PLUS_RB_PER_HOUR_KEY = "showSpinEVPlusRBPerHour";
    private static final String SHOW_DAYS_PLAYED_KEY = "showDaysPlayed";


    /**
     * Returns defaultValue when the key is absent or its stored string is not a boolean.
     */
    private boolean getBooleanPreference(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * The flush pushes the change to the backing store before returning. If it fails, the
     * in-memory value has already changed and the failure surfaces as an unchecked
     * RuntimeException.
     */
    private void saveBooleanPreference(String key, boolean value) {
        prefs.putBoolean(key, value);

        try {
            prefs.flush();  // Ensure preferences are saved
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Removing a key makes later reads return their default again; for example, getShowRake() goes
     * back to true.
     */
    private void clearPreference(String key) {
        prefs.remove(key);

        try {
            prefs.flush();  // Ensure preference removal is saved
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

    // Getting the InfoBoxType (with default as VERTICAL)
    public InfoBoxType getInfoBoxType() {
        // Retrieve the string value from preferences, default to "VERTICAL"
        String infoBoxTypeString = prefs.get(INFO_BOX_TYPE_KEY, "VERTICAL");
        // Saved values are InfoBoxType.getType() strings such as "Vertical". Upper-casing gives
        // "VERTICAL", the constant name that valueOf needs. A stored string that matches no
        // constant makes valueOf throw IllegalArgumentException.
        return InfoBoxType.valueOf(infoBoxTypeString.toUpperCase());
    }

    // Saving the InfoBoxType to preferences
    public void saveInfoBoxType(InfoBoxType infoBoxType) {
        // Stores the display string, not name(), so getInfoBoxType depends on upper-casing to map
        // it back.
        prefs.put(INFO_BOX_TYPE_KEY, infoBoxType.getType());
        try {
            prefs.flush();  // Ensure preferences are saved
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

    // Clearing the saved InfoBoxType
    public void clearInfoBoxType() {
        clearPreference(INFO_BOX_TYPE_KEY);
    }

    // Getting the GGPokerRegionType (default to DEFAULT)
    public GGPokerRegionType getGGPokerRegionType() {
        // Retrieve the string value from preferences, default to ".com"
        String ggPokerRegionTypeString = prefs.get(GG_POKER_REGION_TYPE_KEY, ".com");
        // Lower-casing lets a stored ".CA" match ".ca" and return CANADIAN. Any string that
        // matches nothing yields DEFAULT rather than an error.
        return GGPokerRegionType.getValue(ggPokerRegionTypeString.toLowerCase());
    }

    public PokerRoomRegion getPokerRoomRegion(PokerRoom pokerRoom){
        // The room's default region string is kept for any room without a case below. The four
        // listed rooms instead read their own key, falling back to ".com" when it is unset.
        String storedRegion = pokerRoom.getDefaultRegion().getPokerRoomRegion();

        switch (pokerRoom){
            case GG_POKER:
                storedRegion = prefs.get(GG_POKER_REGION_TYPE_KEY, ".com");
                break;
            case POKER_STARS:
                storedRegion = prefs.get(POKER_STARS_REGION_TYPE_KEY, ".com");
                break;
            case IPOKER:
                storedRegion = prefs.get(IPOKER_REGION_TYPE_KEY, ".com");
                break;
            case PARTY_POKER:
                storedRegion = prefs.get(PARTY_POKER_REGION_TYPE_KEY, ".com");
                break;
        }

        // For GG_POKER this reads the same key that saveGGPokerRegionType writes, so its ".com" or
        // ".ca" string is what reaches getFromRoom.
        return PokerRoomRegion.getFromRoom(storedRegion);
    }

    public void savePokerRoomRegionType(PokerRoom room, PokerRoomRegion roomRegion) {
        // Stores the region's getPokerRoomRegion() string, the same form that getPokerRoomRegion
        // reads back. The GG Poker key is written by saveGGPokerRegionType. Any room without a
        // case changes nothing, though the flush below still runs.
        switch (room){
            case POKER_STARS:
                prefs.put(POKER_STARS_REGION_TYPE_KEY, roomRegion.getPokerRoomRegion());
                break;
            case IPOKER:
                prefs.put(IPOKER_REGION_TYPE_KEY, roomRegion.getPokerRoomRegion());
                break;
            case PARTY_POKER:
                prefs.put(PARTY_POKER_REGION_TYPE_KEY, roomRegion.getPokerRoomRegion());
                break;
        }

        try {
            prefs.flush();  // Ensure preferences are saved
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each clearPreference call already flushes, so the final flush only repeats the write. The GG
     * Poker key is left in place and is removed by clearGGPokerRegionType.
     */
    public void clearRegions() {
        clearPreference(POKER_STARS_REGION_TYPE_KEY);
        clearPreference(IPOKER_REGION_TYPE_KEY);
        clearPreference(PARTY_POKER_REGION_TYPE_KEY);
        try {
            prefs.flush();  // Ensure preferences are saved
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

    // Saving the GGPokerRegionType to preferences
    public void saveGGPokerRegionType(GGPokerRegionType ggPokerRegionType) {
        // Writes ".com" or ".ca", which both getGGPokerRegionType and getPokerRoomRegion(GG_POKER)
        // read back.
        prefs.put(GG_POKER_REGION_TYPE_KEY, ggPokerRegionType.getType());
        try {
            prefs.flush();  // Ensure preferences are saved
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

    // Clearing the saved GGPokerRegionType
    public void clearGGPokerRegionType() {
        clearPreference(GG_POKER_REGION_TYPE_KEY);
    }

    // Show Net Won
    public boolean getShowNetWon() {
        // Like every other show flag here, this reads as true until false is saved, and again
        // after the key is cleared.
        return getBooleanPreference(SHOW_NET_WON_KEY, true);
    }

    public void saveShowNetWon(boolean value) {
        saveBooleanPreference(SHOW_NET_WON_KEY, value);
    }

    public void clearShowNetWon() {
        clearPreference(SHOW_NET_WON_KEY);
    }

    // Show Spin EV
    public boolean getShowSpinEV() {
        return getBooleanPreference(SHOW_SPIN_EV_KEY, true);
    }

    public void saveShowSpinEV(boolean value) {
        saveBooleanPreference(SHOW_SPIN_EV_KEY, value);
    }

    public void clearShowSpinEV() {
        clearPreference(SHOW_SPIN_EV_KEY);
    }

    // Show Rake Back
    public boolean getShowRakeBack() {
        return getBooleanPreference(SHOW_RAKE_BACK_KEY, true);
    }

    public void saveShowRakeBack(boolean value) {
        saveBooleanPreference(SHOW_RAKE_BACK_KEY, value);
    }

    public void clearShowRakeBack() {
        clearPreference(SHOW_RAKE_BACK_KEY);
    }

    // Show Rake
    public boolean getShowRake() {
        return getBooleanPreference(SHOW_RAKE_KEY, true);
    }

    public void saveShowRake(boolean value) {
        saveBooleanPreference(SHOW_RAKE_KEY, value);
    }

    public void clearShowRake() {
        clearPreference(SHOW_RAKE_KEY);
    }

    // Show Pool EV
    public boolean getShowPoolEV() {
        return getBooleanPreference(SHOW_POOL_EV_KEY, true);
    }

    public void saveShowPoolEV(boolean value) {
        saveBooleanPreference(SHOW_POOL_EV_KEY, value);
    }

    public void clearShowPoolEV() {
        clearPreference(SHOW_POOL_EV_KEY);
    }

    // Show Pool EV + Rake Back
    public boolean getShowPoolEVPlusRB() {
        return getBooleanPreference(SHOW_POOL_EV_PLUS_RB_KEY, true);
    }

    public void saveShowPoolEVPlusRB(boolean value) {
        saveBooleanPreference(SHOW_POOL_EV_PLUS_RB_KEY, value);
    }
    /**
     * The per-hour flags use keys separate from the plain EV plus RB flags, so each flag is stored
     * and toggled on its own.
     */
    public void saveShowPoolEVPlusRBPerHour(boolean value) {
        saveBooleanPreference(SHOW_POOL_EV_PLUS_RB_PER_HOUR_KEY, value);
    }

    public boolean getShowPoolEVPlusRBPerHour() {
        return getBooleanPreference(SHOW_POOL_EV_PLUS_RB_PER_HOUR_KEY, true);
    }

    public void clearShowPoolEVPlusRB() {
        clearPreference(SHOW_POOL_EV_PLUS_RB_KEY);
    }

    // Show Spin EV + Rake Back
    public boolean getShowSpinEVPlusRB() {
        return getBooleanPreference(SHOW_SPIN_EV_PLUS_RB_KEY, true);
    }

    public void saveShowSpinEVPlusRB(boolean value) {
        saveBooleanPreference(SHOW_SPIN_EV_PLUS_RB_KEY, value);
    }

    public void saveShowSpinEVPlusRBPerHour(boolean value) {
        saveBooleanPreference(SHOW_SPIN_EV_PLUS_RB_PER_HOUR_KEY, value);
    }

    public boolean getShowSpinEVPlusRBPerHour() {
        return getBooleanPreference(SHOW_SPIN_EV_PLUS_RB_PER_HOUR_KEY, true);
    }

    public void clearShowSpinEVPlusRB() {
        clearPreference(SHOW_SPIN_EV_PLUS_RB_KEY);
    }

    // Show days played
    public boolean getShowDaysPlayed() {
        // With the default true, a fresh profile shows days played until it is switched off.
        return getBooleanPreference(SHOW_DAYS_PLAYED_KEY, true);
    }

    public void saveShowDaysPlayed(boolean value) {
        saveBooleanPreference(SHOW_DAYS_PLAYED_KEY, value);
    }

    public void clearShowDaysPlayed() {
        clearPreference(SHOW_DAYS_PLAYED_KEY);
    }

}
