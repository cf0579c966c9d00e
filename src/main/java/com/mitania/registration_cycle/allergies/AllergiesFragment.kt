/*
 * Loads the allergies through RegistrationRepo on Koin-supplied schedulers and adds one check box
 * per allergy, tagged with its id. On Next it collects the ticked ids into the form, then asks the
 * form to register the user.
 */
package com.mitania.registration_cycle.allergies

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.children
import com.mitania.R
import com.mitania.register.RegistrationRepo
import com.mitania.registration_cycle.RegistrationStepFragment
import com.mitania.registration_cycle.container.RegistrationContainerInteractionListener
import com.mitania.registration_cycle.container.RegistrationContainerViewModel.RegistrationProgressState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

/**
 * The last step: the backend's allergies as check boxes (none is a valid answer). Next sends the
 * whole form.
 */
class AllergiesFragment(listener: RegistrationContainerInteractionListener) :
    RegistrationStepFragment(R.layout.fragment_allergies, RegistrationProgressState.ALLERGIES_ENTRY, listener) {
    /**
     * Non-null from the moment a load starts, so a resume during or after a successful load does
     * not request the list again.
     */
    private var allergiesRequest: Disposable? = null

    override fun onResume() {
        super.onResume()
        // Read when the step is first shown; after a failure, showing it again asks again.
        if (allergiesRequest == null) loadAllergies()
    }

    private fun loadAllergies() {
        listener.showRegistrationCycleLoading()
        // Koin's named io and mainthread schedulers run the call off the main thread, then bring
        // the result back for the view updates.
        allergiesRequest = get<RegistrationRepo>().getAllergies()
            .subscribeOn(get<Scheduler>(named("io")))
            .observeOn(get<Scheduler>(named("mainthread")))
            .subscribe({ allergies ->
                listener.hideRegistrationCycleLoading()
                // Boxes are appended, so each appears only once, because a successful load is
                // never repeated.
                val list = requireView().findViewById<ViewGroup>(R.id.ll_allergies)
                allergies.forEach { allergy ->
                    list.addView(CheckBox(requireContext()).apply { text = allergy.name; tag = allergy.id })
                }
            }, {
                listener.hideRegistrationCycleLoading()
                allergiesRequest = null
                refuse(R.string.registration_allergies_failed)
            })
    }

    override fun onNext() {
        // Tags are cast back to Int, the ids set when the boxes were added. An empty list means
        // that no allergies were chosen.
        form.tags = requireView().findViewById<ViewGroup>(R.id.ll_allergies).children
            .filterIsInstance<CheckBox>().filter { it.isChecked }.map { it.tag as Int }.toList()
        form.registerUser()
    }

    override fun onDestroy() {
        // Disposing drops a pending request so that its callback does not touch a destroyed view.
        allergiesRequest?.dispose()
        super.onDestroy()
    }
}
