/*
 * Receives taps on the days & meals sheet's day chips from DaysBottomSheetItemAdapter.
 */
package com.mitania.filtered_packages.filters.days_meals_sheet.days_list

import com.mitania.network.response.models.filtered_packages.Day

interface DaysFiltersInteractionListener {

    /** Called with the tapped day; the adapter leaves isSelected to the listener. */
    fun onDaySelected(day: Day)
}
