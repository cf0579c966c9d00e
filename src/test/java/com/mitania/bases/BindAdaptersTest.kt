/*
 * Calls the app's top-level binding-adapter functions directly on views built in code, and checks
 * what they compute. This covers summed and coloured macros text, category chips, image loading
 * over HTTP, calendar limits and selections, and the allergy ComposeView's visibility.
 * StopKoinRule has order 0, so it wraps the compose rule and stops Koin last.
 */
package com.mitania.bases

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.bases.services.ImageLoadingService
import com.mitania.freeze.epoxy.DateRangeListener
import com.mitania.idleMainUntil
import com.mitania.network.response.models.allergies.AllergyItem
import com.mitania.network.response.models.meals.MealCategory
import com.mitania.network.response.models.meals.SideDish
import com.mitania.network.response.models.subscriptions.MacrosWrapper
import com.mitania.plan_meals.epoxy_helper.DateChangeListener
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The binding adapters that compute: macros text, chips, image loading, calendars, allergies. */
@RunWith(RobolectricTestRunner::class)
class BindAdaptersTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Wrapping the application in AppTheme lets Chip and MaterialCalendarView find their theme
     * attributes outside an activity.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun macrosAddTheSideDishesToTheMacrosTheMealHas() {
        val text = TextView(context)
        val sides = listOf(SideDish("Rice", "100", "2.5", "30", "n/a"), SideDish("Salad", "50", "1", "", ""))
        // As asserted, kcal comes to 200 + 100 + 50 = 350.0 and protein to 10 + 2.5 + 1 = 13.5.
        // Carbs are left out even though Rice has 30, because the meal's own carbs are empty. Fats
        // stay at 5.0, since the sides' "n/a" and "" add nothing.
        setMealMacrosWithSideDishes(text, MacrosWrapper("200", "10", "", "5"), sides)
        assertEquals("• 350.0 kcal  • 13.5 g protein  • 5.0 g fats  ", text.text.toString())
        // Index 2 is the first digit of "350.0", right after the bullet and space, and one span
        // covering it must carry kcal_color.
        val kcal = (text.text as Spanned).getSpans(2, 3, ForegroundColorSpan::class.java).map { it.foregroundColor }
        assertTrue(ContextCompat.getColor(context, R.color.kcal_color) in kcal)

        // With null sides the total still shows as a decimal, 200.0, whereas setMealMacros shows
        // "40" exactly as given.
        setMealMacrosWithSideDishes(text, MacrosWrapper("200", "", "", ""), null)
        assertEquals("• 200.0 kcal  ", text.text.toString())
        setMealMacros(text, MacrosWrapper("", "", "40", ""))
        assertEquals("• 40 g carbs  ", text.text.toString())
    }

    @Test
    fun categoryChipsReplaceTheGroupsChipsOncePerId() {
        val group = ChipGroup(context)
        fun texts() = (0 until group.childCount).map { (group.getChildAt(it) as Chip).text.toString() }
        // Id 4 appears twice and only its first category, "Vegan", becomes a chip.
        setChipsChildren(group, listOf(MealCategory(4, "Vegan"), MealCategory(4, "Vegan again"), MealCategory(7, "Keto")))
        assertEquals(listOf("Vegan", "Keto"), texts())
        // A second call replaces the chips instead of adding to them, and null empties the group.
        setChipsChildren(group, listOf(MealCategory(9, "Paleo")))
        assertEquals(listOf("Paleo"), texts())
        setChipsChildren(group, null)
        assertEquals(emptyList<String>(), texts())

        val other = ChipGroup(context)
        val chip = Chip(context).apply { id = 3; text = "Moved" }
        other.addView(chip)
        // A view can have only one parent, so the adapter must detach the chip from other before
        // adding it. The two assertions check both sides of that move.
        setChipGroupAdapter(group, listOf(chip))
        assertSame(group, chip.parent)
        assertEquals(0, other.childCount)
    }

    @Test
    fun imageShowsThePlaceholderThenTheImageFromTheUrl() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val served = AtomicInteger()
        // Port 0 lets the system choose a free port, which the URL reads back from server.address.
        // served counts requests, so the test can prove exactly one fetch happened.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/meal.png") { exchange ->
            served.incrementAndGet()
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            // a size of its own, so the loader need not wait for a layout pass
            val image = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(16, 16) }
            val placeholder = ContextCompat.getDrawable(context, R.drawable.default_placeholder)!!
            bindImage(image, "http://127.0.0.1:${server.address.port}/meal.png", placeholder, ImageLoadingService(), false)
            // The placeholder is already set when bindImage returns, before any response arrives.
            assertSame(placeholder, image.drawable)
            // Glide delivers the decoded image through the main looper, so idleMainUntil keeps
            // running it until a BitmapDrawable replaces the placeholder.
            idleMainUntil { image.drawable is BitmapDrawable }
            assertEquals(1, served.get())
        } finally {
            // Glide.tearDown resets Glide's shared instance, so its state does not carry into
            // other tests.
            server.stop(0)
            Glide.tearDown()
        }
    }

    /**
     * Midnight in the default time zone. clear() drops the current time, and month - 1 converts to
     * Calendar's zero-based months, so day(2024, 5, 10) is 10 May 2024.
     */
    private fun day(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis

    /**
     * The inverse of day, used for assertions: a timestamp for 15 May 2024 becomes [2024, 5, 15].
     */
    private fun Long.fields() = Calendar.getInstance().apply { timeInMillis = this@fields }
        .let { listOf(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }

    /**
     * Searches depth-first for a TextView whose text is exactly this. runCatching turns a
     * subtree's NoSuchElementException into null so the search goes on, and the outer
     * firstNotNullOf throws if nothing matches anywhere.
     */
    private fun ViewGroup.dayCell(text: String): View = (0 until childCount).firstNotNullOf {
        when (val child = getChildAt(it)) {
            is ViewGroup -> runCatching { child.dayCell(text) }.getOrNull()
            is TextView -> child.takeIf { child.text.toString() == text }
            else -> null
        }
    }

    @Test
    fun calendarKeepsToItsDatesAndReportsTheChosenDayOrRange() {
        val calendar = MaterialCalendarView(context)
        // Limits the selectable days to 10–20 May 2024. Selecting the 12th inside those limits
        // must show up as selectedDate.
        setCalendarViewMinDate(calendar, day(2024, 5, 10))
        setCalendarViewMaxDate(calendar, day(2024, 5, 20))
        selectCalendarDate(calendar, day(2024, 5, 12))
        assertEquals(CalendarDay.from(2024, 5, 12), calendar.selectedDate)

        val chosen = mutableListOf<List<Int>>()
        setCalendarDateChangeListener(calendar, DateChangeListener { chosen += it.fields() })
        // The 9th and the 21st lie outside the limits and report nothing. Only the click on the
        // 15th reaches the listener.
        calendar.dayCell("9").performClick()
        calendar.dayCell("21").performClick()
        calendar.dayCell("15").performClick()
        assertEquals(listOf(listOf(2024, 5, 15)), chosen)

        val range = MaterialCalendarView(context)
        // Selecting 1 June shows June, so the clicked cells are June days. Clicking the 13th and
        // then the 11th reports a single range, with start and end put in date order.
        selectCalendarDate(range, day(2024, 6, 1))
        val ranges = mutableListOf<List<List<Int>>>()
        setCalendarViewOnRangeSelectionListener(range, DateRangeListener { start, end -> ranges += listOf(start.fields(), end.fields()) })
        range.dayCell("13").performClick()
        range.dayCell("11").performClick()
        assertEquals(listOf(listOf(listOf(2024, 6, 11), listOf(2024, 6, 13))), ranges)
    }

    @Test
    fun allergiesAreShownOnlyWhenEnabledAndPresent() {
        // ComposeView needs a window with a lifecycle owner, which the set-up ComponentActivity
        // provides.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        setComposeData(view, listOf(AllergyItem(id = 1, name = "Peanuts")), true)
        // Lets the composition run before the rule looks for the node.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.visibility)
        compose.onNodeWithText("Peanuts").assertExists()

        // An empty list or a false flag each hide the view, so both conditions are needed to show
        // it.
        setComposeData(view, emptyList(), true)
        assertEquals(View.GONE, view.visibility)
        setComposeData(view, listOf(AllergyItem(id = 1, name = "Peanuts")), false)
        assertEquals(View.GONE, view.visibility)
    }
}
