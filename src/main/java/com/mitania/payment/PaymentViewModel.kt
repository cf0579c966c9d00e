/*
 * Exposes the payment screen's two results as read-only LiveData, each backed by a
 * MutableLiveData.
 */
package com.mitania.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.response.models.order.PromoCodeResponse
import com.mitania.network.response.models.wallet.UseWalletResponse

/** The payment screen's results: paying with the wallet, and the promo code check (code to answer). */
class PaymentViewModel : BaseViewModel() {
    /**
     * The outcome of placing the order with wallet funds, wrapped in IResult.
     */
    val placingOrderUsingWalletResult: LiveData<IResult<UseWalletResponse>> = MutableLiveData()
    val promoCodeResult_: LiveData<IResult<Pair<String, PromoCodeResponse>>> = MutableLiveData()
}
