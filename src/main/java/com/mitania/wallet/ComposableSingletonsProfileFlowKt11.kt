package com.mitania.wallet

import androidx.compose.runtime.Composable
import com.mitania.common.LocaleManager

object ComposableSingletonsProfileFlowKt11 {
    /**
     * The current language is read on every invocation, not captured once.
     */
    val `lambda-9`: @Composable () -> Unit = {
        LanguageSwatch(currentLanguage = LocaleManager.getCurrentLanguage())
    }
}
