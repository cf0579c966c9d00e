package com.mitania.network.response.models.auth

import com.mitania.bases.ui_models.UserInfo

/** A signed-in session: the token the backend issued and its user. */
data class LoginData(val token: String, val user: UserInfo)
