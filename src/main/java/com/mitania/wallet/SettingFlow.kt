/*
 * Builders that each return a composable lambda for a settings row or list item: the settings
 * button label, the centred guest sign-in content, the app version row and a 1 dp light-grey
 * divider. The caller gets the content as a value and invokes it inside the matching scope.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mitania.wallet.ui.theme.fonts
import com.mitania.wallet.ui.theme.of

/** The settings button's label. */
internal fun settingsButtonLabelContent(): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.settings_title),
        style = TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = fonts)
    )
}

/** The guest's sign-in button and sign-up link, centred. */
internal fun guestSignInContent(): @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The full-width Box with Center alignment centres this block horizontally in the list
        // item.
        ComposableSingletonsNonAuthenticatedLayout.signInAndSignUp()
    }
}

/** The app's version row. */
internal fun appVersionContent(): @Composable LazyItemScope.() -> Unit = {
    AppVersion()
}

/** A light-grey divider across the list. */
internal fun dividerContent(): @Composable LazyItemScope.() -> Unit = {
    Divider(color = Color.of("#D9D9D9"), thickness = 1.dp)
}
