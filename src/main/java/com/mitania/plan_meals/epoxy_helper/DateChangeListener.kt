/*
 * A fun interface, so a lambda taking the millisecond date can serve as it.
 */
package com.mitania.plan_meals.epoxy_helper

/** A calendar's chosen day, in epoch milliseconds. */
fun interface DateChangeListener {
    fun onDateChanged(date: Long)
}
