/*
 * Builds navigation requests for the meals-per-day filter screen. A private data class holds the
 * one screen-specific action and turns its dietCenterId into a Bundle each time its arguments are
 * read. The companion object has a factory for that action. Every other factory passes its
 * arguments unchanged to HomeNavDirections, so the ids and argument rules of those global actions
 * live there. The private constructor leaves the companion functions as the only way in.
 */
package com.mitania.filtered_packages.filters.meals

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mitania.HomeNavDirections
import com.mitania.R
import com.mitania.common.uimodels.ServiceLocations
import com.mitania.plan_meals.AdditionalInfo
import com.mitania.plan_starting_date.epoxy_helpers.ScreenData

class MealsPerDayFilterFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same dietCenterId are equal. When no id is given it
   * falls back to 0L.
   */
  private data class ActionMealsToFilteredPackages(
    val dietCenterId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_meals_to_filtered_packages

    /**
     * A new Bundle is built on every read, so editing one returned Bundle does not change later
     * ones. The "dietCenterId" key must stay the same as the name the destination reads it by.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("dietCenterId", this.dietCenterId)
        return result
      }
  }

  companion object {
    public fun actionMealsToFilteredPackages(dietCenterId: Long = 0L): NavDirections =
        ActionMealsToFilteredPackages(dietCenterId)

    public fun actionGlobalRenderWebContentFragment(title: String, content: String):
        NavDirections = HomeNavDirections.actionGlobalRenderWebContentFragment(title, content)

    public fun actionGlobalPaymentFailureFragment(messageToDisplay: String): NavDirections =
        HomeNavDirections.actionGlobalPaymentFailureFragment(messageToDisplay)

    public fun actionGlobalSubscriptionSuccessDialogFragment(): NavDirections =
        HomeNavDirections.actionGlobalSubscriptionSuccessDialogFragment()

    public fun actionGlobalLoginRequiredFragment2(): NavDirections =
        HomeNavDirections.actionGlobalLoginRequiredFragment2()

    /**
     * When omitted, changeLocationRequest goes on as false and orderId as -1L. The array is handed
     * over as the same reference.
     */
    public fun actionGlobalLocationSelectionFragment(
      userLat: String?,
      userLng: String?,
      servicesLocations: Array<ServiceLocations>,
      changeLocationRequest: Boolean = false,
      orderId: Long = -1L
    ): NavDirections =
        HomeNavDirections.actionGlobalLocationSelectionFragment(userLat, userLng, servicesLocations,
        changeLocationRequest, orderId)

    public fun actionGlobalPtSubscriptionSuccessDialogFragment(): NavDirections =
        HomeNavDirections.actionGlobalPtSubscriptionSuccessDialogFragment()

    /**
     * When omitted, btnText goes on as null and actionToCallNavigation as -1.
     */
    public fun actionGlobalInformaticDialogFragment(
      message: String,
      btnText: String? = null,
      actionToCallNavigation: Int = -1
    ): NavDirections = HomeNavDirections.actionGlobalInformaticDialogFragment(message, btnText,
        actionToCallNavigation)

    public fun actionGlobalPTOngoingPakcagesFragment(): NavDirections =
        HomeNavDirections.actionGlobalPTOngoingPakcagesFragment()

    public fun goToMySession(): NavDirections = HomeNavDirections.goToMySession()

    public fun gloablToFriendsInvitations(): NavDirections =
        HomeNavDirections.gloablToFriendsInvitations()

    public fun actionGlobalChangemealFragment(): NavDirections =
        HomeNavDirections.actionGlobalChangemealFragment()

    public fun actionGlobalSelectPlanStartingDateFragment(data: ScreenData): NavDirections =
        HomeNavDirections.actionGlobalSelectPlanStartingDateFragment(data)

    public fun actionGlobalPlanMealsFragment(additionalInfo: AdditionalInfo): NavDirections =
        HomeNavDirections.actionGlobalPlanMealsFragment(additionalInfo)
  }
}
