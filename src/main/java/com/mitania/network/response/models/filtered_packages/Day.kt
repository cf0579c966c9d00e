package com.mitania.network.response.models.filtered_packages

/** A day of the days & meals filter, with its meals and the colour they are shown in. */
data class Day(
    val id: Int,
    var isSelected: Boolean = false,
    val meals: List<Meal>?,
    val color: String?
)
