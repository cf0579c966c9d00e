/*
 * Sends a freeze request for a subscription and posts its states to freezeResult_.
 */
package com.mitania.freeze

import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.request.FreezeRequest
import com.mitania.network.services.SubscriptionsService

/** Asks the backend to freeze a subscription; a refusal posts the backend's message. */
class FreezePackageViewModel(private val service: SubscriptionsService) : BaseViewModel() {
    /**
     * Typed Any: the fragment reads only the status and the error text, never the data.
     */
    val freezeResult_ = MutableLiveData<IResult<Any>>()

    fun freeze(subscriptionId: Long, request: FreezeRequest) {
        execute(service.freezeSubscription(subscriptionId, request), freezeResult_)
    }
}
