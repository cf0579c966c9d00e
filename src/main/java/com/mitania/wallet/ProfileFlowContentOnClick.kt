/*
 * Click handler for the ProfileFlowContent button, typed as () -> Unit.
 */
package com.mitania.wallet

internal object ProfileFlowContentOnClick : () -> Unit {
    override fun invoke() {
    }
}
