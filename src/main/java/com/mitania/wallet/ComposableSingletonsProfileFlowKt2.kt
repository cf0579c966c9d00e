package com.mitania.wallet

import androidx.compose.runtime.Composable

object ComposableSingletonsProfileFlowKt2 {
    /**
     * Empty body: invoking this composes nothing and draws nothing.
     */
    val `lambda-10`: @Composable () -> Unit = {
    }
}
