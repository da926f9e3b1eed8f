package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

import java.util.Set;

/**
 * Action for paths to be parsed.
 */
public record PathsToBeParsed(Set<String> paths) implements Action {

}
