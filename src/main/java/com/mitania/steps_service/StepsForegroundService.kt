/*
 * Counts steps as a foreground service. Each start subscribes to readings from RXStepCounter,
 * saves the day total derived from each reading, passes it to StepsServiceUseCase for upload and
 * date checks, and refreshes an ongoing notification showing the count. Readings are handled on
 * the io scheduler and the updates on the main thread. When no valid session remains, the service
 * removes its notification and stops itself. The subscription lives in compositeDisposable, which
 * is cleared on every start and disposed in onDestroy.
 */
package com.mitania.steps_service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.mitania.R
import com.mitania.bases.services.LoggingService
import com.mitania.home.HomeActivity
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.math.abs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class StepsForegroundService : Service(), StepsUpdateServiceListener, KoinComponent {

    /**
     * Built on first use with this service as its listener; the listener callbacks below do
     * nothing.
     */
    private val stepsServiceUseCase: StepsServiceUseCase by lazy { StepsServiceUseCase(this) }
    private val loggingService: LoggingService by inject()
    private val ioScheduler: Scheduler by inject(named("io"))
    private val mainThreadScheduler: Scheduler by inject(named("mainthread"))
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onCreate() {
        super.onCreate()
        // Goes foreground as soon as the service exists, before any reading arrives.
        buildStepsNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        buildStepsNotification()

        // One counter subscription at a time: a new start replaces the one before.
        compositeDisposable.clear()
        // LATEST keeps only the newest reading when the subscriber falls behind, so readings in
        // between are dropped rather than queued.
        Flowable.create(RXStepCounter(), BackpressureStrategy.LATEST)
            .flatMap { steps ->
                if (stepsServiceUseCase.hasValidSession()) {
                    // Saved as the subscriber counts: the day's first reading is its baseline, 0
                    // steps; after a reboot, reading plus offset (offset 1200, reading 300: 1500);
                    // otherwise the distance from the day's baseline (baseline 5000, reading 5300: 300).
                    stepsServiceUseCase.saveNumberOfSteps(
                        if (!stepsServiceUseCase.hasInitialStepCountValueBeenSet()) 0
                        else if (stepsServiceUseCase.hasRebooted()) steps.toInt() + stepsServiceUseCase.getStepCounterInitialValue()
                        else abs(steps.toInt() - stepsServiceUseCase.getStepCounterInitialValue())
                    )
                    return@flatMap Flowable.just(steps)
                }
                // Without a session the service stops and passes 0f downstream; the subscriber
                // checks the session again and takes its own stop branch.
                stopStepCountingServiceIfNoSession()
                return@flatMap Flowable.just(0f)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ steps ->
                if (stepsServiceUseCase.hasValidSession()) {
                    with(stepsServiceUseCase) {
                        // The first reading of the day becomes the baseline; the day's 0 steps
                        // are sent.
                        if (!hasInitialStepCountValueBeenSet()) {
                            setStepCounterInitialValue(steps.toInt())
                            setHasInitialStepValueBeenSet(true)
                            // Sets the baseline and its flag before sending, so the next reading
                            // takes the else branch.
                            updateHealthInfo(0)
                        } else {
                            if (hasRebooted()) {
                                checkDifferenceInStepsAndUpdate(steps.toInt() + getStepCounterInitialValue())
                                // In both branches the step difference is checked first and the
                                // date difference second.
                                checkDifferenceInDateAndUpdate()
                            } else {
                                checkDifferenceInStepsAndUpdate(abs(steps.toInt() - getStepCounterInitialValue()))
                                checkDifferenceInDateAndUpdate()
                            }
                        }
                    }
                    // Rebuilt after every reading so the notification text shows the latest
                    // getStepCount value.
                    buildStepsNotification()
                } else
                    stopStepCountingServiceIfNoSession()
            }, { throwable ->
                loggingService.e("StepsForegroundService", throwable)
            })
            .addTo(compositeDisposable)
        // After being killed, the system recreates the service and calls this again with a null
        // intent, which subscribes to the counter again.
        return START_STICKY
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @Suppress("DEPRECATION")
    private fun buildStepsNotification() {
        // Notification channels exist from API 26, so no channel is created below it.
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(
                    "mitania_steps_service",
                    "Mitania Steps Service"
                )
            } else {
                ""
            }

        val notificationIntent = Intent(this, HomeActivity::class.java)
        // Request code 42 with FLAG_UPDATE_CURRENT returns the same PendingIntent on every rebuild
        // instead of creating a new one.
        val pendingIntent = PendingIntent.getActivity(
            this, 42, notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        val notification = NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setContentTitle(getString(R.string.step_tracker_title))
            .setContentText("${stepsServiceUseCase.getStepCount()} Steps")
            .setSmallIcon(R.drawable.ic_footsteps)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .build()
        // The fixed id 427 makes each call replace the one ongoing notification rather than add
        // another.
        startForeground(427, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // Creating a channel with an id that already exists does not add a second one, so repeated
        // calls still leave a single channel.
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        val service = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
        service.createNotificationChannel(chan)
        return channelId
    }

    /**
     * Acts only when the session is gone. stopForeground(true) removes the notification, and
     * stopSelf leads to onDestroy, which disposes the subscription.
     */
    private fun stopStepCountingServiceIfNoSession() {
        if (!stepsServiceUseCase.hasValidSession()) {
            stopForeground(true)
            stopSelf()
        }
    }

    override fun onDestroy() {
        // Ends the counter subscription so no reading arrives after the service is gone.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Results of updateHealthInfo are not acted on here; readings keep flowing whether an update
     * succeeds or fails.
     */
    override fun onUpdateStepsSuccess() {
    }

    override fun onUpdateStepsFailed() {
    }
}
