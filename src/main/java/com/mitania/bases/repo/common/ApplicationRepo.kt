/*
 * Fetches restaurant update info from the application service and stores its phone number and plan
 * filter flag in shared preferences, completing after both saves.
 */
package com.mitania.bases.repo.common

import com.mitania.bases.repo.IRepo
import com.mitania.network.services.ApplicationService
import com.mitania.utils.SharePrefConstants
import io.reactivex.rxjava3.core.Completable

class ApplicationRepo(private val applicationService: ApplicationService) : IRepo {
    fun getRestaurantUpdateInfo(): Completable {
        return applicationService
            .getRestaurantUpdateInfo()
            .map { it.data }
            .flatMapCompletable {
                // A null phone number is replaced by a default, so this key is always written.
                sharedPreferences.save(
                        SharePrefConstants.RESTAURANT_PHONE_NUMBER, it.phoneNumber ?: ""
                )

                // A missing flag is saved as false.
                sharedPreferences.save(
                        SharePrefConstants.PLAN_FILTER_FLAG, it.weeklyMonthlyFilterFlag ?: false
                )
                Completable.complete()
            }

    }

}
