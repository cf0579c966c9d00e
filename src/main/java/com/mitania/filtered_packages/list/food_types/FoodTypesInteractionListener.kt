/*
 * Receives taps on the filtered packages list's food type chips from FoodTypesAdapter.
 */
package com.mitania.filtered_packages.list.food_types

import com.mitania.network.response.models.filtered_packages.FoodTypeFilter

interface FoodTypesInteractionListener {

    /** Called with the tapped food type; the adapter leaves isSelected to the listener. */
    fun onFoodItemClicked(foodType: FoodTypeFilter)
}
