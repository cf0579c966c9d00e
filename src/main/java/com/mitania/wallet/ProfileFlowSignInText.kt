/*
 * Draws the label inside ProfileFlowContent's button: white, 18sp, medium weight, theme font.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mitania.wallet.ui.theme.fonts

internal object ProfileFlowSignInText {
    /**
     * The RowScope receiver lets this be called only from a Button content lambda via
     * with(ProfileFlowSignInText) { invoke() }. Nothing else uses the receiver.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            stringResource(id = R.string.sign_in),
            Modifier.padding(horizontal = 29.dp, vertical = 9.dp),
            style = TextStyle(
                fontFamily = fonts,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
