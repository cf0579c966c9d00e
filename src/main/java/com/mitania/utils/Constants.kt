/*
 * Names four integer payment status codes, 0 through 3, one per status.
 */
package com.mitania.utils

/** The backend's payment status codes (the answer to a payment status request). */
object Constants {
    const val PAYMENT_DRAFT_STATUS_CODE = 0
    const val PAYMENT_SUCCESS_STATUS_CODE = 1
    const val PAYMENT_CANCELED_STATUS_CODE = 2
    const val PAYMENT_PENDING_STATUS_CODE = 3
}
