package com.mitania.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import kotlin.jvm.functions.Function3

@Suppress("kotlin:S3776")
internal class ProfileWalletBalanceContent(
    private val viewmodel: ProfileViewModel,
    private val navController: NavHostController,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Requests wallet transactions on every call, then builds the screen from the view model's
     * current balance, transaction and refresh states.
     */
    override fun invoke(
        p1: NavBackStackEntry,
        p2: Composer,
        p3: Int,
    ) {
        viewmodel.getWalletTransaction()
        // A new WalletRefreshCallback, holding only the view model, is built on each call.
        WalletBalanceScreen(
            walletBalance = viewmodel.walletBalance.collectAsState().value,
            referralCode = viewmodel.referralCode,
            walletBalanceState = viewmodel.walletTransactionsUIState.collectAsState().value,
            navController = navController,
            isRefreshing = viewmodel.isWalletRefreshing.collectAsState().value,
            walletRefreshCallback =
                WalletRefreshCallback(
                    viewmodel = viewmodel,
                ),
        )
    }
}
