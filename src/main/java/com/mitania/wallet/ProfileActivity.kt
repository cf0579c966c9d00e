/*
 * Hosts the profile screen in its own activity, wrapped in the app theme and a full-size
 * background surface. Koin supplies both view models, and they are handed straight to the screen.
 * The screen's back callback ends the activity. The base context gets the app locale before
 * creation, so the screen's text comes out in the chosen language.
 */
package com.mitania.wallet

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.mitania.common.LocaleManager
import com.mitania.wallet.ui.theme.RumblserviceTheme
import com.mitania.wallet.webcontent.WebContentViewModel
import org.koin.android.ext.android.inject

class ProfileActivity : ComponentActivity() {
    /**
     * inject resolves lazily, on first access during composition in onCreate, and then keeps the
     * same instance for this activity object.
     */
    private val viewmodel by inject<ProfileViewModel>()
    private val webContentViewModel by inject<WebContentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RumblserviceTheme {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    ProfileScreen(
                        viewmodel = viewmodel,
                        webContentViewModel = webContentViewModel,
                        onBackClicked = { finish() }
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The Intent carries no extras or flags, so the screen needs no arguments from the
            // caller.
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so every resource lookup uses the locale-adjusted context; if
        // setLocale returns null, the original context is kept.
        super.attachBaseContext(LocaleManager.setLocale(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // This only delegates to the superclass, so a configuration change gets no extra handling
        // here.
        super.onConfigurationChanged(newConfig)
    }

}
