/*
 * Puts the generated screen-title and day-row binding models into an EpoxyRecyclerView inside a
 * bare activity. It forces a measure and layout so the rows exist, then reads each row's binding
 * or child texts. It also checks that the lambda given to the title model runs when its back icon
 * is clicked.
 */
package com.mitania

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.EpoxyRecyclerView
import com.mitania.databinding.PlanMealsScreenTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The two data-binding Epoxy models bind their layouts in an EpoxyRecyclerView. */
@RunWith(RobolectricTestRunner::class)
class EpoxyModelsTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @Test
    fun dayRowAndScreenTitleModelsShowTheirValues() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The theme is set before setContentView and the model binding, so the rows inflate
        // against AppTheme.
        activity.setTheme(R.style.AppTheme)
        val list = EpoxyRecyclerView(activity)
        activity.setContentView(list)
        // Counts back clicks, so the test can prove that the model's listener is the one bound to
        // ivBack.
        var back = 0
        list.setModels(listOf(
            PlanMealsScreenTitleBindingModel_().id("title").selectedPlanName("Keto").numberOfWeeks("4")
                .numberOfDaysPerWeek("5").numberOfMeals("3").backClickListener { back++ },
            DayNumberWithNumberOfMealsRowBindingModel_().id("day").dayNumber("3").mealsCount("2")
        ))
        // Runs what setModels queued on the paused main looper before the list is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // RecyclerView adds and binds children only during layout, so without this fixed 1080 by
        // 1920 pass, getChildAt would find nothing.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)

        // Children follow the model order: the title is at 0 and the day row at 1.
        val title = DataBindingUtil.getBinding<PlanMealsScreenTitleBinding>(list.getChildAt(0))!!
        assertEquals("Keto", title.tvSelectedPlanName.text.toString())
        // The layout joins the separate values "4", "5" and "3" into this single line.
        assertEquals("4 weeks · 5 days a week · 3 meals a day", title.tvSelectedPlanNumbersInfo.text.toString())
        title.ivBack.performClick()
        assertEquals(1, back)
        val day = list.getChildAt(1) as ViewGroup
        // Reads the day row's direct TextView children in order. The layout turns "3" into "Day 3"
        // and "2" into "2 meals".
        assertEquals(listOf("Day 3", "2 meals"), (0 until day.childCount).map { (day.getChildAt(it) as TextView).text.toString() })
    }
}
