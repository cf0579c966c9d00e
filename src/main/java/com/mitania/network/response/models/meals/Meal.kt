package com.mitania.network.response.models.meals

import com.mitania.network.response.models.subscriptions.MacrosWrapper

/** A meal whose side dishes can be chosen (edit meal screen). */
data class Meal(
    val name: String,
    val image: String?,
    val maxSideDishes: Int,
    val macros: MacrosWrapper
)
