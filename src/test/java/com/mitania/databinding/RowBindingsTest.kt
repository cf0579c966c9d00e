package com.mitania.databinding

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.bases.services.ImageLoadingService
import com.mitania.bases.ui_models.home.Gym
import com.mitania.bases.ui_models.home.TopPackages
import com.mitania.dietcenter_subscription_details.epoxy.MealClickListener
import com.mitania.network.response.models.meals.MealCategory
import com.mitania.network.response.models.meals.SideDish
import com.mitania.network.response.models.subscriptions.MacrosWrapper
import com.mitania.network.response.models.subscriptions.Meal
import com.mitania.network.response.models.subscriptions.MealInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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

    private fun <B : ViewDataBinding> inflate(layout: Int): B = DataBindingUtil.inflate(inflater, layout, null, false)

    private fun ViewGroup.texts(): List<TextView> = (0 until childCount).flatMap {
        when (val child = getChildAt(it)) {
            is ViewGroup -> child.texts()
            is TextView -> listOf(child)
            else -> emptyList()
        }
    }

    @Test
    fun itemPlanTypeIsFoundOnAPlainlyInflatedRow() {
        val row = inflater.inflate(R.layout.item_plan_type, FrameLayout(context), false)
        val binding = DataBindingUtil.bind<ItemPlanTypeBinding>(row)!!
        assertSame(row, binding.tvFoodType)
        assertSame(binding, DataBindingUtil.bind<ItemPlanTypeBinding>(row))
    }

    @Test
    fun itemSideDishFollowsItsSelection() {
        val binding = inflate<ItemSideDishBinding>(R.layout.item_side_dish)
        val rice = SideDish("Rice", "100", "2", "", "")
        rice.isSelected.set(true)
        binding.setSideDish(rice)
        binding.executePendingBindings()

        assertEquals("Rice", binding.checkBoxSideDish.text.toString())
        assertTrue(binding.checkBoxSideDish.isChecked)
        assertEquals("• 100 kcal  • 2 g protein  ", (binding.root as ViewGroup).texts().last().text.toString())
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
    fun layoutRadioBtnShowsItsChoice() {
        val binding = inflate<LayoutRadioBtnBinding>(R.layout.layout_radio_btn)
        binding.setTextToDisplay("Training")
        binding.setShouldBeSelected(true)
        binding.executePendingBindings()

        assertEquals("Training", binding.radioBtnSessionChoice.text.toString())
        assertTrue(binding.radioBtnSessionChoice.isChecked)
    }

    @Test
    fun nearestGymItemShowsTheGymAndHidesTheMainBranchLabelOfOtherBranches() {
        val binding = inflate<NearestGymItemViewBinding>(R.layout.nearest_gym_item_view)
        binding.setImageLoading(ImageLoadingService())
        binding.setGym(Gym("Iron gym", "Olaya street", null, null, isMainBranch = false))
        binding.executePendingBindings()

        assertEquals("Iron gym", binding.tvGymName.text.toString())
        assertEquals("Olaya street", binding.tvGymAddress.text.toString())
        val mainBranch = (binding.root as ViewGroup).texts().single { it.text.toString() == "Main branch" }
        assertEquals(View.GONE, mainBranch.visibility)
    }

    @Test
    fun planMealItemShowsTheMealAndReportsTheEditButton() {
        val binding = inflate<PlanMealItemBinding>(R.layout.plan_meal_item)
        val info = MealInfo(
            7, "Oats", "", null, MacrosWrapper("300", "", "", ""),
            listOf(MealCategory(4, "Vegan"), MealCategory(5, "Keto")), hasOptions = true
        )
        val edited = mutableListOf<MealInfo>()
        binding.setMeal(Meal(info, listOf(SideDish("Honey", "50", "", "", ""))))
        binding.setImageLoading(ImageLoadingService())
        binding.setAllergiesList(emptyList())
        binding.setIsAllergiesEnabled(true)
        binding.setButtonsClickListener(object : MealClickListener {
            override fun onChangeMealClicked(item: MealInfo) {}
            override fun onEditMealClicked(item: MealInfo) { edited += item }
        })
        binding.executePendingBindings()

        assertEquals("Oats", binding.tvMealName.text.toString())
        assertEquals("Vegan", binding.tvMealCategories.text.toString())
        assertEquals(View.INVISIBLE, binding.tvMealDescription.visibility)
        assertEquals("• 350.0 kcal  ", binding.tvMealMacros.text.toString())
        assertEquals(listOf("Vegan", "Keto"), (0 until binding.tags.childCount).map { (binding.tags.getChildAt(it) as Chip).text.toString() })
        assertEquals(View.GONE, binding.composeView.visibility)
        binding.btnEditMeal.performClick()
        assertEquals(listOf(info), edited)
    }

    @Test
    fun planMealsScreenTitleFormatsThePlanNumbersAndGoesBack() {
        val binding = inflate<PlanMealsScreenTitleBinding>(R.layout.plan_meals_screen_title)
        var back = 0
        binding.setSelectedPlanName("Keto")
        binding.setNumberOfWeeks("4")
        binding.setNumberOfDaysPerWeek("5")
        binding.setNumberOfMeals("3")
        binding.setBackClickListener { back++ }
        binding.executePendingBindings()

        assertEquals("Keto", binding.tvSelectedPlanName.text.toString())
        assertEquals("4 weeks · 5 days a week · 3 meals a day", binding.tvSelectedPlanNumbersInfo.text.toString())
        binding.ivBack.performClick()
        assertEquals(1, back)
    }

    @Test
    fun planNameLayoutShowsTheName() {
        val binding = inflate<PlanNameLayoutBinding>(R.layout.plan_name_layout)
        binding.setPlanName("Keto")
        binding.executePendingBindings()
        assertSame(binding.root, binding.tvPlanName)
        assertEquals("Keto", binding.tvPlanName.text.toString())
    }

    @Test
    fun planSelectedDateShowsTheDateAndAsksToChangeIt() {
        val binding = inflate<PlanSelectedDateBinding>(R.layout.plan_selected_date)
        var asked = 0
        binding.setPlanSelectedStartingDate("2024-05-01")
        binding.setChangeDateListener { asked++ }
        binding.executePendingBindings()

        val root = binding.root as ViewGroup
        assertEquals("Starting on 2024-05-01", (root.getChildAt(0) as TextView).text.toString())
        root.getChildAt(1).performClick()
        assertEquals(1, asked)
    }

    @Test
    fun topPackagesRowShowsThePackageAndHidesAZeroOriginalPrice() {
        val binding = inflate<TopPackagesViewLayoutBinding>(R.layout.top_packages_view_layout)
        binding.setImageLoading(ImageLoadingService())
        binding.setItem(TopPackages(3, 150.0, "0", 20, 3, 5, null, "Fit kitchen", null, "Keto", null, null))
        binding.executePendingBindings()

        assertEquals("Keto", binding.tvPackageName.text.toString())
        assertEquals("20 days", binding.tvPackageDuration.text.toString())
        assertEquals("3 meals", binding.tvMeals.text.toString())
        assertEquals("150.0", binding.tvPackagePrice.text.toString())
        assertEquals(View.GONE, binding.tvPlanOriginalPrice.visibility)
    }
}
