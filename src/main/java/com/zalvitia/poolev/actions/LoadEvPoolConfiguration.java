/*
 * Immutable record action whose only payload is one EvPoolConfiguration instance.
 */
package com.zalvitia.poolev.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.poolev.data.EvPoolConfiguration;

public record LoadEvPoolConfiguration(EvPoolConfiguration configuration) implements Action {}
