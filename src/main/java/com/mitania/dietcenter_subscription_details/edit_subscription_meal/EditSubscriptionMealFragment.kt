/*
 * Shows the meal name, restaurant name and date that passData puts into the arguments. passData
 * and onViewCreated use the same key constants, so changing a key changes both sides.
 */
package com.mitania.dietcenter_subscription_details.edit_subscription_meal

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mitania.R
import com.mitania.network.response.models.subscriptions.Meal

/** Editing one planned meal of a subscription; here it shows the meal, its restaurant and its date. */
class EditSubscriptionMealFragment : Fragment(R.layout.fragment_edit_subscription_meal) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments.
        val args = requireArguments()
        // A missing or wrongly typed meal, or a meal without mealInfo, gives null, which the
        // TextView shows as empty.
        view.findViewById<TextView>(R.id.tv_meal_name).text =
            BundleCompat.getSerializable(args, MEAL, Meal::class.java)?.mealInfo?.name
        view.findViewById<TextView>(R.id.tv_restaurant_name).text = args.getString(RESTAURANT_NAME)
        view.findViewById<TextView>(R.id.tv_meal_date).text = args.getString(DATE)
    }

    /**
     * passData also writes packageId, mealTimeStamp and index, which this fragment does not read.
     */
    companion object {
        private const val MEAL = "meal"
        private const val RESTAURANT_NAME = "restaurantName"
        private const val DATE = "date"

        /** The arguments of action_diet_center_subscription_details_to_edit_meal. */
        fun passData(meal: Meal, restaurantName: String, date: String, packageId: Long, mealTimeStamp: Long, index: Int): Bundle =
            bundleOf(MEAL to meal, RESTAURANT_NAME to restaurantName, DATE to date, "packageId" to packageId,
                "mealTimeStamp" to mealTimeStamp, "index" to index)
    }
}
