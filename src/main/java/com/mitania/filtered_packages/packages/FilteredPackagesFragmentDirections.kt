/*
 * Builds the navigation directions used to leave the filtered packages screen. One local action,
 * to plan details, carries a center id, a package id and a package name in a Bundle. Every other
 * factory forwards its arguments unchanged to HomeNavDirections and returns that result. Callers
 * only use the companion functions, because the class constructor and the local data class are
 * private.
 */
package com.mitania.filtered_packages.packages

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mitania.HomeNavDirections
import com.mitania.R
import com.mitania.common.uimodels.ServiceLocations
import com.mitania.plan_meals.AdditionalInfo
import com.mitania.plan_starting_date.epoxy_helpers.ScreenData

/**
 * The private constructor means no instance is ever created, so the companion object is the only
 * entry point.
 */
class FilteredPackagesFragmentDirections private constructor() {
  private data class ActionFilteredPackagesToPlanDetailsFragment(
    val centerId: Long,
    val packageId: Long,
    val packageName: String
  ) : NavDirections {
    /**
     * The navigation controller resolves this id to the plan details destination.
     */
    override val actionId: Int = R.id.action_filteredPackages_to_planDetailsFragment

    /**
     * A new Bundle is built on every read. The keys must match the argument names the destination
     * declares, or its arguments come through missing.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("centerId", this.centerId)
        result.putLong("packageId", this.packageId)
        result.putString("packageName", this.packageName)
        return result
      }
  }

  companion object {
    /**
     * For example, (5, 12, "Keto") yields a Bundle holding centerId=5, packageId=12 and
     * packageName="Keto".
     */
    fun actionFilteredPackagesToPlanDetailsFragment(
      centerId: Long,
      packageId: Long,
      packageName: String
    ): NavDirections = ActionFilteredPackagesToPlanDetailsFragment(centerId, packageId,
        packageName)

    /**
     * This and the following global actions add nothing local and return whatever
     * HomeNavDirections builds.
     */
    fun actionGlobalRenderWebContentFragment(title: String, content: String): NavDirections =
        HomeNavDirections.actionGlobalRenderWebContentFragment(title, content)

    fun actionGlobalPaymentFailureFragment(messageToDisplay: String): NavDirections =
        HomeNavDirections.actionGlobalPaymentFailureFragment(messageToDisplay)

    fun actionGlobalSubscriptionSuccessDialogFragment(): NavDirections =
        HomeNavDirections.actionGlobalSubscriptionSuccessDialogFragment()

    fun actionGlobalLoginRequiredFragment2(): NavDirections =
        HomeNavDirections.actionGlobalLoginRequiredFragment2()

    /**
     * When a caller omits them, the defaults false and -1 are passed to HomeNavDirections as they
     * are.
     */
    fun actionGlobalLocationSelectionFragment(
      userLat: String?,
      userLng: String?,
      servicesLocations: Array<ServiceLocations>,
      changeLocationRequest: Boolean = false,
      orderId: Long = -1
    ): NavDirections =
        HomeNavDirections.actionGlobalLocationSelectionFragment(userLat, userLng,
        servicesLocations, changeLocationRequest, orderId)

    fun actionGlobalPtSubscriptionSuccessDialogFragment(): NavDirections =
        HomeNavDirections.actionGlobalPtSubscriptionSuccessDialogFragment()

    /**
     * Omitted arguments reach HomeNavDirections as a null button text and -1.
     */
    fun actionGlobalInformaticDialogFragment(
      message: String,
      btnText: String? = null,
      actionToCallNavigation: Int = -1
    ): NavDirections =
        HomeNavDirections.actionGlobalInformaticDialogFragment(message, btnText,
        actionToCallNavigation)

    fun actionGlobalPTOngoingPakcagesFragment(): NavDirections =
        HomeNavDirections.actionGlobalPTOngoingPakcagesFragment()

    fun goToMySession(): NavDirections = HomeNavDirections.goToMySession()

    fun gloablToFriendsInvitations(): NavDirections = HomeNavDirections.gloablToFriendsInvitations()

    fun actionGlobalChangemealFragment(): NavDirections =
        HomeNavDirections.actionGlobalChangemealFragment()

    fun actionGlobalSelectPlanStartingDateFragment(data: ScreenData): NavDirections =
        HomeNavDirections.actionGlobalSelectPlanStartingDateFragment(data)

    fun actionGlobalPlanMealsFragment(additionalInfo: AdditionalInfo): NavDirections =
        HomeNavDirections.actionGlobalPlanMealsFragment(additionalInfo)
  }
}
