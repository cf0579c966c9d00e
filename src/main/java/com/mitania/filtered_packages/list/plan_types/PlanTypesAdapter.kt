/*
 * Shows a fixed list of plan-type filters in a RecyclerView. Each row is inflated from
 * item_plan_type, and the adapter hands the row's item and the one shared listener to the holder
 * on every bind.
 */
package com.mitania.filtered_packages.list.plan_types

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitania.R
import com.mitania.network.response.models.filtered_packages.PlanTypeFilter

class PlanTypesAdapter(
    private val planTypes: List<PlanTypeFilter>,
    private val planTypesInteractionListener: PlanTypesInteractionListener
) : RecyclerView.Adapter<PlanTypesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanTypesViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_plan_type, parent, false)

        return PlanTypesViewHolder(view)
    }

    /**
     * The size is read from the held list on each call, so it must match any position later passed
     * to onBindViewHolder.
     */
    override fun getItemCount() = planTypes.size

    override fun onBindViewHolder(holder: PlanTypesViewHolder, position: Int) {
        holder.bind(planTypes[position], planTypesInteractionListener)
    }
}
