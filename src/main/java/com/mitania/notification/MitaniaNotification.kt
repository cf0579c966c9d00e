/*
 * Holds the id of the app's single general notification channel and registers that channel with
 * the system.
 */
package com.mitania.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.mitania.R

/** The app's general notification channel (pushes, payment and order updates). */
object MitaniaNotification {

    /**
     * Notifications must post to this id once the channel has been created.
     */
    const val CHANNEL_ID = "mitania_general"

    /**
     * Channels exist only from Android 8.0 (API 26), so callers check the version first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(context: Context) {
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel with an existing id only updates it, so repeated calls are harmless.
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }
}
