/*
 * Holds one JSON object whose snake_case keys @Json maps onto camelCase properties, all nullable,
 * so any key may be missing or null.
 */
package com.mitania.network.response.models.forceupdate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "app_icon")
    val appIcon: Any?,
    @Json(name = "app_store_link")
    val appStoreLink: Any?,
    @Json(name = "apple_pay")
    val applePay: Int?,
    @Json(name = "dynamic_link")
    val dynamicLink: Any?,
    @Json(name = "latest_version")
    val latestVersion: String?,
    @Json(name = "phone_number")
    val phoneNumber: Any?,
    @Json(name = "tap_payment")
    val tapPayment: Int?,
    @Json(name = "value")
    val value: Int?,
    @Json(name = "user_allergies")
    val hasAllergiesEnabled: Int?,
    @Json(name = "user_target")
    val hasMyTargetEnabled: Int?,
    @Json(name = "user_wallet")
    val hasWalletEnabled: Int?
)
