/*
 * Another field-less ImportFinished type, told apart only by its class.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.handhistory.actions.ImportFinished;

public class SummariesImportFinished implements ImportFinished {
}
