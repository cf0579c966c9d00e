package com.mitania.network.response.models.filtered_packages

/** A meal of a day in the days & meals filter. */
data class Meal(
    val id: Int,
    var isSelected: Boolean = false,
    var color: String? = null
)
