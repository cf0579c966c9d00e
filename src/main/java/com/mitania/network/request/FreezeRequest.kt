package com.mitania.network.request

import com.squareup.moshi.Json

/** Freezing a subscription for [days] days from [startDate] ("yyyy-MM-dd"). */
data class FreezeRequest(
    @Json(name = "start_date") val startDate: String,
    val days: Int
)
