// The backend stand-in's steps history: each signed-in user's uploads of the day's steps, kept in the "steps" table.
package com.mitania.backend

fun updateSteps(call: Call): Reply {
    val user = call.user ?: return fail(401, "Unauthenticated.")
    val record = call.body.filterKeys { it in listOf("steps", "date", "burned_calories") } + ("user_id" to user["id"])
    call.store.list("steps").add(record.toMutableMap())
    return ok(record)
}
