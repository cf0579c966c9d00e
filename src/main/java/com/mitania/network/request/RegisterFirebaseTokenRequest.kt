/*
 * Pairs a token with a device_type that defaults to 1 when none is given.
 */
package com.mitania.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterFirebaseTokenRequest(
    @Json(name = "device_type") val deviceType: Int = 1,
    val token: String,
)
