/*
 * Wraps ApplicationService for the registration flow. registerUser packs its arguments into a
 * RegisterRequest, sending goalId as goal_id and tags as allergyIds, and maps the reply to the new
 * user's id. getAllergies unwraps the list.
 */
package com.mitania.register

import com.mitania.network.request.RegisterRequest
import com.mitania.network.response.models.allergies.AllergyItem
import com.mitania.network.services.ApplicationService
import io.reactivex.rxjava3.core.Single

/** Creates the account on the backend, and reads the allergies a customer can pick from. */
class RegistrationRepo(private val applicationService: ApplicationService) {

    /** The new user's id. */
    fun registerUser(
        firstName: String, lastName: String, email: String, password: String, gender: Int,
        phone: String, weight: Int, height: Int, goalId: Int, dateOfBirth: String,
        referralCode: String, tags: List<Int>
    ): Single<Long> = applicationService.register(
        RegisterRequest(
            firstName = firstName, lastName = lastName, email = email, password = password,
            gender = gender, phone = phone, weight = weight, height = height, goal_id = goalId,
            dateOfBirth = dateOfBirth, referralCode = referralCode, allergyIds = tags
        )
    ).map { it.data.id }

    /**
     * Unwraps ResponseWrapper.data; the request runs only when the Single is subscribed.
     */
    fun getAllergies(): Single<List<AllergyItem>> = applicationService.getAllergies().map { it.data }
}
