/*
 * Action record carrying the rakeback percentage emitted by the rakeback field.
 */
package com.zalvitia.menu.actions;

import com.zalvitia.flow.Action;

public record SetNewRakeBack(double rakeBack) implements Action {
}
