/*
 * Hosts the main screen: a bottom navigation bar bound to the NavController of the nav host
 * fragment, plus activity-scoped checkout and common-data view models. onCreateInit wires
 * navigation, starts the checkout logic, subscribes to payment status results, checks notification
 * permission and starts session services. A payment deep link arriving in onNewIntent asks the
 * checkout view model for the status by id. The observer then shows a wait dialog while loading,
 * and afterwards logs an analytics event and opens a success or failure destination. Every use of
 * navController relies on onCreateInit having assigned it first.
 */
package com.mitania.home

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.mitania.HomeNavDirections
import com.mitania.R
import com.mitania.about_you.AboutYouActivity
import com.mitania.bases.activities.BaseActivity
import com.mitania.bases.states.CommonStatusImp
import com.mitania.checkout.CheckoutSharedViewModel
import com.mitania.checkout.locationselection.LocationSelectionFragment
import com.mitania.checkout.locationselection.LocationSelectionFragmentDirections
import com.mitania.checkout.options.DeliveryOptionFragment
import com.mitania.common.analytics.AnalyticsLogging
import com.mitania.common.annotations.OrdersType
import com.mitania.databinding.ActivityHomeBinding
import com.mitania.utils.Constants
import kotlin.properties.Delegates
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class HomeActivity :
    BaseActivity<HomeViewModel, ActivityHomeBinding>(HomeViewModel::class),
    DeliveryOptionFragment.NavigationListener {

    companion object {
        /**
         * Backed by Delegates.notNull, so reading it before any assignment throws
         * IllegalStateException.
         */
        @OrdersType
        var ordersType by Delegates.notNull<Int>()

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so this
            // activity starts as the root of a fresh task.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var navController: NavController
    private val checkoutViewModel: CheckoutSharedViewModel by viewModel()
    private val commonDataSharedViewModel: CommonDataSharedViewModel by viewModel()
    /**
     * Holds the wait dialog from the latest LOADING state so that a later SUCCESS or ERROR can
     * dismiss it.
     */
    private var paymentStatusDialog: AlertDialog? = null

    override fun getLayoutId() = R.layout.activity_home

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Log.d("HomeActivity", "request permission listener: permission granted")
            } else {
                Log.d("HomeActivity", "request permission listener: permission denied")
                showNotificationIsDisabledMessage()
            }
        }

    private fun checkNotificationPermission() {
        when {
            // Branches are checked in order: an already granted permission only logs, and a case
            // that needs a rationale shows the snackbar instead of asking. Only the remaining case
            // requests the permission.
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
                    == PackageManager.PERMISSION_GRANTED -> {
                Log.d("HomeActivity", "Notification permission granted")
            }

            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                showNotificationIsDisabledMessage()
            }

            else -> {
                // The request is launched only on API 33 and above, where POST_NOTIFICATIONS is a
                // runtime permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Log.d("HomeActivity", "checkNotificationPermission: request permission")
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        }
    }

    private fun showNotificationIsDisabledMessage() {
        Snackbar.make(
            binding.root,
            getString(R.string.notification_blocked_message),
            Snackbar.LENGTH_LONG
        ).setAction("Settings") {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromParts("package", packageName, null)
            intent.setData(uri)
            startActivity(intent)
        }.show()
    }

    /**
     * Returns false and opens AboutYouActivity when profile setup is reported complete. Otherwise
     * it returns true without navigating.
     */
    private fun hasEditedData(): Boolean {
        return if (viewmodel.checkIfHasCompletedProfileSetup()) {
            AboutYouActivity.start(this)
            false
        } else {
            true
        }
    }

    override fun onCreateInit(savedInstance: Bundle?) {

        // Registers the checkout view model as an observer of this activity's lifecycle, so it
        // gets the activity's lifecycle callbacks.
        lifecycle.addObserver(checkoutViewModel)

        // Must run before observingPaymentStatus and onNewIntent, because both use the lateinit
        // navController.
        navController = findNavController(R.id.nav_host_fragment)
        binding.bottomNav.setupWithNavController(navController)

        checkoutViewModel.startLogic()

        observingPaymentStatus()

        // shouldShowRequestPermissionRationale, used inside checkNotificationPermission, exists
        // only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkNotificationPermission()
        }

        viewmodel._shouldLogFirebaseToken.observe(this) {
            if (it) {
                // The token is fetched asynchronously, and only a successful result is passed to
                // logFirebaseToken.
                FirebaseMessaging.getInstance().token.addOnSuccessListener { firebaseToken ->
                    viewmodel.logFirebaseToken(firebaseToken)
                }
            }
        }

        viewmodel.startSessionServices(this)
    }

    fun observingPaymentStatus() {
        checkoutViewModel.paymentStatusResult_.observe(this) {
            // Runs on every emission, including LOADING, so the wallet credit is refreshed each
            // time the status changes.
            checkoutViewModel.getUserWalletCredit()
            when (it.whichStatus()) {
                CommonStatusImp.SUCCESS -> {
                    paymentStatusDialog?.dismiss()

                    // The fetched code picks the destination. For example,
                    // PAYMENT_DRAFT_STATUS_CODE logs "payment_result" with payment_drafted=true
                    // and opens the failure fragment with the draft text. A code that matches no
                    // branch navigates nowhere but still reaches reset below.
                    when (it.fetchData()) {
                        Constants.PAYMENT_SUCCESS_STATUS_CODE -> {
                            val bundle = Bundle().apply {
                                putBoolean("payment_success", true)
                            }
                            AnalyticsLogging.logCustomEvent("payment_result", bundle)

                            navController.navigate(
                                R.id.action_global_subscriptionSuccessDialogFragment
                            )
                        }

                        Constants.PAYMENT_DRAFT_STATUS_CODE -> {
                            val bundle = Bundle().apply {
                                putBoolean("payment_drafted", true)
                            }
                            AnalyticsLogging.logCustomEvent("payment_result", bundle)

                            navController.navigate(
                                HomeNavDirections.actionGlobalPaymentFailureFragment(getString(R.string.txt_payment_draft))
                            )
                        }

                        Constants.PAYMENT_CANCELED_STATUS_CODE -> {
                            val bundle = Bundle().apply {
                                putBoolean("payment_canceled", true)
                            }
                            AnalyticsLogging.logCustomEvent("payment_result", bundle)

                            navController.navigate(
                                HomeNavDirections.actionGlobalPaymentFailureFragment(getString(R.string.txt_payment_cancelled))
                            )
                        }

                        Constants.PAYMENT_PENDING_STATUS_CODE -> {
                            val bundle = Bundle().apply {
                                putBoolean("payment_pending", true)
                            }
                            AnalyticsLogging.logCustomEvent("payment_result", bundle)

                            navController.navigate(
                                HomeNavDirections.actionGlobalPaymentFailureFragment(getString(R.string.txt_payment_pending))
                            )
                        }
                    }

                    // Runs after any SUCCESS result, whichever payment code it carried.
                    commonDataSharedViewModel.reset()
                }
                CommonStatusImp.ERROR -> {
                    // On error only the wait dialog is dismissed and a toast is shown. There is no
                    // navigation and no reset.
                    paymentStatusDialog?.dismiss()
                    Toast.makeText(
                        this,
                        getString(R.string.txt_failig_getting_status),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                CommonStatusImp.LOADING -> {
                    // Non-cancelable "please wait" dialog shown while the payment status is fetched
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.wait_dialog_with_message_layout, null)
                    view.findViewById<TextView>(R.id.tv_dialog_message)?.text =
                        getString(R.string.txt_please_wait)
                    val dialog = AlertDialog.Builder(this).apply {
                        setView(view)
                        setCancelable(false)
                    }.create()
                    // Makes the dialog window transparent so only the inflated layout's own
                    // background shows.
                    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    // Both the retry and cancel views only dismiss the dialog. Neither one
                    // requests the status again.
                    view.findViewById<TextView>(R.id.btn_retry)?.setOnClickListener { dialog.dismiss() }
                    view.findViewById<TextView>(R.id.tv_dialog_cancel)?.setOnClickListener { dialog.dismiss() }
                    dialog.show()
                    // The dialog is stored only here; SUCCESS and ERROR dismiss it when there is
                    // one (a recreated activity gets the last result again without it).
                    paymentStatusDialog = dialog
                }
                else -> {}
            }
        }
    }

    private fun showBottomNavView() {
        binding.bottomNav.visibility = View.VISIBLE
    }

    private fun hideBottomNavView() {
        // GONE removes the bar from layout, so the content can take its space, unlike INVISIBLE.
        binding.bottomNav.visibility = View.GONE
    }

    /**
     * Callback from DeliveryOptionFragment. It passes the current coordinates and the known
     * service locations to the location selection screen.
     */
    override fun navigateToLocationSelection() {
        // Converted to an array because the navigation action takes the locations as an array
        // argument.
        val locations = commonDataSharedViewModel.serviceLocations.toTypedArray()
        val action =
            LocationSelectionFragmentDirections.actionGlobalLocationSelectionFragment(
                checkoutViewModel.userLatitude_.value.toString(),
                checkoutViewModel.userLongitude_.value.toString(),
                locations
            )
        navController.navigate(action)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The nav graph handles the intent first. The payment check below runs in addition, not
        // instead.
        navController.handleDeepLink(intent)

        // Deep link back into the app carries the payment id to look up
        if (intent.scheme == "com.mitania.greenbox") {
            // A link without an id query parameter sends an empty string as the payment id.
            checkoutViewModel.getPaymentStatus(intent.data?.getQueryParameter("id") ?: "")
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code is forwarded, to the first child fragment of the nav host. Every
        // other result goes only to super.
        if (requestCode == LocationSelectionFragment.REQUEST_CHECK_SETTING) {
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.first()
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Overrides the base activity's lookup. It gives null when the nav host fragment or its child
     * list cannot be found.
     */
    override fun getCurrentVisibleFragmentInNavGraph(): Fragment? {
        // The shown destination is the first child of the nav host; a dialog on top comes after it.
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager
            ?.fragments
            ?.get(0)
    }
}
