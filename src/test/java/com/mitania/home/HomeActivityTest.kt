/*
 * Launches HomeActivity as the launcher under Robolectric and checks its start-up work, the
 * payment-result link, the location screen and the edit-profile link. The backend rule's store
 * supplies the data. signIn writes a session into SessionService before launch, so the start takes
 * the signed-in path. Results are read from shadows: started activities, requested permissions,
 * dialogs, toasts and log lines.
 */
package com.mitania.home

import android.Manifest
import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.mitania.App
import com.mitania.BackendRule
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.bases.states.CommonStatusImp
import com.mitania.bases.ui_models.UserInfo
import com.mitania.checkout.CheckoutSharedViewModel
import com.mitania.checkout.locationselection.LocationSelectionFragment
import com.mitania.common.analytics.AnalyticsLogging
import com.mitania.common.services.SessionService
import com.mitania.common.services.SharedService
import com.mitania.common.uimodels.ServiceLocations
import com.mitania.filtered_packages.filters.meals.MealsPerDayFilterFragment
import com.mitania.idleMainUntil
import com.mitania.steps_service.STEPS_UPDATE_JOB_ID
import com.mitania.utils.SharePrefConstants
import com.mitania.wallet.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The launcher screen, its start-up work, the payment-result link and the location screen. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Order 0 is the outermost rule, so stopping Koin wraps the backend rule and the test.
     */
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    /**
     * Supplies the store the tests read and change.
     */
    @get:Rule(order = 1)
    val backend = BackendRule()

    /**
     * Read afresh through a getter on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Fails fast if the launcher intent does not resolve to HomeActivity, then builds the activity
     * from that same intent.
     */
    private fun launch(): HomeActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(HomeActivity::class.java.name, info.name)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /**
     * Must run before the activity is built, so the start sees a signed-in user. The session comes
     * from the store for user 1.
     */
    private fun signIn() = GlobalContext.get().get<SessionService>()
        .saveSession(backend.backend.store.newSession(1), UserInfo(1, "Sara Ali"))

    /**
     * Depth-first list of every TextView text under a view.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launcherShowsTheDietCentersAsksForNotificationsAndTellsWhenRefused() {
        val activity = launch()
        val root = activity.window.decorView
        // The centers arrive asynchronously, so the test waits until one is drawn.
        idleMainUntil { "Lean Plate" in texts(root) }
        assertTrue("Green Bowl Kitchen" in texts(root))
        assertEquals(R.id.mealsPerDayFilterFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // The bottom navigation's selected item matches the nav destination.
        assertEquals(R.id.mealsPerDayFilterFragment, activity.binding.bottomNav.selectedItemId)
        // the restaurant settings are synced for guests too
        val shared = GlobalContext.get().get<SharedService>()
        // Waits until the sync has saved the flag as true; the phone number saved in the same sync
        // is then checked.
        idleMainUntil { shared.get(SharePrefConstants.PLAN_FILTER_FLAG, false) }
        assertEquals("+966 11 000 0000", shared.get(SharePrefConstants.RESTAURANT_PHONE_NUMBER, ""))
        // The profile item starts ProfileActivity instead of navigating inside the home graph.
        activity.binding.bottomNav.selectedItemId = R.id.profileActivity
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The permission is requested at start. Robolectric gives no answer, so the test calls
        // onRequestPermissionsResult itself with a refusal.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // The refusal shows a message with a Settings action.
        idleMainUntil { activity.getString(R.string.notification_blocked_message) in texts(root) }
        assertTrue("Settings" in texts(root))
    }

    @Test
    fun signedInStartLogsTheTokenAndSchedulesSteps() {
        signIn()
        val activity = launch()
        // The list is live, so it fills once the app posts the token.
        val tokens = backend.backend.store.list("device_tokens")
        idleMainUntil { tokens.isNotEmpty() }
        // Task.result throws unless the token task is complete, so the expected value is only read
        // after the entry exists.
        assertEquals(mapOf("user_id" to 1L, "device_type" to 1L, "token" to FirebaseMessaging.getInstance().token.result), tokens.single())
        // A signed-in start schedules the steps job.
        assertNotNull(activity.getSystemService(JobScheduler::class.java).getPendingJob(STEPS_UPDATE_JOB_ID))
    }

    @Test
    fun paymentResultLinkEndsOnTheScreenOfItsStatus() {
        signIn()
        // Each payment id is paired with the analytics event it should log. The last id logs none.
        val cases = listOf(
            "502" to "payment_success", "501" to "payment_drafted", "503" to "payment_canceled",
            "504" to "payment_pending", "999" to null
        )
        // A new activity per case, so no state carries over between cases.
        for ((paymentId, event) in cases) {
            val controller = Robolectric.buildActivity(HomeActivity::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            val activity = controller.get()
            val checkout = activity.getViewModel<CheckoutSharedViewModel>()
            // newIntent delivers the link to the resumed activity as onNewIntent.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("com.mitania.greenbox://payment?id=$paymentId")))
            // The wait dialog appears as soon as the link is handled.
            val wait = ShadowDialog.getLatestDialog()
            assertTrue(wait.isShowing)
            // The status load and the wallet-credit load must both finish before the wait dialog
            // is gone.
            idleMainUntil { checkout.paymentStatusResult_.value?.whichStatus() != CommonStatusImp.LOADING }
            idleMainUntil { checkout.walletCredit_.value?.fetchData() == 64.5 }
            assertFalse(wait.isShowing)
            val destination = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id
            val shownTexts = texts(activity.window.decorView)
            when (paymentId) {
                "502" -> {
                    // The success destination is a dialog.
                    assertEquals(R.id.subscriptionSuccessDialogFragment, destination)
                    // the dialog is the nav host's second child; the shown screen stays the first
                    assertTrue(activity.getCurrentVisibleFragmentInNavGraph() is MealsPerDayFilterFragment)
                }
                "999" -> {
                    // An unknown payment shows an error toast instead of navigating.
                    assertEquals(activity.getString(R.string.txt_failig_getting_status), ShadowToast.getTextOfLatestToast())
                    // recreated, the home gets the error again, with no wait dialog of its own
                    controller.recreate()
                }
                else -> {
                    assertEquals(R.id.paymentFailureFragment, destination)
                    // Each failure status shows its own message on the failure screen.
                    val message = mapOf("501" to R.string.txt_payment_draft, "503" to R.string.txt_payment_cancelled,
                        "504" to R.string.txt_payment_pending).getValue(paymentId)
                    assertTrue(activity.getString(message) in shownTexts)
                }
            }
            val logged = ShadowLog.getLogsForTag(AnalyticsLogging.TAG).map { it.msg }
            // Only cases with an event check that their log line was the latest one.
            if (event != null) assertEquals("payment_result {$event=true}", logged.last())
        }
        // Four events in total. The failing case logs nothing, even after recreation.
        assertEquals(4, ShadowLog.getLogsForTag(AnalyticsLogging.TAG).size)
    }

    @Test
    fun locationSelectionShowsWhatItWasGivenAndGetsTheSettingsResult() {
        val activity = launch()
        // Set before navigating, because the location screen reads them when it opens.
        activity.getViewModel<CommonDataSharedViewModel>().serviceLocations =
            listOf(ServiceLocations("24.71", "46.67", "15"))
        activity.navigateToLocationSelection()
        // Idling runs the navigation so the fragment is shown.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = activity.getCurrentVisibleFragmentInNavGraph()
        assertTrue(shown is LocationSelectionFragment)
        val root = activity.window.decorView
        // No position is known yet, so its values show as null.
        assertTrue(texts(root).containsAll(listOf("Your position: null, null", "Served from 24.71, 46.67 (up to 15 km)")))

        // The settings result goes through the activity and reaches the fragment, which then shows
        // the setting as on.
        shadowOf(activity).callOnActivityResult(LocationSelectionFragment.REQUEST_CHECK_SETTING, Activity.RESULT_OK, null)
        assertTrue("Location settings: on" in texts(root))
    }

    @Test
    fun theProfilesEditProfileLinkOpensTheSignedInUserInTheHomeGraph() {
        // A signed-in user with gender 1; the test expects this to check the male option.
        GlobalContext.get().get<SessionService>()
            .saveSession(backend.backend.store.newSession(2), UserInfo(2, "Omar Hassan", gender = 1))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mitania://wallet-navigation/edit-profile"))
        // The manifest routes the edit-profile link to HomeActivity.
        assertEquals(HomeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // Built without an intent, then given the link as a new intent.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.newIntent(link)
        val navController = controller.get().findNavController(R.id.nav_host_fragment)
        // Navigation to the edit-profile screen happens asynchronously.
        idleMainUntil { navController.currentDestination?.id == R.id.editProfileFragment }
        // The form is filled from the session's user, so the male option ends up checked.
        idleMainUntil { controller.get().findViewById<android.widget.RadioButton>(R.id.rb_male)?.isChecked == true }
    }
}
