/*
 * Draws food type chips by name, with the selected or plain background, and passes taps to a
 * FoodTypesInteractionListener. Unlike the day and meal chips, it sets no colour.
 */
package com.mitania.filtered_packages.list.food_types

import androidx.core.content.ContextCompat
import com.mitania.R
import com.mitania.bases.adapters.BaseAdapter
import com.mitania.databinding.ItemPlanTypeBinding
import com.mitania.network.response.models.filtered_packages.FoodTypeFilter

/** The food type chips, drawn as the plan type chips are; the selected one has the selected look. */
class FoodTypesAdapter(
    foodTypes: List<FoodTypeFilter>,
    private val listener: FoodTypesInteractionListener
) : BaseAdapter<FoodTypeFilter, ItemPlanTypeBinding>(R.layout.item_plan_type, foodTypes) {

    override fun bind(binding: ItemPlanTypeBinding, item: FoodTypeFilter, position: Int) {
        binding.tvFoodType.text = item.name
        binding.tvFoodType.background = ContextCompat.getDrawable(
            binding.tvFoodType.context,
            if (item.isSelected) R.drawable.bk_plan_type_selected else R.drawable.bk_plan_type
        )
        // The tapped item itself is handed over, so a listener that flips its isSelected changes
        // the object this list holds.
        binding.root.setOnClickListener { listener.onFoodItemClicked(item) }
    }
}
