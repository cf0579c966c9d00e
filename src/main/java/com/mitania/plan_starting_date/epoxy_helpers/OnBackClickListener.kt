package com.mitania.plan_starting_date.epoxy_helpers

/** A screen title's back button. */
fun interface OnBackClickListener {
    fun onBackClicked()
}
