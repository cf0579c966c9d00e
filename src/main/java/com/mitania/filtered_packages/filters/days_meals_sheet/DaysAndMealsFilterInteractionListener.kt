/*
 * Lets the days & meals sheet report a save.
 */
package com.mitania.filtered_packages.filters.days_meals_sheet

interface DaysAndMealsFilterInteractionListener {

    /** The sheet saved a day and a meal into HomeViewModel.selectedDay. */
    fun onDaysAndMealsSaved()
}
