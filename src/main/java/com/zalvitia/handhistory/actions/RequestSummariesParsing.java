package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for requesting the parsing of summaries.
 */
public class RequestSummariesParsing implements Action {

}
