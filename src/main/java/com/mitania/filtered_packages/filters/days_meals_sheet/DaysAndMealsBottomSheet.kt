/*
 * Lets the user pick one day and one of its meals in a bottom sheet, and on save writes that day
 * back to the shared HomeViewModel. onCreateView builds working copies of the view model's days
 * before the view exists. onViewCreated then wires the day list, the meal list and the save
 * button, and the two adapter callbacks move selection flags on those copies. The view model's
 * selected day is written only on a successful save.
 */
package com.mitania.filtered_packages.filters.days_meals_sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitania.R
import com.mitania.databinding.FragmentDaysMealsFiltersBottomSheetBinding
import com.mitania.filtered_packages.filters.days_meals_sheet.days_list.DaysBottomSheetItemAdapter
import com.mitania.filtered_packages.filters.days_meals_sheet.days_list.DaysFiltersInteractionListener
import com.mitania.filtered_packages.filters.days_meals_sheet.meals_list.MealsBottomSheetItemAdapter
import com.mitania.filtered_packages.filters.days_meals_sheet.meals_list.MealsFiltersInteractionListener
import com.mitania.home.HomeViewModel
import com.mitania.network.response.models.filtered_packages.Day
import com.mitania.network.response.models.filtered_packages.Meal
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The listener, the fragment that shows this sheet, is notified only on a successful save.
 */
class DaysAndMealsBottomSheet :
    BottomSheetDialogFragment(),
    DaysFiltersInteractionListener,
    MealsFiltersInteractionListener {

    private var binding: FragmentDaysMealsFiltersBottomSheetBinding? = null
    private lateinit var daysUIList: List<Day>
    /**
     * Starts as a separate copy of the view model's selected day. After the first tap in the days
     * list it is the same object as an entry of daysUIList, so meal flags set through it also show
     * up in that list.
     */
    private lateinit var selectedUIDay: Day
    private lateinit var daysAdapter: DaysBottomSheetItemAdapter
    private lateinit var mealsAdapter: MealsBottomSheetItemAdapter
    private val activityViewModel: HomeViewModel by sharedViewModel()
    /**
     * Resolved on each access by casting parentFragment, so the sheet must be shown as a child of
     * a fragment that implements DaysAndMealsFilterInteractionListener, or the save click fails.
     */
    private val daysAndMealsFilterInteractionListener get() = parentFragment as DaysAndMealsFilterInteractionListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation so the lateinit lists are set by the time onViewCreated builds the
        // adapters.
        setupUiModels()
        return inflater.inflate(
            R.layout.fragment_days_meals_filters_bottom_sheet,
            container,
            false
        ).also { binding = FragmentDaysMealsFiltersBottomSheetBinding.bind(it) }
    }

    private fun setupUiModels() {
        // 1. Work on copies of the days list entries and of their meals
        val clonedDays = activityViewModel.days.map { it.withCopiedMeals() }.toMutableList()

        // 2. Sync the clone list with the currently selected active day
        clonedDays.find { it.id == activityViewModel.selectedDay.id }?.let { activeDayFromVM ->
            clonedDays.forEach { it.isSelected = false } // Clear old states
            // Example: with days of id 1 and 2 and a view model selected day of id 2, only the
            // clone with id 2 ends up selected. If no id matches, the clones keep the flags they
            // were copied with.
            activeDayFromVM.isSelected = true // Mark the current day as selected
        }

        // 3. Map colors into specific meals per day clone
        clonedDays.forEach { day ->
            day.meals?.forEach { meal ->
                meal.color = day.color
            }
        }

        daysUIList = clonedDays
        // This is a second copy of the view model's day, not the matching entry of clonedDays, so
        // its meals do not get the colours set in step 3.
        selectedUIDay = activityViewModel.selectedDay.withCopiedMeals()
    }

    /** A copy with copies of its meals, so taps and colours in the sheet stay out of the view model. */
    private fun Day.withCopiedMeals() = copy(meals = meals?.map { it.copy() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDaysRecycler()
        setupMealsRecycler()
        binding?.btnSave?.setOnClickListener {
            // A day counts as chosen only through the isSelected flags of daysUIList, and a meal
            // only through those of selectedUIDay's meals. If either is missing, a toast is shown
            // and the sheet stays open.
            val selectedDay = daysUIList.find { it.isSelected }

            if (selectedDay == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.day_must_be_selected),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            val selectedMeal = selectedUIDay.meals?.find { it.isSelected }

            if (selectedMeal == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.meal_must_be_selected),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The working day, with its meal flags, replaces the view model's day before the
            // parent is told, so onDaysAndMealsSaved can read the new choice.
            activityViewModel.selectedDay = selectedUIDay
            daysAndMealsFilterInteractionListener.onDaysAndMealsSaved()
            dismiss()
        }
    }

    private fun setupDaysRecycler() {
        daysAdapter = DaysBottomSheetItemAdapter(daysUIList, this)
        binding?.rvDaysFilter?.adapter = daysAdapter
    }

    private fun setupMealsRecycler() {
        // The meals adapter is rebuilt only when the day has both meals and a color; otherwise
        // rvMeals is emptied.
        selectedUIDay.meals?.let { meals ->
            selectedUIDay.color?.let {
                // A new list over the same Meal objects, so flags set in onMealFilterSelected
                // reach this adapter without rebuilding it.
                val displayMeals = meals.toMutableList()
                mealsAdapter = MealsBottomSheetItemAdapter(displayMeals, this)
                binding?.rvMeals?.adapter = mealsAdapter
            }
        } ?: run { binding?.rvMeals?.adapter = null }
    }

    /**
     * Matches by equality, not identity, then makes the match the only selected day and the source
     * of the meals list. Meal flags live on each day's own meals, so going back to a day shows the
     * meal picked there before.
     */
    override fun onDaySelected(day: Day) {
        daysUIList.find { it == day }?.let {
            daysUIList.forEach { entry -> entry.isSelected = false }
            it.isSelected = true
            selectedUIDay = it
        }

        daysAdapter.notifyDataSetChanged()
        setupMealsRecycler()
    }

    override fun onMealFilterSelected(meal: Meal) {
        val day = daysUIList.find { it.isSelected }
        if (day != null) {
            // Leaves only the tapped meal selected within the current day. A tap while no day is
            // selected only shows the toast.
            selectedUIDay.meals?.find { it == meal }?.let {
                selectedUIDay.meals?.forEach { entry ->
                    entry.isSelected = false
                }
                it.isSelected = true
            }

            mealsAdapter.notifyDataSetChanged()
        } else {
            Toast.makeText(
                requireContext(), "Day must be selected", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Also read through the theme property in onCreateDialog, so the dialog gets this style.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme


}
