/*
 * Scheduled job that does no copying itself: each time it fires it publishes a CopyFilesRequest on
 * the dispatcher for the application's action flow.
 */
package com.zalvitia.handhistory.jobs;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.handhistory.actions.CopyFilesRequest;

import org.quartz.JobExecutionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CopyFilesJob implements LoudJob {
  private static final Logger LOG = LoggerFactory.getLogger(CopyFilesJob.class);

  /**
   * Injected by LoudJobFactory before execute runs.
   */
  private Dispatcher dispatcher;

  @Override
  public void execute(JobExecutionContext context) {
    dispatcher.publish(new CopyFilesRequest());
  }

  @Override
  public void setDispatcher(Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }
}
