/*
 * Shows two lines formatted from the launching Intent. start() puts the user id and phone into
 * extras under USER_ID and PHONE, and onCreate reads them back into the two text views.
 */
package com.mitania.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mitania.R

/** Where a new account goes after registration: shows the user id and the phone it was given. */
class VerificationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        // A missing id extra falls back to 0, so the line then shows 0 instead of failing.
        findViewById<TextView>(R.id.tv_verification_user).text =
            getString(R.string.verification_user_id, intent.getLongExtra(USER_ID, 0))
        // getStringExtra gives null when PHONE is absent, and the format argument is then null.
        findViewById<TextView>(R.id.tv_verification_phone).text =
            getString(R.string.verification_phone, intent.getStringExtra(PHONE))
    }

    companion object {
        const val USER_ID = "userId"
        const val PHONE = "phone"

        /**
         * Building the Intent here keeps keys and types matched with onCreate. The id must be a
         * Long, because getLongExtra does not read an Int and would fall back to 0.
         */
        fun start(context: Context, userId: Long, phone: String) {
            context.startActivity(
                Intent(context, VerificationActivity::class.java).putExtra(USER_ID, userId).putExtra(PHONE, phone)
            )
        }
    }
}
