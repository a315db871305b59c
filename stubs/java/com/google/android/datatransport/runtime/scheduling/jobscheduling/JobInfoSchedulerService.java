// Stand-in for datatransport's JobInfoSchedulerService (a JobService). The static field b keeps the
// shrinker-residue statement in DispatchRunnable action 10 compiling; jobFinished is JobService's own.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static Object b;

    @Override
    public boolean onStartJob(JobParameters params) { return false; }

    @Override
    public boolean onStopJob(JobParameters params) { return false; }
}
