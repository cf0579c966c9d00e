package com.mitania.steps_service

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import androidx.core.content.ContextCompat.startActivity
import com.mitania.common.getEOD
import com.mitania.common.getUpdateStepsTime

/**
 * Class used to handle the creation of android alarms.
 *
 * @property context the context used to access the [AlarmManager] and create broadcasts
 * @property alarmManager the system manager for handling alarms
 * @property RESET_STEPS_ALARM_ID the id given to the reset steps alarm
 * @property alarmIntent the intent used to create the alarm
 */
class AlarmHandler(private val context: Context) {

    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Reassigned by every create call, so it only ever holds the PendingIntent built last.
     */
    private lateinit var alarmIntent: PendingIntent

    companion object {
        const val RESET_STEPS_ALARM_ID = 8912
        const val UPDATE_STEPS_ALARM_ONE = 8913
        const val UPDATE_STEPS_ALARM_TWO = 8914
    }


    /**
     * this method creates the alarm.
     * If the sdk version is api 23 or higher we set an exact alarm at the end of the day that is allowed to fire while idle.
     * If the sdk version is less than api 23 then we use the alarmManager.setExact() method.
     *
     * @see getEOD
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun createResetStepsAlarm() {
        val intent = Intent(context, ResetStepsAlarmReceiver::class.java)
        // FLAG_UPDATE_CURRENT with a fixed request code means rescheduling replaces the pending
        // reset alarm instead of adding a second one.
        alarmIntent =
            PendingIntent.getBroadcast(
                context,
                RESET_STEPS_ALARM_ID,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From API 31, a PendingIntent must state its mutability or creation throws.
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // Without the exact-alarm permission (API 31+) an exact alarm throws; the reset is
            // set inexactly instead, still allowed while idle.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, getEOD(), alarmIntent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Exact alarms are one-shot. This variant still fires in Doze, so the reset lands at
            // end of day even on an idle device.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                getEOD(),
                alarmIntent
            )
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, getEOD(), alarmIntent)
        }
    }

    fun setupFireStoreStepsUpdateAlarms() {
        // Both alarms target the same receiver, so only their distinct request codes keep one from
        // replacing the other.
        createFireStoreStepsUpdateAlarm(getUpdateStepsTime(22),UPDATE_STEPS_ALARM_ONE)
        createFireStoreStepsUpdateAlarm(getUpdateStepsTime(23),UPDATE_STEPS_ALARM_TWO)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun createFireStoreStepsUpdateAlarm(alarmStartTime:Long, id:Int) {
        val intent = Intent(context, UpdateFireStoreStepsAlarmReceiver::class.java)
        alarmIntent =
            PendingIntent.getBroadcast(
                context,
                id,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31, exact alarms need user permission. The check avoids a SecurityException
            // from setExactAndAllowWhileIdle.
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarmStartTime,
                    alarmIntent
                )
            }else{
                // Nothing is scheduled on this path. The alarm exists only after a later call,
                // once the user has granted the permission.
                // This app's page of the setting; a new task, since receivers call this too.
                val settingsIntent = Intent(ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(context, settingsIntent, null)
            }


        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmStartTime, alarmIntent)
        }
    }
}
