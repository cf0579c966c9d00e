/*
 * Declares suspend Retrofit GETs that return the raw Response around a ResponseWrapper, so callers
 * check the status themselves.
 */
package com.mitania.remote.services

import com.mitania.network.response.base.ResponseWrapper
import com.mitania.remote.models.profile.UserProfile
import com.mitania.remote.models.wallet.WalletDetails
import retrofit2.Response
import retrofit2.http.GET

/** The signed-in user's profile and wallet. */
interface ProfileService {
    @GET("profile")
    suspend fun getProfile(): Response<ResponseWrapper<UserProfile>>

    /**
     * Returns both the balance and the transactions in one reply.
     */
    @GET("wallet/transactions")
    suspend fun getWallet(): Response<ResponseWrapper<WalletDetails>>
}
