package com.mitania.wallet.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** The profile module's font: no font resource is named, so the platform's default family. */
val fonts: FontFamily = FontFamily.Default

/** A colour from "#RRGGBB" or "#AARRGGBB". */
fun Color.Companion.of(hex: String): Color = Color(android.graphics.Color.parseColor(hex))

/** The profile module's Material 3 theme: the brand red on a white background. */
@Composable
fun RumblserviceTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color.of("#D32F2F"), background = Color.White),
        content = content
    )
}
