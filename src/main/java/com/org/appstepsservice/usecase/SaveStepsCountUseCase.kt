/*
 * Turns raw step-sensor readings into stored step records through the injected DAO. The first
 * reading, taken while both tables sum to zero, is saved as the boot baseline. Each later reading
 * is stored as its difference from that baseline. Every subscription goes into one shared
 * CompositeDisposable, and dispose() ends all of them; after that, RxJava disposes any new
 * subscription at once, so the instance cannot be reused.
 */
package com.org.appstepsservice.usecase

import com.org.appstepsservice.subscribeOnIO
import com.org.appstepsservice.datababse.BootStepsCount
import com.org.appstepsservice.datababse.StepCount
import com.org.appstepsservice.datababse.StepsCounterDAO

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SaveStepsCountUseCase(): KoinComponent {

    /**
     * Resolved from Koin on first access, so Koin must already be started when a method is first
     * called.
     */
    private val dao: StepsCounterDAO by inject()
    private val compositeDisposable by lazy { CompositeDisposable() }

    fun saveStepsCount(steps: Int) {
        // Zips the two DAO results and sums each one; the map keys are read back just below.
        dao.getStepCounted()
            .zipWith(dao.getStepsCountFromBootTime()) { stepsCount, stepsCountFromBoot ->
                mapOf(
                    "steps_count" to stepsCount.sum(),
                    "steps_count_from_boot" to stepsCountFromBoot.sum()
                )
            }
            .flatMapCompletable { map ->

                // Nothing stored yet: keep the sensor value as the boot baseline
                if (map["steps_count"] == 0 && map["steps_count_from_boot"] == 0) {
                    // Example: both sums are 0 and the reading is 5000, so BootStepsCount(1, 5000)
                    // is stored and no step record is written.
                    return@flatMapCompletable dao.addTotalStepsCountFromBoot(
                        BootStepsCount(1, steps)
                    )
                }

                // Example: with a baseline of 5000, a reading of 5230 stores 230 under id 1 with
                // the current time.
                val newStepsCount = steps - (map["steps_count_from_boot"] ?: 0)
                dao.addNewStepsCountRecord(
                    StepCount(1L, newStepsCount, Date().time)
                )
            }
            .subscribeOnIO()
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * The observer's subscription shares the composite, so dispose() also stops these updates.
     */
    fun observeStepsCountChanges(observer: Consumer<Int>) {
        dao.observeStepsCountChanges()
            .subscribeOnIO()
            .subscribe(observer)
            .addTo(compositeDisposable)
    }

    fun dispose() {
        // The check makes repeated dispose() calls do nothing.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
