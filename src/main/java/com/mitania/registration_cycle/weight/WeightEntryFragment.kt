/*
 * Stores the weight in kilograms as an Int, then advances.
 */
package com.mitania.registration_cycle.weight

import android.widget.EditText
import com.mitania.R
import com.mitania.registration_cycle.RegistrationStepFragment
import com.mitania.registration_cycle.container.RegistrationContainerInteractionListener
import com.mitania.registration_cycle.container.RegistrationContainerViewModel.RegistrationProgressState

/** The weight step, in kilograms. */
class WeightEntryFragment(listener: RegistrationContainerInteractionListener) :
    RegistrationStepFragment(R.layout.fragment_weight_entry, RegistrationProgressState.WEIGHT_ENTRY, listener) {

    override fun onNext() {
        // Decimals are refused: "72.5" fails toIntOrNull, marks the field and returns, while "72"
        // is stored.
        form.weight = requireView().findViewById<EditText>(R.id.et_weight).requiredNumber() ?: return
        listener.navigateToNextStep()
    }
}
