/*
 * Backend restaurant settings; Moshi maps the snake_case JSON keys, and either value may be null.
 */
package com.mitania.network.response.models.restaurant

import com.squareup.moshi.Json

data class RestaurantUpdateInfo(
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "weekly_monthly_filter_flag") val weeklyMonthlyFilterFlag: Boolean?,
)
