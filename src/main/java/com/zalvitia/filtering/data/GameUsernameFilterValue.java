package com.zalvitia.filtering.data;

import com.jalviza.pokergamesparsers.data.PokerRoom;

import java.io.Serializable;

/**
 * Filter option for username filters
 *
 * @param username
 */
public record GameUsernameFilterValue(
    String username,
    PokerRoom pokerRoom
) implements Serializable {

}
