/*
 * Reads the freeze limits, the subscription id and the plan days' timestamps from its arguments.
 * The button picks a start day and asks for a freeze lasting the per-time limit. The observer
 * leaves on success or error, and on error it first sets a fragment result.
 */
package com.mitania.freeze

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.mitania.R
import com.mitania.bases.states.CommonStatusImp
import com.mitania.common.getCurrentDateAsString
import com.mitania.common.getDateInMilliSecondsFromStringDate
import com.mitania.common.getStringDateFromMilliSeconds
import com.mitania.network.request.FreezeRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

/**
 * Freezing a subscription: shows its freeze limits and asks the backend to freeze the longest
 * allowed time from the first plan day far enough ahead. Either way it goes back to the details;
 * a refusal goes back with its message as the fragment result.
 */
class FreezePackageFragment : Fragment(R.layout.fragment_freeze_package) {
    private val viewModel: FreezePackageViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val days = args.getInt("freezeDaysLimitPerTime")
        val minDaysToStart = args.getInt("minDaysToStartFreeze")
        // The format arguments are used freezes, freeze limit, days per freeze and minimum days
        // before a freeze, in that order.
        view.findViewById<TextView>(R.id.tv_freeze_limits).text = getString(R.string.freeze_limits,
            args.getInt("usedFreezeTimes"), args.getInt("freezeLimit"), days, minDaysToStart)
        view.findViewById<View>(R.id.btn_freeze).setOnClickListener {
            // The earliest start is today's date parsed back to its start, plus minDaysToStart
            // whole days; a minimum of 3 adds 259,200,000 ms.
            val earliest = getDateInMilliSecondsFromStringDate(getCurrentDateAsString(), "yyyy-MM-dd") +
                TimeUnit.DAYS.toMillis(minDaysToStart.toLong())
            // Takes the first timestamp in array order that is not before earliest, or earliest
            // itself when none is; a missing array makes !! throw. Formatting as yyyy-MM-dd then
            // drops the time of day.
            val start = args.getLongArray("mealsTimestamps")!!.firstOrNull { it >= earliest } ?: earliest
            viewModel.freeze(args.getLong("subscriptionId"), FreezeRequest(getStringDateFromMilliSeconds(start, "yyyy-MM-dd"), days))
        }
        viewModel.freezeResult_.observe(viewLifecycleOwner) {
            if (it.whichStatus() == CommonStatusImp.ERROR) {
                // Set before navigating up, while this fragment is still attached, so the message
                // waits for the listener on FREEZE_PACKAGE_REQUEST_KEY.
                setFragmentResult(FREEZE_PACKAGE_REQUEST_KEY, bundleOf(FREEZE_PACKAGE_ERROR_MESSAGE to it.fetchError()))
            }
            // Success and error both leave the screen; loading keeps it.
            if (it.whichStatus() != CommonStatusImp.LOADING) findNavController().navigateUp()
        }
    }

    companion object {
        const val FREEZE_PACKAGE_REQUEST_KEY = "freeze_package_request"
        const val FREEZE_PACKAGE_ERROR_MESSAGE = "freeze_package_error_message"
    }
}
