/*
 * A plan type the filtered packages list can offer, read through a Moshi-generated adapter.
 */
package com.mitania.network.response.models.filtered_packages

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanTypeFilter(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false,
    val tag: String?
)
