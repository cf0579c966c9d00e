// The backend stand-in's sign-in: checks email and password against the users table and issues a session token.
package com.mitania.backend

const val WRONG_CREDENTIALS = "These credentials do not match our records."

fun login(call: Call): Reply {
    val email = call.body["email"] as? String
    val password = call.body["password"] as? String
    val user = call.store.list("users")
        .firstOrNull { (it["email"] as String).equals(email, ignoreCase = true) && it["password"] == password }
        ?: return fail(401, WRONG_CREDENTIALS)
    return ok(mapOf("token" to call.store.newSession(user["id"] as Long), "user" to publicUser(user)))
}

/** A user as the app sees it: everything but the password. */
fun publicUser(user: Map<String, Any?>) = user - "password"
