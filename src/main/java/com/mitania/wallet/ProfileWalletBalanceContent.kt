package com.mitania.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController

@Suppress("kotlin:S3776")
@Composable
internal fun WalletTransactionsContent(
    profileViewModel: ProfileViewModel,
    navController: NavHostController,
) {
    /**
     * Requests wallet transactions once, in an effect rather than on every composition, and builds
     * the screen from the view model's current balance, transaction and refresh states.
     */
        LaunchedEffect(profileViewModel) { profileViewModel.getWalletTransaction() }
        // A new WalletRefreshCallback, holding only the view model, is built on each call.
        WalletBalanceScreen(
            walletBalance = profileViewModel.walletBalance.collectAsState().value,
            referralCode = profileViewModel.referralCode,
            walletBalanceState = profileViewModel.walletTransactionsUIState.collectAsState().value,
            navController = navController,
            isRefreshing = profileViewModel.isWalletRefreshing.collectAsState().value,
            walletRefreshCallback =
                WalletRefreshCallback(
                    viewmodel = profileViewModel,
                ),
        )
}
