/*
 * Hosts a seven-step sign-up flow as pages of a view pager and moves between them by a step index
 * kept in RegistrationContainerViewModel. The step fragments get this activity as their listener;
 * they drive the shared Next button, the loading indicator and forward navigation, while Back and
 * the system back key go one page back. The activity watches two LiveData streams from the view
 * model. The current-step stream shows or hides the Back and sign-in controls. The
 * registration-result stream shows loading, shows field errors, or moves to phone verification.
 */
package com.mitania.registration_cycle.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.mitania.R
import com.mitania.bases.activities.BaseActivity
import com.mitania.bases.services.SerializationService
import com.mitania.bases.states.CommonStatusImp
import com.mitania.databinding.ActivityRegistrationContainerBinding
import com.mitania.login.LoginActivity
import com.mitania.network.FieldsError
import com.mitania.register.RegistrationFragment
import com.mitania.registration_cycle.RegistrationFragmentStatePagerAdapter
import com.mitania.registration_cycle.allergies.AllergiesFragment
import com.mitania.registration_cycle.birthdate.BirthDateEntryFragment
import com.mitania.registration_cycle.gender.GenderEntryFragment
import com.mitania.registration_cycle.goal.GoalEntryFragment
import com.mitania.registration_cycle.height.HeightEntryFragment
import com.mitania.registration_cycle.weight.WeightEntryFragment
import com.mitania.verification.VerificationActivity
import org.koin.android.ext.android.get

