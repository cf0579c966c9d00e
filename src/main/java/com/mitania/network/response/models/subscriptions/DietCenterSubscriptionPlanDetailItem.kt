package com.mitania.network.response.models.subscriptions

import com.mitania.common.getDayNameAndNumber

/** One day of a subscription's plan: its date ("yyyy-MM-dd", and in epoch milliseconds) and meals. */
data class DietCenterSubscriptionPlanDetailItem(
    val id: Long,
    val timestamp: Long,
    val dayId: Long,
    val date: String,
    val meals: List<Meal>
) {
    /** The day's short name and its day of the month, e.g. ("Tue", "01"). */
    val displayedDate: Pair<String, String>
        get() = getDayNameAndNumber(date)
}
