/*
 * Renders a red button with white content, 10dp rounded corners and half the available width. It
 * shows ProfileFlowButtonLabel and sends clicks to ProfileFlowSignInButtonOnClick.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
internal fun ProfileFlowSignInButton() {
    Button(
        onClick = ProfileFlowSignInButtonOnClick,
        modifier = Modifier.wrapContentSize().fillMaxWidth(.5f),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.gc_red),
            contentColor = Color.White
        ),
        content = { with(ProfileFlowButtonLabel) { invoke() } }
    )
}
