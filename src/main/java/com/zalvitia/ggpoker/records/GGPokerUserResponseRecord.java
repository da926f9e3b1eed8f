/*
 * Carries an authorization string, a spin-and-gold response and a nickname together as one value.
 */
package com.zalvitia.ggpoker.records;

import com.zalvitia.ggpoker.response.GGPokerSpinAndGoldResponse;

public record GGPokerUserResponseRecord(String authorization, GGPokerSpinAndGoldResponse spinAndGoldResponse, String nickname) {

}
