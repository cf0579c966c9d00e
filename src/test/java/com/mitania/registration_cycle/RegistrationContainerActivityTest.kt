/*
 * Drives the registration wizard of RegistrationContainerActivity under Robolectric. Fields are
 * typed, options checked and the next button clicked, and the main looper is idled after each
 * action so pager moves, backend replies and toasts land before the asserts. StopKoinRule runs
 * before BackendRule by rule order. The backend's store is read afterwards to check what the
 * activity sent. The tests cover the full path into VerificationActivity, a taken email, refusal
 * of empty fields and unchosen options, walking back through the steps, and the sign-in link to
 * LoginActivity.
 */
package com.mitania.registration_cycle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mitania.BackendRule
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.backend.EMAIL_TAKEN
import com.mitania.idleMainUntil
import com.mitania.login.LoginActivity
import com.mitania.registration_cycle.container.RegistrationContainerActivity
import com.mitania.verification.VerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegistrationContainerActivityTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @get:Rule(order = 1)
    val backend = BackendRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * setup() takes the activity through create, start and resume to visible. idle() then runs
     * work posted during those callbacks before a test reads the views.
     */
    private fun open(): RegistrationContainerActivity =
        Robolectric.buildActivity(RegistrationContainerActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The pager's current item is the index of the step shown: 0 is the account form and 1 the
     * gender step.
     */
    private val RegistrationContainerActivity.step get() = binding.fragmentContainerRegistrationSteps.currentItem

    private fun RegistrationContainerActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Clicking only posts the validation and pager work, so idling here makes each next() finish
     * before the next field is typed.
     */
    private fun RegistrationContainerActivity.next() {
        findViewById<View>(R.id.btn_registration_container_next_action).performClick()
        idle()
    }

    /** A finger's tap at the middle of [view]'s place, dispatched to the window as the screen does. */
    private fun RegistrationContainerActivity.tapAt(view: View) {
        // These are window coordinates, which match the decor view that receives the events.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The point is the centre of the view: a view at (40, 100) sized 80 by 20 is tapped at
        // (80, 110).
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point, 50 ms apart, go through the view's touch handling,
        // unlike performClick.
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Fills the five account fields of step 0 and presses next; callers then expect step 1.
     */
    private fun RegistrationContainerActivity.fillAccount(email: String, phone: String) {
        type(R.id.et_first_name, "Nora")
        type(R.id.et_last_name, "Nasser")
        type(R.id.et_email, email)
        type(R.id.et_password, "nora-pass")
        type(R.id.et_phone, phone)
        next()
    }

    /** From the gender step to the request: every step answered, the second allergy ticked. */
    private fun RegistrationContainerActivity.finishWizard() {
        findViewById<RadioButton>(R.id.rb_female).isChecked = true
        next()
        type(R.id.et_height, "165")
        next()
        type(R.id.et_weight, "60")
        next()
        type(R.id.et_birth_date, "1995-04-12")
        next()
        findViewById<RadioButton>(R.id.rb_goal_lose).isChecked = true
        next()
        val allergies = findViewById<ViewGroup>(R.id.ll_allergies)
        // The allergy rows arrive after a backend reply. Waiting for more than three children
        // makes sure index 2 exists. The checkbox ticked there is what the first test later reads
        // back as allergies_ids [2].
        idleMainUntil { allergies.childCount > 3 }
        (allergies.getChildAt(2) as CheckBox).isChecked = true
        next()
    }

    @Test
    fun theWizardCreatesTheUserAndOpensVerification() {
        // The deep link must resolve to this activity through the manifest's intent filters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mitania://register"))
        assertEquals(RegistrationContainerActivity::class.java.name,
            context.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val activity = open()
        activity.fillAccount("nora@example.com", "0500000004")
        activity.finishWizard()
        // Creating the user goes through the backend, so the looper is idled until a started
        // activity is queued.
        idleMainUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VerificationActivity::class.java.name, started.component?.className)
        // The store holds three users beforehand, as the taken-email test shows, so the new user
        // gets id 4.
        val user = backend.backend.store.list("users").single { it["email"] == "nora@example.com" }
        assertEquals(4L, user["id"])
        assertEquals(listOf(2L), user["allergies_ids"])
        assertEquals(4L, started.getLongExtra(VerificationActivity.USER_ID, 0))
        assertEquals("0500000004", started.getStringExtra(VerificationActivity.PHONE))
        // Registration also subscribes to a messaging topic, recorded in the topics set of the
        // firebase-messaging preferences.
        assertTrue(context.getSharedPreferences("firebase-messaging", Context.MODE_PRIVATE)
            .getStringSet("topics", null)!!.contains("Mitania_RegisteredUsers_Production"))
        // Building VerificationActivity from the very intent that was started shows its extras are
        // enough to fill its screen.
        val verification = Robolectric.buildActivity(VerificationActivity::class.java, started).setup().get()
        assertEquals("Account 4", verification.findViewById<TextView>(R.id.tv_verification_user).text.toString())
        assertEquals("Phone 0500000004", verification.findViewById<TextView>(R.id.tv_verification_phone).text.toString())
    }

    @Test
    fun aTakenEmailIsToldAndNoUserIsAdded() {
        val activity = open()
        activity.fillAccount("sara@example.com", "0500000009")
        activity.finishWizard()
        // The wait is on the toast carrying the backend's taken-email text; the count below shows
        // it appeared only once.
        idleMainUntil { ShadowToast.showedToast(EMAIL_TAKEN) }

        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(shadowOf(activity).nextStartedActivity)
        // The user list is unchanged and the next button stays visible, so the wizard can be
        // submitted again.
        assertEquals(3, backend.backend.store.list("users").size)
        assertEquals(View.VISIBLE, activity.binding.btnRegistrationContainerNextAction.visibility)
    }

    @Test
    fun anEmptyFieldOrUnchosenOptionIsRefused() {
        val activity = open()
        activity.type(R.id.et_first_name, "Nora")
        activity.next()
        // One empty field keeps the wizard on step 0. The typed first name has no error, while the
        // empty email shows the required message.
        assertEquals(0, activity.step)
        assertNull(activity.findViewById<EditText>(R.id.et_first_name).error)
        assertEquals(context.getString(R.string.registration_field_required),
            activity.findViewById<EditText>(R.id.et_email).error)

        activity.fillAccount("nora@example.com", "0500000004")
        // Step 1 has no gender chosen, so next refuses with a toast rather than a field error and
        // the step stays at 1.
        activity.next()
        assertEquals(1, activity.step)
        assertEquals(context.getString(R.string.registration_choose_gender), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backWalksTheStepsThenLeaves() {
        val activity = open()
        activity.fillAccount("nora@example.com", "0500000004")
        assertEquals(1, activity.step)
        assertEquals(View.VISIBLE, activity.binding.tvBack.visibility)
        assertEquals(View.GONE, activity.binding.groupSignIn.visibility)

        // The back text is tapped with touch events sent to the window, so its position and touch
        // handling are exercised too.
        activity.tapAt(activity.binding.tvBack)
        assertEquals(0, activity.step)
        assertEquals(View.GONE, activity.binding.tvBack.visibility)
        assertEquals(View.VISIBLE, activity.binding.groupSignIn.visibility)
        assertFalse(activity.isFinishing)

        // At step 0 the system back press finishes the activity instead of moving the pager.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signInOpensLoginKeepingTheHistory() {
        val activity = open()
        activity.binding.btnSignin.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        // LoginActivity gets NOT_CLEAR_HISTORY as true and this activity does not finish, so it
        // stays in the back stack.
        assertTrue(started.getBooleanExtra(LoginActivity.NOT_CLEAR_HISTORY, false))
        assertFalse(activity.isFinishing)
    }
}
