/*
 * Holds the wallet reply that Moshi reads: the balance and its transaction list.
 */
package com.mitania.remote.models.wallet

import com.squareup.moshi.Json

/** The user's wallet: its balance and the transactions it sums. */
data class WalletDetails(val balance: Double, val transactions: List<WalletTransaction>)

/**
 * createdAt keeps the raw created_at string; nothing here parses it.
 */
data class WalletTransaction(
    val id: Long,
    val amount: Double,
    val description: String,
    @Json(name = "created_at") val createdAt: String,
)
