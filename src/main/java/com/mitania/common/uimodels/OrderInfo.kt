/*
 * Holds an order's amounts as text and decides which optional fee lines to show.
 */
package com.mitania.common.uimodels

/** The amounts of an order as shown on the payment screen (strings as the backend sends them). */
data class OrderInfo(
    val orderId: Long,
    val subTotal: String,
    val vatCost: String,
    val deliveryFees: String,
    val addonsFees: String,
    val extraFees: String,
    val totalPrice: String
) {
    /**
     * Text that doesn't parse, such as "" or "n/a", counts as 0.0. So "0.00" and "" hide the line,
     * while "5.5" shows it.
     */
    fun shouldShowAddonsFee(): Boolean = (addonsFees.toDoubleOrNull() ?: 0.0) != 0.0

    fun shouldShowDeliveryFee(): Boolean = (deliveryFees.toDoubleOrNull() ?: 0.0) != 0.0
}
