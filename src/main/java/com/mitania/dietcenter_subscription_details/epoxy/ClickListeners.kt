/*
 * Declares the callbacks the subscription details list calls on taps; the screen implements them,
 * and each row reports only what it knows when it is tapped.
 */
package com.mitania.dietcenter_subscription_details.epoxy

import android.view.View

/** The details list's back button. */
interface BackClickListener {
    fun onBackClicked()
}

/** The plan dates row's freeze button. */
interface FreezePackageClickListener {
    fun onFreezePackageClicked()
}

/** A section's arrow; [expanded] is the section's state when it was tapped. */
interface ExpandClickListener {
    fun onArrowClicked(view: View, expanded: Boolean)
}

/** The restaurant section's change delivery location button. */
interface ChangeOrderLocationListener {
    fun onChangeLocationClicked()
}

/** The restaurant section's navigate to the pickup branch button. */
fun interface NavigateClickListener {
    /**
     * As a fun interface, this is the only listener here that can be passed as a Kotlin lambda.
     */
    fun onNavigateClicked()
}

/** A day of the plan; [selected] is whether it was the selected day when tapped. */
interface DayClickListener {
    fun onDayClick(view: View, dayId: String, selected: Boolean)
}
