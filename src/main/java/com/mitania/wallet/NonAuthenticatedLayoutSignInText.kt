/*
 * Draws the localized sign-in label in the theme fonts, white and normal weight, as one reusable
 * composable lambda.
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

/**
 * As a top-level val the lambda is built once, and its RowScope receiver fits it into Row content.
 */
internal val nonAuthenticatedLayoutSignInText: (@Composable RowScope.() -> Unit) = {
  Text(
    text = stringResource(R.string.sign_in),
    style = TextStyle(
      color = Color.White,
      fontWeight = FontWeight.Normal,
      fontFamily = fonts
    )
  )
}
