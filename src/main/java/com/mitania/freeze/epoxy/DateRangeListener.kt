/*
 * A callback for a picked date range, usable as a lambda.
 */
package com.mitania.freeze.epoxy

/** A calendar's chosen range of days, first and last day in epoch milliseconds. */
fun interface DateRangeListener {
    fun onRangeSelected(startDate: Long, endDate: Long)
}
