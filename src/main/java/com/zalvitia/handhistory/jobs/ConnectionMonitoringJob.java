/*
 * Scheduled job that does no network test itself: on each trigger it logs at debug level and
 * publishes a request for an internet connection check through the dispatcher.
 */
package com.zalvitia.handhistory.jobs;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.actions.RequestInternetConnectionCheck;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectionMonitoringJob implements LoudJob {
  private static final Logger LOG = LoggerFactory.getLogger(ConnectionMonitoringJob.class);

  /**
   * Set by LoudJobFactory right after construction; execute needs it to be set.
   */
  private Dispatcher dispatcher;

  @Override
  public void execute(JobExecutionContext context) throws JobExecutionException {
    LOG.debug("Publishing connection check");
    dispatcher.publish(new RequestInternetConnectionCheck());
  }

  @Override
  public void setDispatcher(Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }
}
