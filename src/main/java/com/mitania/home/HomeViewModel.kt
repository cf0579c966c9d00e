/*
 * Drives the home screen's start-up and the days & meals filter. startSessionServices always syncs
 * the restaurant settings, and does the signed-in work only with a valid session, ending by
 * raising the flag behind _shouldLogFirebaseToken. getDays fills daysResult_, from which days is
 * derived.
 */
package com.mitania.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.repo.common.ApplicationRepo
import com.mitania.bases.states.IResult
import com.mitania.bases.ui_models.UserInfo
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.common.services.SessionService
import com.mitania.network.request.RegisterFirebaseTokenRequest
import com.mitania.network.response.models.filtered_packages.Day
import com.mitania.network.services.HomeService
import com.mitania.steps_service.AlarmHandler
import com.mitania.steps_service.setupStepUpdaterService

/** The home screen's state: the session's start-up work, and the days & meals filter's days. */
class HomeViewModel(
    private val sessionService: SessionService,
    private val applicationRepo: ApplicationRepo,
    private val service: HomeService
) : BaseViewModel() {

    /**
     * Private and mutable, exposed read-only as _shouldLogFirebaseToken, so only this class raises
     * it.
     */
    private val shouldLogFirebaseToken = MutableLiveData<Boolean>()
    val _shouldLogFirebaseToken: LiveData<Boolean> = shouldLogFirebaseToken
    private val firebaseTokenResult = MutableLiveData<IResult<Any>>()
    private val restaurantUpdateResult = MutableLiveData<IResult<Boolean>>()

    val daysResult_ = MutableLiveData<IResult<List<Day>>>()
    /** The days & meals filter's days: those [getDays] loaded, none before. */
    val days: List<Day> get() = daysResult_.value?.fetchData() ?: listOf()
    /** None chosen yet: a day that matches none of [days]. */
    var selectedDay: Day = Day(id = 0, meals = null, color = null)

    /** The signed-in user's profile setup is complete once the session's user has a gender. */
    fun checkIfHasCompletedProfileSetup(): Boolean =
        sessionService.getUser(UserInfo::class.java)?.gender != null

    /**
     * Syncs the restaurant settings (no session needed); once signed in, also schedules step
     * tracking and its alarms and asks for the push token.
     */
    fun startSessionServices(context: Context) {
        // toSingleDefault(true) turns the completion into a true value that fits IResult<Boolean>.
        // It runs before the session check, so signed-out users sync too.
        execute(applicationRepo.getRestaurantUpdateInfo().toSingleDefault(true), restaurantUpdateResult)
        if (!sessionService.hasValidSession()) return
        setupStepUpdaterService(context)
        // Each call builds a fresh AlarmHandler from the same context.
        AlarmHandler(context).createResetStepsAlarm()
        AlarmHandler(context).setupFireStoreStepsUpdateAlarms()
        // Setting value directly requires the main thread, so this method must be called there.
        shouldLogFirebaseToken.value = true
    }

    /** Loads the days & meals filter's days into [days]. */
    fun getDays() {
        execute(service.getDays().map { it.data }, daysResult_)
    }

    fun logFirebaseToken(token: String) {
        execute(service.registerFirebaseToken(RegisterFirebaseTokenRequest(token = token)), firebaseTokenResult)
    }
}
