/*
 * Click handler for ProfileFlowSignInButton, typed as () -> Unit for onClick.
 */
package com.mitania.wallet

internal object ProfileFlowSignInButtonOnClick : () -> Unit {
    override fun invoke() {
    }
}
