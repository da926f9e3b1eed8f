/*
 * Immutable record action whose only payload is one double, effRake.
 */
package com.zalvitia.poolev.actions;

import com.zalvitia.flow.Action;

public record LoadEffectiveRake(double effRake) implements Action {}
