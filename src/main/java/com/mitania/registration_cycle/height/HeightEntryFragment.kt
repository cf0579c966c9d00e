/*
 * Stores the height in the form as a whole number of centimetres, then advances.
 */
package com.mitania.registration_cycle.height

import android.widget.EditText
import com.mitania.R
import com.mitania.registration_cycle.RegistrationStepFragment
import com.mitania.registration_cycle.container.RegistrationContainerInteractionListener
import com.mitania.registration_cycle.container.RegistrationContainerViewModel.RegistrationProgressState

/** The height step, in centimetres. */
class HeightEntryFragment(listener: RegistrationContainerInteractionListener) :
    RegistrationStepFragment(R.layout.fragment_height_entry, RegistrationProgressState.HEIGHT_ENTRY, listener) {

    override fun onNext() {
        // requiredNumber rejects empty and non-integer text: "175" gives 175, while "175.5" gives
        // null and marks the field.
        form.height = requireView().findViewById<EditText>(R.id.et_height).requiredNumber() ?: return
        listener.navigateToNextStep()
    }
}
