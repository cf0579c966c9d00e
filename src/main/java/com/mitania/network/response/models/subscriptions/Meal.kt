package com.mitania.network.response.models.subscriptions

import com.mitania.network.response.models.meals.SideDish
import java.io.Serializable

/** A planned meal with the side dishes chosen for it. */
data class Meal(
    val mealInfo: MealInfo,
    val sideDishes: List<SideDish> = emptyList()
) : Serializable
