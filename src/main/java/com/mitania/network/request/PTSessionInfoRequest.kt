/*
 * Holds the values of a personal trainer session info request, which Moshi serializes under the
 * snake_case keys given by each @Json name; both coordinates may be null.
 */
package com.mitania.network.request

import com.mitania.common.annotations.AvailablePTSessions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PTSessionInfoRequest(
    val date: String,
    @Json(name = "pt_time_slot_id") val scheduleId: Int,
    @Json(name = "personal_trainer_id") val ptId: Long,
    @Json(name = "customer_latitude") val latitude: String?,
    @Json(name = "customer_longitude") val longitude: String?,
    @AvailablePTSessions @Json(name = "session_type") val sessionType: Int,
)
