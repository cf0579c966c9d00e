/*
 * Drives the running HomeActivity against the per-test Backend. It signs a user in, opens the
 * subscriptions list through a deep link, and walks into a subscription's details, checking texts,
 * collapsible sections, navigation arguments, freezing and error toasts. Views are found by
 * walking only the shown part of the tree from the decor view, so hidden or detached views never
 * match. Every wait goes through idleMainUntil, and the 411 by 2400 dp qualifier gives a tall
 * screen so that long screens lay out more rows at once.
 */
package com.mitania.dietcenter_subscription_details

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.mitania.App
import com.mitania.BackendRule
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.services.SessionService
import com.mitania.databinding.PlanMealItemBinding
import com.mitania.home.HomeActivity
import com.mitania.idleMainUntil
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The wallet's subscriptions link, the list, and a subscription's details and what they open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SubscriptionDetailsTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @get:Rule(order = 1)
    val backend = BackendRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private lateinit var activity: HomeActivity
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)

    /**
     * isShown is false if the view or any ancestor is not visible or not attached, so a whole
     * hidden subtree is skipped.
     */
    private fun shownViews(view: View = activity.window.decorView): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun texts() = shownViews().filterIsInstance<TextView>().map { it.text.toString() }

    private fun shown(id: Int): View? = shownViews().firstOrNull { it.id == id }

    private fun click(id: Int) = shown(id)!!.performClick()

    /**
     * Clicks the first shown text that starts with the prefix. List rows carry the name and the
     * date range in one text split by a newline, so "name\n" matches the row but not a details
     * title.
     */
    private fun clickText(text: String) = shownViews().filterIsInstance<TextView>().first { it.text.startsWith(text) }.performClick()

    /** Signed in as Sara, the running home screen gets the wallet's "My subscriptions" link. */
    private fun openList() {
        // A backend-issued session for user 1 is saved before the activity starts, so the app
        // comes up signed in.
        GlobalContext.get().get<SessionService>().saveSession(backend.backend.store.newSession(1), UserInfo(1, "Sara Ali"))
        val controller = Robolectric.buildActivity(HomeActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        activity = controller.get()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mitania://wallet-navigation/subscriptions"))
        // Checks that the manifest routes the link to HomeActivity. newIntent then delivers it to
        // the already running activity instead of starting another.
        assertEquals(HomeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        controller.newIntent(link)
        // Waits for the Keto Monthly row's combined name-and-range text.
        idleMainUntil { "Keto Monthly\n2026-12-01 – 2026-12-31" in texts() }
    }

    /**
     * getBinding returns null for views that are not a binding root, and the safe cast skips other
     * bindings, leaving only meal rows.
     */
    private fun mealRow(name: String) = shownViews().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PlanMealItemBinding }
        .first { it.tvMealName.text == name }

    private fun openDetails(packageName: String) {
        clickText("$packageName\n")
        // tv_end_date appears once the details screen is showing.
        idleMainUntil { shown(R.id.tv_end_date) != null }
    }

    @Test
    fun theListOpensEachSubscriptionsDetailsAndBackReturnsToIt() {
        openList()
        assertTrue("Lean Week\n2025-01-05 – 2025-01-11" in texts())
        // Keto Starter must not be listed at all.
        assertFalse(texts().any { it.startsWith("Keto Starter") })

        openDetails("Keto Monthly")
        assertEquals(R.id.dietCenterSubscriptionDetailsFragment, nav.currentDestination?.id)
        idleMainUntil { "Grilled Chicken Bowl" in texts() }
        // The day strip begins on the start date: 2026-12-01 is a Tuesday, so "Tue" "01" is
        // followed by "Wed" "02".
        assertTrue(texts().containsAll(listOf("Back", "Keto Monthly", "Starts 2026-12-01", "Ends 2026-12-31", "Ongoing",
            "Freeze", "Green Bowl Kitchen", "Olaya Branch", "Payment details", "Plan details", "Tue", "01", "Wed", "02",
            "Day 1", "2 meals", "Salmon Salad")))
        // Both the restaurant and payment sections start collapsed.
        assertNull(shown(R.id.ll_restaurant_details))
        assertNull(shown(R.id.ll_payment_details))
        // a meal's macros count its side dishes; its categories show as text and chips
        val chicken = mealRow("Grilled Chicken Bowl")
        // Every macro shows with one decimal, as the side-dish total does in the adapter tests.
        assertEquals("• 640.0 kcal  • 49.0 g protein  • 61.0 g carbs  • 20.0 g fats  ", chicken.tvMealMacros.text.toString())
        assertEquals("Keto", chicken.tvMealCategories.text.toString())
        assertEquals(listOf("Keto"), (0 until chicken.tags.childCount).map { (chicken.tags.getChildAt(it) as TextView).text.toString() })

        click(R.id.tv_back)
        // Waits for both the list destination and its rows, since the destination changes before
        // the rows are shown again.
        idleMainUntil { nav.currentDestination?.id == R.id.subscriptionsFragment && "Lean Week\n2025-01-05 – 2025-01-11" in texts() }
        openDetails("Lean Week")
        idleMainUntil { "Salmon Salad" in texts() }
        // An expired subscription shows "Expired" and has no freeze button.
        assertTrue(texts().containsAll(listOf("Lean Week", "Starts 2025-01-05", "Expired", "Lean Plate", "Nakheel Branch")))
        assertNull(shown(R.id.btn_freeze))
    }

    @Test
    fun choosingADayShowsItsMealsAndTheArrowsExpandAndCollapseTheirSections() {
        openList()
        openDetails("Keto Monthly")
        idleMainUntil { "Grilled Chicken Bowl" in texts() }
        (shownViews().first { it.id == R.id.tv_day_date && (it as TextView).text == "02" }.parent as View).performClick()
        // The click above selects day 2 through the parent of its "02" date text, which is the
        // whole day cell. Day 2 has a single meal, labelled "1 meals".
        idleMainUntil { "Beef Stir Fry" in texts() }
        assertTrue(texts().containsAll(listOf("Day 2", "1 meals")))
        assertFalse("Grilled Chicken Bowl" in texts())
        // INVISIBLE rather than GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, mealRow("Beef Stir Fry").tvMealDescription.visibility) // it has none

        // Each arrow toggles its section: the first click expands and the second collapses.
        click(R.id.iv_restaurant_arrow)
        idleMainUntil { shown(R.id.ll_restaurant_details) != null }
        assertTrue(texts().containsAll(listOf("Delivery address", "12 King Fahd Rd, Riyadh", "Change location")))
        // A delivery subscription shows the address and Change location but no navigate button.
        assertNull(shown(R.id.btn_navigate))
        click(R.id.iv_restaurant_arrow)
        idleMainUntil { shown(R.id.ll_restaurant_details) == null }

        click(R.id.iv_payment_arrow)
        idleMainUntil { shown(R.id.ll_payment_details) != null }
        // The lines agree: 1150.5 + 172.5 + 50.0 − 100.0 = 1273.0.
        assertTrue(texts().containsAll(listOf("Order #1", "Subtotal: 1150.5", "VAT: 172.5", "Delivery fees: 50.0",
            "Promo code discount: 100.0", "Total: 1273.0", "Paid with Visa")))
        click(R.id.iv_payment_arrow)
        idleMainUntil { shown(R.id.ll_payment_details) == null }

        // a plan with no days yet shows day 1 with no meals
        click(R.id.tv_back)
        idleMainUntil { "Lean Week\n2025-01-05 – 2025-01-11" in texts() }
        // Empties the days of subscription 2 in the backend store before opening it. The store
        // keeps ids as Long, hence 2L.
        backend.backend.store.list("subscriptions").first { it["id"] == 2L }["days"] = emptyList<Any>()
        openDetails("Lean Week")
        idleMainUntil { "Lean Plate" in texts() }
        // With no days, the screen still shows Day 1 with a meal count of 0.
        assertTrue(texts().containsAll(listOf("Day 1", "0 meals")))
    }

    @Test
    fun editingAMealOpensTheEditMealScreenWithTheMealRestaurantAndDate() {
        openList()
        openDetails("Keto Monthly")
        idleMainUntil { "Salmon Salad" in texts() }
        mealRow("Salmon Salad").btnEditMeal.performClick()
        idleMainUntil { shown(R.id.tv_restaurant_name) != null }
        // The edit screen receives the meal, its restaurant and its day.
        assertEquals(listOf("Salmon Salad", "Green Bowl Kitchen", "2026-12-01"),
            listOf(R.id.tv_meal_name, R.id.tv_restaurant_name, R.id.tv_meal_date).map { (shown(it) as TextView).text.toString() })
        assertEquals(R.id.editSubscriptionMealFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        // index is an Int argument, so it is read with getInt and widened to compare as a Long.
        assertEquals(listOf(102L, 1L), listOf(args.getLong("packageId"), args.getInt("index").toLong()))
        // The meal time is the day's local midnight in epoch seconds, computed in the same default
        // zone the app runs in.
        assertEquals(java.time.LocalDate.parse("2026-12-01").atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(),
            args.getLong("mealTimeStamp"))
    }

    @Test
    fun changeLocationOpensLocationSelectionForTheOrderAndThePickupBranchOpensAMap() {
        openList()
        openDetails("Keto Monthly")
        click(R.id.iv_restaurant_arrow)
        idleMainUntil { shown(R.id.btn_change_location) != null }
        click(R.id.btn_change_location)
        idleMainUntil { nav.currentDestination?.id == R.id.locationSelectionFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        // The location screen opens in change mode for order 1 instead of choosing a new delivery
        // location.
        assertTrue(args.getBoolean("changeLocationRequest"))
        assertEquals(1L, args.getLong("orderId"))
        idleMainUntil { "Your position: 24.7136, 46.6753" in texts() }
        assertTrue("Served from 24.6951, 46.6853 (up to 15 km)\nServed from 24.8120, 46.6130 (up to 15 km)" in texts())

        // Not inclusive, so the list stays the current destination.
        nav.popBackStack(R.id.subscriptionsFragment, false)
        idleMainUntil { "Lean Week\n2025-01-05 – 2025-01-11" in texts() }
        openDetails("Lean Week")
        click(R.id.iv_restaurant_arrow)
        idleMainUntil { shown(R.id.btn_navigate) != null }
        // A pickup subscription shows its branch coordinates and a navigate button instead of
        // Change location.
        assertTrue(texts().containsAll(listOf("Pickup branch", "24.7543 46.6210")))
        assertNull(shown(R.id.btn_change_location))
        click(R.id.btn_navigate)
        // The navigate click starts an activity rather than navigating, so the test reads the
        // intent Robolectric recorded.
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The coordinate shown as 46.6210 appears in the maps URL as 46.621, written as a double.
        assertEquals("https://www.google.com/maps/search/?api=1&query=24.7543, 46.621", map.data.toString())
    }

    @Test
    fun freezeAsksTheBackendAndARefusalEndsOnTheFreezeErrorScreen() {
        openList()
        openDetails("Keto Monthly")
        click(R.id.btn_freeze)
        // The first click opens the freeze step, which shows 1 of 2 freezes used; the next click
        // confirms.
        idleMainUntil { "Freezes used: 1 of 2\nUp to 5 days each time, starting at least 2 days ahead" in texts() }
        click(R.id.btn_freeze)
        // The end date moves five days, from 2026-12-31 to 2027-01-05, and the screen stays on the
        // details.
        idleMainUntil { "Ends 2027-01-05" in texts() }
        assertEquals(R.id.dietCenterSubscriptionDetailsFragment, nav.currentDestination?.id)
        // The backend's remaining count drops to 0, which is stored as a Long.
        assertEquals(0L, backend.backend.store.list("subscriptions").first { it["id"] == 1L }["freeze_remaining_times"])

        click(R.id.btn_freeze)
        idleMainUntil { "Freezes used: 2 of 2\nUp to 5 days each time, starting at least 2 days ahead" in texts() }
        // With no freezes left, confirming again leads to the freeze error screen.
        click(R.id.btn_freeze)
        idleMainUntil { nav.currentDestination?.id == R.id.freezePackageErrorFragment }
        idleMainUntil { "You have used all the freezes of this subscription." in texts() }
    }

    @Test
    fun detailsShowLoadingThenAnErrorToastWhenTheBackendRefusesOrIsGone() {
        openList()
        // Removing subscription 1 from the store makes its details request fail.
        backend.backend.store.list("subscriptions").removeIf { it["id"] == 1L }
        val io = TestScheduler()
        // App work scheduled on the Koin "io" scheduler now waits for triggerActions, which keeps
        // pb_loading on screen long enough to be seen.
        loadKoinModules(module { single<Scheduler>(named("io")) { io } })
        clickText("Keto Monthly\n")
        idleMainUntil { shown(R.id.pb_loading) != null }
        io.triggerActions()
        idleMainUntil { shown(R.id.pb_loading) == null }
        // The toast carries the backend's refusal, and tv_back never appears, so the details were
        // not shown.
        assertEquals("Subscription not found.", ShadowToast.getTextOfLatestToast())
        assertNull(shown(R.id.tv_back))

        // with the backend unreachable, the toast is the app's connection message
        nav.popBackStack()
        // triggerActions runs inside the wait, because the reloaded list's request also sits on
        // the TestScheduler.
        idleMainUntil { io.triggerActions(); "Lean Week\n2025-01-05 – 2025-01-11" in texts() }
        backend.backend.stop()
        clickText("Lean Week\n")
        idleMainUntil { io.triggerActions(); ShadowToast.getTextOfLatestToast() == app.getString(R.string.io_exception_message) }
        // The failed connection likewise leaves the details unopened.
        assertNull(shown(R.id.tv_back))
    }
}
