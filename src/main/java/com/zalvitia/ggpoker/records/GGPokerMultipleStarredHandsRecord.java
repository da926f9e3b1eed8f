/*
 * Holds a username together with a list of starred hand id strings.
 */
package com.zalvitia.ggpoker.records;

import java.util.List;

public record GGPokerMultipleStarredHandsRecord(String username, List<String> starredHandIds) {

}
