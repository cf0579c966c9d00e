/*
 * Receives taps on the days & meals sheet's meal chips from MealsBottomSheetItemAdapter.
 */
package com.mitania.filtered_packages.filters.days_meals_sheet.meals_list

import com.mitania.network.response.models.filtered_packages.Meal

interface MealsFiltersInteractionListener {

    /** Called with the tapped meal; the adapter leaves isSelected to the listener. */
    fun onMealFilterSelected(meal: Meal)
}
