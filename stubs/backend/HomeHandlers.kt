// The backend stand-in's home calls: diet centers, push tokens per user and device, payment status codes and wallet credit, from the data file's tables.
package com.mitania.backend

fun dietCenters(call: Call): Reply = ok(call.store.list("diet_centers"))

/** One record per device token: a token registered again moves to the user now signed in. */
fun registerFirebaseToken(call: Call): Reply {
    val user = call.user ?: return fail(401, "Unauthenticated.")
    val token = call.body["token"] as? String ?: return fail(422, "The token field is required.", mapOf("token" to listOf("The token field is required.")))
    val tokens = call.store.list("device_tokens")
    tokens.removeAll { it["token"] == token }
    val record = mutableMapOf("user_id" to user["id"], "device_type" to call.body["device_type"], "token" to token)
    tokens.add(record)
    return ok(record)
}

/** The status code of one of the signed-in user's payments. */
fun paymentStatus(call: Call): Reply {
    val user = call.user ?: return fail(401, "Unauthenticated.")
    val payment = call.store.list("payments")
        .firstOrNull { it["id"].toString() == call.pathParams["id"] && it["user_id"] == user["id"] }
        ?: return fail(404, "Payment not found.")
    return ok(payment["status"])
}

/** The user's wallet credit: the sum of the user's wallet transactions. */
fun walletCredit(call: Call): Reply {
    val user = call.user ?: return fail(401, "Unauthenticated.")
    return ok(call.store.list("wallet_transactions").filter { it["user_id"] == user["id"] }
        .sumOf { (it["amount"] as Number).toDouble() })
}
