/*
 * Draws one row showing a referral code next to a tappable copy label, in white for a dark
 * background. The instance keeps the code and a context from construction, and invoke builds the
 * row from them each time it runs in composition.
 */
package com.mitania.wallet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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

/**
 * Call the instance inside composition; context supplies the clipboard and the toast.
 */
internal class ReferralCodeRow(
    private val referralCode: String,
    private val context: Context
) {
    /**
     * As an operator invoke, an instance is called like a function, for example
     * ReferralCodeRow(code, context)(), and it holds no Compose state of its own.
     */
    @Composable
    operator fun invoke() {
        // Top alignment keeps the copy label level with the first line when a long code wraps.
        Row(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 gives the code all the width left after the copy label is measured, so the
            // label stays at the right edge.
            Text(
                text = referralCode,
                color = Color.White,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fonts
                ),
                modifier = Modifier.weight(1.0f)
            )
            // Tapping this label puts referralCode on the clipboard and shows a short toast saying
            // it was copied.
            Text(
                text = stringResource(R.string.copy),
                modifier = Modifier.clickable(
                    enabled = true,
                    onClick = {
                        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText(referralCode, referralCode))
                        Toast.makeText(
                            context,
                            context.getString(R.string.referral_code_copied_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                ),
                color = Color.White
            )
        }
    }
}
