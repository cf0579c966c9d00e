package com.mitania.bases.ui_models

/** The signed-in user as the session stores it. */
data class UserInfo(
    val id: Long,
    val name: String,
    val gender: Int? = null,
    val avatar: String? = null,
)
