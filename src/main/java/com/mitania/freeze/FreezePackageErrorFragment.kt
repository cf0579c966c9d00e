/*
 * Shows the freeze refusal message passed as the errorMessage argument.
 */
package com.mitania.freeze

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mitania.R

/** Tells why a subscription could not be frozen, with the message it was given. */
class FreezePackageErrorFragment : Fragment(R.layout.fragment_freeze_package_error) {
    /**
     * Expects the layout's root to be a TextView and the arguments to be set. A missing
     * errorMessage key leaves the text empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as TextView).text = requireArguments().getString("errorMessage")
    }
}
