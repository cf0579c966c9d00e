/*
 * Draws the days & meals sheet's day chips on the shared item_plan_type layout and passes taps to
 * a DaysFiltersInteractionListener. Each bind reads isSelected afresh, so a change of selection
 * shows only once the row is bound again.
 */
package com.mitania.filtered_packages.filters.days_meals_sheet.days_list

import androidx.core.content.ContextCompat
import com.mitania.R
import com.mitania.bases.adapters.BaseAdapter
import com.mitania.bases.bindColor
import com.mitania.databinding.ItemPlanTypeBinding
import com.mitania.network.response.models.filtered_packages.Day

/** The sheet's days ("N days", in the day's colour); the selected one has the selected look. */
class DaysBottomSheetItemAdapter(
    days: List<Day>,
    private val listener: DaysFiltersInteractionListener
) : BaseAdapter<Day, ItemPlanTypeBinding>(R.layout.item_plan_type, days) {

    override fun bind(binding: ItemPlanTypeBinding, item: Day, position: Int) {
        val context = binding.tvFoodType.context
        // The day's id is the count, followed by the days string: id 5 shows 5 and then that
        // string.
        binding.tvFoodType.text = "${item.id} ${context.getString(R.string.days)}"
        bindColor(binding.tvFoodType, item.color)
        binding.tvFoodType.background = ContextCompat.getDrawable(
            context, if (item.isSelected) R.drawable.bk_plan_type_selected else R.drawable.bk_plan_type
        )
        binding.root.setOnClickListener { listener.onDaySelected(item) }
    }
}
