/*
 * Fetches one subscription's details by id and publishes the result to a LiveData that the screen
 * observes.
 */
package com.mitania.dietcenter_subscription_details

import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.response.models.subscriptions.BaseDietCenterSubscriptionDetails
import com.mitania.network.services.SubscriptionsService

/** Loads one subscription's details from the backend. */
class DietCenterSubscriptionDetailsViewModel(private val service: SubscriptionsService) : BaseViewModel() {
    val _subscriptionDetailsResponse = MutableLiveData<IResult<BaseDietCenterSubscriptionDetails>>()

    fun getSubscriptionDetails(id: Long) {
        // map unwraps the response's data field so observers receive only the details; the stream
        // and the target LiveData are handed to BaseViewModel.execute.
        execute(service.getSubscriptionDetails(id).map { it.data }, _subscriptionDetailsResponse)
    }
}
