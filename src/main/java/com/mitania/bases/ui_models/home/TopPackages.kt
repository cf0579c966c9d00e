package com.mitania.bases.ui_models.home

import com.mitania.network.response.models.allergies.AllergyItem
import com.mitania.network.response.models.meals.MealCategory

/** A package (plan) offered by a diet center, as listed on home and in the filtered list. */
data class TopPackages(
    val id: Long,
    val price: Double,
    val originalPrice: String,
    val numOfDays: Int,
    val numOfMeals: Int,
    val dietCenterId: Long,
    val dietCenterImage: String?,
    val dietCenterName: String,
    val image: String?,
    val name: String,
    val description: String?,
    val content: String?,
    val categories: List<MealCategory> = emptyList(),
    val availableDays: List<Int> = emptyList(),
    val minDaysToStart: Int = 0,
    val meels: List<String>? = null,
    val customerAllergies: List<AllergyItem> = emptyList()
)
