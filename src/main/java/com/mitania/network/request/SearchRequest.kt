/*
 * Search filter body for Moshi; only name must be passed, and the two list filters and tag default
 * to null.
 */
package com.mitania.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequest(
        val name: String?,
        @Json(name = "diet_center_id") val dietCenterId: List<Long>? = null,
        @Json(name = "category_id") val categoryId: List<Int>? = null,
        @Json(name = "tag") val tag: String? = null
)
