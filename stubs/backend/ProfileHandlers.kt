// The backend stand-in's profile: static pages by type, the signed-in user's wallet and profile, computed from the store.
package com.mitania.backend

/** The "web_content" object's page of the path's type (about, terms-and-conditions, privacy-and-policy). */
fun webContent(call: Call): Reply {
    val type = call.pathParams["type"]
    val page = call.store.obj("web_content")[type] ?: return fail(404, "No page $type.")
    return ok(page)
}

/** The user's wallet transactions, newest first, and their sum as the balance. */
fun walletTransactions(call: Call): Reply {
    val user = call.user ?: return fail(401, "Unauthenticated.")
    val transactions = call.store.list("wallet_transactions").filter { it["user_id"] == user["id"] }
        .sortedByDescending { it["created_at"] as String }
    val balance = transactions.sumOf { (it["amount"] as Number).toDouble() }
    return ok(mapOf("balance" to balance, "transactions" to transactions.map { it - "user_id" }))
}

/**
 * The user's steps (each day's last upload, summed over the days), how many users signed up with
 * the user's referral code, the code, and the user's subscriptions.
 */
fun profile(call: Call): Reply {
    val user = call.user ?: return fail(401, "Unauthenticated.")
    val code = user["referral_code"] as? String ?: ""
    val steps = call.store.list("steps").filter { it["user_id"] == user["id"] }
        .associateBy { it["date"] }.values.sumOf { (it["steps"] as Number).toLong() }
    val invitations = call.store.list("users").count { code.isNotEmpty() && it["referrer_customer"] == code }
    val subscriptions = call.store.list("subscriptions").filter { it["user_id"] == user["id"] }.map {
        mapOf("id" to it["id"], "name" to (it["package"] as Map<*, *>)["name"], "ending_date" to it["ending_date"])
    }
    return ok(mapOf("steps_count" to steps, "invitations_count" to invitations, "referral_code" to code, "subscriptions" to subscriptions))
}
