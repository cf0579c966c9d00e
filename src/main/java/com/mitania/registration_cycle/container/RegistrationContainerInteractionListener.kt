/*
 * Lets a step toggle the host's loading indicator and move the wizard one page forward.
 */
package com.mitania.registration_cycle.container

/** What a registration step asks of the screen that hosts it. */
interface RegistrationContainerInteractionListener {
    fun showRegistrationCycleLoading()
    fun hideRegistrationCycleLoading()
    fun navigateToNextStep()
}
