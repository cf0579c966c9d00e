/*
 * Draws the sheet's meal chips on the shared item_plan_type layout and passes taps to a
 * MealsFiltersInteractionListener. The selected look follows isSelected at bind time, so a row
 * must be bound again after the listener changes it.
 */
package com.mitania.filtered_packages.filters.days_meals_sheet.meals_list

import androidx.core.content.ContextCompat
import com.mitania.R
import com.mitania.bases.adapters.BaseAdapter
import com.mitania.bases.bindColor
import com.mitania.databinding.ItemPlanTypeBinding
import com.mitania.network.response.models.filtered_packages.Meal

/** The chosen day's meals ("N meals", in the day's colour); the selected one has the selected look. */
class MealsBottomSheetItemAdapter(
    meals: MutableList<Meal>,
    private val listener: MealsFiltersInteractionListener
) : BaseAdapter<Meal, ItemPlanTypeBinding>(R.layout.item_plan_type, meals) {

    override fun bind(binding: ItemPlanTypeBinding, item: Meal, position: Int) {
        val context = binding.tvFoodType.context
        // Unlike the day chips, the count goes through the num_of_meals format string, with the
        // meal's id as its argument.
        binding.tvFoodType.text = context.getString(R.string.num_of_meals, item.id)
        bindColor(binding.tvFoodType, item.color)
        binding.tvFoodType.background = ContextCompat.getDrawable(
            context, if (item.isSelected) R.drawable.bk_plan_type_selected else R.drawable.bk_plan_type
        )
        binding.root.setOnClickListener { listener.onMealFilterSelected(item) }
    }
}
