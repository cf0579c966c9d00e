/*
 * Declares the Retrofit calls the home screen and checkout make: diet centers, push token
 * registration, payment status, wallet credit and the filter days. Every call is an RxJava Single
 * wrapping a ResponseWrapper. The payment id goes into the URL path as text.
 */
package com.mitania.network.services

import com.mitania.network.request.RegisterFirebaseTokenRequest
import com.mitania.network.response.base.ResponseWrapper
import com.mitania.network.response.models.dietcenters.DietCenter
import com.mitania.network.response.models.filtered_packages.Day
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend calls of the home screen and its checkout (paths relative to NetworkSettings.baseUrl). */
interface HomeService {
    /**
     * All diet centers, each with its id, name, optional logo and optional terms.
     */
    @GET("dietcenters")
    fun getDietCenters(): Single<ResponseWrapper<List<DietCenter>>>

    /** Stores the device's push token for the signed-in user. */
    @POST("firebase-tokens")
    fun registerFirebaseToken(@Body request: RegisterFirebaseTokenRequest): Single<ResponseWrapper<Any>>

    /** The status code of a payment (see utils.Constants). */
    @GET("payments/{id}/status")
    fun getPaymentStatus(@Path("id") id: String): Single<ResponseWrapper<Int>>

    /**
     * The user's wallet balance as a Double.
     */
    @GET("wallet/credit")
    fun getUserWalletCredit(): Single<ResponseWrapper<Double>>

    /** The days the days & meals filter offers, each with its meals. */
    @GET("filter-days")
    fun getDays(): Single<ResponseWrapper<List<Day>>>
}
