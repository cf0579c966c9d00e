package com.mitania.wallet

import com.mitania.wallet.models.AllergyItem
import com.mitania.wallet.ui.calculateAge

/**
 * Allergies, My Targets and Wallet toggles.
 */
data class AllergiesMyTargetViewState(
    val isLoading: Boolean = false,
    val restaurantAllergiesList: List<AllergyItem> = listOf(),
    val weight: String = "",
    val height: String = "",
    val gender: Int = R.string.male,
    val dateOfBirth: String = "",
    val macros: Macros = Macros("", "", "", 0.0, 0.0),
    val isAllergiesEnabled: Boolean = false,
    val isMyTargetEnabled: Boolean = false,
    val isWalletEnabled: Boolean = false
) {

    /**
     * The age of the user calculated from their date of birth.
     *
     * If the date of birth is empty, the age is set to 0.
     */
    val age = if (dateOfBirth.isNotEmpty()) dateOfBirth.calculateAge() else 0
}
