/*
 * Shared across the checkout screens. The screens set the location values directly, while the
 * wallet credit and payment status come from the service through execute, each posting LOADING and
 * then its result.
 */
package com.mitania.checkout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.response.models.meals.SideDish
import com.mitania.network.services.HomeService

/** The checkout shared by the home screens: the user's position, wallet credit and payment status. */
class CheckoutSharedViewModel(private val service: HomeService) : BaseViewModel(),
    DefaultLifecycleObserver {

    /**
     * Set by callers directly; unlike the results below, these carry no loading state.
     */
    val userLatitude_ = MutableLiveData<Double?>()
    val userLongitude_ = MutableLiveData<Double?>()
    val walletCredit_ = MutableLiveData<IResult<Double>>()
    val paymentStatusResult_ = MutableLiveData<IResult<Int>>()

    /** The side dishes chosen for the plan being checked out, and the notes given with them. */
    val selectedSideDishes = mutableListOf<SideDish>()
    val selectedSideDishesNotes = mutableListOf<String>()

    /** Off: no setting the app reads holds the allergies switch (forceupdate.Data's is never fetched). */
    fun hasAllergiesEnabled(): Boolean = false

    /** Loads what the checkout starts from: the wallet credit. */
    fun startLogic() {
        getUserWalletCredit()
    }

    fun getUserWalletCredit() {
        // Only the response's data field is posted, so a subscriber sees LOADING and then the
        // credit or an error message.
        execute(service.getUserWalletCredit().map { it.data }, walletCredit_)
    }

    fun getPaymentStatus(paymentId: String) {
        // Each call starts a new request and earlier ones are not cancelled, so results arrive in
        // the order they complete.
        execute(service.getPaymentStatus(paymentId).map { it.data }, paymentStatusResult_)
    }
}
