package com.mitania.wallet.models

import com.squareup.moshi.Json

/** One of the user's subscriptions as the profile lists it. */
data class SubscribedItem(
    val id: Long,
    val name: String,
    @Json(name = "ending_date") val endingDate: String,
)
