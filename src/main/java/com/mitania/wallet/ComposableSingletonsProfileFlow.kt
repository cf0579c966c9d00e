/*
 * Keeps the profile flow's composable lambdas as shared instances: a language swatch, the app-info
 * section header for a lazy list item, and an empty lambda.
 */
package com.mitania.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mitania.common.LocaleManager

/**
 * As an object, its lambdas are built once on first access and then returned to every caller.
 */
object ComposableSingletonsProfileFlow {
    /**
     * The current language is read on every invocation, not captured once.
     */
    val languageSwatch: @Composable () -> Unit = {
        LanguageSwatch(currentLanguage = LocaleManager.getCurrentLanguage())
    }

    /**
     * The header label is resolved from resources whenever this item composes.
     */
    val appInfoHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(title = stringResource(id = R.string.app_info))
    }

    /**
     * Empty body: invoking this composes nothing and draws nothing.
     */
    val emptyContent: @Composable () -> Unit = {
    }
}
