package com.mitania.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the login deep link if an activity can handle it.
 */
internal class NonAuthenticatedLayoutLoginAction(private val context: Context) : (() -> Unit) {
  override fun invoke() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("mitania://login")
    intent.flags = 0
    // Without this check, startActivity throws ActivityNotFoundException; instead the tap does
    // nothing.
    if (intent.resolveActivity(context.packageManager) != null) {
      context.startActivity(intent)
    }
  }
}
