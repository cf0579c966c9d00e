/*
 * Mirrors the subscription details response as nested data classes. The top class ties together
 * the package and its freeze rules, the plan days, the diet center, the delivery or pickup details
 * and the payment totals. isDeliveryType tells which of deliveryDetails and pickupDetails applies,
 * and both of those are nullable.
 */
package com.mitania.network.response.models.subscriptions

import com.mitania.network.response.models.dietcenters.Branch

/** One subscription as its details screen shows it. */
data class BaseDietCenterSubscriptionDetails(
    val id: Long,
    val packageDetails: SubscriptionPackageDetails,
    val freezeRemainingTimes: Int?,
    val planDetails: SubscriptionPlanDetails,
    val startingDate: String,
    val endingDate: String,
    val subscriptionStatus: Int,
    val dietCenter: SubscriptionDietCenter,
    val isDeliveryType: Boolean,
    val deliveryDetails: SubscriptionDeliveryDetails?,
    val pickupDetails: SubscriptionPickupDetails?,
    val paymentDetails: SubscriptionPaymentDetails
)

/** The subscribed package and its freeze rules. */
data class SubscriptionPackageDetails(
    val id: Long,
    val freezeLimit: Int?,
    val freezeDaysLimitPerTime: Int?,
    val minDaysToStartFreeze: Int?,
    val shouldShowFreezeOption: Boolean
)

/** The plan's days, each with its meals. */
data class SubscriptionPlanDetails(val allMeal: List<DietCenterSubscriptionPlanDetailItem>)

/**
 * The subscribed diet center, with its branches and its maximum delivery distance kept as a
 * string, as sent.
 */
data class SubscriptionDietCenter(
    val name: String,
    val image: String?,
    val branches: List<Branch>,
    val maxDeliveryDistance: String?
)

/**
 * The delivery address, with its coordinates kept as strings; every field is nullable.
 */
data class SubscriptionDeliveryDetails(val address: String?, val latitude: String?, val longitude: String?)

/**
 * The pickup branch, which may be absent.
 */
data class SubscriptionPickupDetails(val branch: Branch?)

/** What was paid; receivingMethod 1 is Visa, any other Mada. */
data class SubscriptionPaymentDetails(
    val subTotal: Double,
    val vatCost: Double,
    val deliveryFees: Double,
    val promoCodeDiscount: Double,
    val totalPrice: Double,
    val receivingMethod: Int
)
