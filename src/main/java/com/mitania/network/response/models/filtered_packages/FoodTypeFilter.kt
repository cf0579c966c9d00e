package com.mitania.network.response.models.filtered_packages

/** A food type the filtered packages list can be narrowed to; isSelected is the list's own state. */
data class FoodTypeFilter(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
)
