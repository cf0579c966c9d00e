package com.mitania.network.response.models.plans

/** The plan being checked out, built from the package the user picked. */
data class PlanDetails(
    val id: Long,
    val price: Double,
    val originalPrice: String,
    val numOfDays: Int,
    val numOfMeals: Int,
    val dietCenterId: Long,
    val image: String?,
    val thumbnail: String?,
    val name: String,
    val description: String?,
    val content: String? = null
)
