package com.mitania.wallet

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import kotlin.jvm.functions.Function3

@Suppress("kotlin:S3776")
internal class ProfileFriendsInvitationsContent(
    private val viewmodel: ProfileViewModel,
    private val navController: NavHostController,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Shows invitations using the same view model's referral code; unlike the wallet content, this
     * starts no fetch.
     */
    override fun invoke(
        p1: NavBackStackEntry,
        p2: Composer,
        p3: Int,
    ) {
        FriendsInvitationsScreen(
            referralCode = viewmodel.referralCode,
            navController = navController,
        )
    }
}
