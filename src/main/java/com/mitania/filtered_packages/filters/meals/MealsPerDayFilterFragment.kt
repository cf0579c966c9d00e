/*
 * Lists diet centers as tappable rows and opens the chosen center's filtered packages with its id.
 * The centers come from this fragment's own view model. The days come from the activity-scoped
 * HomeViewModel, whose selectedDay the save callback reads. Both loads start only on the first
 * creation: after a re-creation the view models still hold their results, and the observer
 * receives the latest one again.
 */
package com.mitania.filtered_packages.filters.meals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mitania.R
import com.mitania.bases.states.CommonStatusImp
import com.mitania.filtered_packages.filters.days_meals_sheet.DaysAndMealsBottomSheet
import com.mitania.filtered_packages.filters.days_meals_sheet.DaysAndMealsFilterInteractionListener
import com.mitania.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home graph's start: the backend's diet centers; picking one opens its filtered packages. Its
 * days & meals button opens the sheet, and the day and meal saved there are shown.
 */
class MealsPerDayFilterFragment : Fragment(R.layout.fragment_meals_per_day_filter),
    DaysAndMealsFilterInteractionListener {
    private val viewModel: MealsPerDayFilterViewModel by viewModel()
    private val homeViewModel: HomeViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.ll_diet_centers)
        viewModel.dietCenters_.observe(viewLifecycleOwner) { result ->
            when (result.whichStatus()) {
                CommonStatusImp.SUCCESS -> {
                    // Each SUCCESS rebuilds the rows from scratch, so a second result does not
                    // stack rows under the old ones.
                    list.removeAllViews()
                    // A success without data leaves the list empty.
                    result.fetchData()?.forEach { dietCenter ->
                        val row = LayoutInflater.from(view.context)
                            .inflate(R.layout.item_diet_center, list, false) as TextView
                        row.text = dietCenter.name
                        row.setOnClickListener {
                            // The id becomes the destination's dietCenterId argument, which
                            // FilteredPackagesFragmentArgs reads back.
                            findNavController().navigate(
                                MealsPerDayFilterFragmentDirections.actionMealsToFilteredPackages(dietCenter.id)
                            )
                        }
                        list.addView(row)
                    }
                }
                CommonStatusImp.ERROR ->
                    Toast.makeText(requireContext(), result.fetchError(), Toast.LENGTH_SHORT).show()
                CommonStatusImp.LOADING -> Unit
            }
        }
        view.findViewById<Button>(R.id.btn_days_meals).setOnClickListener {
            // The sheet is shown on childFragmentManager, so its parent fragment is this one.
            DaysAndMealsBottomSheet().show(childFragmentManager, null)
        }
        if (savedInstanceState == null) {
            viewModel.getDietCenters()
            homeViewModel.getDays()
        }
    }

    override fun onDaysAndMealsSaved() {
        val day = homeViewModel.selectedDay
        // Expects the saved day to have a selected meal: first throws NoSuchElementException when
        // none is selected, and null meals count as none.
        val meal = day.meals.orEmpty().first { it.isSelected }
        // view is null once the view is destroyed, and then nothing is shown; a day with id 5 and
        // a meal with id 3 fill the format with 5 and 3.
        view?.findViewById<TextView>(R.id.tv_days_meals)?.text =
            getString(R.string.packages_days_meals_chosen, day.id, meal.id)
    }
}
