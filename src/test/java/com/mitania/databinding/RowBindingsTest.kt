/*
 * Inflates small layouts through their generated binding classes, sets their variables and flushes
 * them with executePendingBindings. It then checks what the views show, including a side-dish
 * checkbox that follows an observable selection and rows whose clicks reach the given listeners.
 * Text views that the tests find by position or text are collected from the view tree.
 */
package com.mitania.databinding

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.bases.services.ImageLoadingService
import com.mitania.bases.ui_models.home.Gym
import com.mitania.network.response.models.meals.SideDish
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list rows' and small layouts' bindings, inflated through DataBindingUtil, show their variables. */
@RunWith(RobolectricTestRunner::class)
class RowBindingsTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Inflated with no parent, so the root is the layout's own root view. B is inferred at the
     * call site, and the wrong binding type fails with ClassCastException.
     */
    private fun <B : ViewDataBinding> inflate(layout: Int): B = DataBindingUtil.inflate(inflater, layout, null, false)

    /**
     * Collects every TextView under the group, depth-first and in child order.
     */
    private fun ViewGroup.texts(): List<TextView> = (0 until childCount).flatMap {
        when (val child = getChildAt(it)) {
            is ViewGroup -> child.texts()
            is TextView -> listOf(child)
            else -> emptyList()
        }
    }

    @Test
    fun itemSideDishFollowsItsSelection() {
        val binding = inflate<ItemSideDishBinding>(R.layout.item_side_dish)
        val rice = SideDish("Rice", "100", "2", "", "")
        // The selection is set before the first bind, so the very first binding must already check
        // the box.
        rice.isSelected.set(true)
        binding.setSideDish(rice)
        binding.executePendingBindings()

        assertEquals("Rice", binding.checkBoxSideDish.text.toString())
        assertTrue(binding.checkBoxSideDish.isChecked)
        // The last text view holds the macros. Here "100" and "2" stay as given, without the
        // decimals that the side-dish sums get.
        assertEquals("• 100 kcal  • 2 g protein  ", (binding.root as ViewGroup).texts().last().text.toString())
        // isSelected is observed: changing it alone is enough for the next executePendingBindings
        // to uncheck the box, without calling setSideDish again.
        rice.isSelected.set(false)
        binding.executePendingBindings()
        assertFalse(binding.checkBoxSideDish.isChecked)
    }

    @Test
    fun layoutFitnessOptionShowsValueUnitAndExtraText() {
        val binding = inflate<LayoutFitnessOptionBinding>(R.layout.layout_fitness_option)
        binding.setTitle("Steps")
        binding.setProgress("5,000")
        binding.setUnit("steps")
        binding.setProgressValue(50)
        // With shouldShowProgress false, the bar is INVISIBLE rather than GONE, even though its
        // value of 50 is still bound.
        binding.setShouldShowProgress(false)
        binding.setShouldShowExtraText(true)
        binding.setExtraText("Goal reached")
        binding.setExtraTextColor(Color.RED)
        binding.executePendingBindings()

        assertEquals("Steps", binding.tvFitnessOptionTitle.text.toString())
        assertEquals("5,000", binding.tvValue.text.toString())
        assertEquals("steps", binding.tvUnit.text.toString())
        assertEquals(50, binding.progress.progress)
        assertEquals(View.INVISIBLE, binding.progress.visibility)
        assertEquals("Goal reached", binding.tvExtraText.text.toString())
        assertEquals(Color.RED, binding.tvExtraText.currentTextColor)
    }

    @Test
    fun nearestGymItemShowsTheGymAndHidesTheMainBranchLabelOfOtherBranches() {
        val binding = inflate<NearestGymItemViewBinding>(R.layout.nearest_gym_item_view)
        binding.setImageLoading(ImageLoadingService())
        // A gym with null image fields and isMainBranch false.
        binding.setGym(Gym("Iron gym", "Olaya street", null, null, isMainBranch = false))
        binding.executePendingBindings()

        assertEquals("Iron gym", binding.tvGymName.text.toString())
        assertEquals("Olaya street", binding.tvGymAddress.text.toString())
        // single fails unless exactly one "Main branch" label exists. For a branch that is not the
        // main one, that label is GONE.
        val mainBranch = (binding.root as ViewGroup).texts().single { it.text.toString() == "Main branch" }
        assertEquals(View.GONE, mainBranch.visibility)
    }

    @Test
    fun radioButtonPlanNameAndSelectedDateShowTheirValues() {
        val radio = inflate<LayoutRadioBtnBinding>(R.layout.layout_radio_btn)
        radio.setTextToDisplay("Training")
        radio.setShouldBeSelected(true)
        radio.executePendingBindings()
        assertEquals("Training", radio.radioBtnSessionChoice.text.toString())
        assertTrue(radio.radioBtnSessionChoice.isChecked)

        val planName = inflate<PlanNameLayoutBinding>(R.layout.plan_name_layout)
        planName.setPlanName("Keto")
        planName.executePendingBindings()
        assertEquals("Keto", planName.tvPlanName.text.toString())

        val date = inflate<PlanSelectedDateBinding>(R.layout.plan_selected_date)
        var asked = 0
        // The first child shows "Starting on" before the date. The second child is the change-date
        // control, and one click calls the listener once.
        date.setPlanSelectedStartingDate("2024-05-01")
        date.setChangeDateListener { asked++ }
        date.executePendingBindings()
        val root = date.root as ViewGroup
        assertEquals("Starting on 2024-05-01", (root.getChildAt(0) as TextView).text.toString())
        root.getChildAt(1).performClick()
        assertEquals(1, asked)
    }
}
