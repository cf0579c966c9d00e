/*
 * Carries the details screen's four arguments to and from a Bundle. toBundle writes them under
 * fixed keys, and fromBundle reads them back under the same keys and fails fast when a required
 * one is absent. Only isAllergiesEnabled is optional, and it falls back to false.
 */
package com.mitania.dietcenter_subscription_details

import android.os.Bundle
import androidx.navigation.NavArgs

/** The details screen's arguments (Safe Args style); keys as declared in res/navigation/home_nav.xml. */
data class DietCenterSubscriptionDetailsFragmentArgs(
  val subscriptionId: Long,
  val packageId: Long,
  val packageName: String,
  val isAllergiesEnabled: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("subscriptionId", this.subscriptionId)
    result.putLong("packageId", this.packageId)
    result.putString("packageName", this.packageName)
    result.putBoolean("isAllergiesEnabled", this.isAllergiesEnabled)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DietCenterSubscriptionDetailsFragmentArgs {
      // The class loader is set before reading so that the bundle can resolve this app's classes
      // when it is unparcelled.
      bundle.setClassLoader(DietCenterSubscriptionDetailsFragmentArgs::class.java.classLoader)
      val __subscriptionId: Long
      if (bundle.containsKey("subscriptionId")) {
        __subscriptionId = bundle.getLong("subscriptionId")
      } else {
        // A missing required key throws instead of defaulting, so a caller that leaves out
        // subscriptionId or packageId fails at navigation rather than getting the 0 that getLong
        // would return.
        throw IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue")
      }
      val __packageId: Long
      if (bundle.containsKey("packageId")) {
        __packageId = bundle.getLong("packageId")
      } else {
        throw IllegalArgumentException("Required argument \"packageId\" is missing and does not have an android:defaultValue")
      }
      val __packageName: String?
      if (bundle.containsKey("packageName")) {
        __packageName = bundle.getString("packageName")
        // A key that is present but null is rejected too, since packageName is non-null; for
        // example, a bundle with subscriptionId 5, packageId 7 and a null packageName throws here.
        if (__packageName == null) {
          throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue")
      }
      val __isAllergiesEnabled: Boolean
      if (bundle.containsKey("isAllergiesEnabled")) {
        __isAllergiesEnabled = bundle.getBoolean("isAllergiesEnabled")
      } else {
        // For example, a bundle holding only the three required keys yields isAllergiesEnabled
        // false.
        __isAllergiesEnabled = false
      }
      return DietCenterSubscriptionDetailsFragmentArgs(__subscriptionId, __packageId, __packageName,
          __isAllergiesEnabled)
    }
  }
}
