/*
 * Exposes the user's subscriptions to a screen by handing the service call and subscriptions_ to
 * the base execute helper.
 */
package com.mitania.dietcenter_subscription_details.subscriptions

import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.services.SubscriptionsService
import com.mitania.remote.models.subscriptions.Subscription

/** Loads the signed-in user's subscriptions. */
class SubscriptionsViewModel(private val service: SubscriptionsService) : BaseViewModel() {
    val subscriptions_ = MutableLiveData<IResult<List<Subscription>>>()

    fun getSubscriptions() {
        // map keeps only the envelope's data, so observers receive the bare list inside IResult.
        execute(service.getSubscriptions().map { it.data }, subscriptions_)
    }
}
