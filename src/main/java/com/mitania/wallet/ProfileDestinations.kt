/*
 * Holds the route strings for the profile graph. navigate() with one of them works only when a
 * destination is registered under the same string.
 */
package com.mitania.wallet

/** The routes of the profile's navigation graph. */
object ProfileDestinations {
    const val ROOT = "root"
    const val SETTING = "setting"
    const val WALLET_TRANSACTIONS = "wallet_transactions"
    const val FRIENDS_INVITATIONS = "friends_invitations"
    const val ABOUT = "about"
    const val TERMS_AND_CONDITIONS = "terms_and_conditions"
    const val PRIVACY_AND_POLICY = "privacy_and_policy"
}
