/*
 * Shows the profile setup screen by inflating its layout with no other setup. Other screens open
 * it through the companion start(), which sends a plain explicit intent.
 */
package com.mitania.about_you

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitania.R

/** The profile setup screen ("about you"); here only its title. */
class AboutYouActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_you)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutYouActivity::class.java))
        }
    }
}
