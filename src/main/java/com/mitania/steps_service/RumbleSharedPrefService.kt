/*
 * Declares the stored step state: an absolute step total, the counter baseline and whether it has
 * been set, a reboot flag, and the last steps and date sent to FireStore. clearSavedSteps drops
 * all of these together.
 */
package com.mitania.steps_service

import com.mitania.common.services.SharedService

interface RumbleSharedPrefService : SharedService {

    fun getLastSavedStepsDateInFireStore(): String

    fun setLastSavedStepsDateInFireStore(date: String)

    fun getStepsLastSavedInFireStore(): Int

    fun setStepsLastSavedInFireStore(steps: Int)

    fun getStepCounterInitialValue(): Int

    fun setStepCounterInitialValue(value: Int)

    fun saveNumberOfSteps(steps: Int)

    fun getNumberOfStepsTaken(): Int

    fun hasInitialStepCountValueBeenSet(): Boolean

    fun setHasInitialStepValueBeenSet(value: Boolean)

    fun hasDeviceRebooted(): Boolean

    fun setHasRebooted(value: Boolean)

    fun clearSavedSteps()
}
