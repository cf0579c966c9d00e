/*
 * When its alarm fires, clears the saved step values through the profile repository. Given a
 * context, it then sets the next reset alarm and both upload alarms, and calls
 * setupFireStoreStepUpdaterService, so each reset schedules the next one.
 */
package com.mitania.steps_service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mitania.profile.ProfileRepo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Broadcast receiver for reseting the steps walked on an alarm.
 *
 * @see onReceive
 */
class ResetStepsAlarmReceiver : BroadcastReceiver(), KoinComponent {

    private val profileRepo: ProfileRepo by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Steps are cleared even when context is null, but in that case nothing is scheduled
        // again.
        profileRepo.clearSavedSteps()
        context?.let {
            val alarmHandler = AlarmHandler(context)
            alarmHandler.createResetStepsAlarm()
            alarmHandler.setupFireStoreStepsUpdateAlarms()
            setupFireStoreStepUpdaterService(context)
        }
    }
}
