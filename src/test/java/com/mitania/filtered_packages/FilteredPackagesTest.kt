/*
 * Drives the home screen through a diet center's filtered packages list, its filters, picking a
 * package and the days-and-meals sheet. Tests set up data by editing the backend rule's store,
 * before launch or while the app is running. Each test starts with launch, which seeds the
 * plan-filter flag and builds HomeActivity from the launcher intent. The helpers find views by
 * their shown text, click the nearest clickable ancestor, and settle the main looper so posted
 * work and layout run. The list helpers look up the visible FilteredPackagesFragment on every
 * call, so they keep working after navigation or recreation.
 */
package com.mitania.filtered_packages

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.mitania.App
import com.mitania.BackendRule
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.checkout.CheckoutSharedViewModel
import com.mitania.common.services.SharedService
import com.mitania.filtered_packages.filters.days_meals_sheet.DaysAndMealsBottomSheet
import com.mitania.filtered_packages.filters.meals.MealsPerDayFilterFragment
import com.mitania.filtered_packages.packages.FilteredPackagesFragment
import com.mitania.home.CommonDataSharedViewModel
import com.mitania.home.HomeActivity
import com.mitania.home.HomeViewModel
import com.mitania.idleMainUntil
import com.mitania.network.response.models.meals.SideDish
import com.mitania.network.response.models.plans.PlanDetails
import com.mitania.utils.SharePrefConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The diet center's packages list, its filters, picking a package, and the days & meals sheet. */
@RunWith(RobolectricTestRunner::class)
class FilteredPackagesTest {
    /**
     * Lower order values wrap higher ones, so the Koin-stopping rule is the outermost and encloses
     * both the backend rule and the test body.
     */
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    /**
     * Holds the store the tests edit; it runs inside the Koin rule.
     */
    @get:Rule(order = 1)
    val backend = BackendRule()

    /**
     * Kept so a test can recreate the activity later.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    /**
     * Reassigned after recreation, because the controller then returns a new instance.
     */
    private lateinit var activity: HomeActivity
    /**
     * Read through a getter, so every use asks ApplicationProvider again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Read on each use rather than at construction, so nothing is taken from the rule before it
     * has run.
     */
    private val store get() = backend.backend.store

    /** The home's start syncs the restaurant's plan-filter flag; with it on, it is saved at once too. */
    private fun launch(planFilter: Boolean = false) {
        // Must be written before the activity is built. Setting false explicitly is what keeps the
        // plan types hidden in tests that call launch with no argument.
        store.obj("restaurant")["weekly_monthly_filter_flag"] = planFilter
        // Saving the preference directly means the list does not depend on the start-up sync
        // having finished first.
        if (planFilter) GlobalContext.get().get<SharedService>().save(SharePrefConstants.PLAN_FILTER_FLAG, true)
        // setup() runs create, start, resume and visible, so the activity is on screen when launch
        // returns.
        controller = Robolectric.buildActivity(HomeActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        activity = controller.get()
    }

    /**
     * Depth-first walk that collects every TextView text. Buttons count too, being TextViews.
     * Views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper with its clock moving, so posted frames lay the lists out. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Returns the first TextView in depth-first order whose text equals the given string exactly.
     */
    private fun find(root: View, text: String): View? = when {
        // A TextView whose text does not match falls through to null, since it is not a ViewGroup.
        root is TextView && root.text.toString() == text -> root
        // firstNotNullOfOrNull stops at the first child subtree that holds a match.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the list row (or view) showing [text] under [root], once it is shown. */
    private fun click(root: () -> View, text: String) {
        // Settles on every check, so rows that a RecyclerView lays out in posted frames get the
        // chance to appear.
        idleMainUntil { settle(); find(root(), text) != null }
        // Searched again because root is a lambda, and the tree may have been rebuilt while
        // waiting.
        var view = find(root(), text)!!
        // Climbs from the label to the first ancestor with a click listener. For example, a
        // recycler row whose item view, not its TextView, holds the listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Settles after the click so the click's posted work and any navigation complete.
        settle()
    }

    /**
     * The activity window's root view, so searches cover the whole activity layout.
     */
    private val screen get() = activity.window.decorView
    /**
     * Null when the nav controller has no current destination.
     */
    private fun destination() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id
    /**
     * The cast only succeeds while the list is the visible fragment, so list helpers are used only
     * after openCenter.
     */
    private fun list() = activity.getCurrentVisibleFragmentInNavGraph() as FilteredPackagesFragment
    /**
     * Counts only rows laid out as RecyclerView children, meaning what is on screen rather than
     * all adapter data. Rows without a package-name view are skipped.
     */
    private fun shownPackages() = list().binding.rvFilteredPackages.let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView?>(R.id.tv_package_name)?.text?.toString() }
    }
    /**
     * The adapter's full count, including rows that are not laid out.
     */
    private fun packageCount() = list().binding.rvFilteredPackages.adapter!!.itemCount

