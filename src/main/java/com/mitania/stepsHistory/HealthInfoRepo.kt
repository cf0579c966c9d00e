/*
 * Pairs a step count with today's date in a StepsUpdateItem and returns ApplicationService's
 * Completable for it.
 */
package com.mitania.stepsHistory

import com.mitania.common.getCurrentDateAsString
import com.mitania.network.request.StepsUpdateItem
import com.mitania.network.services.ApplicationService
import io.reactivex.rxjava3.core.Completable

/** Uploads the user's steps of today to the backend. */
class HealthInfoRepo(private val applicationService: ApplicationService) {
    /**
     * The date is taken when this is called, not when the Completable is subscribed.
     */
    fun updateHealthInfo(steps: Int): Completable =
        applicationService.updateHealthInfo(StepsUpdateItem(steps, getCurrentDateAsString()))
}
