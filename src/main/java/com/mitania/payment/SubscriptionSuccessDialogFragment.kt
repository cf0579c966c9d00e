/*
 * Shows a one-button alert confirming that a subscription was paid for.
 */
package com.mitania.payment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.mitania.R

/** Tells that the subscription was paid for. */
class SubscriptionSuccessDialogFragment : DialogFragment() {
    /**
     * The dialog is built here so that DialogFragment can recreate it after a configuration
     * change. OK is given no listener, so it only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.subscription_success_title)
            .setMessage(R.string.subscription_success_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
