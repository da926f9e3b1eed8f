/*
 * Quartz job that receives the shared dispatcher after construction instead of through its
 * constructor.
 */
package com.zalvitia.handhistory.jobs;

import com.zalvitia.flow.Dispatcher;

import org.quartz.Job;

public interface LoudJob extends Job {
  void setDispatcher(Dispatcher dispatcher);
}
