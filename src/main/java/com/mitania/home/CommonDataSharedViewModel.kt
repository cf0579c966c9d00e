/*
 * Keeps the chosen plan and its service locations across checkout screens, as plain fields without
 * observers.
 */
package com.mitania.home

import androidx.lifecycle.ViewModel
import com.mitania.common.uimodels.ServiceLocations
import com.mitania.network.response.models.plans.PlanDetails

/** What the home screens share during a checkout: the chosen plan and where it can be served. */
class CommonDataSharedViewModel : ViewModel() {
    var serviceLocations: List<ServiceLocations> = listOf()
    var planDetails: PlanDetails? = null

    /** Forgets the finished checkout. */
    fun reset() {
        // Back to the starting values: an empty list and no plan.
        serviceLocations = listOf()
        planDetails = null
    }
}
