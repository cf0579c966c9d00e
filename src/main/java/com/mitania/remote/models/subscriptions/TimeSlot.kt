package com.mitania.remote.models.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default. A missing or null key, deleted_at included,
 * therefore fails parsing.
 */
@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "deleted_at")
    val deletedAt: String,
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
