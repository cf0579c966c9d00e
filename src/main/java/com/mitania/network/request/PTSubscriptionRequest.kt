/*
 * Names a package by package_id, with the @OrdersType type set to 3 when the caller does not give
 * one.
 */
package com.mitania.network.request

import com.mitania.common.annotations.OrdersType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PTSubscriptionRequest(
    @OrdersType val type: Int = 3,
    @Json(name = "package_id") val packageId: Long,
)
