/*
 * Launches other apps through implicit intents: a WhatsApp link for a chat, and a share chooser
 * for text.
 */
package com.mitania.common

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a WhatsApp chat with the number; a leading "+" becomes the "00" international prefix. Does
 * nothing when no app handles the link.
 */
fun openWhatsAppChat(context: Context, phone: String) {
    // Every "+" is replaced, not only a leading one: "+123" becomes "00123".
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=${phone.replace("+", "00")}"))
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}

/** Lets the user pick an app to send the text with. */
fun Context.openASenderIntent(text: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // A null chooser title leaves the system's default title.
    startActivity(Intent.createChooser(send, null))
}
