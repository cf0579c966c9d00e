/*
 * Signs in with the email and password fields and reacts to each state of LoginViewModel's result.
 * While loading, the button is disabled and the progress bar is shown. An error shows the
 * backend's text or a fallback. On success the screen starts HomeActivity and finishes, or only
 * finishes, depending on the NOT_CLEAR_HISTORY extra.
 */
package com.mitania.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mitania.R
import com.mitania.bases.states.CommonStatusImp
import com.mitania.home.HomeActivity
import com.mitania.registration_cycle.container.RegistrationContainerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign in with email and password. On success the session is stored and the screen closes: opened
 * with notClearHistory true it goes back to where it was opened from; otherwise (the profile's
 * mitania://login link too) the history is cleared and the launcher screen starts again signed in.
 * "Sign up" opens the registration in the auth cycle, whose "Sign in" comes back here.
 */
class LoginActivity : AppCompatActivity() {
    private val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val email = findViewById<EditText>(R.id.et_email)
        val password = findViewById<EditText>(R.id.et_password)
        val signIn = findViewById<Button>(R.id.btn_sign_in)
        val error = findViewById<TextView>(R.id.tv_error)
        val progress = findViewById<ProgressBar>(R.id.progress_sign_in)
        findViewById<View>(R.id.tv_sign_up).setOnClickListener {
            RegistrationContainerActivity.start(this, isInAuthCycle = true)
        }
        signIn.setOnClickListener {
            // The email is trimmed but the password is not, so spaces that belong to the password
            // are kept.
            viewModel.signIn(email.text.toString().trim(), password.text.toString())
        }
        viewModel.signInResult_.observe(this) {
            // Every state resets the loading look, so a later success or error enables the button
            // again.
            val loading = it.whichStatus() == CommonStatusImp.LOADING
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            signIn.isEnabled = !loading
            // Hidden on each state and shown only for an error, so a new attempt clears the old
            // message.
            error.visibility = View.GONE
            when (it.whichStatus()) {
                CommonStatusImp.SUCCESS -> {
                    // The extra reads false when missing, so a launch without start behaves like
                    // notClearHistory false and opens HomeActivity.
                    if (!intent.getBooleanExtra(NOT_CLEAR_HISTORY, false)) HomeActivity.start(this)
                    finish()
                }
                CommonStatusImp.ERROR -> {
                    error.text = it.fetchError() ?: getString(R.string.login_failed)
                    error.visibility = View.VISIBLE
                }
                CommonStatusImp.LOADING -> Unit
            }
        }
    }

    companion object {
        const val NOT_CLEAR_HISTORY = "notClearHistory"

        /** With notClearHistory false, the screens below are closed and the launcher follows sign-in. */
        fun start(context: Context, notClearHistory: Boolean) {
            // The flag also travels as an extra, so the success branch knows which way to leave.
            val intent = Intent(context, LoginActivity::class.java).putExtra(NOT_CLEAR_HISTORY, notClearHistory)
            // CLEAR_TASK works only together with NEW_TASK; the pair ends every activity of the
            // task, so Back cannot return to them.
            if (!notClearHistory) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
