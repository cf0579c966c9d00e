/*
 * Maps a clicked character offset in the stored AnnotatedString to navigation through a view
 * intent for the register URI.
 */
package com.mitania.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

/**
 * Opens the registration deep link when the clicked offset lies on the "sign_up" annotation.
 */
internal class NonAuthenticatedLayoutSignUpAction(
  private val signUpText: AnnotatedString,
  private val context: Context
) : ((Int) -> Unit) {
  override fun invoke(offset: Int) {
    // Passing the offset as both start and end selects the annotations covering that character; if
    // none do, the result is null.
    val annotation = signUpText.getStringAnnotations(
      tag = "sign_up",
      start = offset,
      end = offset
    ).firstOrNull()
    if (annotation != null) {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse("mitania://register")
      intent.flags = 0
      // Skips silently when no activity resolves, because startActivity would throw in that case.
      if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
      }
    }
  }
}
