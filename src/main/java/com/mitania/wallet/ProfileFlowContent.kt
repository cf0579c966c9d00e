/*
 * Builds the sign-in prompt header: a row with a two-line greeting on the left and a red rounded
 * button on the right. The greeting column takes whatever width the button leaves. The button
 * sends clicks to ProfileFlowContentOnClick and gets its label from ProfileFlowSignInText, not
 * from ProfileFlowButtonLabel.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mitania.wallet.ui.theme.fonts

internal object ProfileFlowContent {
    @Composable
    operator fun invoke() {
        // The two padding calls stack: 20dp on the left and right, then 100dp above and 21dp
        // below. The visible content therefore starts 100dp below the row's top edge.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 100.dp, bottom = 21.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Row measures the unweighted button first, then gives this column all the remaining
            // width. For example, on a 360dp row with a 120dp button, 360 - 40 padding - 120 =
            // 200dp is left for the text. align(CenterVertically) overrides the row's Top
            // alignment for this column only.
            Column(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(id = R.string.hi_there),
                    style = TextStyle(
                        fontFamily = fonts,
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    stringResource(id = R.string.let_sign_you_in),
                    style = TextStyle(
                        fontFamily = fonts,
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            // The button keeps its natural size, so long greeting text wraps inside the column
            // instead of pushing the button off the row.
            Button(
                onClick = ProfileFlowContentOnClick,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.gc_red)
                ),
                content = { with(ProfileFlowSignInText) { invoke() } }
            )
        }
    }
}
