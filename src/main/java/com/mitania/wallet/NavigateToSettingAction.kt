/*
 * Navigates the given NavController to the profile settings destination when invoked.
 */
package com.mitania.wallet

import androidx.navigation.NavController

class NavigateToSettingAction(
    private val navController: NavController
): () -> Unit {

    override fun invoke() {
        navController.navigate(ProfileDestinations.SETTING)
    }
}
