package com.mitania.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mitania.BackendRule
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.backend.WRONG_CREDENTIALS
import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.services.SessionService
import com.mitania.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @get:Rule(order = 1)
    val backend = BackendRule()

    private val session get() = GlobalContext.get().get<SessionService>()

    private fun signIn(email: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email).setText(email)
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        activity.findViewById<View>(R.id.btn_sign_in).performClick()
        return activity
    }

    @Test
    fun signingInStoresTheSessionAndCloses() {
        val activity = signIn("sara@example.com", "secret123")
        idleMainUntil { activity.isFinishing }
        assertTrue(session.hasValidSession())
        assertEquals(UserInfo(1, "Sara Ali", 2, null), session.getUser(UserInfo::class.java))
    }

    @Test
    fun wrongPasswordShowsTheBackendsMessageAndStoresNoSession() {
        val activity = signIn("sara@example.com", "wrong")
        val error = activity.findViewById<TextView>(R.id.tv_error)
        idleMainUntil { error.visibility == View.VISIBLE }
        assertEquals(WRONG_CREDENTIALS, error.text.toString())
        assertFalse(activity.isFinishing)
        assertFalse(session.hasValidSession())
    }
}
