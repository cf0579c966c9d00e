package com.mitania.wallet

import androidx.compose.runtime.Composable

object ComposableSingletonsProfileFlowKt3 {
    /**
     * Empty body: invoking this composes nothing and draws nothing.
     */
    val `lambda-11`: @Composable () -> Unit = {
    }
}
