// The backend stand-in's registration: creates a user in the users table (unless the email or phone is taken) and lists the allergies a customer can pick.
package com.mitania.backend

const val EMAIL_TAKEN = "The email has already been taken."
const val PHONE_TAKEN = "The phone has already been taken."

/** The new user's public record; 422 with field errors when the email or phone belongs to a user. */
@Synchronized
fun register(call: Call): Reply {
    val users = call.store.list("users")
    val body = call.body
    val errors = buildMap {
        if (users.any { (it["email"] as String).equals(body["email"] as? String, ignoreCase = true) })
            put("email", listOf(EMAIL_TAKEN))
        if (users.any { it["phone"] == body["phone"] }) put("phone", listOf(PHONE_TAKEN))
    }
    if (errors.isNotEmpty()) return fail(422, "The given data was invalid.", errors)
    val user = (body - "first_name" - "last_name").toMutableMap()
    user["id"] = (users.maxOfOrNull { it["id"] as Long } ?: 0L) + 1
    user["name"] = "${body["first_name"]} ${body["last_name"]}"
    user["avatar"] = null
    users.add(user)
    return ok(publicUser(user))
}

fun allergies(call: Call): Reply = ok(call.store.list("allergies"))
