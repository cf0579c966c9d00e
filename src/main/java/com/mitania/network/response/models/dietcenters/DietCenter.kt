package com.mitania.network.response.models.dietcenters

import java.io.Serializable

/** A diet center (restaurant) offering packages. */
data class DietCenter(
    val id: Long,
    val logo: String?,
    val name: String,
    val termsAndConditions: String? = null
) : Serializable
