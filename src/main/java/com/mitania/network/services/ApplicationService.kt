/*
 * Declares the Retrofit calls for app-level endpoints: restaurant settings, login, registration,
 * allergies and step uploads. Each data call returns an RxJava Single of the backend's
 * ResponseWrapper, so callers unwrap its data. The steps upload returns a Completable and carries
 * no body back.
 */
package com.mitania.network.services

import com.mitania.bases.ui_models.UserInfo
import com.mitania.network.request.LoginRequest
import com.mitania.network.request.RegisterRequest
import com.mitania.network.request.StepsUpdateItem
import com.mitania.network.response.base.ResponseWrapper
import com.mitania.network.response.models.allergies.AllergyItem
import com.mitania.network.response.models.auth.LoginData
import com.mitania.network.response.models.restaurant.RestaurantUpdateInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The backend's REST API (paths relative to NetworkSettings.baseUrl). */
interface ApplicationService {
    /**
     * Restaurant settings such as the contact phone and the weekly/monthly filter flag.
     */
    @GET("restaurant/settings")
    fun getRestaurantUpdateInfo(): Single<ResponseWrapper<RestaurantUpdateInfo>>

    /**
     * Credentials go in as the JSON body, and LoginData comes back wrapped.
     */
    @POST("auth/login")
    fun login(@Body request: LoginRequest): Single<ResponseWrapper<LoginData>>

    /**
     * Sends step counts; only completion or an error comes back.
     */
    @POST("steps")
    fun updateHealthInfo(@Body item: StepsUpdateItem): Completable

    /** The created user (not yet signed in: the phone is verified first). */
    @POST("auth/register")
    fun register(@Body request: RegisterRequest): Single<ResponseWrapper<UserInfo>>

    /**
     * The allergies a customer can pick from; RegistrationRepo unwraps the list for the
     * registration step.
     */
    @GET("allergies")
    fun getAllergies(): Single<ResponseWrapper<List<AllergyItem>>>
}
