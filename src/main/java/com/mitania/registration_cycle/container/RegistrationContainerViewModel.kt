/*
 * Holds the state that all registration steps share: the pager index, the form values collected
 * page by page, and two LiveData streams for the current step and the registration result. After
 * every required field is filled, registerUser sends them in one repository call and publishes its
 * outcome.
 */
package com.mitania.registration_cycle.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.error.RegistrationErrorHandling
import com.mitania.register.RegistrationRepo

class RegistrationContainerViewModel(private val repo: RegistrationRepo) : BaseViewModel() {

   /**
    * Zero-based page index, while RegistrationProgressState.index is one-based: GENDER_ENTRY has
    * index 2 and is page 1.
    */
   var currentFragmentIndex = 0
    private val registrationResult by lazy {
        MutableLiveData<IResult<Long>>()
    }
    val registrationResult_: LiveData<IResult<Long>> get() = registrationResult

    private val _currentStepInRegistrationProcess by lazy {
        MutableLiveData<RegistrationProgressState>()
    }

    fun setCurrentStepInRegistrationProcess(step: RegistrationProgressState) {
        // postValue can be called from any thread, but delivery is deferred, and only the last of
        // several quick posts reaches observers.
        _currentStepInRegistrationProcess.postValue(step)
    }

    val currentStepInRegistrationProcess: LiveData<RegistrationProgressState>
        get() = _currentStepInRegistrationProcess


    /**
     * Every required field is dereferenced with !!, so calling this before all steps have set them
     * throws NullPointerException. A missing referral code is sent as an empty string.
     */
    fun registerUser() {
        execute(
            repo.registerUser(
                firstName!!,
                lastName!!,
                email!!,
                password!!,
                gender!!,
                phone!!,
                weight!!,
                height!!,
                goalId!!,
                dateOfBirth!!,
                referralCode?:"",
                    tags
            ), registrationResult,
            RegistrationErrorHandling(registrationResult, ioExceptionMessage, socketTimeoutExceptionMessage)
        )
    }

    // region entered form details
    var firstName: String? = null
    /**
     * Each step page writes its own fields here. They stay null until set, and tags starts empty.
     */
    var lastName: String? = null
    var email: String? = null
    var password: String? = null
    var referralCode: String? = null
    var phone: String? = null
    var weight: Int? = null
    var height: Int? = null
    var dateOfBirth: String? = null
    var goalId: Int? = null
    var gender: Int? = null
    var tags : List<Int> = emptyList()
    // endregion

    enum class RegistrationProgressState(val index: Int) {
        AUTH_ENTRY(1),
        GENDER_ENTRY(2),
        HEIGHT_ENTRY(3),
        WEIGHT_ENTRY(4),
        BIRTHDATE_ENRTY(5),
        GOAL_ENTRY(6),
        ALLERGIES_ENTRY(7)
    }

}
