/*
 * Keeps the step counter's stored state in ProfileRepo and uploads the step count through
 * HealthInfoRepo. updateHealthInfo runs the upload only when the session holds a UserInfo user. It
 * reports the result to the listener, and on success it records the saved step count and the date.
 * checkDifferenceInStepsAndUpdate calls it only after a change of more than 100 steps.
 * checkDifferenceInDateAndUpdate clears saved steps once the stored date no longer matches
 * today's.
 */
package com.mitania.steps_service

import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.getCurrentDateAsString
import com.mitania.profile.ProfileRepo
import com.mitania.stepsHistory.HealthInfoRepo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.abs

/**
 * Koin injects both repositories lazily, on first use; the listener only receives the result of
 * each upload.
 */
class StepsServiceUseCase(private val stepsUpdateServiceListener: StepsUpdateServiceListener): KoinComponent {
    private val profileRepo: ProfileRepo by inject()
    private val healthInfoRepo: HealthInfoRepo by inject()

    fun saveNumberOfSteps(numOfSteps: Int) {
        profileRepo.saveNumberOfSteps(numOfSteps)
    }

    fun setStepCounterInitialValue(value: Int) {
        profileRepo.setStepCounterInitialValue(value)
    }

    fun getStepCounterInitialValue(): Int {
        return profileRepo.getStepCounterInitialValue()
    }

    fun hasInitialStepCountValueBeenSet(): Boolean {
        return profileRepo.hasInitialStepCountValueBeenSet()
    }

    fun setHasInitialStepValueBeenSet(value: Boolean) {
        profileRepo.setHasInitialStepValueBeenSet(value)
    }

    fun hasRebooted(): Boolean {
        return profileRepo.hasDeviceRebooted()
    }

    fun getStepCount(): Int {
        return profileRepo.numberOfStepsTaken
    }

    fun hasValidSession(): Boolean {
        return profileRepo.sessionService.hasValidSession()
    }

    /**
     * With no argument, the repo's current numberOfStepsTaken is uploaded; the argument, when
     * given, takes its place.
     */
    fun updateHealthInfo(lastSavedStepsCount: Int? = null) {
        val user = profileRepo.sessionService.getUser(UserInfo::class.java)

        if (user != null) {
            val steps = lastSavedStepsCount ?: profileRepo.numberOfStepsTaken

            // The upload runs on the io scheduler, while both callbacks run on the Android main
            // thread, so the listener may touch UI.
            healthInfoRepo.updateHealthInfo(steps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    stepsUpdateServiceListener.onUpdateStepsSuccess()
                    profileRepo.setLastSavedStepsInFireStore(lastSavedStepsCount
                        ?: profileRepo.lastSavedStepsInFireStore)
                    // The date is written only after a successful upload.
                    profileRepo.setLastSavedDateInFireStore(getCurrentDateAsString())
                }, {
                    stepsUpdateServiceListener.onUpdateStepsFailed()
                })
        }
    }

    fun checkDifferenceInStepsAndUpdate(currentStepCount: Int) {
        // abs makes a drop count as well as a rise: last saved 250 and current 120 give 130, which
        // uploads.
        val diff: Int = abs(currentStepCount - profileRepo.lastSavedStepsInFireStore)
        // Last saved 1000 and current 1100 give exactly 100, so there is no upload; 1101 uploads.
        if(diff > 100) { // updating only if there is more than a 100 step difference since last time
            updateHealthInfo(currentStepCount)
        }
    }

    fun checkDifferenceInDateAndUpdate() {
        // Any change in the date string triggers the reset. Storing the new date right after makes
        // the clear happen once per change of day.
        if (getCurrentDateAsString() != profileRepo.lastSavedDateInFireStore) {
            profileRepo.clearSavedSteps()
            profileRepo.setLastSavedDateInFireStore(getCurrentDateAsString())
        }
    }

}
