package com.mitania.steps_service

import android.content.Context
import com.mitania.common.getCurrentDateAsString
import com.mitania.common.services.SharedServiceImp

class RumbleSharedPrefServiceImp(
    context: Context
):RumbleSharedPrefService, SharedServiceImp(context) {

    private val KEY_COUNT = "stepCount"
    private val KEY_INITIAL_COUNTER_VALUE = "stepCounterInitialValue"
    private val KEY_IS_INITIAL_COUNTER_SET = "isCounterInitialValueSet"
    private val KEY_HAS_REBOOTED = "hasRebooted"
    private val KEY_STEPS_SAVED_TO_FIRESTORE = "lastSavedStepsInFireStore"
    private val KEY_DATE_STEPS_LAST_SAVED_TO_FIRESTORE = "lastSavedDateInFireStore"
    /**
     * One editor is shared by all setters. Each setter commits synchronously, so a value is on
     * disk before the call returns.
     */
    private val prefsEditor = sharedPreferences.edit()

    override fun saveNumberOfSteps(steps: Int) {
        prefsEditor.putInt(KEY_COUNT, steps)
        prefsEditor.commit()
    }

    /**
     * After this call the getters return their defaults: 0, false, and today's date.
     */
    override fun clearSavedSteps() {
        prefsEditor.remove(KEY_COUNT)
        prefsEditor.remove(KEY_INITIAL_COUNTER_VALUE)
        prefsEditor.remove(KEY_HAS_REBOOTED)
        prefsEditor.remove(KEY_IS_INITIAL_COUNTER_SET)
        prefsEditor.remove(KEY_STEPS_SAVED_TO_FIRESTORE)
        prefsEditor.remove(KEY_DATE_STEPS_LAST_SAVED_TO_FIRESTORE)
        prefsEditor.commit()
    }

    override fun getNumberOfStepsTaken(): Int {
        return sharedPreferences.getInt(KEY_COUNT, 0)
    }

    override fun getStepCounterInitialValue(): Int {
        return sharedPreferences.getInt(KEY_INITIAL_COUNTER_VALUE,0)
    }

    override fun setStepCounterInitialValue(value: Int) {
        prefsEditor.putInt(KEY_INITIAL_COUNTER_VALUE, value)
        prefsEditor.commit()
    }

    override fun hasInitialStepCountValueBeenSet(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_INITIAL_COUNTER_SET,false)
    }

    override fun setHasInitialStepValueBeenSet(value: Boolean) {
        prefsEditor.putBoolean(KEY_IS_INITIAL_COUNTER_SET,value)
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
        return sharedPreferences.getInt(KEY_STEPS_SAVED_TO_FIRESTORE,0)
    }

    override fun setStepsLastSavedInFireStore(steps: Int) {
        prefsEditor.putInt(KEY_STEPS_SAVED_TO_FIRESTORE, steps)
        prefsEditor.commit()
    }

    override fun getLastSavedStepsDateInFireStore(): String {
        // When no date was ever saved, today is returned, so a fresh install or a just-reset day
        // reads as already saved today.
        return sharedPreferences.getString(KEY_DATE_STEPS_LAST_SAVED_TO_FIRESTORE,getCurrentDateAsString())
    }

    override fun setLastSavedStepsDateInFireStore(date: String) {
        prefsEditor.putString(KEY_DATE_STEPS_LAST_SAVED_TO_FIRESTORE,date)
        prefsEditor.commit()
    }

    override fun clearData() {
        // Removes every key in this preferences file, not only the step keys cleared by
        // clearSavedSteps.
        val prefsEditor = sharedPreferences.edit()
        prefsEditor.clear()
        prefsEditor.commit()

    }
}
