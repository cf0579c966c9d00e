/*
 * Reads the birth date text into the form and advances. The text is stored trimmed, as typed, with
 * no format check.
 */
package com.mitania.registration_cycle.birthdate

import android.widget.EditText
import com.mitania.R
import com.mitania.registration_cycle.RegistrationStepFragment
import com.mitania.registration_cycle.container.RegistrationContainerInteractionListener
import com.mitania.registration_cycle.container.RegistrationContainerViewModel.RegistrationProgressState

/** The birth date step (yyyy-mm-dd, as the field's hint shows). */
class BirthDateEntryFragment(listener: RegistrationContainerInteractionListener) :
    RegistrationStepFragment(R.layout.fragment_birth_date_entry, RegistrationProgressState.BIRTHDATE_ENRTY, listener) {

    override fun onNext() {
        // The elvis return leaves the form and the page unchanged when the field is empty.
        form.dateOfBirth = requireView().findViewById<EditText>(R.id.et_birth_date).required() ?: return
        listener.navigateToNextStep()
    }
}
