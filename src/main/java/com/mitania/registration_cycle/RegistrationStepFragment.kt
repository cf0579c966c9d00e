/*
 * Base class for the wizard pages. Each subclass names its layout, its progress step and the
 * listener, and implements onNext. onResume wires the page into RegistrationContainerActivity. The
 * required helpers let a subclass read a field, or stop with the field's error shown.
 */
package com.mitania.registration_cycle

import android.widget.EditText
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.mitania.R
import com.mitania.registration_cycle.container.RegistrationContainerActivity
import com.mitania.registration_cycle.container.RegistrationContainerInteractionListener
import com.mitania.registration_cycle.container.RegistrationContainerViewModel
import com.mitania.registration_cycle.container.RegistrationContainerViewModel.RegistrationProgressState

/**
 * One page of the registration wizard. When shown it posts its step to the header and takes over
 * the shared Next button, which runs [onNext]: check the page's fields, write them to the form.
 */
abstract class RegistrationStepFragment(
    @LayoutRes layoutId: Int,
    private val step: RegistrationProgressState,
    protected val listener: RegistrationContainerInteractionListener,
) : Fragment(layoutId) {
    /**
     * Valid only while attached to RegistrationContainerActivity; any other host makes the cast
     * throw.
     */
    private val container get() = requireActivity() as RegistrationContainerActivity
    /**
     * Each access asks the activity for its view model, rather than caching it in the fragment.
     */
    protected val form: RegistrationContainerViewModel get() = container.getViewModel()

    abstract fun onNext()

    override fun onResume() {
        super.onResume()
        form.setCurrentStepInRegistrationProcess(step)
        // Reassigned on every resume, so the shared button runs the onNext of the page that was
        // last resumed.
        container.setNextButtonAction { onNext() }
    }

    /** The trimmed text, or null with the field marked when it is empty. */
    protected fun EditText.required(): String? =
        text.toString().trim().ifEmpty { null }
            .also { if (it == null) error = getString(R.string.registration_field_required) }

    /** The whole number entered, or null with the field marked when there is none. */
    protected fun EditText.requiredNumber(): Int? =
        text.toString().trim().toIntOrNull()
            .also { if (it == null) error = getString(R.string.registration_field_required) }

    /**
     * A short toast for choices that have no field to mark, such as an unchecked radio group.
     */
    protected fun refuse(@StringRes message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
