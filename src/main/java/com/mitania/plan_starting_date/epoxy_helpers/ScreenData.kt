package com.mitania.plan_starting_date.epoxy_helpers

import com.mitania.network.response.models.allergies.AllergyItem
import com.mitania.network.response.models.dietcenters.DietCenter
import java.io.Serializable

/** What the plan starting date screen shows of the package picked in the filtered list (its navigation argument). */
data class ScreenData(
    val tvTitle: String,
    val dietCenter: DietCenter,
    val quantity: String,
    val planLengthInDays: String,
    val ivPlanImage: String,
    val planName: String,
    val price: String,
    val categories: List<Pair<Long, String>>,
    val description: String,
    val planId: Long,
    val availableDays: List<Int>,
    val minDaysToStart: Int,
    val meels: List<String> = listOf(),
    val customerAllergies: List<AllergyItem>
) : Serializable
