package com.mitania.network.response.models.meals

import java.io.Serializable

/** A category (food type) a meal or package belongs to. */
data class MealCategory(
    val id: Long,
    val name: String
) : Serializable
