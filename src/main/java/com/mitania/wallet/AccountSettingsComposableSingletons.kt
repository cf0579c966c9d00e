/*
 * Keeps the account settings screen's composable lambdas in one object, so each is created once at
 * initialization and reused on every call. Two pass a language code to LanguageSwatch, and one
 * draws the settings title block.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mitania.common.LocaleManager
import com.mitania.wallet.ui.theme.fonts
import com.mitania.wallet.ui.theme.of

object AccountSettingsComposableSingletons {

  internal val englishLanguageSwatch: (@Composable () -> Unit) = {
    LanguageSwatch(currentLanguage = "en")
  }

  /**
   * The LazyItemScope receiver lets this go straight into a lazy list; the order is a 16dp gap,
   * the title inset 24dp, then a 1dp divider 24dp below.
   */
  internal val settingsHeader: (@Composable LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = stringResource(R.string.settings_title),
      modifier = Modifier.padding(horizontal = 24.dp),
      style = TextStyle(
        color = Color.Black,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fonts
      )
    )
    Divider(
      modifier = Modifier.padding(top = 24.dp),
      color = Color.of("#D9D9D9"),
      thickness = 1.dp
    )
  }

  /**
   * Reads LocaleManager.currentLanguage each time the lambda runs, unlike the fixed "en" above.
   */
  internal val languageSwatch: (@Composable () -> Unit) = {
    LanguageSwatch(currentLanguage = LocaleManager.currentLanguage)
  }
}
