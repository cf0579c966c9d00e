package com.mitania.network.response.models.allergies

import java.io.Serializable

/** An allergy a meal or package contains (or the customer has). */
data class AllergyItem(
    val id: Int,
    val name: String
) : Serializable
