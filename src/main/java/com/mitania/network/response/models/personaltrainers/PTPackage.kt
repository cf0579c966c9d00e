package com.mitania.network.response.models.personaltrainers

/** A personal trainer's sessions package. */
data class PTPackage(
    val price: Double,
    val expiration_duration: Int
)
