/*
 * Lets a planned meal row report its change and edit taps, each with the tapped meal's MealInfo.
 */
package com.mitania.dietcenter_subscription_details.epoxy

import com.mitania.network.response.models.subscriptions.MealInfo

/** A planned meal's buttons. */
interface MealClickListener {
    fun onChangeMealClicked(item: MealInfo)
    fun onEditMealClicked(item: MealInfo)
}
