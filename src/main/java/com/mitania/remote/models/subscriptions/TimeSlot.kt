package com.mitania.remote.models.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property but deleted_at (null while the slot is not deleted) is non-null with no default,
 * so a missing or null key among them fails parsing.
 */
@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "deleted_at")
    val deletedAt: String?,
    @Json(name = "details")
    val details: String,
    @Json(name = "from")
    val from: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "to")
    val to: String,
    @Json(name = "updated_at")
    val updatedAt: String
)
