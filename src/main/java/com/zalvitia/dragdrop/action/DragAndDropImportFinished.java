/*
 * Empty implementation of ImportFinished; it carries no data, so only its type tells it apart.
 */
package com.zalvitia.dragdrop.action;

import com.zalvitia.handhistory.actions.ImportFinished;

public class DragAndDropImportFinished implements ImportFinished {}
