package com.mitania.wallet

import androidx.compose.runtime.Composable
import com.mitania.common.LocaleManager

object ComposableSingletonsProfileFlowKt1 {
    /**
     * The current language is read on every invocation, not captured once.
     */
    val `lambda-1`: @Composable () -> Unit = {
        LanguageSwatch(currentLanguage = LocaleManager.getCurrentLanguage())
    }
}
