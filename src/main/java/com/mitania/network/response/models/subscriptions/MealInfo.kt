package com.mitania.network.response.models.subscriptions

import com.mitania.network.response.models.allergies.AllergyItem
import com.mitania.network.response.models.meals.MealCategory
import java.io.Serializable

/** The meal planned for one day of a subscription. */
data class MealInfo(
    val id: Long,
    val name: String,
    val description: String?,
    val mealImage: String?,
    val macros: MacrosWrapper,
    val categories: List<MealCategory>?,
    val hasOptions: Boolean?,
    val customerAllergies: List<AllergyItem> = emptyList()
) : Serializable
