/*
 * Runs LoginActivity under Robolectric and checks where a sign-in leads: a fresh signed-in home
 * when opened from the login link, or simply closing when opened with history kept. It also covers
 * the registration round trip and a refused password. signIn builds the screen from an intent,
 * fills both fields and clicks sign-in; the tests then wait for the activity to finish or for the
 * error to show. The session is read from Koin on each use, because Koin is restarted for every
 * test.
 */
package com.mitania.login

import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mitania.App
import com.mitania.BackendRule
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.backend.WRONG_CREDENTIALS
import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.services.SessionService
import com.mitania.home.HomeActivity
import com.mitania.idleMainUntil
import com.mitania.registration_cycle.container.RegistrationContainerActivity
import com.mitania.steps_service.STEPS_UPDATE_JOB_ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @get:Rule(order = 1)
    val backend = BackendRule()

    /**
     * A getter, so each test reads the SessionService of its own Koin context.
     */
    private val session get() = GlobalContext.get().get<SessionService>()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Signs in on a login screen opened by [intent]: the profile's link unless told. */
    private fun signIn(email: String, password: String,
                       intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("mitania://login"))): LoginActivity {
        // Built from the given intent, so the caller chooses the login entry point.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_email).setText(email)
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        // The click only starts the request; callers wait for the result.
        activity.findViewById<View>(R.id.btn_sign_in).performClick()
        return activity
    }

    @Test
    fun signingInFromTheProfileStartsANewSignedInHomeAndFromTheRegistrationGoesBack() {
        // The login link resolves to LoginActivity through the manifest.
        assertEquals(LoginActivity::class.java.name, app.packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("mitania://login")), 0)!!.activityInfo.name)
        val activity = signIn("sara@example.com", "secret123")
        // Finishing is the sign of a successful sign-in.
        idleMainUntil { activity.isFinishing }
        assertTrue(session.hasValidSession())
        // The stored user matches the backend's user 1.
        assertEquals(UserInfo(1, "Sara Ali", 2, null), session.getUser(UserInfo::class.java))
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // Clear-task plus new-task makes the new home replace the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, home.flags)
        val newHome = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        // Building the home from that intent schedules the steps job, since a session now exists.
        assertNotNull(newHome.getSystemService(JobScheduler::class.java).getPendingJob(STEPS_UPDATE_JOB_ID))

        // the registration's sign-in keeps the history: the screen just closes
        shadowOf(newHome).clearNextStartedActivities()
        LoginActivity.start(newHome, notClearHistory = true)
        val fromRegistration = signIn("sara@example.com", "secret123", shadowOf(newHome).nextStartedActivity)
        idleMainUntil { fromRegistration.isFinishing }
        // With history kept, the login only finishes and starts nothing.
        assertNull(shadowOf(fromRegistration).nextStartedActivity)
    }

    @Test
    fun signUpOpensTheRegistrationWhoseSignInComesBack() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Sign-up starts the registration screen, which the test then builds from that intent.
        login.findViewById<View>(R.id.tv_sign_up).performClick()
        val registration = Robolectric.buildActivity(RegistrationContainerActivity::class.java,
            shadowOf(login).nextStartedActivity).setup().get()
        // Registration's sign-in finishes it without starting a new login, leaving the original
        // login open.
        registration.binding.btnSignin.performClick()
        assertTrue(registration.isFinishing)
        assertNull(shadowOf(registration).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheBackendsMessageAndStoresNoSession() {
        // The wrong password is refused by the backend.
        val activity = signIn("sara@example.com", "wrong")
        val error = activity.findViewById<TextView>(R.id.tv_error)
        idleMainUntil { error.visibility == View.VISIBLE }
        // The error text is the backend's message, unchanged.
        assertEquals(WRONG_CREDENTIALS, error.text.toString())
        assertFalse(activity.isFinishing)
        // A refused sign-in stores no session and keeps the screen open.
        assertFalse(session.hasValidSession())
    }
}
