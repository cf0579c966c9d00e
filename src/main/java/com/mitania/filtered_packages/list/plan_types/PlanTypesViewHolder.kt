/*
 * Fills one recycled plan-type row. It shows the item's name and picks the selected or plain
 * background from isSelected, then sets a click handler that reports the bound item.
 */
package com.mitania.filtered_packages.list.plan_types

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitania.R
import com.mitania.databinding.ItemPlanTypeBinding
import com.mitania.network.response.models.filtered_packages.PlanTypeFilter

class PlanTypesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var binding: ItemPlanTypeBinding? = null
    fun bind(
        item: PlanTypeFilter,
        planTypesInteractionListener: PlanTypesInteractionListener
    ) {
        // Rebinding runs on every bind, so a recycled view gets its binding refreshed for the new
        // item.
        binding = DataBindingUtil.bind(itemView)
        binding?.apply {
            tvFoodType.text = item.name

            // Both branches set a background, so a recycled row never keeps the previous item's
            // selected look.
            if (item.isSelected) {
                tvFoodType.background = ContextCompat.getDrawable(tvFoodType.context, R.drawable.bk_plan_type_selected)
            } else {
                tvFoodType.background = ContextCompat.getDrawable(tvFoodType.context, R.drawable.bk_plan_type)
            }
        }

        // The listener is replaced on each bind, so a tap reports the item currently shown, not
        // one bound earlier.
        itemView.setOnClickListener {
            planTypesInteractionListener.onPlanTypeClicked(item)
        }
    }
}
