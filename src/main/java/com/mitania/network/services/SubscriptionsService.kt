/*
 * Retrofit calls on the user's subscriptions, each returning an RxJava Single of ResponseWrapper.
 * The path id is a subscription's Long id, the same value as BaseDietCenterSubscriptionDetails.id.
 */
package com.mitania.network.services

import com.mitania.network.request.FreezeRequest
import com.mitania.network.response.base.ResponseWrapper
import com.mitania.network.response.models.subscriptions.BaseDietCenterSubscriptionDetails
import com.mitania.remote.models.subscriptions.Subscription
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The signed-in user's subscriptions: the list, one's details, freezing one. */
interface SubscriptionsService {
    /**
     * Summaries of all subscriptions.
     */
    @GET("subscriptions")
    fun getSubscriptions(): Single<ResponseWrapper<List<Subscription>>>

    /**
     * The full details: plan days, freeze rules, delivery and payment.
     */
    @GET("subscriptions/{id}")
    fun getSubscriptionDetails(@Path("id") id: Long): Single<ResponseWrapper<BaseDietCenterSubscriptionDetails>>

    /**
     * Freezes with the FreezeRequest body; the reply's data is untyped.
     */
    @POST("subscriptions/{id}/freeze")
    fun freezeSubscription(@Path("id") id: Long, @Body request: FreezeRequest): Single<ResponseWrapper<Any>>
}
