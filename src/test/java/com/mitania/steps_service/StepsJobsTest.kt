/*
 * Exercises the step-counting pipeline under Robolectric, with user 1 signed in before each test.
 * It covers the periodic job that starts the foreground counter service, the boot receiver that
 * turns stored steps into an offset, the midnight reset alarm and the two evening upload alarms.
 * Readings are pushed through a shadow step-counter sensor. Results are read back from
 * ProfileRepo, the shadow AlarmManager, the JobScheduler and the steps list in the backend store.
 * storedUploads records that list's size at sign-in so uploadedSteps looks only past it.
 */
package com.mitania.steps_service

import android.app.AlarmManager
import android.app.Notification
import android.app.job.JobScheduler
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import com.mitania.App
import com.mitania.BackendRule
import com.mitania.StopKoinRule
import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.getCurrentDateAsString
import com.mitania.common.services.SessionService
import com.mitania.idleMainUntil
import com.mitania.profile.ProfileRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSensor
import java.util.Calendar

/** The counting service, reboot recovery, the end-of-day and the 22:00/23:00 alarms. */
@RunWith(RobolectricTestRunner::class)
class StepsJobsTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @get:Rule(order = 1)
    val backend = BackendRule()

    /**
     * Getters look the app, Koin objects and system services up at each use rather than holding
     * them.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val profileRepo get() = GlobalContext.get().get<ProfileRepo>()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val jobs get() = app.getSystemService(JobScheduler::class.java)

    /** How many uploads the stand-in's data holds before the test. */
    private var storedUploads = 0

    /** Sara (user 1 of the stand-in's data) is signed in. */
    @Before
    fun signIn() {
        // Exact alarms are allowed here; the boot test turns this off later to reach the settings
        // path.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // A new session from the backend store for user 1 is saved with its user info, so the
        // services act for a signed-in user.
        GlobalContext.get().get<SessionService>().saveSession(backend.backend.store.newSession(1), UserInfo(1, "Sara Ali"))
        storedUploads = backend.backend.store.list("steps").size
    }

    /** The uploads the test made (the stand-in's data may hold any day, today too), each Sara's for today. */
    private fun uploadedSteps() = backend.backend.store.list("steps").drop(storedUploads).map {
        // Every upload must belong to user 1 and today's date. The mapping keeps only steps and
        // burned calories, in upload order.
        assertEquals(listOf(1L, getCurrentDateAsString()), listOf(it["user_id"], it["date"]))
        it["steps"] to it["burned_calories"]
    }

    /** Each scheduled alarm as (request code to receiver), each set for a future time at the given hour. */
    private fun scheduledAlarms() = alarms.scheduledAlarms.associate { alarm ->
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // The hour is taken in the JVM's default time zone; the reset alarm's hour is 0.
        val hour = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY)
        // Keyed by request code so the whole map can be compared with allAlarms.
        shadowOf(alarm.operation).requestCode to (shadowOf(alarm.operation).savedIntent.component!!.className to hour)
    }

    /**
     * The reset at hour 0 and the uploads at 22 and 23, keyed by AlarmHandler's request codes;
     * each rescheduling path expects exactly these.
     */
    private val allAlarms = mapOf(
        AlarmHandler.RESET_STEPS_ALARM_ID to (ResetStepsAlarmReceiver::class.java.name to 0),
        AlarmHandler.UPDATE_STEPS_ALARM_ONE to (UpdateFireStoreStepsAlarmReceiver::class.java.name to 22),
        AlarmHandler.UPDATE_STEPS_ALARM_TWO to (UpdateFireStoreStepsAlarmReceiver::class.java.name to 23),
    )

    @Test
    fun theHourlyJobCountsStoresNotifiesAndUploadsPastAHundredSteps() {
        val sensorManager = shadowOf(app.getSystemService(SensorManager::class.java))
        // The step counter is registered before setup, so the service has a sensor to subscribe
        // to.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { sensorManager.addSensor(it) }
        setupStepUpdaterService(app)
        assertTrue(jobs.getPendingJob(STEPS_UPDATE_JOB_ID)!!.isPeriodic)
        // The job is run with null parameters; what the test sees of it is the foreground service
        // it starts.
        Robolectric.buildService(StepsUpdateService::class.java).create().get().onStartJob(null)
        val started = shadowOf(app).nextStartedService
        assertEquals(StepsForegroundService::class.java.name, started.component!!.className)
        // The first command uses start id 1, and the repeat below uses 2.
        val controller = Robolectric.buildService(StepsForegroundService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        idleMainUntil { sensorManager.listeners.isNotEmpty() }
        // The job starts the service again (each hour too): the new counter subscription replaces the old.
        val first = sensorManager.listeners.single()
        controller.startCommand(0, 2)
        idleMainUntil { sensorManager.listeners.any { it !== first } }
        assertEquals(1, sensorManager.listeners.size)
        // Sends one counter value and waits until the foreground notification shows the expected
        // text, so each reading is fully handled before the next.
        fun reading(steps: Float, shown: String) {
            sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(steps)).build())
            idleMainUntil { shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT) == shown }
        }

        // The day's first reading (steps since boot) is the baseline: the day's 0 steps, stored and uploaded;
        // once the upload is done, its 0 replaces the last upload's count.
        profileRepo.setLastSavedStepsInFireStore(500)
        // A counter of 1000 since boot becomes the baseline, shown as 0 steps.
        reading(1000f, "0 Steps")
        idleMainUntil { profileRepo.lastSavedStepsInFireStore == 0 }
        // Later ones are stored as the distance from the baseline; 90 is within 100 of the upload...
        reading(1090f, "90 Steps")
        // ...150 is not, and is uploaded.
        reading(1150f, "150 Steps")
        // Waiting on the saved count shows the upload of 150 finished before the list is read.
        idleMainUntil { profileRepo.lastSavedStepsInFireStore == 150 }
        // Here the burned calories come to steps times 0.04: 0 gives 0 and 150 gives 6, as 2600
        // gives 104 below.
        assertEquals(listOf(0L to 0L, 150L to 6L), uploadedSteps())
        assertEquals(app.getString(com.mitania.R.string.step_tracker_title),
            shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE))
    }

    @Test
    fun bootMakesTheTotalTheOffsetWritesItToFirebaseAndSchedulesAgain() {
        // 3200 steps are saved for the day before the restart.
        profileRepo.saveNumberOfSteps(3200)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(profileRepo.hasDeviceRebooted())
        // The day's total so far becomes the initial value, because the step counter counts from
        // boot.
        assertEquals(3200, profileRepo.getStepCounterInitialValue())
        @Suppress("UNCHECKED_CAST")
        val user = FirebaseDatabase.getInstance().root.let { it["levels"] as Map<String, Any?> }
            .let { it["level_one"] as Map<String, Any?> }.let { it["users"] as Map<String, Any?> }["1"] as Map<String, Any?>
        assertEquals(mapOf("name" to "Sara Ali", "deviceType" to "Android",
            "dates" to mapOf(getCurrentDateAsString() to mapOf("steps" to 3200))), user)
        // Boot schedules all three alarms again, along with the periodic steps job.
        assertEquals(allAlarms, scheduledAlarms())
        assertTrue(jobs.getPendingJob(STEPS_UPDATE_JOB_ID)!!.isPeriodic)

        // Where exact alarms aren't allowed, the receiver opens this app's page of that setting.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(app).nextStartedActivity
        // The settings intent carries this package as a package: URI.
        assertEquals(listOf(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, "package:com.mitania"), listOf(settings.action, settings.dataString))
        // NEW_TASK is needed because the start comes from a receiver's context, not an activity.
        assertTrue(settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun theEndOfDayAlarmClearsTheDayAndSchedulesTheNext() {
        // A day with 4000 steps and a baseline set, both of which the reset must undo.
        profileRepo.saveNumberOfSteps(4000)
        profileRepo.setHasInitialStepValueBeenSet(true)
        AlarmHandler(app).createResetStepsAlarm()
        // Only the reset alarm is scheduled at this point, so single() picks it.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, profileRepo.numberOfStepsTaken)
        assertFalse(profileRepo.hasInitialStepCountValueBeenSet())
        // Besides the next reset, the reset also schedules both upload alarms.
        assertEquals(allAlarms, scheduledAlarms())
        // The reset leaves a one-off upload job, not a periodic one.
        assertFalse(jobs.getPendingJob(FIRE_STORE_STEPS_UPDATE_JOB_ID)!!.isPeriodic)
    }

    @Test
    fun theEveningAlarmsRunTheJobThatUploadsTheDaysSteps() {
        profileRepo.saveNumberOfSteps(2600)
        AlarmHandler(app).setupFireStoreStepsUpdateAlarms()
        // Fires the 22:00 alarm, picked out by its request code.
        alarms.fireAlarm(alarms.scheduledAlarms.first { shadowOf(it.operation).requestCode == AlarmHandler.UPDATE_STEPS_ALARM_ONE })
        shadowOf(Looper.getMainLooper()).idle()
        // The upload alarms are scheduled again, with no reset alarm because only the upload ones
        // were set.
        assertEquals(allAlarms - AlarmHandler.RESET_STEPS_ALARM_ID, scheduledAlarms())
        // The fired alarm queues the one-off upload job rather than uploading by itself.
        assertEquals(FireStoreStepsUpdateService::class.java.name, jobs.getPendingJob(FIRE_STORE_STEPS_UPDATE_JOB_ID)!!.service.className)

        val service = Robolectric.buildService(FireStoreStepsUpdateService::class.java).create().get()
        // true means the job keeps working after returning. isJobFinished then marks the upload
        // done, and no reschedule means it succeeded.
        assertTrue(service.onStartJob(null))
        idleMainUntil { shadowOf(service).isJobFinished }
        assertFalse(shadowOf(service).isRescheduleNeeded)
        // A single upload of the day's 2600 steps, with 104 calories.
        assertEquals(listOf(2600L to 104L), uploadedSteps())
    }
}
