// The backend stand-in's subscriptions: the user's list, one subscription's details (joined with its diet center, branches, meals and allergies) and freezing, from the store.
package com.mitania.backend

import java.time.LocalDate
import java.time.ZoneId

/** The signed-in user's subscriptions as stored (the app reads them as remote Subscription). */
fun subscriptions(call: Call): Reply {
    val user = call.user ?: return fail(401, "Unauthenticated.")
    return ok(call.store.list("subscriptions").filter { it["user_id"] == user["id"] }.map { it - listOf("user_id", "days") })
}

/** One of the user's subscriptions in the details screen's shape. */
fun subscriptionDetails(call: Call): Reply {
    val user = call.user ?: return fail(401, "Unauthenticated.")
    val row = userSubscription(call, user) ?: return fail(404, "Subscription not found.")
    val pack = row["package"] as Map<*, *>
    val center = call.store.list("diet_centers").first { it["id"] == pack["diet_center_id"] }
    val branches = call.store.list("branches")
    val pickupBranch = (row["pickup_details"] as Map<*, *>?)?.let { pickup -> branches.first { it["id"] == pickup["branch_id"] } }
    val ongoing = row["subscription_status"] == 1L
    return ok(mapOf(
        "id" to row["id"],
        "packageDetails" to mapOf("id" to pack["id"], "freezeLimit" to pack["freeze_limit"],
            "freezeDaysLimitPerTime" to pack["freeze_days_limit_per_time"], "minDaysToStartFreeze" to pack["min_days_to_start_freeze"],
            "shouldShowFreezeOption" to (ongoing && (pack["freeze_limit"] as Long) > 0)),
        "freezeRemainingTimes" to row["freeze_remaining_times"],
        "planDetails" to mapOf("allMeal" to (row["days"] as List<*>).map { planDay(call, it as Map<*, *>) }),
        "startingDate" to row["starting_date"],
        "endingDate" to row["ending_date"],
        "subscriptionStatus" to row["subscription_status"],
        "dietCenter" to mapOf("name" to center["name"], "image" to center["logo"],
            "branches" to branches.filter { it["diet_center_id"] == center["id"] }.map(::branch),
            "maxDeliveryDistance" to center["max_delivery_distance"]),
        "isDeliveryType" to (row["delivery_details"] != null),
        "deliveryDetails" to row["delivery_details"],
        "pickupDetails" to pickupBranch?.let { mapOf("branch" to branch(it)) },
        "paymentDetails" to mapOf("subTotal" to row["sub_total"], "vatCost" to row["vat_cost"],
            "deliveryFees" to row["delivery_fees"], "promoCodeDiscount" to row["promo_code_discount"],
            "totalPrice" to row["total_price"], "receivingMethod" to row["receiving_method"])
    ))
}

/**
 * Freezes the subscription for body.days days from body.start_date: refused when no freezes are
 * left; else one freeze is used and the subscription ends that many days later.
 */
fun freezeSubscription(call: Call): Reply {
    val user = call.user ?: return fail(401, "Unauthenticated.")
    val row = userSubscription(call, user) ?: return fail(404, "Subscription not found.")
    val days = call.body["days"] as? Long ?: return fail(422, "The days field is required.")
    (call.body["start_date"] as? String)?.let(LocalDate::parse) ?: return fail(422, "The start date field is required.")
    val remaining = row["freeze_remaining_times"] as Long
    if (remaining <= 0) return fail(422, "You have used all the freezes of this subscription.")
    row["freeze_remaining_times"] = remaining - 1
    row["ending_date"] = LocalDate.parse(row["ending_date"] as String).plusDays(days).toString()
    return ok(mapOf("freezeRemainingTimes" to row["freeze_remaining_times"], "endingDate" to row["ending_date"]))
}

private fun userSubscription(call: Call, user: Map<String, Any?>) = call.store.list("subscriptions")
    .firstOrNull { it["id"].toString() == call.pathParams["id"] && it["user_id"] == user["id"] }

private fun branch(row: Map<String, Any?>) = mapOf("name" to row["name"], "latitude" to row["latitude"], "longitude" to row["longitude"])

/** A plan day with its date at the start of the day (milliseconds; its day id in seconds) and its meals. */
private fun planDay(call: Call, day: Map<*, *>): Map<String, Any?> {
    val start = LocalDate.parse(day["date"] as String).atStartOfDay(ZoneId.systemDefault()).toInstant()
    return mapOf("id" to day["id"], "timestamp" to start.toEpochMilli(), "dayId" to start.epochSecond, "date" to day["date"],
        "meals" to (day["meals"] as List<*>).map { planned ->
            planned as Map<*, *>
            val meal = call.store.list("subscription_meals").first { it["id"] == planned["meal_id"] }
            mapOf("mealInfo" to mapOf("id" to meal["id"], "name" to meal["name"], "description" to meal["description"],
                "mealImage" to meal["image"], "macros" to meal["macros"], "categories" to meal["categories"],
                "hasOptions" to meal["has_options"],
                "customerAllergies" to call.store.list("allergies").filter { it["id"] in meal["allergy_ids"] as List<*> }),
                "sideDishes" to (planned["side_dishes"] ?: emptyList<Any>()))
        })
}
