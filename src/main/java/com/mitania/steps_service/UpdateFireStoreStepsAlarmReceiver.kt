/*
 * Alarm receiver that, on each broadcast, schedules the one-time upload job and sets the next
 * alarms through AlarmHandler, so uploads keep recurring.
 */
package com.mitania.steps_service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent

class UpdateFireStoreStepsAlarmReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context does nothing.
        context?.let {
            setupFireStoreStepUpdaterService(context)
            AlarmHandler(context).setupFireStoreStepsUpdateAlarms()
        }
    }
}
