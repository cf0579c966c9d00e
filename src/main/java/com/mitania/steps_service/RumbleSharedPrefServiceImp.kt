/*
 * Keeps the step-tracking state in the shared preferences inherited from SharedServiceImp. Each
 * setter writes one key and commits synchronously, so a read made right after it sees the new
 * value. Getters return 0, false or today's date when their key is absent.
 */
package com.mitania.steps_service

import android.content.Context
import com.mitania.common.getCurrentDateAsString
import com.mitania.common.services.SharedServiceImp

class RumbleSharedPrefServiceImp(
    context: Context
):RumbleSharedPrefService, SharedServiceImp(context) {

    /**
     * One editor is shared by every setter. Each put is followed by its own commit, and the
     * boolean that commit returns is ignored.
     */
    private val prefsEditor = sharedPreferences.edit()

    override fun saveNumberOfSteps(steps: Int) {
        prefsEditor.putInt(KEY_ABSOLUTE_STEPS_COUNT, steps)
        prefsEditor.commit()
    }

    /**
     * Removes the six step and upload keys in one commit. Other keys in the same preferences stay.
     */
    override fun clearSavedSteps() {
        prefsEditor.remove(KEY_ABSOLUTE_STEPS_COUNT)
        prefsEditor.remove(KEY_STEP_COUNTER_INITIAL_VALUE)
        prefsEditor.remove(KEY_HAS_REBOOTED)
        prefsEditor.remove(KEY_IS_COUNTER_INITIAL_VALUE_SET)
        prefsEditor.remove(KEY_LAST_SAVED_STEPS_IN_FIRE_STORE)
        prefsEditor.remove(KEY_LAST_SAVED_DATE_IN_FIRE_STORE)
        prefsEditor.commit()
    }

    /**
     * Returns 0 before any total has been saved and after clearSavedSteps.
     */
    override fun getNumberOfStepsTaken(): Int {
        return sharedPreferences.getInt(KEY_ABSOLUTE_STEPS_COUNT, 0)
    }

    override fun getStepCounterInitialValue(): Int {
        return sharedPreferences.getInt(KEY_STEP_COUNTER_INITIAL_VALUE,0)
    }

    override fun setStepCounterInitialValue(value: Int) {
        prefsEditor.putInt(KEY_STEP_COUNTER_INITIAL_VALUE, value)
        prefsEditor.commit()
    }

    override fun hasInitialStepCountValueBeenSet(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_COUNTER_INITIAL_VALUE_SET,false)
    }

    override fun setHasInitialStepValueBeenSet(value: Boolean) {
        prefsEditor.putBoolean(KEY_IS_COUNTER_INITIAL_VALUE_SET,value)
        prefsEditor.commit()
    }

    override fun hasDeviceRebooted(): Boolean {
        return sharedPreferences.getBoolean(KEY_HAS_REBOOTED,false)
    }

    override fun setHasRebooted(value: Boolean) {
        prefsEditor.putBoolean(KEY_HAS_REBOOTED,value)
        prefsEditor.commit()
    }

    override fun getStepsLastSavedInFireStore(): Int {
        return sharedPreferences.getInt(KEY_LAST_SAVED_STEPS_IN_FIRE_STORE,0)
    }

    override fun setStepsLastSavedInFireStore(steps: Int) {
        prefsEditor.putInt(KEY_LAST_SAVED_STEPS_IN_FIRE_STORE, steps)
        prefsEditor.commit()
    }

    /**
     * With no stored date this returns today's date, so a missing value reads the same as a save
     * made today.
     */
    override fun getLastSavedStepsDateInFireStore(): String {
        return sharedPreferences.getString(KEY_LAST_SAVED_DATE_IN_FIRE_STORE,getCurrentDateAsString())
    }

    override fun setLastSavedStepsDateInFireStore(date: String) {
        prefsEditor.putString(KEY_LAST_SAVED_DATE_IN_FIRE_STORE,date)
        prefsEditor.commit()
    }

    /**
     * Unlike clearSavedSteps, this uses a fresh editor and clears every key in these preferences,
     * including keys not named in this class.
     */
    override fun clearData() {
        val prefsEditor = sharedPreferences.edit()
        prefsEditor.clear()
        prefsEditor.commit()

    }
}
