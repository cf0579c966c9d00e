/*
 * Forwards all five arguments, defaults included, to the home graph's global action, so both open
 * the same destination with the same arguments.
 */
package com.mitania.checkout.locationselection

import androidx.navigation.NavDirections
import com.mitania.HomeNavDirections
import com.mitania.common.uimodels.ServiceLocations

/** The location screen's directions (Safe Args style); its one global action is the home graph's. */
class LocationSelectionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLocationSelectionFragment(
      userLat: String?,
      userLng: String?,
      servicesLocations: Array<ServiceLocations>,
      changeLocationRequest: Boolean = false,
      orderId: Long = -1L
    ): NavDirections = HomeNavDirections.actionGlobalLocationSelectionFragment(userLat, userLng,
        servicesLocations, changeLocationRequest, orderId)
  }
}