    /** Opens a diet center's list from the meals-per-day filter screen. */
    private fun openCenter(name: String) {
        // Searches the whole screen because the center's name is shown on the meals-per-day filter
        // screen.
        click({ screen }, name)
        assertEquals(R.id.filteredPackagesFragment, destination())
    }

    /** What a pull on the swipe layout does: its refresh listener runs. */
    private fun pull() = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(list().binding.srlRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * Needs both an exact count and a stopped spinner. After a pull, the old count of 13 therefore
     * cannot end the wait for 10, and neither can a count of 10 while the refresh is still
     * running.
     */
    private fun awaitCount(count: Int) = idleMainUntil { settle(); packageCount() == count && !list().binding.srlRefresh.isRefreshing }

    /**
     * Covers the first page, loading more on scroll, pull-to-refresh and back navigation.
     */
    @Test
    fun listShowsTheFirstPageLoadsMoreOnScrollAndGoesBack() {
        launch()
        openCenter("Green Bowl Kitchen")
        // The first page holds 10 packages.
        awaitCount(10)
        assertEquals(app.getString(R.string.subscriptions), list().binding.tvTitle.text)
        assertTrue("Keto Starter" in shownPackages())
        assertEquals(View.GONE, list().binding.groupNoValues.visibility)
        // Without the restaurant's plan-filter flag the plan types stay hidden
        assertEquals(View.GONE, list().binding.rvPlanType.visibility)
        assertEquals(View.GONE, list().binding.tvChoosePlanType.visibility)

        val rv = list().binding.rvFilteredPackages
        // Scrolling to the last row of the first page loads the next one, taking the count from 10
        // to 13.
        rv.scrollToPosition(9)
        awaitCount(13)
        // Scrolls to the new last row and settles so it is laid out before the shown names are
        // read.
        rv.scrollToPosition(12)
        settle()
        assertTrue("Balanced Month" in shownPackages())

        // pulled to refresh, the list is the first page again
        pull()
        // Checked right after the listener returns, before the reload has finished.
        assertTrue(list().binding.srlRefresh.isRefreshing)
        // The refresh drops the extra 3 rows and leaves the first page of 10.
        awaitCount(10)

        // Back returns to the screen the center was opened from.
        list().binding.ivBack.performClick()
        settle()
        assertEquals(R.id.mealsPerDayFilterFragment, destination())
    }

    /**
     * Covers a failed load, cancel keeping the list empty, and retry reloading.
     */
    @Test
    fun failedLoadShowsTheErrorDialogCancelKeepsItRetryReloads() {
        launch()
        // Waits until the centers are on screen, so the tap happens after the app has read them.
        // The center is then removed so its list load fails.
        idleMainUntil { "Green Bowl Kitchen" in texts(screen) }
        val centers = store.list("diet_centers")
        // The store holds whole numbers as Long, so the id is compared with 1L.
        val center = centers.first { it["id"] == 1L }
        centers.remove(center)
        openCenter("Green Bowl Kitchen")

        // Waits for the latest dialog to show and checks it carries the retry message.
        fun errorDialog(): Dialog {
            idleMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(app.getString(R.string.something_went_wrong_retry),
                dialog.findViewById<TextView>(R.id.tv_dialog_message).text.toString())
            return dialog
        }
        // Cancel closes the dialog without loading anything, so the list stays at 0.
        val first = errorDialog()
        first.findViewById<View>(R.id.tv_dialog_cancel).performClick()
        settle()
        assertFalse(first.isShowing)
        assertEquals(0, packageCount())

        // pulled to refresh, it fails again; with the center back, retry loads it
        pull()
        // Each failure shows a new dialog instance, not the first one again.
        val second = errorDialog()
        assertTrue(second !== first)
        // Putting the same center object back before retry lets the reload succeed.
        centers.add(center)
        second.findViewById<View>(R.id.btn_retry).performClick()
        // The dialog closes on the click itself, before the reload finishes.
        assertFalse(second.isShowing)
        awaitCount(10)
    }

    /**
     * Checks that the food-type and plan-type filters combine and that an empty result shows the
     * empty state.
     */
    @Test
    @Config(qualifiers = "h2000dp") // every row of a filtered list on screen
    fun foodTypeAndPlanTypeFiltersNarrowTheListAndShowTheEmptyState() {
        // With the flag on, the plan-type row is shown.
        launch(planFilter = true)
        openCenter("Green Bowl Kitchen")
        awaitCount(10)
        val binding = list().binding
        assertEquals(View.VISIBLE, binding.rvPlanType.visibility)
        // The food types arrive after the packages, so the test waits for their group.
        idleMainUntil { binding.groupFoodType.visibility == View.VISIBLE }

        // Keto narrows the 10 packages to 5.
        click({ binding.rvFoodType }, "Keto")
        awaitCount(5)
        assertEquals(setOf("Keto Starter", "Keto Monthly", "Keto Protein", "Lean Keto", "Quick Keto"), shownPackages().toSet())

        // Adding the weekly plan type keeps only the 2 weekly Keto packages, so the filters
        // combine.
        click({ binding.rvPlanType }, app.getString(R.string.packages_weekly_filter))
        awaitCount(2)
        assertEquals(setOf("Keto Starter", "Quick Keto"), shownPackages().toSet())

        // one food type at a time: another replaces it; one with no packages shows the empty state
        click({ binding.rvFoodType }, "Low carb")
        // Waiting on the empty-state group also proves the empty view appears, which a count check
        // alone would not.
        idleMainUntil { settle(); binding.groupNoValues.visibility == View.VISIBLE }
        assertEquals(0, packageCount())

        // tapping the chosen food type again drops it: all weekly plans
        click({ binding.rvFoodType }, "Low carb")
        // With no food type left, all 6 weekly packages return.
        awaitCount(6)
        assertEquals(View.GONE, binding.groupNoValues.visibility)
    }

    /**
     * Checks a row's shown fields, then that picking it stores the plan and opens the
     * starting-date screen.
     */
    @Test
    fun pickingAPackageStoresItAndOpensTheStartingDateScreenWithIt() {
        launch()
        openCenter("Lean Plate")
        // This center has 3 packages.
        awaitCount(3)
        // a row shows its package; an original price of 0 is hidden
        fun row(name: String) = list().binding.rvFilteredPackages.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { it.findViewById<TextView>(R.id.tv_package_name).text.toString() == name }
        // The row's duration, meals and price texts are checked in that order.
        val month = row("Lean Month")
        assertEquals(listOf("26 days", "3 meals", "690.5"), listOf(R.id.tv_package_duration, R.id.tv_meals, R.id.tv_package_price)
            .map { month.findViewById<TextView>(it).text.toString() })
        // The original price is shown for one package and hidden for the other.
        assertEquals(View.VISIBLE, month.findViewById<View>(R.id.tv_plan_original_price).visibility)
        assertEquals(View.GONE, row("Lean Week").findViewById<View>(R.id.tv_plan_original_price).visibility)
        // A side dish and a note are added beforehand so the test can show that picking a package
        // clears them.
        val checkout = activity.getViewModel<CheckoutSharedViewModel>()
        checkout.selectedSideDishes.add(SideDish("Salad", "50", "2", "5", "1"))
        checkout.selectedSideDishesNotes.add("No onions")

        // Clicks the row that holds the package name.
        click({ list().binding.rvFilteredPackages }, "Lean Month")
        assertEquals(R.id.selectPlanStartingDateFragment, destination())
        // The picked plan is stored on the activity-scoped shared view model, with exactly these
        // field values.
        assertEquals(PlanDetails(115, 690.5, "730", 26, 3, 2, null, null, "Lean Month", "26 days, 3 meals a day"),
            activity.getViewModel<CommonDataSharedViewModel>().planDetails)
        // Both the side dishes and their notes are emptied by the pick.
        assertTrue(checkout.selectedSideDishes.isEmpty() && checkout.selectedSideDishesNotes.isEmpty())
        // The starting-date screen repeats the plan's name, center and summary.
        assertTrue(texts(screen).containsAll(listOf(app.getString(R.string.txt_plan_details), "Lean Month",
            "From Lean Plate", "3 meals a day for 26 days: 690.5")))
    }

    /**
     * Covers the sheet's validation, discarding unsaved taps, and surviving recreation.
     */
    @Test
    fun daysAndMealsSheetRefusesAMissingDayOrMealAndSavesBoth() {
        launch()
        // getViewModel on the activity returns the same activity-scoped instance the screens use.
        val home = activity.getViewModel<HomeViewModel>()
        // The sheet's rows come from the home's days, so it waits until they are loaded.
        idleMainUntil { home.days.isNotEmpty() }
        // Looked up fresh on each call, so it finds the new sheet after recreation. single() fails
        // unless exactly one sheet is attached.
        fun shownSheet() = (activity.getCurrentVisibleFragmentInNavGraph() as MealsPerDayFilterFragment)
            .childFragmentManager.fragments.filterIsInstance<DaysAndMealsBottomSheet>().single()
        screen.findViewById<View>(R.id.btn_days_meals).performClick()
        settle()
        // a day and a meal tapped, then dismissed unsaved, leave the home's days as they were
        click({ shownSheet().requireView() }, "20 ${app.getString(R.string.days)}")
        click({ shownSheet().requireView() }, "3 meals")
        shownSheet().dismiss()
        settle()
        // Taps made before dismissing must change nothing in the home's days: no meal is selected
        // and none has a color.
        assertTrue(home.days.flatMap { it.meals.orEmpty() }.none { it.isSelected || it.color != null })

        // the shown sheet is made again when the screen is recreated
        screen.findViewById<View>(R.id.btn_days_meals).performClick()
        settle()
        // The sheet is open when the activity is recreated, so it must come back in the new
        // fragment's child manager.
        activity = controller.recreate().get()
        settle()
        val sheet = shownSheet()
        // The same sheet and save button are used for the rest of the test.
        val save = sheet.requireView().findViewById<View>(R.id.btn_save)

        save.performClick()
        // Saving with no day picked only shows a toast.
        assertEquals(app.getString(R.string.day_must_be_selected), ShadowToast.getTextOfLatestToast())
        click({ sheet.requireView() }, "20 ${app.getString(R.string.days)}")
        save.performClick()
        // With a day but no meal, a different toast appears.
        assertEquals(app.getString(R.string.meal_must_be_selected), ShadowToast.getTextOfLatestToast())
        // The home's selected day stays at 0 until a full save.
        assertEquals(0, home.selectedDay.id)

        click({ sheet.requireView() }, "3 meals")
        save.performClick()
        settle()
        // A valid save detaches the sheet.
        assertFalse(sheet.isAdded)
        assertEquals(20, home.selectedDay.id)
        // Only meal 3 ends up selected on the chosen day.
        assertEquals(listOf(3), home.selectedDay.meals!!.filter { it.isSelected }.map { it.id })
        // The screen's summary line reflects the saved day and meal.
        assertEquals("20 days, 3 meals a day", screen.findViewById<TextView>(R.id.tv_days_meals).text.toString())
    }
}
