package com.mitania.network.response.models.dietcenters

/** A diet center's branch (pickup point), with its position as the backend sends it. */
data class Branch(
    val name: String?,
    val latitude: String?,
    val longitude: String?
)
