/*
 * Quartz job factory that lets SimpleJobFactory create each job instance and then injects the one
 * shared Dispatcher, so scheduled jobs can publish actions into the application.
 */
package com.zalvitia.handhistory.jobs;

import com.zalvitia.flow.Dispatcher;

import javax.inject.Inject;

import org.quartz.Job;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.simpl.SimpleJobFactory;
import org.quartz.spi.TriggerFiredBundle;

public class LoudJobFactory extends SimpleJobFactory {
  private final Dispatcher dispatcher;

  @Inject
  public LoudJobFactory(Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public Job newJob(TriggerFiredBundle bundle, Scheduler scheduler) throws SchedulerException {
    // Every job class run through this factory must implement LoudJob; any other Job type fails
    // this cast with ClassCastException.
    final LoudJob job = (LoudJob) super.newJob(bundle, scheduler);
    job.setDispatcher(dispatcher);

    return job;
  }
}
