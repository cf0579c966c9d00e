/*
 * Carries the filtered packages destination's dietCenterId argument and rebuilds it from a Bundle.
 */
package com.mitania.filtered_packages.packages

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.Long
import kotlin.jvm.JvmStatic

public data class FilteredPackagesFragmentArgs(
  public val dietCenterId: Long = 0L
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FilteredPackagesFragmentArgs {
      bundle.setClassLoader(FilteredPackagesFragmentArgs::class.java.classLoader)
      val __dietCenterId : Long
      // A missing key gives 0L, the same as the constructor default, so an empty bundle yields
      // FilteredPackagesFragmentArgs(0).
      if (bundle.containsKey("dietCenterId")) {
        __dietCenterId = bundle.getLong("dietCenterId")
      } else {
        __dietCenterId = 0L
      }
      return FilteredPackagesFragmentArgs(__dietCenterId)
    }
  }
}
