/*
 * Immutable record action whose only payload is one MultiplierConfiguration entry.
 */
package com.zalvitia.poolev.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.poolev.data.MultiplierConfiguration;

public record ModifyMultiplierDistribution(MultiplierConfiguration entry) implements Action {}
