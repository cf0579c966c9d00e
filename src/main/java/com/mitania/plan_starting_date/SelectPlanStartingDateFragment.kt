/*
 * Reads the ScreenData passed under "data" and fills in the plan's title, name, diet center and
 * summary text views.
 */
package com.mitania.plan_starting_date

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mitania.R
import com.mitania.plan_starting_date.epoxy_helpers.ScreenData

/** Where a picked package leads: shows the plan it was given (its "data" argument). */
class SelectPlanStartingDateFragment : Fragment(R.layout.fragment_select_plan_starting_date) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be set and must be a ScreenData; otherwise requireArguments or the
        // cast throws.
        val data = requireArguments().getSerializable("data") as ScreenData
        view.findViewById<TextView>(R.id.tv_plan_title).text = data.tvTitle
        view.findViewById<TextView>(R.id.tv_plan_name).text = data.planName
        view.findViewById<TextView>(R.id.tv_plan_diet_center).text =
            getString(R.string.plan_starting_date_diet_center, data.dietCenter.name)
        // quantity, planLengthInDays and price are already strings, so the format resource
        // receives them as text, in that order.
        view.findViewById<TextView>(R.id.tv_plan_summary).text =
            getString(R.string.plan_starting_date_summary, data.quantity, data.planLengthInDays, data.price)
    }
}
