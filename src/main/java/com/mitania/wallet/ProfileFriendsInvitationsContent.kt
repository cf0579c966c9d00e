/*
 * Shows the friends invitations screen, passing it the profile view model's referral code and the
 * caller's navigation controller.
 */
package com.mitania.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Suppress("kotlin:S3776")
@Composable
internal fun FriendsInvitationsContent(
    profileViewModel: ProfileViewModel,
    navController: NavHostController,
) {
        FriendsInvitationsScreen(
            referralCode = profileViewModel.referralCode,
            navController = navController,
        )
}
