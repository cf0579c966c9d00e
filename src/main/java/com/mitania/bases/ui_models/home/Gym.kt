package com.mitania.bases.ui_models.home

/** A gym branch shown in the nearest gyms list. */
data class Gym(
    val name: String,
    val address: String,
    val logo: String?,
    val bannerImage: String?,
    val isMainBranch: Boolean
)
