package com.mitania.filtered_packages.filters.meals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mitania.R
import com.mitania.bases.states.CommonStatusImp
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The home graph's start: the backend's diet centers; picking one opens its filtered packages. */
class MealsPerDayFilterFragment : Fragment(R.layout.fragment_meals_per_day_filter) {
    private val viewModel: MealsPerDayFilterViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.ll_diet_centers)
        viewModel.dietCenters_.observe(viewLifecycleOwner) { result ->
            when (result.whichStatus()) {
                CommonStatusImp.SUCCESS -> {
                    list.removeAllViews()
                    result.fetchData()?.forEach { dietCenter ->
                        val row = LayoutInflater.from(view.context)
                            .inflate(R.layout.item_diet_center, list, false) as TextView
                        row.text = dietCenter.name
                        row.setOnClickListener {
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
        if (savedInstanceState == null) viewModel.getDietCenters()
    }
}
