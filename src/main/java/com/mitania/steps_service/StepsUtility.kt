/*
 * Holds shared keys, job IDs and helpers for step tracking. The helpers schedule the two upload
 * job services, register the step-counter sensor and write daily steps to Firebase Realtime
 * Database. They also turn steps into calories.
 */
package com.mitania.steps_service

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.getCurrentDateAsString

const val KEY_STEP_COUNTER_INITIAL_VALUE = "stepCounterInitialValue"
const val KEY_ABSOLUTE_STEPS_COUNT = "stepCount"
const val KEY_IS_COUNTER_INITIAL_VALUE_SET = "isCounterInitialValueSet"
const val KEY_HAS_REBOOTED = "hasRebooted"
const val KEY_LAST_SAVED_STEPS_IN_FIRE_STORE = "lastSavedStepsInFireStore"
const val KEY_LAST_SAVED_DATE_IN_FIRE_STORE = "lastSavedDateInFireStore"
/**
 * Fixed IDs: scheduling again with the same ID replaces that pending job instead of adding a
 * second one.
 */
const val STEPS_UPDATE_JOB_ID = 1996
const val FIRE_STORE_STEPS_UPDATE_JOB_ID = 1997

const val AVG_CALS_PER_STEP = 0.04

/**
 * 1000 × 60 × 60 = 3,600,000 ms; the two-hour value is 7,200,000 ms.
 */
const val ONE_HOUR_IN_MILLI_SECONDS = 1000L * 60 * 60
const val TWO_HOURS_IN_MILLI_SECONDS = ONE_HOUR_IN_MILLI_SECONDS * 2


fun setupStepUpdaterService(context: Context) {
    val jobServiceComponent = ComponentName(context, StepsUpdateService::class.java)

    // Repeats hourly and retries with linear backoff from 60 s on any network. It is persisted, so
    // it survives a reboot.
    val builder = JobInfo.Builder(STEPS_UPDATE_JOB_ID, jobServiceComponent)
        .setPeriodic(ONE_HOUR_IN_MILLI_SECONDS)
        .setBackoffCriteria(60000L, JobInfo.BACKOFF_POLICY_LINEAR)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setPersisted(true)

    val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    jobScheduler.schedule(builder.build())
}

fun setupFireStoreStepUpdaterService(context: Context) {
    val jobServiceComponent = ComponentName(context, FireStoreStepsUpdateService::class.java)

    // There is no setPeriodic, so this job runs once; UpdateFireStoreStepsAlarmReceiver schedules
    // it again on each alarm.
    val builder = JobInfo.Builder(FIRE_STORE_STEPS_UPDATE_JOB_ID, jobServiceComponent)
        .setBackoffCriteria(60000L, JobInfo.BACKOFF_POLICY_LINEAR)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setPersisted(true)

    val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    jobScheduler.schedule(builder.build())
}

fun registerStepsCounter(
    sensorManager: SensorManager,
    sensorEventsListener: SensorEventListener
) {
    // Without a step-counter sensor no listener is registered and no error is raised.
    val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    if (sensor != null) {
        sensorManager.registerListener(
            sensorEventsListener,
            sensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }
}

fun writeStepsToFireBase(
    steps: Int,
    user: UserInfo,
    onSuccess: () -> Unit = {},
    onFailure: () -> Unit = {},
) {
    // The first write merges name and deviceType into users/<id>. Only after it succeeds are the
    // steps set under dates/<current date>/steps. onSuccess fires only after both writes, and a
    // failure of either write calls onFailure.
    var myRef = Firebase.database.reference.child("levels").child("level_one").child("users")
        .child(user.id.toString())
    myRef.updateChildren(
        mapOf(
            "name" to user.name,
            "deviceType" to "Android",
        )
    )
        .addOnSuccessListener {
            // The date is read when the first write succeeds, not when the function was called.
            myRef = Firebase.database.reference.child("levels").child("level_one").child("users")
                .child(user.id.toString()).child("dates").child(getCurrentDateAsString()).child("steps")
            myRef.setValue(steps).addOnSuccessListener {
                onSuccess()
            }.addOnFailureListener {
                onFailure()
            }
        }
        .addOnFailureListener {
            onFailure()
        }
}

/**
 * For example, 2500 steps × 0.04 gives 100.0 calories.
 */
fun getBurnedCalories(steps: Int): Double {
    return steps * AVG_CALS_PER_STEP
}
