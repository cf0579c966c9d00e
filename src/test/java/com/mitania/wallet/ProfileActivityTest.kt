/*
 * Robolectric tests that drive the profile screen through its Compose UI while BackendRule
 * supplies the data, whose store the tests also change directly. A test may first save a session
 * for user 1, then launches ProfileActivity, waits for text and taps settings rows after scrolling
 * the one scrollable list to them. Robolectric only records the activities a screen starts, so the
 * tests take the queued intents, check their links and flags, and launch the next screen
 * themselves where its content matters.
 */
package com.mitania.wallet

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.mitania.BackendRule
import com.mitania.StopKoinRule
import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.LocaleManager
import com.mitania.common.services.SessionService
import com.mitania.common.services.SharedService
import com.mitania.home.HomeActivity
import com.mitania.utils.SharePrefConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// A tall screen, so the lazy lists compose all their rows.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    /**
     * A lower order wraps the higher ones, so this rule starts before and finishes after the
     * backend and Compose rules.
     */
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @get:Rule(order = 1)
    val backend = BackendRule()

    /**
     * An empty rule starts no activity; each test launches its own ActivityScenario and the rule
     * finds whatever Compose content is showing.
     */
    @get:Rule(order = 2)
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, not a stored value, so each use asks the Koin context current at that moment; a
     * field would be read when the test instance is built, before any rule has run.
     */
    private val session get() = GlobalContext.get().get<SessionService>()

    private fun open(signedIn: Boolean): ActivityScenario<ProfileActivity> {
        // The token comes from the backend store for user 1, as login issues one, and is saved
        // before launch so the activity starts signed in.
        if (signedIn) session.saveSession(backend.backend.store.newSession(1), UserInfo(1, "Sara Ali"))
        return ActivityScenario.launch(ProfileActivity::class.java)
    }

    /**
     * Polls for up to 5000 ms until some node contains the text, so data that loads after launch
     * is awaited; a plain assertExists checks only once.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Opens the settings and taps the row, scrolling to it first. */
    private fun tapSettingsRow(row: String, settings: String = "Settings") {
        rule.onNodeWithText(settings).performClick()
        // onNode expects exactly one node with a scroll action, so this fails when the settings
        // screen shows none or several.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(row))
        rule.onNodeWithText(row).performClick()
    }

    /**
     * Each call removes and returns the oldest recorded start, and a null from no start fails here
     * because the return type is non-null.
     */
    private fun nextStartedActivity(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun guestRootOffersSignInThatOpensTheLoginLink() {
        open(signedIn = false)
        rule.onNodeWithText("Don't have an account? Sign up").assertExists()
        rule.onNodeWithText("Sign in").performClick()
        assertEquals("mitania://login", nextStartedActivity().dataString)
    }

    @Test
    fun signedInRootShowsStepsInvitationsWalletAndSubscriptionsFromTheBackend() {
        open(signedIn = true)
        // Waiting for the plan name first lets the one-shot checks below run after the first
        // backend load.
        waitForText("Keto Monthly")
        // Steps: the last upload of each day (6500 + 3000); one user signed up with Sara's code.
        rule.onNodeWithText("9500").assertExists()
        rule.onNodeWithText("1").assertExists()
        waitForText("64.5 SAR")
        rule.onNodeWithText("Delivery location").assertExists()
    }

    @Test
    fun aboutRowOpensTheBackendsAboutPage() {
        open(signedIn = false)
        tapSettingsRow("About")
        waitForText("Mitania plans healthy meals and counts your steps.")
    }

    @Test
    fun contactUsRowOpensTheContactScreenWithTheSavedPhone() {
        GlobalContext.get().get<SharedService>().save(SharePrefConstants.RESTAURANT_PHONE_NUMBER, "+966 11 000 0000")
        open(signedIn = false)
        tapSettingsRow("Contact us")
        val intent = nextStartedActivity()
        assertEquals("mitania://wallet-navigation/contact-us", intent.dataString)
        // Robolectric does not follow the intent, so the test launches ContactUsActivity from it
        // to see the next screen.
        ActivityScenario.launch<ContactUsActivity>(intent)
        waitForText("+966 11 000 0000")
    }

    @Test
    fun languageRowSwitchesToArabicAndRestartsTheAppAtHome() {
        val english = open(signedIn = false)
        tapSettingsRow("Language")
        assertEquals("ar", LocaleManager.currentLanguage)
        val intent = nextStartedActivity()
        assertEquals("mitania://app.com/change-language", intent.dataString)
        // Infix and binds tighter than !=, so this checks the masked CLEAR_TASK bit.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("com.mitania.home.HomeActivity", app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // the relaunched home screen and the profile are Arabic, right to left
        ActivityScenario.launch<HomeActivity>(intent).onActivity {
            assertEquals("الملف الشخصي", it.binding.bottomNav.menu.findItem(com.mitania.R.id.profileActivity).title)
            assertEquals(View.LAYOUT_DIRECTION_RTL, it.binding.bottomNav.layoutDirection)
        }
        // The profile built while English was current is closed, so the one opened next is created
        // under Arabic.
        english.close()
        open(signedIn = false).onActivity {
            assertEquals(View.LAYOUT_DIRECTION_RTL, it.window.decorView.layoutDirection)
        }
        // and the row, now "اللغة", switches back to English
        tapSettingsRow("اللغة", settings = "الإعدادات")
        assertEquals("en", LocaleManager.currentLanguage)
    }

    @Test
    fun logOutRowEndsTheSessionAndRestartsTheApp() {
        open(signedIn = true)
        tapSettingsRow("Log out")
        assertFalse(session.hasValidSession())
        assertEquals("mitania://app.com/change-language", nextStartedActivity().dataString)
    }

    @Test
    fun walletShowsTheTransactionsAndPullingDownRefreshesThem() {
        open(signedIn = true)
        tapSettingsRow("Wallet")
        waitForText("Keto Monthly payment")
        rule.onNodeWithText("Wallet top-up").assertExists()
        // Added for user 1 after the wallet has loaded, so only a fresh fetch can show it.
        backend.backend.store.list("wallet_transactions").add(
            mutableMapOf("id" to 4L, "user_id" to 1L, "amount" to 50L, "description" to "Cashback", "created_at" to "2026-12-10")
        )
        // The swipe down is the refresh gesture; the balance then goes from 64.5 to 114.5 SAR with
        // the new 50.
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        waitForText("Cashback")
        waitForText("114.5 SAR")
    }

    @Test
    fun referralCodeIsCopiedToTheClipboardAndShared() {
        open(signedIn = true)
        waitForText("Keto Monthly")
        tapSettingsRow("Friends invitations")
        rule.onNodeWithText("Copy").performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SARA1001", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Share").performClick()
        // The started intent carries the send intent in EXTRA_INTENT, the way Intent.createChooser
        // wraps one, and the referral code must be in its text.
        val send = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("SARA1001"))
    }
}
