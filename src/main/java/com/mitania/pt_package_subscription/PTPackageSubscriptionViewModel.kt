/*
 * Holds the checkout result as read-only LiveData over a MutableLiveData, with IResult wrapping a
 * string.
 */
package com.mitania.pt_package_subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel

/** The personal trainer package checkout; the result carries the payment page URL. */
class PTPackageSubscriptionViewModel : BaseViewModel() {
    val _checkoutResponse: LiveData<IResult<String>> = MutableLiveData()
}
