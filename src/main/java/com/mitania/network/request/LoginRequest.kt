/*
 * The email and password sent to sign in.
 */
package com.mitania.network.request

data class LoginRequest(val email: String, val password: String)
