package com.mitania.checkout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.services.HomeService

/** The checkout shared by the home screens: the user's position, wallet credit and payment status. */
class CheckoutSharedViewModel(private val service: HomeService) : BaseViewModel(),
    DefaultLifecycleObserver {

    val userLatitude_ = MutableLiveData<Double?>()
    val userLongitude_ = MutableLiveData<Double?>()
    val walletCredit_ = MutableLiveData<IResult<Double>>()
    val paymentStatusResult_ = MutableLiveData<IResult<Int>>()

    /** Loads what the checkout starts from: the wallet credit. */
    fun startLogic() {
        getUserWalletCredit()
    }

    fun getUserWalletCredit() {
        execute(service.getUserWalletCredit().map { it.data }, walletCredit_)
    }

    fun getPaymentStatus(paymentId: String) {
        execute(service.getPaymentStatus(paymentId).map { it.data }, paymentStatusResult_)
    }
}
