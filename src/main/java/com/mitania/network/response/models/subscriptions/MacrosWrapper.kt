package com.mitania.network.response.models.subscriptions

import java.io.Serializable

/** A meal's macros as display strings; an empty string means unknown. */
data class MacrosWrapper(
    val calories: String,
    val proteins: String,
    val carbs: String,
    val fats: String
) : Serializable
