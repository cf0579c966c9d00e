/*
 * Inflates full screen layouts through data binding and feeds them real view models. The tests
 * push LiveData values by casting fields to MutableLiveData, so no network call is made. All
 * values are in place before the first executePendingBindings, and each test reads the derived
 * texts, visibilities and enablement. Loaders follow the IResult state: loading shows them, while
 * success or error hides them.
 */
package com.mitania.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.bases.services.ImageLoadingService
import com.mitania.bases.states.IResult
import com.mitania.common.uimodels.OrderInfo
import com.mitania.editmeal.EditMealViewModel
import com.mitania.editmeal.SideDishAdapter
import com.mitania.network.response.models.dietcenters.DietCenter
import com.mitania.network.response.models.meals.Meal
import com.mitania.network.response.models.meals.SideDish
import com.mitania.network.response.models.order.PromoCodeResponse
import com.mitania.network.response.models.personaltrainers.PTPackage
import com.mitania.network.response.models.personaltrainers.PTSchedule
import com.mitania.network.response.models.plans.PlanDetails
import com.mitania.network.response.models.subscriptions.MacrosWrapper
import com.mitania.network.response.models.wallet.UseWalletResponse
import com.mitania.payment.PaymentViewModel
import com.mitania.peronaltrainercheckout.personaltrainerscheduleselection.PersonalTrainerScheduleSelectionViewModel
import com.mitania.pt_package_subscription.PTPackageSubscriptionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens' bindings, inflated through DataBindingUtil and the app's mapper, show their variables. */
@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    )

    private fun <B : ViewDataBinding> inflate(layout: Int): B = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun editMealShowsTheMealAndFollowsTheChosenSideDishes() {
        val binding = inflate<FragmentEditMealBinding>(R.layout.fragment_edit_meal)
        val rice = SideDish("Rice", "100", "2", "20", "1")
        val viewModel = EditMealViewModel()
        (viewModel.sideDishesResult_ as MutableLiveData).value = IResult.success(listOf(rice))
        // The side dishes arrive as a success, which shows the list and hides the loader. Rice is
        // also added to the selected set, so the calories include it.
        viewModel.selectedSideDishes.add(rice)
        val adapter = SideDishAdapter(listOf(rice))
        // The 3 here is what appears as "Choose up to 3 sides".
        binding.setMeal(Meal("Chicken bowl", null, 3, MacrosWrapper("400", "30", "", "")))
        binding.setMealDescription("Grilled chicken")
        binding.setViewmodel(viewModel)
        binding.setAdapter(adapter)
        binding.setImageLoading(ImageLoadingService())
        binding.executePendingBindings()

        assertEquals("Chicken bowl", binding.tvMealName.text.toString())
        assertEquals("Grilled chicken", binding.tvMealDescription.text.toString())
        assertEquals("Choose up to 3 sides", binding.tvMaxSides.text.toString())
        // 400 + 100 gives 500.0 kcal and 30 + 2 gives 32.0 g protein. Carbs and fats are left out
        // because the meal has none, even though Rice has 20 and 1.
        assertEquals("• 500.0 kcal  • 32.0 g protein  ", binding.tvMealCalories.text.toString())
        assertSame(adapter, binding.rvSideDishes.adapter)
        assertEquals(View.VISIBLE, binding.rvSideDishes.visibility)
        assertEquals(View.GONE, binding.loader.visibility)

        // Clearing the selection alone brings the text back to the meal's own 400.0 and 30.0,
        // without calling setViewmodel again.
        viewModel.selectedSideDishes.clear()
        binding.executePendingBindings()
        assertEquals("• 400.0 kcal  • 30.0 g protein  ", binding.tvMealCalories.text.toString())
    }

    @Test
    fun ptPackageSubscriptionShowsThePackageAndTheOrder() {
        val binding = inflate<FragmentPTPackageSubscriptionBinding>(R.layout.fragment_p_t_package_subscription)
        val viewModel = PTPackageSubscriptionViewModel()
        (viewModel._checkoutResponse as MutableLiveData).value = IResult.loading()
        // The price double shows as "450.0", and 8 becomes the session count.
        binding.setPtPackage(PTPackage(450.0, 8))
        binding.setSubTotal("400")
        binding.setVatCost("60")
        binding.setTotalPrice("460")
        // A Long id, shown as "Order #77".
        binding.setOrderId(77L)
        binding.setPtPackageSubscriptionViewModel(viewModel)
        binding.executePendingBindings()

        assertEquals("450.0", binding.tvPackagePrice.text.toString())
        assertEquals("8", binding.tvSessionsNumber.text.toString())
        assertEquals("Order #77", binding.tvOrderId.text.toString())
        // Subtotal, VAT and total are shown as passed, inside the layout's labels and the SAR
        // suffix.
        assertEquals("Subtotal: 400 SAR", binding.tvOrderSubtotal.text.toString())
        assertEquals("VAT: 60 SAR", binding.tvOrderVat.text.toString())
        assertEquals("Pay 460 SAR", binding.btnPay.text.toString())
        assertEquals(View.INVISIBLE, binding.btnPay.visibility)
        assertEquals(View.VISIBLE, binding.loader.visibility)
    }

    @Test
    fun ptSubscriptionSuccessDialogTellsWhatWasPaid() {
        val binding = inflate<FragmentPTSubscriptionSuccessDialogBinding>(R.layout.fragment_p_t_subscription_success_dialog)
        binding.setPackagePrice("450")
        binding.setSessionsCount("8")
        binding.executePendingBindings()

        // Both strings are placed into one sentence.
        assertEquals("You have paid 450 SAR for 8 sessions.", binding.tvPaymentMessage.text.toString())
    }

    @Test
    fun paymentShowsThePlanTheOrderAndThePromoCodeAndWalletErrors() {
        val binding = inflate<FragmentPaymentBinding>(R.layout.fragment_payment)
        val viewModel = PaymentViewModel()
        (viewModel.promoCodeResult_ as MutableLiveData).value =
            IResult.success("The code has expired" to PromoCodeResponse(validPromoCode = false))
        (viewModel.placingOrderUsingWalletResult as MutableLiveData<IResult<UseWalletResponse>>).value =
            IResult.error("Not enough credit")
        // Above, a promo success whose response is invalid still shows the pair's first element as
        // an error. A wallet error shows its message while the wallet loader stays GONE.
        binding.setImageLoading(ImageLoadingService())
        binding.setPlanDetails(PlanDetails(1, 300.0, "350", 28, 3, 5, null, null, "Keto", "Low carb"))
        // The assertions tie 9 to the order number, 20 to a visible add-ons line and 365 to the
        // pay button, while the delivery-fee line ends up GONE.
        binding.setOrderInfo(OrderInfo(9, "300", "45", "0", "20", "0", "365"))
        binding.setDietCenter(DietCenter(5, null, "Fit kitchen"))
        binding.setViewmodel(viewModel)
        binding.executePendingBindings()

        assertEquals("Keto", binding.tvPlanName.text.toString())
        assertEquals("Low carb", binding.tvPlanDescription.text.toString())
        assertEquals("28 days", binding.tvPlanDuration.text.toString())
        assertEquals("300.0", binding.tvPlanPrice.text.toString())
        assertEquals("350 SAR", binding.tvPlanOriginalPrice.text.toString())
        assertEquals(View.VISIBLE, binding.tvPlanOriginalPrice.visibility)
        assertEquals("Order #9", binding.tvOrderId.text.toString())
        assertEquals("Add-ons: 20 SAR", binding.tvOrderAddonsFee.text.toString())
        assertEquals(View.VISIBLE, binding.tvOrderAddonsFee.visibility)
        assertEquals(View.GONE, binding.tvOrderDeliveryFees.visibility)
        assertEquals("Pay 365 SAR", binding.btnPay.text.toString())
        assertEquals(View.GONE, binding.cbTermsAndConditions.visibility)
        // The promo text comes from the success pair, not from an error result.
        assertEquals("The code has expired", binding.tvPromoCodeError.text.toString())
        assertEquals(View.VISIBLE, binding.tvPromoCodeError.visibility)
        assertEquals("Not enough credit", binding.tvUseWalletError.text.toString())
        assertEquals(View.GONE, binding.pbUseWalletLoader.visibility)
    }

    @Test
    fun ptScheduleSelectionShowsTheTrainerSessionTypesAndTheEmptySchedule() {
        val binding = inflate<FragmentPersonalTrainerScheduleSelectionBinding>(R.layout.fragment_personal_trainer_schedule_selection)
        val viewModel = PersonalTrainerScheduleSelectionViewModel()
        (viewModel._userSelectedLocation as MutableLiveData).value = "Olaya street"
        (viewModel._ptScheduleResponse as MutableLiveData).value = IResult.success(emptyList<PTSchedule>())
        // This field is set without a cast, so it is already mutable. Together with the pushes
        // above, it gives a location, an empty schedule and an enabled checkout.
        viewModel._shouldEnableCheckoutButton.value = true
        binding.setImageLoadingService(ImageLoadingService())
        binding.setPtName("Omar")
        binding.setViewmodel(viewModel)
        binding.executePendingBindings()

        assertEquals("Omar", binding.tvPtName.text.toString())
        assertEquals("Olaya street", binding.etLocationSelection.text.toString())
        // Both session types are included radio-button layouts, reached through their own binding
        // fields, and the screen gives them fixed labels.
        assertEquals("Consultation", binding.consultationSessionType.radioBtnSessionChoice.text.toString())
        assertEquals("Training", binding.trainingSessionType.radioBtnSessionChoice.text.toString())
        // An empty success shows the no-schedules text and makes the chip group INVISIBLE, so it
        // keeps its space. The success also hides the loader.
        assertEquals(View.VISIBLE, binding.tvNoSchedules.visibility)
        assertEquals(View.INVISIBLE, binding.cgSchedule.visibility)
        assertTrue(binding.btnCheckout.isEnabled)
        assertEquals(View.GONE, binding.loader.visibility)
    }
}
