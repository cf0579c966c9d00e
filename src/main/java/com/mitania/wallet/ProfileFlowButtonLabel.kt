/*
 * Draws the "sign in" label in white at normal weight with the theme font. No font size is set, so
 * the size falls back to the default text style.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.mitania.wallet.ui.theme.fonts

internal object ProfileFlowButtonLabel {
    /**
     * The RowScope receiver only makes this callable from a Button content lambda through
     * with(ProfileFlowButtonLabel) { invoke() }. Nothing else uses the receiver.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            stringResource(id = R.string.sign_in),
            style = TextStyle(
                fontFamily = fonts,
                color = Color.White,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
