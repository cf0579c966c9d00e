/*
 * Shows one diet center subscription's details in an Epoxy-driven list. The subscription id from
 * the navigation arguments is used to load the details through the view model, and each result it
 * emits is handed to the controller. The controller gets click callbacks that open meal editing,
 * location selection, package freezing, or an external maps search. A result listener set up in
 * onCreate opens the error destination when the freeze screen reports back.
 */
package com.mitania.dietcenter_subscription_details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.Carousel
import com.mitania.R
import com.mitania.bases.fragments.BaseFragment
import com.mitania.common.uimodels.ServiceLocations
import com.mitania.databinding.FragmentDietCenterSubscriptionDetailsBinding
import com.mitania.dietcenter_subscription_details.edit_subscription_meal.EditSubscriptionMealFragment
import com.mitania.dietcenter_subscription_details.epoxy.EpoxyController
import com.mitania.freeze.FreezePackageFragment
import com.mitania.network.response.models.meals.SideDish
import com.mitania.network.response.models.subscriptions.BaseDietCenterSubscriptionDetails
import com.mitania.network.response.models.subscriptions.Meal

class DietCenterSubscriptionDetailsFragment()  :
    BaseFragment<DietCenterSubscriptionDetailsViewModel, FragmentDietCenterSubscriptionDetailsBinding>(
        R.layout.fragment_diet_center_subscription_details,
        DietCenterSubscriptionDetailsViewModel::class
    ) {
    private val args: DietCenterSubscriptionDetailsFragmentArgs by navArgs()

    /**
     * Built lazily on first use in onCreateInit, when the callback properties declared below it
     * are already set; an eager initializer here would capture them while still null.
     */
    private val epoxyController: EpoxyController by lazy {
        // The first callback destructures a two-part coordinate value and converts both parts to
        // Double before opening maps.
        EpoxyController(
            requireContext(),
            { (latitude, longitude) -> navigateToPickupBranch(latitude.toDouble(), longitude.toDouble()) },
            { findNavController().navigateUp() },
            onEditOrChangeMealClicked,
            changeLocation,
            onFreezePackageClicked,
            viewmodel
        )
    }

    /**
     * The used-freeze count is the limit minus the remaining times: a limit of 3 with 1 remaining
     * passes 2. Each non-null assertion throws if that package field is absent.
     */
    private val onFreezePackageClicked =
        { subscription: BaseDietCenterSubscriptionDetails ->
            findNavController().navigate(
                DietCenterSubscriptionDetailsFragmentDirections.subscriptionDetailsToFreezePackage(
                    subscription.packageDetails.freezeLimit!!,
                    subscription.packageDetails.freezeLimit - subscription.freezeRemainingTimes!!,
                    subscription.packageDetails.freezeDaysLimitPerTime!!,
                    subscription.packageDetails.minDaysToStartFreeze!!,
                    subscription.planDetails.allMeal.map { it.timestamp }.toLongArray(),
                    subscription.id,
                    subscription.packageDetails.id
                )
            )
        }

    /**
     * Coordinates 29.37 and 47.98 give the query "29.37, 47.98" in a maps search URL, which is
     * opened with ACTION_VIEW.
     */
    private val navigateToPickupBranch: (
        latitude: Double,
        longitude: Double
    ) -> Unit =
        { latitude: Double, longitude: Double ->
            val gmmIntentUri =
                Uri.parse("https://www.google.com/maps/search/?api=1&query=${latitude}, ${longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)

        }


    /**
     * The side-dish list is ignored. The meal is passed as a data-class copy, which is shallow,
     * together with the package id from the arguments.
     */
    private val onEditOrChangeMealClicked =
        { meal: Meal, date: String, mealTimeStamp: Long, restaurantName: String, _: List<SideDish>, index: Int ->
            findNavController().navigate(
                R.id.action_diet_center_subscription_details_to_edit_meal,
                EditSubscriptionMealFragment.passData(
                    meal.copy(),
                    restaurantName,
                    date,
                    args.packageId,
                    mealTimeStamp, index
                )
            )
        }

    private val changeLocation =
        { orderId: Long, lat: String, lng: String, locations: List<ServiceLocations> ->
            findNavController().navigate(
                DietCenterSubscriptionDetailsFragmentDirections.actionGlobalLocationSelectionFragment(
                    lat,
                    lng,
                    locations.toTypedArray(),
                    true,
                    orderId,
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the listener outlives view
        // recreation. Any result under this key opens the error screen, and a missing message
        // becomes an empty string.
        setFragmentResultListener(FreezePackageFragment.FREEZE_PACKAGE_REQUEST_KEY) { requestKey, result ->
            findNavController().navigate(
                DietCenterSubscriptionDetailsFragmentDirections.subscriptionDetailsToFreezePackageError(
                    (result.getString(FreezePackageFragment.FREEZE_PACKAGE_ERROR_MESSAGE) ?: "")
                )
            )
        }
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        binding.rvSubscriptionDetails.setController(epoxyController)
        epoxyController.isAllergiesEnabled = args.isAllergiesEnabled
        // This is a static setting, so it turns off snapping for every Carousel in the process,
        // not only this list.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        viewmodel.getSubscriptionDetails(args.subscriptionId)
        observeResult()
        epoxyController.planName = args.packageName
        // Consumes clicks on the root so they don't reach views underneath
        binding.root.setOnClickListener {

        }
    }


    private fun observeResult() {

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed, while the
        // fragment itself may live on.
        viewmodel._subscriptionDetailsResponse.observe(viewLifecycleOwner) {
            epoxyController.result = it
        }

    }


}
