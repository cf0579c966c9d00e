/*
 * Holds the LiveData the personal trainer schedule screen observes, each typed as read-only
 * LiveData over a mutable instance.
 */
package com.mitania.peronaltrainercheckout.personaltrainerscheduleselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.response.models.personaltrainers.PTSchedule

/** Choosing a personal trainer's session: location, schedules, session creation, checkout state. */
class PersonalTrainerScheduleSelectionViewModel : BaseViewModel() {
    /**
     * The location the user chose, as text.
     */
    val _userSelectedLocation: LiveData<String> = MutableLiveData()
    /**
     * The trainer's available schedules, wrapped in IResult.
     */
    val _ptScheduleResponse: LiveData<IResult<List<PTSchedule>>> = MutableLiveData()
    /**
     * The session creation result, carrying a string.
     */
    val _sessionCreationResponse: LiveData<IResult<String>> = MutableLiveData()
    /**
     * A MediatorLiveData, so it can be derived from other sources.
     */
    val _shouldEnableCheckoutButton: MediatorLiveData<Boolean> = MediatorLiveData()
}
