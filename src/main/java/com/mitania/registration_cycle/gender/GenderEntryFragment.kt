/*
 * Maps the checked radio button to the backend's gender code and stores it in the form before
 * advancing.
 */
package com.mitania.registration_cycle.gender

import android.widget.RadioGroup
import com.mitania.R
import com.mitania.registration_cycle.RegistrationStepFragment
import com.mitania.registration_cycle.container.RegistrationContainerInteractionListener
import com.mitania.registration_cycle.container.RegistrationContainerViewModel.RegistrationProgressState

/** The gender step: 1 male, 2 female, as the backend keeps them. */
class GenderEntryFragment(listener: RegistrationContainerInteractionListener) :
    RegistrationStepFragment(R.layout.fragment_gender_entry, RegistrationProgressState.GENDER_ENTRY, listener) {

    override fun onNext() {
        // With nothing checked, checkedRadioButtonId is -1, which falls to else. refuse shows a
        // toast and its Unit is returned, so the page stays.
        val gender = when (requireView().findViewById<RadioGroup>(R.id.rg_gender).checkedRadioButtonId) {
            R.id.rb_male -> 1
            R.id.rb_female -> 2
            else -> return refuse(R.string.registration_choose_gender)
        }
        form.gender = gender
        listener.navigateToNextStep()
    }
}
