/*
 * Exposes the step counts and Firestore save markers kept in RumbleSharedPrefService as
 * properties. It also delegates all of that interface's other members to the same instance through
 * Kotlin's by. The session service supplies the signed-in user.
 */
package com.mitania.profile

import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.services.SessionService
import com.mitania.steps_service.RumbleSharedPrefService

/** The signed-in user and the step-tracking state kept for them (in RumbleSharedPrefService). */
class ProfileRepo(
    private val stepsPreferences: RumbleSharedPrefService,
    val sessionService: SessionService,
) : RumbleSharedPrefService by stepsPreferences {

    /**
     * Renamed for the JVM so that this getter does not clash with the delegated
     * getNumberOfStepsTaken().
     */
    @get:JvmName("numberOfStepsTakenValue")
    val numberOfStepsTaken: Int get() = stepsPreferences.getNumberOfStepsTaken()

    val lastSavedStepsInFireStore: Int get() = stepsPreferences.getStepsLastSavedInFireStore()

    fun setLastSavedStepsInFireStore(steps: Int) = stepsPreferences.setStepsLastSavedInFireStore(steps)

    val lastSavedDateInFireStore: String get() = stepsPreferences.getLastSavedStepsDateInFireStore()

    fun setLastSavedDateInFireStore(date: String) = stepsPreferences.setLastSavedStepsDateInFireStore(date)

    fun getUser(): UserInfo? = sessionService.getUser(UserInfo::class.java)
}
