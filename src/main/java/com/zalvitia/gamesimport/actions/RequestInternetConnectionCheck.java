/*
 * Field-less action; its type alone asks for a connection check.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

public class RequestInternetConnectionCheck implements Action {
}
