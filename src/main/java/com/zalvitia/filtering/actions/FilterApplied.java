package com.zalvitia.filtering.actions;

import com.zalvitia.flow.Action;

/**
 * A filter has been applied
 */
public interface FilterApplied extends Action {

}
