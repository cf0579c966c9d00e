/*
 * Runs a steps update as a scheduled job. onStartJob keeps the parameters and returns true so the
 * job stays open until a listener callback calls jobFinished, which asks for a reschedule only on
 * failure.
 */
package com.mitania.steps_service

import android.app.job.JobParameters
import android.app.job.JobService

class FireStoreStepsUpdateService : JobService(), StepsUpdateServiceListener {

    private var parameters: JobParameters? = null
    override fun onStartJob(params: JobParameters?): Boolean {
        parameters = params
        StepsServiceUseCase(this).updateHealthInfo()
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = true

    override fun onUpdateStepsSuccess() {
        jobFinished(parameters, false)
    }

    override fun onUpdateStepsFailed() {
        jobFinished(parameters, true)
    }
}
