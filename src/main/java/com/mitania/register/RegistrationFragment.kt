/*
 * The first registration page. It validates the five required fields, then copies them and the
 * optional referral code into the shared form before moving on.
 */
package com.mitania.register

import android.widget.EditText
import com.mitania.R
import com.mitania.registration_cycle.RegistrationStepFragment
import com.mitania.registration_cycle.container.RegistrationContainerInteractionListener
import com.mitania.registration_cycle.container.RegistrationContainerViewModel.RegistrationProgressState

/** The account step: name, email, password, phone and an optional referral code. */
class RegistrationFragment(listener: RegistrationContainerInteractionListener) :
    RegistrationStepFragment(R.layout.fragment_registration, RegistrationProgressState.AUTH_ENTRY, listener) {

    /**
     * Mapping first and then destructuring the five-item list (Kotlin lists provide component1 to
     * component5) runs required() on every field before any check.
     */
    override fun onNext() {
        val view = requireView()
        // Every empty required field is marked, not only the first.
        val (firstName, lastName, email, password, phone) =
            listOf(R.id.et_first_name, R.id.et_last_name, R.id.et_email, R.id.et_password, R.id.et_phone)
                .map { view.findViewById<EditText>(it).required() }
        // A single missing value stops here, leaving the form unchanged and the errors on screen.
        if (firstName == null || lastName == null || email == null || password == null || phone == null) return
        form.firstName = firstName
        form.lastName = lastName
        form.email = email
        form.password = password
        form.phone = phone
        // Blank input becomes null rather than an empty string.
        form.referralCode = view.findViewById<EditText>(R.id.et_referral_code).text.toString().trim().ifEmpty { null }
        // Reached only once all five required values are in the form.
        listener.navigateToNextStep()
    }
}
