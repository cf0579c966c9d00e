/*
 * Pairs each status with its backend integer; ONGOING is 1.
 */
package com.mitania.common.enums

/** A subscription's status as the backend codes it. */
enum class OrderStatus(val status: Int) {
    ONGOING(1)
}
