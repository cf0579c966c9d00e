/*
 * Lists the user's subscriptions as plain text rows and opens a subscription's details when its
 * row is tapped. The fetch starts in onCreate, and onViewCreated observes the view model's
 * LiveData to fill the list on success or show a toast on error.
 */
package com.mitania.dietcenter_subscription_details.subscriptions

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mitania.R
import com.mitania.bases.states.CommonStatusImp
import com.mitania.dietcenter_subscription_details.DietCenterSubscriptionDetailsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's subscriptions (mitania://wallet-navigation/subscriptions); a tap opens one's details. */
class SubscriptionsFragment : Fragment(R.layout.fragment_subscriptions) {
    private val viewModel: SubscriptionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch is started in onCreate rather than onViewCreated, so returning from the
        // details screen rebuilds the view without a new request, and the observer below receives
        // the held result.
        viewModel.getSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.ll_subscriptions)
        viewModel.subscriptions_.observe(viewLifecycleOwner) { result ->
            when (result.whichStatus()) {
                // Each subscription becomes one TextView appended to the layout; a recreated view
                // starts with an empty layout, so the replayed result fills it once.
                CommonStatusImp.SUCCESS -> result.fetchData()?.forEach { subscription ->
                    list.addView(TextView(requireContext()).apply {
                        text = getString(R.string.subscription_row, subscription.packageX.name,
                            subscription.startingDate, subscription.endingDate)
                        // setPadding takes pixels, so this is 24 px top and bottom, not dp.
                        setPadding(0, 24, 0, 24)
                        setOnClickListener {
                            // A missing package id or name becomes 0 or an empty string, because
                            // the details arguments need non-null values and fromBundle throws on
                            // a null name.
                            findNavController().navigate(R.id.action_subscriptions_to_subscription_details,
                                DietCenterSubscriptionDetailsFragmentArgs(subscription.id.toLong(),
                                    subscription.packageX.id ?: 0L, subscription.packageX.name ?: "").toBundle())
                        }
                    })
                }
                // Any other status, such as loading, leaves the list unchanged.
                CommonStatusImp.ERROR -> Toast.makeText(requireContext(), result.fetchError(), Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
    }
}
