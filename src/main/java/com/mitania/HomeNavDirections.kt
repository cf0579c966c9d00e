/*
 * Builds navigation requests for the home graph's app-wide actions. Each action that carries data
 * has a private data class pairing a fixed action id with an arguments getter that packs its
 * fields into a Bundle under the argument names. Actions with no data reuse
 * ActionOnlyNavDirections. Callers see only the companion functions, which return the
 * NavDirections interface; the private constructor means the outer class itself is never
 * instantiated.
 */
package com.mitania

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitania.common.uimodels.ServiceLocations
import com.mitania.plan_meals.AdditionalInfo
import com.mitania.plan_starting_date.epoxy_helpers.ScreenData

/** The home graph's global actions (Safe Args style); each action id is declared in res/navigation/home_nav.xml or res/values/ids_home.xml. */
class HomeNavDirections private constructor() {
  private data class ActionGlobalRenderWebContentFragment(
    val title: String,
    val content: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_renderWebContentFragment

    /**
     * The getter builds a new Bundle on every read, so edits to one returned Bundle never reach
     * the action or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("content", this.content)
        return result
      }
  }

  private data class ActionGlobalPaymentFailureFragment(
    val messageToDisplay: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_paymentFailureFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("messageToDisplay", this.messageToDisplay)
        return result
      }
  }

  /**
   * Because servicesLocations is an array, the data class's equals and hashCode compare it by
   * reference. Two directions with equal contents but different arrays are therefore unequal.
   */
  private data class ActionGlobalLocationSelectionFragment(
    val userLat: String?,
    val userLng: String?,
    val servicesLocations: Array<ServiceLocations>,
    val changeLocationRequest: Boolean = false,
    val orderId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_locationSelectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null coordinates are stored as null string entries, so both keys are always present.
        result.putString("userLat", this.userLat)
        result.putString("userLng", this.userLng)
        result.putParcelableArray("servicesLocations", this.servicesLocations)
        // Defaults are written too: when no values are passed, the Bundle holds false and -1.
        result.putBoolean("changeLocationRequest", this.changeLocationRequest)
        result.putLong("orderId", this.orderId)
        return result
      }
  }

  private data class ActionGlobalInformaticDialogFragment(
    val message: String,
    val btnText: String? = null,
    val actionToCallNavigation: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_informaticDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("message", this.message)
        result.putString("btnText", this.btnText)
        // -1 is stored when no actionToCallNavigation is given, and a null btnText is kept as a
        // null entry.
        result.putInt("actionToCallNavigation", this.actionToCallNavigation)
        return result
      }
  }

  private data class ActionGlobalSelectPlanStartingDateFragment(
    val data: ScreenData
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_selectPlanStartingDateFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putSerializable accepts ScreenData only because it is Serializable, so that type must
        // stay Serializable.
        result.putSerializable("data", this.data)
        return result
      }
  }

  private data class ActionGlobalPlanMealsFragment(
    val additionalInfo: AdditionalInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_planMealsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Serializable requirement applies to AdditionalInfo.
        result.putSerializable("additionalInfo", this.additionalInfo)
        return result
      }
  }

  companion object {
    fun actionGlobalRenderWebContentFragment(title: String, content: String): NavDirections =
        ActionGlobalRenderWebContentFragment(title, content)

    fun actionGlobalPaymentFailureFragment(messageToDisplay: String): NavDirections =
        ActionGlobalPaymentFailureFragment(messageToDisplay)

    /**
     * Actions with no arguments yield an ActionOnlyNavDirections holding just the id, so its
     * arguments are empty.
     */
    fun actionGlobalSubscriptionSuccessDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_subscriptionSuccessDialogFragment)

    fun actionGlobalLoginRequiredFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginRequiredFragment2)

    /**
     * The defaults match the data class, so omitting the trailing arguments gives the same Bundle
     * as passing false and -1L.
     */
    fun actionGlobalLocationSelectionFragment(
      userLat: String?,
      userLng: String?,
      servicesLocations: Array<ServiceLocations>,
      changeLocationRequest: Boolean = false,
      orderId: Long = -1L
    ): NavDirections = ActionGlobalLocationSelectionFragment(userLat, userLng, servicesLocations,
        changeLocationRequest, orderId)

    fun actionGlobalPtSubscriptionSuccessDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_ptSubscriptionSuccessDialogFragment)

    fun actionGlobalInformaticDialogFragment(
      message: String,
      btnText: String? = null,
      actionToCallNavigation: Int = -1
    ): NavDirections = ActionGlobalInformaticDialogFragment(message, btnText, actionToCallNavigation)

    fun actionGlobalPTOngoingPakcagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_PTOngoingPakcagesFragment)

    fun goToMySession(): NavDirections = ActionOnlyNavDirections(R.id.goToMySession)

    fun gloablToFriendsInvitations(): NavDirections =
        ActionOnlyNavDirections(R.id.gloablToFriendsInvitations)

    fun actionGlobalChangemealFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_changemealFragment)

    fun actionGlobalSelectPlanStartingDateFragment(data: ScreenData): NavDirections =
        ActionGlobalSelectPlanStartingDateFragment(data)

    fun actionGlobalPlanMealsFragment(additionalInfo: AdditionalInfo): NavDirections =
        ActionGlobalPlanMealsFragment(additionalInfo)
  }
}
