/*
 * Builds share text from the store link, a space and the formatted referral message, and passes it
 * to openASenderIntent. Because it is a () -> Unit, it can be used directly as a click callback.
 */
package com.mitania.wallet

import android.content.Context
import com.mitania.common.openASenderIntent

internal class ShareReferralCodeAction(
    private val context: Context,
    private val referralCode: String
) : () -> Unit {

    override operator fun invoke() {
        context.openASenderIntent(
            context.getString(R.string.google_play_link)
                    + " "
                    + context.getString(R.string.use_referral_code, referralCode)
        )
    }
}
