/*
 * Owns a Quartz scheduler that runs two repeating monitoring jobs, a resource job every 600
 * seconds and a connection job every 60 seconds, both created through the injected job factory.
 * The constructor builds the scheduler and stores both jobs, but nothing fires until the scheduler
 * is started. update starts it in response to application actions and rebuilds it first when it is
 * in standby or shut down. close clears every job and shuts the scheduler down.
 */
package com.zalvitia.handhistory;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Saga;
import com.zalvitia.handhistory.jobs.ConnectionMonitoringJob;
import com.zalvitia.handhistory.jobs.LoudJobFactory;
import com.zalvitia.handhistory.jobs.ResourceMonitoringJob;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.actions.DataInitiation;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;

import static org.quartz.JobKey.jobKey;
import static org.quartz.SimpleScheduleBuilder.simpleSchedule;
import static org.quartz.TriggerKey.triggerKey;

@Slf4j
@Singleton
public class HandHistoryFoldersMonitoringSaga implements Saga {

    /**
     * Not final because every initScheduler call replaces it, so getScheduler returns the instance
     * built most recently.
     */
    private org.quartz.Scheduler scheduler;
    private final LoudJobFactory loudJobFactory;

    private static final String jobGroupName = "zalvitia";

    /**
     * Public keys let other classes address these jobs and triggers, for example through
     * isJobRunning.
     */
    public static final JobKey copyFilesJobKey = jobKey("copyFilesJob", jobGroupName);
    public static final TriggerKey copyFilesTriggerKey = triggerKey("copyFilesTrigger", jobGroupName);
    private static final JobKey checkFoldersJobKey = jobKey("checkFoldersJob", jobGroupName);
    public static final TriggerKey checkFoldersTriggerKey = triggerKey("checkFoldersTrigger", jobGroupName);
    private static final JobKey resourceMonitoringJobKey = jobKey("resourceMonitoringJob", jobGroupName);
    public static final TriggerKey resourceMonitoringTriggerKey = triggerKey("resourceMonitoringJobTrigger",
            jobGroupName);
    private static final JobKey connectionMonitoringJobKey = jobKey("connectionMonitoringJob", jobGroupName);
    public static final TriggerKey connectionMonitoringTriggerKey = triggerKey("connectionMonitoringTrigger",
            jobGroupName);

    /**
     * Scheduling happens during construction, so a SchedulerException reaches the injector wrapped
     * in the RuntimeException thrown by initScheduler.
     */
    @Inject
    public HandHistoryFoldersMonitoringSaga(LoudJobFactory loudJobFactory) throws SchedulerException {
        this.loudJobFactory = loudJobFactory;
        initScheduler();
    }

    public void initScheduler() {
        log.info("Quartz worker initialization");
        try {
            scheduler = new StdSchedulerFactory().getScheduler();
            // Set before any job is stored, so Quartz creates job instances through this factory
            // rather than its default one.
            scheduler.setJobFactory(loudJobFactory);

            scheduleResourcesMonitor();
            scheduleConnectionMonitor();

        } catch (SchedulerException e) {
            log.info("Failed to init scheduler:", e.fillInStackTrace());
            throw new RuntimeException(e);
        }
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    /**
     * Fires at once and then every 600 seconds forever; with next-with-remaining-count misfire
     * handling, firings missed while the scheduler could not run are dropped and the trigger
     * resumes at its next regular slot.
     */
    private void scheduleResourcesMonitor() throws SchedulerException {
        JobDetail resourceMonitoringJob = JobBuilder.newJob(ResourceMonitoringJob.class)
                .withIdentity(resourceMonitoringJobKey).build();
        Trigger resourceMonitoringTrigger = TriggerBuilder.newTrigger().withIdentity(resourceMonitoringTriggerKey)
                .startNow()
                .withSchedule(simpleSchedule().withIntervalInSeconds(600)
                        .withMisfireHandlingInstructionNextWithRemainingCount()
                        .repeatForever())
                .build();
        // If the store already holds this job key, scheduling is skipped and the stored trigger is
        // kept, since Quartz rejects storing the same job key twice.
        if (!scheduler.checkExists(resourceMonitoringJob.getKey())) {
            log.info("System monitoring job scheduled");
            scheduler.scheduleJob(resourceMonitoringJob, resourceMonitoringTrigger);
        }
    }

    private void scheduleConnectionMonitor() throws SchedulerException {
        JobDetail connectionMonitoringJob = JobBuilder.newJob(ConnectionMonitoringJob.class)
                .withIdentity(connectionMonitoringJobKey).build();
        // Same pattern with a 60-second interval, but a missed firing runs immediately once the
        // scheduler can run again.
        Trigger connectionMonitoringTrigger = TriggerBuilder.newTrigger().withIdentity(connectionMonitoringTriggerKey)
                .startNow()
                .withSchedule(simpleSchedule().withIntervalInSeconds(60)
                        .withMisfireHandlingInstructionFireNow()
                        .repeatForever())
                .build();
        if (!scheduler.checkExists(connectionMonitoringJob.getKey())) {
            log.info("Connection monitoring job scheduled");
            scheduler.scheduleJob(connectionMonitoringJob, connectionMonitoringTrigger);
        }
    }

    public boolean isJobRunning(TriggerKey key) {
        try {
            // NORMAL means the trigger is active, not that the job is executing right now; any
            // other state, including NONE for an unknown key, yields false, and so does a failed
            // lookup after it is logged.
            return scheduler.getTriggerState(key).equals(Trigger.TriggerState.NORMAL);
        } catch (SchedulerException e) {
            log.error("Checking job failed", e);
        }
        return false;
    }

    @Override
    public void close() throws Exception {
        log.info("Folders monitoring saga is terminating");
        scheduler.clear();
        scheduler.shutdown();
    }

    @Override
    public void update(Action action, ApplicationState state) {
        state.getGamesImportState().getImportStatus();
        try {
            // Once the scheduler is started, every later action returns here without touching it.
            if (scheduler.isStarted())
                return;

            // Quartz cannot restart a shut-down scheduler, so a scheduler is obtained again and
            // both jobs are rescheduled before starting.
            if (scheduler.isInStandbyMode() || scheduler.isShutdown()) {
                initScheduler();
                scheduler.start();
            }

            if (action instanceof DataInitiation) {
                scheduler.start();
            }
        } catch (SchedulerException e) {
            throw new RuntimeException(e);
        }
    }
}
