/*
 * Action that carries the chosen games order, stored by OrderReducer and reacted to by OrderSaga.
 */
package com.zalvitia.ordering.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.ordering.data.GamesOrder;

public record SetOrdering(GamesOrder gamesOrder) implements Action {}
