/*
 * Declares the results slice of application state: summaries plus a calculation status, defaulting
 * to an empty list and NOTHING when a builder leaves them unset.
 */
package com.zalvitia.summary;

import com.zalvitia.summary.data.GamesSummary;
import com.zalvitia.summary.data.ResultsCalculationStatus;

import java.util.List;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class ResultsState
{
    /**
     * Returns this unchanged when it is already immutable, so with-methods can be chained.
     */
    public ImmutableResultsState copy()
    {
        return ImmutableResultsState.copyOf(this);
    }

    public static ResultsState empty() { return ImmutableResultsState.builder().build(); }

    @Value.Default
    public List<GamesSummary> getSummariesList()
    {
        return List.of();
    }

    @Value.Default
    public ResultsCalculationStatus getCalculationStatus()
    {
        return ResultsCalculationStatus.NOTHING;
    }

}
