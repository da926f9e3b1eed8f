/*
 * Action type with no fields, so it carries no data beyond its class.
 */
package com.zalvitia.poolev.actions;

import com.zalvitia.flow.Action;

public class ResetPoolEvConfigurations implements Action {}
