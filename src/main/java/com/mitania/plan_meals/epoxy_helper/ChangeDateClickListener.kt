/*
 * A single-method callback, so a Kotlin lambda can stand in for it.
 */
package com.mitania.plan_meals.epoxy_helper

/** The "change" button next to the plan's starting date. */
fun interface ChangeDateClickListener {
    fun onChangeDateClicked()
}
