/*
 * The fragment adds nothing; only its NavigationListener contract is used, and the host implements
 * it.
 */
package com.mitania.checkout.options

import androidx.fragment.app.Fragment

/** The checkout's delivery option step; the host activity opens the location selection for it. */
class DeliveryOptionFragment : Fragment() {
    interface NavigationListener {
        fun navigateToLocationSelection()
    }
}
