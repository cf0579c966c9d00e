package com.mitania.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableSingletonsProfileFlowKt10 {
    /**
     * The header label is resolved from resources whenever this item composes.
     */
    val `lambda-8`: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(title = stringResource(id = R.string.app_info))
    }
}
