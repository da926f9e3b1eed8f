/*
 * Turns each incoming action into the next SettingsState without touching the old one. The two
 * region actions both go through setRegion with a room and a region; every other handled action
 * copies the state and replaces exactly one field with a value taken from the action or a fixed
 * constant. Branches are tested top to bottom and the first matching instanceof wins, so an action
 * class that matched two branches would only ever reach the earlier one. Any action type not
 * listed falls through and yields the old state itself.
 */
package com.zalvitia.settings;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.logging.actions.LogsSendFailed;
import com.zalvitia.logging.actions.LogsSendFinished;
import com.zalvitia.logging.actions.LogsSendStarted;
import com.zalvitia.logging.data.LogSendingState;
import com.zalvitia.poolev.actions.FinishPoolEvCalculation;
import com.zalvitia.poolev.actions.StartPoolEvCalculation;
import com.zalvitia.settings.actions.InitActiveRegionForPokerRoom;
import com.zalvitia.settings.actions.SelectActiveRegionForPokerRoom;
import com.zalvitia.settings.actions.SelectGGPokerRegionType;
import com.zalvitia.settings.actions.SelectInfoBoxType;
import com.zalvitia.settings.actions.ToggleInfoBoxDaysPlayed;
import com.zalvitia.settings.actions.ToggleInfoBoxNetWon;
import com.zalvitia.settings.actions.ToggleInfoBoxPoolEv;
import com.zalvitia.settings.actions.ToggleInfoBoxPoolEvPlusRB;
import com.zalvitia.settings.actions.ToggleInfoBoxPoolEvPlusRBPerHour;
import com.zalvitia.settings.actions.ToggleInfoBoxRake;
import com.zalvitia.settings.actions.ToggleInfoBoxRakeBack;
import com.zalvitia.settings.actions.ToggleInfoBoxSpinEv;
import com.zalvitia.settings.actions.ToggleInfoBoxSpinEvPlusRB;
import com.zalvitia.settings.actions.ToggleInfoBoxSpinEvPlusRBPerHour;

public class SettingsReducer implements Reducer<SettingsState, Action> {

    @Override
    public SettingsState update(SettingsState oldState, Action action) {
        // Selection and initialisation of a region are handled identically here, so any difference
        // between them must come from the action payloads alone.
        if (action instanceof SelectActiveRegionForPokerRoom selectedRegionForPokerRoom) {
            return oldState.setRegion(selectedRegionForPokerRoom.pokerRoom(), selectedRegionForPokerRoom.selectedRegion());
        } else if (action instanceof StartPoolEvCalculation) {
            // The flag is a plain boolean, not a counter: two starts followed by one finish still
            // leave it false.
            return oldState.copy().withCalculatingPoolEvs(true);
        } else if (action instanceof FinishPoolEvCalculation) {
            return oldState.copy().withCalculatingPoolEvs(false);
        } else if (action instanceof InitActiveRegionForPokerRoom initActiveRegionForPokerRoom) {
            // Note the accessor names differ from the select action (room/region versus
            // pokerRoom/selectedRegion), though both feed the same setRegion call.
            return oldState.setRegion(initActiveRegionForPokerRoom.room(), initActiveRegionForPokerRoom.region());
        } else if (action instanceof SelectInfoBoxType selectInfoBoxType) {
            return oldState.copy().withInfoBoxType(selectInfoBoxType.infoBoxType());
        } else if (action instanceof SelectGGPokerRegionType selectGGPokerRegionType) {
            return oldState.copy().withGGPokerRegionType(selectGGPokerRegionType.regionType());
        } else if (action instanceof ToggleInfoBoxNetWon toggleInfoBoxNetWon) {
            // Each toggle action carries its target value in isOn, which is written as given
            // rather than flipping the stored flag, so repeating the same action gives the same
            // state.
            return oldState.copy().withShowNetWon(toggleInfoBoxNetWon.isOn());
        } else if (action instanceof ToggleInfoBoxSpinEv toggleInfoBoxSpinEV) {
            return oldState.copy().withShowSpinEV(toggleInfoBoxSpinEV.isOn());
        } else if (action instanceof ToggleInfoBoxSpinEvPlusRB toggleInfoBoxSpinEvPlusRB) {
            return oldState.copy().withShowSpinEVPlusRB(toggleInfoBoxSpinEvPlusRB.isOn());
        } else if (action instanceof ToggleInfoBoxSpinEvPlusRBPerHour toggleInfoBoxSpinEvPlusRBPerHour) {
            return oldState.copy().withShowSpinEVPlusRBPerHour(toggleInfoBoxSpinEvPlusRBPerHour.isOn());
        } else if (action instanceof ToggleInfoBoxPoolEvPlusRBPerHour toggleInfoBoxPoolEvPlusRBPerHour) {
            return oldState.copy().withShowPoolEVPlusRBPerHour(toggleInfoBoxPoolEvPlusRBPerHour.isOn());
        } else if (action instanceof ToggleInfoBoxRakeBack toggleInfoBoxRB) {
            return oldState.copy().withShowRakeBack(toggleInfoBoxRB.isOn());
        } else if (action instanceof ToggleInfoBoxRake toggleInfoBoxRake) {
            return oldState.copy().withShowRake(toggleInfoBoxRake.isOn());
        } else if (action instanceof ToggleInfoBoxPoolEv toggleInfoBoxPoolEv) {
            return oldState.copy().withShowPoolEV(toggleInfoBoxPoolEv.isOn());
        } else if (action instanceof ToggleInfoBoxPoolEvPlusRB toggleInfoBoxPoolEvPlusRB) {
            return oldState.copy().withShowPoolEVPlusRB(toggleInfoBoxPoolEvPlusRB.isOn());
        } else if (action instanceof ToggleInfoBoxDaysPlayed toggleInfoBoxDaysPlayed) {
            return oldState.copy().withShowDaysPlayed(toggleInfoBoxDaysPlayed.isOn());
        } else if (action instanceof LogsSendStarted) {
            // Log sending moves through STARTED, FINISHED or FAILED purely by which action
            // arrives; nothing checks that STARTED came first.
            return oldState.copy().withLogSendingState(LogSendingState.STARTED);
        } else if (action instanceof LogsSendFinished) {
            return oldState.copy().withLogSendingState(LogSendingState.FINISHED);
        } else if (action instanceof LogsSendFailed) {
            return oldState.copy().withLogSendingState(LogSendingState.FAILED);
        } else {
            // Returns the same instance, so actions aimed at other reducers pass through with no
            // copy made.
            return oldState;
        }
    }
}
