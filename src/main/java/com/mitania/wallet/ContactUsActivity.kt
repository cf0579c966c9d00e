/*
 * Shows a title and the restaurant phone number, which is read once from SharedService in
 * onCreate. The locale is applied in attachBaseContext before any resource is resolved, so
 * stringResource returns strings in the chosen language.
 */
package com.mitania.wallet

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mitania.common.LocaleManager
import com.mitania.common.services.SharedService
import com.mitania.utils.SharePrefConstants
import com.mitania.wallet.ui.screenTitleTextStyle
import com.mitania.wallet.ui.theme.RumblserviceTheme
import org.koin.android.ext.android.inject

/** mitania://wallet-navigation/contact-us: the restaurant's phone as the restaurant settings sync saved it. */
class ContactUsActivity : ComponentActivity() {
    /**
     * Koin injects this lazily; it is first touched in onCreate, after attachBaseContext.
     */
    private val sharedService by inject<SharedService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read once before setContent, so a number saved while the screen is open shows
        // only after recreation. A missing key falls back to the default and leaves the line
        // blank.
        val phone = sharedService.get(SharePrefConstants.RESTAURANT_PHONE_NUMBER, "")
        setContent {
            RumblserviceTheme {
                Column(Modifier.fillMaxSize().background(Color.White).padding(24.dp)) {
                    Text(text = stringResource(R.string.profile_contact_us), color = Color.Black, style = screenTitleTextStyle)
                    Spacer(Modifier.height(16.dp))
                    Text(text = phone, color = Color.Black)
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // When setLocale yields null, the unchanged context is attached instead.
        super.attachBaseContext(LocaleManager.setLocale(newBase) ?: newBase)
    }
}
