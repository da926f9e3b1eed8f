package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

import java.util.Set;

/**
 * Action for when paths have been parsed.
 */
public record PathsParsed(Set<String> paths) implements Action {

}
