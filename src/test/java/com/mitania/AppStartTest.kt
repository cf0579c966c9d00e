/*
 * Checks what starting the app leaves behind: a global Koin context, a notification channel
 * registered under MitaniaNotification.CHANNEL_ID, and English as both LocaleManager's language
 * and the first locale of the resource configuration. Fetching the application context is enough,
 * because Robolectric has already created App and run its onCreate.
 */
package com.mitania

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.mitania.common.LocaleManager
import com.mitania.notification.MitaniaNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val koin = StopKoinRule()

    @Test
    fun applicationStartsKoinChannelAndLocale() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertNotNull(GlobalContext.getOrNull())
        val manager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel(MitaniaNotification.CHANNEL_ID))
        assertEquals("en", LocaleManager.currentLanguage)
        assertEquals("en", app.resources.configuration.locales[0].language)
    }
}
