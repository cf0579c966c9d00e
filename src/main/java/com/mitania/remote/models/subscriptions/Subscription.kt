/*
 * Describes one subscription as the backend's JSON sends it. Moshi reads each snake_case key into
 * a camelCase property through a generated adapter; dates stay raw strings.
 */
package com.mitania.remote.models.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With codegen, a key that is missing or null for a non-null property makes the read throw; only
 * the nullable properties may be absent.
 */
@JsonClass(generateAdapter = true)
data class Subscription(
    @Json(name = "delivery_details")
    val deliveryDetails: DeliveryDetails?,
    @Json(name = "delivery_fees")
    val deliveryFees: Double,
    @Json(name = "ending_date")
    val endingDate: String,
    @Json(name = "extra_fees")
    val extraFees: Double,
    @Json(name = "id")
    val id: Int,
    @Json(name = "package")
    val packageX: Package,
    @Json(name = "payment_entity_type")
    val paymentEntityType: Int?,
    @Json(name = "pickup_details")
    val pickupDetails: PickupDetails?,
    @Json(name = "promo_code_discount")
    val promoCodeDiscount: Double,
    @Json(name = "receiving_method")
    val receivingMethod: Int,
    @Json(name = "starting_date")
    val startingDate: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "sub_total")
    val subTotal: Double,
    @Json(name = "subscription_status")
    val subscriptionStatus: Int,
    @Json(name = "total_price")
    val totalPrice: Double,
    @Json(name = "vat_cost")
    val vatCost: Double,
    @Json(name = "wallet_value")
    val walletValue: Double?
)
