/*
 * Shows a payment failure screen whose message text comes from the fragment's arguments.
 */
package com.mitania.payment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mitania.R

/** Tells that a payment did not go through, with the message it was given. */
class PaymentFailureFragment : Fragment(R.layout.fragment_payment_failure) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set; a missing messageToDisplay key leaves the
        // text empty.
        view.findViewById<TextView>(R.id.tv_payment_failure_message).text =
            requireArguments().getString("messageToDisplay")
    }
}
