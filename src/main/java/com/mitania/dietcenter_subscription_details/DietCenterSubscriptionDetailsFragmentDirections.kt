/*
 * Builds the NavDirections for the subscription details screen's outgoing actions. Each action is
 * a private data class that pairs an action id with a Bundle built on demand from its fields, and
 * the companion's functions are the only way to create one. The location action reuses
 * HomeNavDirections, so that global action can also be reached from here.
 */
package com.mitania.dietcenter_subscription_details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mitania.HomeNavDirections
import com.mitania.R
import com.mitania.common.uimodels.ServiceLocations

/** The details screen's actions (Safe Args style); ids declared in res/navigation/home_nav.xml. */
class DietCenterSubscriptionDetailsFragmentDirections private constructor() {
  private data class SubscriptionDetailsToFreezePackage(
    val freezeLimit: Int,
    val usedFreezeTimes: Int,
    val freezeDaysLimitPerTime: Int,
    val minDaysToStartFreeze: Int,
    val mealsTimestamps: LongArray,
    val subscriptionId: Long,
    val packageId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.subscriptionDetailsToFreezePackage

    /**
     * The Bundle is built afresh on every read, and its keys must match the names the freeze
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("freezeLimit", this.freezeLimit)
        result.putInt("usedFreezeTimes", this.usedFreezeTimes)
        result.putInt("freezeDaysLimitPerTime", this.freezeDaysLimitPerTime)
        result.putInt("minDaysToStartFreeze", this.minDaysToStartFreeze)
        result.putLongArray("mealsTimestamps", this.mealsTimestamps)
        result.putLong("subscriptionId", this.subscriptionId)
        result.putLong("packageId", this.packageId)
        return result
      }
  }

  private data class SubscriptionDetailsToFreezePackageError(
    val errorMessage: String
  ) : NavDirections {
    /**
     * Carries only the message shown by the freeze error destination.
     */
    override val actionId: Int = R.id.subscriptionDetailsToFreezePackageError

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  companion object {
    fun subscriptionDetailsToFreezePackage(
      freezeLimit: Int,
      usedFreezeTimes: Int,
      freezeDaysLimitPerTime: Int,
      minDaysToStartFreeze: Int,
      mealsTimestamps: LongArray,
      subscriptionId: Long,
      packageId: Long
    ): NavDirections = SubscriptionDetailsToFreezePackage(freezeLimit, usedFreezeTimes,
        freezeDaysLimitPerTime, minDaysToStartFreeze, mealsTimestamps, subscriptionId, packageId)

    fun subscriptionDetailsToFreezePackageError(errorMessage: String): NavDirections =
        SubscriptionDetailsToFreezePackageError(errorMessage)

    /**
     * Forwards to the global action with the same defaults, so changeLocationRequest false and
     * orderId -1 apply when they are omitted.
     */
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
