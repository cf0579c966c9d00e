/*
 * Receives the PlanTypeFilter of the row the user tapped.
 */
package com.mitania.filtered_packages.list.plan_types

import com.mitania.network.response.models.filtered_packages.PlanTypeFilter

interface PlanTypesInteractionListener {

    fun onPlanTypeClicked(planType: PlanTypeFilter)

}