class RegistrationContainerActivity :
    BaseActivity<RegistrationContainerViewModel, ActivityRegistrationContainerBinding>(
        RegistrationContainerViewModel::class
    ),
    RegistrationContainerInteractionListener {
    /**
     * Creates the pages before attaching the observers, so a step value that is already posted
     * lands on a configured layout.
     */
    override fun onCreateInit(savedInstance: Bundle?) {
        setupViewPager()
        observeCurrentStepInRegistrationProcess()
        binding.tvBack.setOnClickListener {
            handleBackPress()
        }
        binding.btnSignin.setOnClickListener {
            // When the caller started this screen from within the auth flow, the screen just
            // closes to return there. Otherwise a login screen is opened on top and history is
            // kept.
            if (intent.getBooleanExtra(IS_IN_AUTH_CYCLE, false))
                // Calls super directly so the tap closes the screen at once instead of stepping
                // back through the pages.
                super.onBackPressed()
            else
                LoginActivity.start(this, notClearHistory = true)

        }
        observeRegistrationResult()
    }

    override fun getLayoutId(): Int = R.layout.activity_registration_container

    fun getViewModel(): RegistrationContainerViewModel = viewmodel

    /**
     * Adding the pages in this order defines the page numbers that currentFragmentIndex refers to:
     * 0 is account entry and 6 is allergies.
     */
    private fun setupViewPager() {
        val adapter = RegistrationFragmentStatePagerAdapter(supportFragmentManager)
        adapter.addFragment(RegistrationFragment(this))
        adapter.addFragment(GenderEntryFragment(this))
        adapter.addFragment(HeightEntryFragment(this))
        adapter.addFragment(WeightEntryFragment(this))
        adapter.addFragment(BirthDateEntryFragment(this))
        adapter.addFragment(GoalEntryFragment(this))
        adapter.addFragment(AllergiesFragment(this))
        // Six offscreen pages plus the visible one keeps all seven pages alive, so moving back and
        // forth does not recreate a step.
        binding.fragmentContainerRegistrationSteps.offscreenPageLimit = 6
        binding.fragmentContainerRegistrationSteps.adapter = adapter
    }

    fun setCurrentFragment(fragmentNo: Int) {
        binding.fragmentContainerRegistrationSteps.currentItem = fragmentNo
    }

    /**
     * At page 0 the screen closes. Otherwise it goes back one page, so from index 3 the pager
     * shows index 2 and the view model holds 2.
     */
    private fun handleBackPress() {
        if (viewmodel.currentFragmentIndex == 0) {
            super.onBackPressed()
        } else {
            viewmodel.currentFragmentIndex = viewmodel.currentFragmentIndex - 1
            setCurrentFragment(viewmodel.currentFragmentIndex)
        }

    }

    /**
     * Sends the system back key through the same step logic as the on-screen Back control.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    fun showLoading() {
        binding.progressLoadingAuthCycle.visibility = View.VISIBLE
        // INVISIBLE instead of GONE keeps the button's space, so the layout does not shift while
        // loading.
        binding.btnRegistrationContainerNextAction.visibility = View.INVISIBLE
    }

    /**
     * Each call replaces the previous click listener, so the caller that set the action last owns
     * the shared Next button.
     */
    fun setNextButtonAction(action: () -> Unit) {
        binding.btnRegistrationContainerNextAction.setOnClickListener {
            action()
        }
    }

    fun hideLoading() {
        binding.progressLoadingAuthCycle.visibility = View.GONE
        binding.btnRegistrationContainerNextAction.visibility = View.VISIBLE
    }

    /**
     * Only the first two steps change the sign-in group. Later steps leave it as the gender step
     * set it, which is hidden.
     */
    private fun observeCurrentStepInRegistrationProcess() {
        viewmodel.currentStepInRegistrationProcess.observe(this) {
            when (it) {
                RegistrationContainerViewModel.RegistrationProgressState.AUTH_ENTRY -> {
                    binding.tvBack.visibility = View.GONE
                    binding.groupSignIn.isVisible = true

                }
                RegistrationContainerViewModel.RegistrationProgressState.GENDER_ENTRY -> {
                    binding.tvBack.visibility = View.VISIBLE
                    binding.groupSignIn.isVisible = false

                }
                RegistrationContainerViewModel.RegistrationProgressState.HEIGHT_ENTRY -> {
                    binding.tvBack.visibility = View.VISIBLE

                }
                RegistrationContainerViewModel.RegistrationProgressState.WEIGHT_ENTRY -> {
                    binding.tvBack.visibility = View.VISIBLE

                }

                RegistrationContainerViewModel.RegistrationProgressState.BIRTHDATE_ENRTY -> {
                    binding.tvBack.visibility = View.VISIBLE

                }
                RegistrationContainerViewModel.RegistrationProgressState.GOAL_ENTRY -> {
                    binding.tvBack.visibility = View.VISIBLE

                }
                RegistrationContainerViewModel.RegistrationProgressState.ALLERGIES_ENTRY -> {
                    binding.tvBack.visibility = View.VISIBLE

                }
                else -> throw IllegalStateException("No such step in registration process")
            }
        }
    }

    private fun observeRegistrationResult() {
        viewmodel.registrationResult_.observe(this) { iResult ->
            when (iResult.whichStatus()) {
                CommonStatusImp.LOADING -> {
                    showLoading()
                }
                // A new user is subscribed to a messaging topic. Verification opens only when both
                // a user id came back and a phone was entered; if either is null, the screen stays
                // put.
                CommonStatusImp.SUCCESS -> {
                    Firebase.messaging.subscribeToTopic("Mitania_RegisteredUsers_Production")
                    hideLoading()
                    iResult.fetchData()?.let { userId ->
                        viewmodel.phone?.let { phone ->
                            VerificationActivity.start(
                                this,
                                userId,
                                phone
                            )
                        }
                    }

                }

                CommonStatusImp.ERROR -> {
                    hideLoading()
                    // The error body is parsed into per-field message lists. Only the first email
                    // message and the first phone message are shown, so at most two toasts appear.
                    iResult.fetchError()?.let {
                        val parsedError =
                            this.get<SerializationService>().deserialize(it, FieldsError::class.java)
                        val emailError = parsedError?.email?.firstOrNull()
                        val phoneError = parsedError?.phone?.firstOrNull()
                        emailError?.let {
                            Toast.makeText(
                                this,
                                it,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        phoneError?.let {
                            Toast.makeText(
                                this,
                                it,
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    }
                }
            }
        }
    }

    companion object {
        const val IS_IN_AUTH_CYCLE = "inAuthCycle"

        /**
         * isInAuthCycle is stored as an extra that the sign-in button reads later. It defaults to
         * false, which makes that button open login instead of closing.
         */
        fun start(context: Context, isInAuthCycle: Boolean = false) {
            val intent =
                Intent(context, RegistrationContainerActivity::class.java)
            intent.putExtra(IS_IN_AUTH_CYCLE, isInAuthCycle)
            context.startActivity(intent)
        }
    }

    override fun showRegistrationCycleLoading() {
        showLoading()
    }

    override fun hideRegistrationCycleLoading() {
        hideLoading()
    }

    /**
     * Advances one page, for example from 2 to 3. The page index and the step stream are separate,
     * so setting the step state is left to the caller.
     */
    override fun navigateToNextStep() {
        viewmodel.currentFragmentIndex = viewmodel.currentFragmentIndex + 1
        setCurrentFragment(viewmodel.currentFragmentIndex)
    }
}
