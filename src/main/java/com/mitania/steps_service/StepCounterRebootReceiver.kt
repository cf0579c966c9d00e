/*
 * Handles a device boot. It marks that a reboot happened and stores the step total counted so far
 * as the counter offset, so that later readings are added to it. If a user exists, that total is
 * written to Firebase. It then sets the reset and upload alarms again and calls
 * setupStepUpdaterService.
 */
package com.mitania.steps_service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mitania.profile.ProfileRepo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StepCounterRebootReceiver : BroadcastReceiver(), KoinComponent {

    private val profileRepo: ProfileRepo by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only these three boot actions are handled; any other broadcast, or a null intent, does
        // nothing.
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action || Intent.ACTION_REBOOT == intent?.action || Intent.ACTION_LOCKED_BOOT_COMPLETED == intent?.action) {
            if (context != null) {
                profileRepo.setHasRebooted(true)
                // The offset must be saved before counting resumes. Otherwise post-reboot
                // readings, which StepsForegroundService adds to this value, would restart from a
                // stale offset.
                profileRepo.setStepCounterInitialValue(profileRepo.getNumberOfStepsTaken())
                val user = profileRepo.getUser()
                if (user != null)
                    writeStepsToFireBase(
                        profileRepo.getNumberOfStepsTaken(),
                        user
                    )
                val alarmHandler = AlarmHandler(context)
                alarmHandler.createResetStepsAlarm()
                alarmHandler.setupFireStoreStepsUpdateAlarms()
                setupStepUpdaterService(context)
            }
        }
    }
}
