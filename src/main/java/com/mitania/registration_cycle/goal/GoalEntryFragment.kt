/*
 * Converts the checked goal button to its numeric id, stores it as goalId and advances.
 */
package com.mitania.registration_cycle.goal

import android.widget.RadioGroup
import com.mitania.R
import com.mitania.registration_cycle.RegistrationStepFragment
import com.mitania.registration_cycle.container.RegistrationContainerInteractionListener
import com.mitania.registration_cycle.container.RegistrationContainerViewModel.RegistrationProgressState

/** The goal step: 1 lose weight, 2 keep weight, 3 gain weight. */
class GoalEntryFragment(listener: RegistrationContainerInteractionListener) :
    RegistrationStepFragment(R.layout.fragment_goal_entry, RegistrationProgressState.GOAL_ENTRY, listener) {

    override fun onNext() {
        // For example, rb_goal_keep checked gives goal 2. With none checked, a toast shows and the
        // method returns before the form changes.
        val goal = when (requireView().findViewById<RadioGroup>(R.id.rg_goal).checkedRadioButtonId) {
            R.id.rb_goal_lose -> 1
            R.id.rb_goal_keep -> 2
            R.id.rb_goal_gain -> 3
            else -> return refuse(R.string.registration_choose_goal)
        }
        // Reached only with 1, 2 or 3.
        form.goalId = goal
        listener.navigateToNextStep()
    }
}
