/*
 * Job service whose only work is to start StepsForegroundService, when it is created and again
 * each time a job starts.
 */
package com.mitania.steps_service

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import androidx.core.content.ContextCompat

class StepsUpdateService : JobService() {

    override fun onCreate() {
        super.onCreate()
        ContextCompat.startForegroundService(this, Intent(this, StepsForegroundService::class.java))
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        ContextCompat.startForegroundService(this, Intent(this, StepsForegroundService::class.java))
        // Returning false tells JobScheduler the work is already done, so jobFinished is never
        // needed.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning true asks JobScheduler to reschedule a job stopped early.
        return true
    }

}
