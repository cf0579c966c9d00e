/*
 * Reads its arguments once the view exists and writes them into two text views. A forwarded answer
 * to the location settings request updates a third.
 */
package com.mitania.checkout.locationselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.mitania.R
import com.mitania.common.uimodels.ServiceLocations

/** Choosing the delivery location; here it shows the position and the service locations it was given. */
class LocationSelectionFragment : Fragment(R.layout.fragment_location_selection) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.tv_user_location).text =
            getString(R.string.location_user_position, args.getString("userLat"), args.getString("userLng"))
        // Read as Parcelable through BundleCompat so it works across API levels, which is why each
        // item is cast back below.
        val locations = BundleCompat.getParcelableArray(args, "servicesLocations", ServiceLocations::class.java)
        view.findViewById<TextView>(R.id.tv_service_locations).text =
            locations.orEmpty().joinToString("\n") {
                it as ServiceLocations
                getString(R.string.location_service_location, it.latitude, it.longitude, it.maxDeliveryDistance)
            }
    }

    /** The answer to the location settings request (forwarded by the host activity). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTING) {
            // view is null after the view is destroyed, and in that case the answer is dropped.
            view?.findViewById<TextView>(R.id.tv_location_settings)?.setText(
                if (resultCode == Activity.RESULT_OK) R.string.location_settings_on else R.string.location_settings_off
            )
        }
    }

    companion object {
        /**
         * Must match the request code the settings request was started with, or the answer is
         * ignored.
         */
        const val REQUEST_CHECK_SETTING = 1001
    }
}
