/*
 * Scheduled job that measures this JVM process's resident memory through OSHI and, when it is
 * above 1000 MB, logs the total and then the usage of each JVM memory pool.
 */
package com.zalvitia.handhistory.jobs;

import com.zalvitia.flow.Dispatcher;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oshi.SystemInfo;
import oshi.software.os.OSProcess;
import oshi.software.os.OperatingSystem;

public class ResourceMonitoringJob implements LoudJob {
  private static final Logger LOG = LoggerFactory.getLogger(ResourceMonitoringJob.class);

  private Dispatcher dispatcher;

  @Override
  public void execute(JobExecutionContext context) throws JobExecutionException {
    long pid = ManagementFactory.getRuntimeMXBean().getPid();
    // Resident set size comes back in bytes and is divided by 1,000,000 to give decimal megabytes,
    // so 1,500,000,000 bytes becomes 1500.
    long usedRam = memoryUtilizationPerProcess((int) pid) / 1000000;
    // The check is strictly greater than, so exactly 1000 MB logs nothing.
    if (usedRam > 1000) {
      LOG.info("Ram usage higher that 1GB detected current: {}MB", usedRam);
      for (MemoryPoolMXBean mpBean : ManagementFactory.getMemoryPoolMXBeans()) {
        LOG.info("Memory pools: {}: {}", mpBean.getName(), mpBean.getUsage());
      }
    }
  }

  /**
   * Builds a new SystemInfo on each call, looks the process up by id and returns its resident set
   * size in bytes.
   */
  public long memoryUtilizationPerProcess(int pid) {
    final SystemInfo si = new SystemInfo();
    final OperatingSystem os = si.getOperatingSystem();
    final OSProcess process = os.getProcess(pid);
    return process.getResidentSetSize();
  }

  @Override
  public void setDispatcher(Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }
}
