/*
 * Loads the diet centers into dietCenters_ and unwraps the backend's data envelope.
 */
package com.mitania.filtered_packages.filters.meals

import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.response.models.dietcenters.DietCenter
import com.mitania.network.services.HomeService

/** The diet centers the filter screen offers. */
class MealsPerDayFilterViewModel(private val service: HomeService) : BaseViewModel() {
    val dietCenters_ = MutableLiveData<IResult<List<DietCenter>>>()

    fun getDietCenters() {
        // The fragment calls this on its first creation; the LiveData keeps the last result for
        // later observers.
        execute(service.getDietCenters().map { it.data }, dietCenters_)
    }
}
