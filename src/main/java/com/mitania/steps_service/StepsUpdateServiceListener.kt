/*
 * The listener gets one of two calls, with no error detail.
 */
package com.mitania.steps_service

/** Told how an upload of the steps (StepsServiceUseCase.updateHealthInfo) ended. */
interface StepsUpdateServiceListener {
    fun onUpdateStepsSuccess()
    fun onUpdateStepsFailed()
}
