/*
 * Builds the RecyclerView models for one diet-center subscription screen from an IResult held in
 * `result`. Assigning `result` starts a build, and buildModels picks one branch by status: a
 * loading row, the full detail list, or an error toast with no rows. The detail list runs top to
 * bottom through header, dates, restaurant info, payment info, a carousel of plan days, a summary
 * of the chosen day and that day's meals. The controller keeps the screen state itself (the two
 * expanded flags and the chosen day id); click listeners change it and call requestModelBuild, so
 * the next build shows it. Navigation, location changes, freezing and meal edits are not handled
 * here but passed out through the constructor lambdas.
 */
package com.mitania.dietcenter_subscription_details.epoxy

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.mitania.BackButtonItemLayoutBindingModel_
import com.mitania.DayNumberWithNumberOfMealsRowBindingModel_
import com.mitania.DietCenterSubscriptionPaymentDetailsBindingModel_
import com.mitania.DietCenterSubscriptionRestaurantInfoBindingModel_
import com.mitania.LoadingViewBindingModel_
import com.mitania.PlanDaysViewBindingModel_
import com.mitania.PlanDetailsRowBindingModel_
import com.mitania.PlanMealItemBindingModel_
import com.mitania.PlanNameLayoutBindingModel_
import com.mitania.PlanStartEndDateLayoutBindingModel_
import com.mitania.R
import com.mitania.bases.services.ImageLoadingService
import com.mitania.bases.states.CommonStatusImp
import com.mitania.bases.states.IResult
import com.mitania.common.getCurrentDate
import com.mitania.common.getDateInMilliSecondsFromStringDate
import com.mitania.common.enums.OrderStatus
import com.mitania.common.uimodels.ServiceLocations
import com.mitania.dietcenter_subscription_details.DietCenterSubscriptionDetailsViewModel
import com.mitania.network.response.models.meals.SideDish
import com.mitania.network.response.models.subscriptions.BaseDietCenterSubscriptionDetails
import com.mitania.network.response.models.subscriptions.DietCenterSubscriptionPlanDetailItem
import com.mitania.network.response.models.subscriptions.Meal
import com.mitania.network.response.models.subscriptions.MealInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each constructor lambda is called from a view listener with values taken from the subscription
 * that was current when the models were built; KoinComponent lets the class inject
 * ImageLoadingService.
 */
class EpoxyController(
    private val context: Context,
    val navigationClickListener: (Pair<String, String>) -> Unit,
    private val onBackClicked: () -> Unit,
    private val onEditOrChangeMealClicked: (Meal, String, Long ,String, List<SideDish>, Int) -> Unit,
    private val changeLocationListener: (Long, String, String, List<ServiceLocations>) -> Unit,
    private val onFreezeClickListener: (BaseDietCenterSubscriptionDetails) -> Unit,
    private val viewModel: DietCenterSubscriptionDetailsViewModel
) : AsyncEpoxyController(), KoinComponent {


    /**
     * Every assignment, including assigning the same value again, queues a build; null makes
     * buildModels add no models.
     */
    var result: IResult<BaseDietCenterSubscriptionDetails>? = null
        set(value) {
            field = value
            this.requestModelBuild()
        }
    /**
     * Unlike `result`, these two have no setter that rebuilds, so a change shows only after the
     * next build; a null isAllergiesEnabled is passed on as false.
     */
    var planName = ""
    var isAllergiesEnabled: Boolean? = null

    private var paymentInfoExpanded = false
    private var restaurantInfoExpanded = false
    /**
     * -1 means no day has been chosen yet; the first build of the day carousel replaces it with
     * the first day's id.
     */
    private var daySelectedId: Long = -1L
    /**
     * Holds whatever list updateSelectedSideDishes last received.
     */
    private val selectedSideDishes: ObservableList<SideDish> = ObservableArrayList()
    private val imageLoadingService:ImageLoadingService by inject()


    override fun buildModels() {
        result?.let {
            when (it.whichStatus()) {
                CommonStatusImp.LOADING -> {
                    buildLoading()
                }
                CommonStatusImp.SUCCESS -> {
                    this.buildSuccess(it.fetchData(), isAllergiesEnabled ?: false)
                }
                // A null error message is shown as an empty toast; any status other than these
                // three adds no models.
                CommonStatusImp.ERROR -> {
                    buildError(it.fetchError() ?: "")
                }
                else -> {

                }
            }
        }
    }


    private fun buildLoading() {
        val loadingView = LoadingViewBindingModel_()
        loadingView.id("LOADING")
        add(loadingView)
    }


    private fun buildSuccess(
        subscription: BaseDietCenterSubscriptionDetails?, isAllergiesEnabled: Boolean
    ) {
        // A SUCCESS result whose data is null builds an empty list.
        if (subscription != null) {
            val backButton = BackButtonItemLayoutBindingModel_()
            backButton.id("BACK_BUTTON")
            backButton.listener(object : BackClickListener {
                override fun onBackClicked() {
                    onBackClicked.invoke()
                }
            })
            add(backButton)

            val planNameModel = PlanNameLayoutBindingModel_()
            planNameModel.id("PLAN_NAME")
            planNameModel.planName(planName)
            add(planNameModel)


            val dateModel = PlanStartEndDateLayoutBindingModel_()
            dateModel.id("SUBSCRIPTION_STARTING_ENDING_DATE")
            dateModel.start(subscription.startingDate)
            dateModel.end(subscription.endingDate)
            // Only a status equal to OrderStatus.ONGOING.status gets the ongoing label; every
            // other value gets the expired label.
            dateModel.status(if (subscription.subscriptionStatus == OrderStatus.ONGOING.status) context.getString(
                R.string.ongoing_label
            ) else context.getString(R.string.expired_label))
            dateModel.freezePackageClickListener(object : FreezePackageClickListener {
                override fun onFreezePackageClicked() {
                    onFreezeClickListener.invoke(subscription)
                }

            })
            dateModel.shouldShowFreezeButton(subscription.packageDetails.shouldShowFreezeOption)
            add(dateModel)


            val restaurantInfoModel = DietCenterSubscriptionRestaurantInfoBindingModel_()
            restaurantInfoModel.id("DIET_CENTER_INFO")
            restaurantInfoModel.imageLoading(imageLoadingService)
            restaurantInfoModel.dietCenterName(subscription.dietCenter.name)
            restaurantInfoModel.dietCenterImage(subscription.dietCenter.image)
            // Only the first branch's name is shown, or an empty string when there are no
            // branches.
            val branch = subscription.dietCenter.branches.firstOrNull()
            restaurantInfoModel.dietCenterAddress(branch?.name ?: "")
            restaurantInfoModel.shouldShowChangeDelivery(true)
            restaurantInfoModel.isDeliveryType(subscription.isDeliveryType)
            // A delivery address wins; otherwise the pickup branch's latitude and longitude are
            // joined with a space, and Kotlin string templates print any missing part as "null".
            restaurantInfoModel.deliveryOrPickupAddress(
                subscription.deliveryDetails?.address ?: "${subscription.pickupDetails?.branch?.latitude} ${subscription.pickupDetails?.branch?.longitude}"
            )
            restaurantInfoModel.isExpanded(restaurantInfoExpanded)
            restaurantInfoModel.clickListener(object : ExpandClickListener {
                // The view reports its current state and the flag stores the opposite, so a
                // collapsed card (false) becomes expanded (true) once the rebuild sets isExpanded.
                override fun onArrowClicked(view: View, expanded: Boolean) {
                    restaurantInfoExpanded = !expanded
                    requestModelBuild()
                }
            })

            restaurantInfoModel.chnageLocationListener(object :ChangeOrderLocationListener{
                override fun onChangeLocationClicked() {
                    // Missing delivery coordinates are sent as "0.0", and each branch becomes a
                    // ServiceLocations built with the center's maximum delivery distance, or "0"
                    // when that is null.
                    changeLocationListener(subscription.id,subscription.deliveryDetails?.latitude ?: "0.0",subscription.deliveryDetails?.longitude ?: "0.0", subscription.dietCenter.branches.map {
                        ServiceLocations.map(subscription.dietCenter.maxDeliveryDistance ?: "0", it)
                    } )
                }
            })

            // Opens navigation to the pickup branch; missing coordinates are sent as empty
            // strings.
            restaurantInfoModel.navigationClickListener(NavigateClickListener {
                navigationClickListener(
                    Pair(
                        subscription.pickupDetails?.branch?.latitude ?: "",
                        subscription.pickupDetails?.branch?.longitude ?: ""
                    )
                )
            })
            add(restaurantInfoModel)


            val paymentInfoModel = DietCenterSubscriptionPaymentDetailsBindingModel_()
            paymentInfoModel.id("PAYMENT_INFO")
            // Amounts are shown exactly as their toString output, with no formatting here.
            paymentInfoModel.orderId(subscription.id.toString())
            paymentInfoModel.subtotal(subscription.paymentDetails.subTotal.toString())
            paymentInfoModel.vat(subscription.paymentDetails.vatCost.toString())
            paymentInfoModel.deliveryFees(subscription.paymentDetails.deliveryFees.toString())
            paymentInfoModel.promocode(subscription.paymentDetails.promoCodeDiscount.toString())
            paymentInfoModel.total(subscription.paymentDetails.totalPrice.toString())
            paymentInfoModel.expanded(paymentInfoExpanded)
            // A receivingMethod of 1 shows the visa string; any other value, including 0, shows
            // the mada string.
            paymentInfoModel.paymentMethod(
                if (subscription.paymentDetails.receivingMethod == 1) context.getString(R.string.visa) else context.getString(
                    R.string.mada
                )
            )
            paymentInfoModel.expandClickListener(object : ExpandClickListener {
                override fun onArrowClicked(view: View, expanded: Boolean) {
                    paymentInfoExpanded = !expanded
                    requestModelBuild()
                }
            })
            add(paymentInfoModel)


            val planDetailsTitle = PlanDetailsRowBindingModel_()
            planDetailsTitle.id("PLAN_DETAILS_ROW")
            add(planDetailsTitle)

            // The carousel must be built before the day summary and meal list, because building
            // its models sets daySelectedId on the first pass and both sections below read it in
            // the same build.
            val datesCarousel = CarouselModel_()
            datesCarousel.id("PLAN_DATES")
            datesCarousel.paddingRes(R.dimen._20dp)

            val days = buildMealsDaysFilterModels(subscription.planDetails.allMeal)
            datesCarousel.models(days)
            add(datesCarousel)

            val dayDetailsModel = DayNumberWithNumberOfMealsRowBindingModel_()
            dayDetailsModel.id("DAY_NUMBER_AND_MEALS_NUMBER")
            // indexOfFirst gives -1 when no day matches, which happens only when the plan has no
            // days; a match at index 2 is shown as day "3".
            val pos = subscription.planDetails.allMeal.indexOfFirst { it.id == daySelectedId }
            dayDetailsModel.dayNumber(if (pos == -1) "1" else pos.plus(1).toString())
            // With no matching day this reads the first day, or 0 when the plan has no days.
            dayDetailsModel.mealsCount(if (pos == -1) (subscription.planDetails.allMeal.firstOrNull()?.meals?.size ?: 0).toString() else subscription.planDetails.allMeal[pos].meals.size.toString())
            add(dayDetailsModel)

            // Only the chosen day's meals are listed; with no matching day no meal rows are added.
            subscription.planDetails.allMeal.firstOrNull { it.id == daySelectedId }?.let { mealItem ->
                mealItem.meals.forEachIndexed { index, meal ->
                    val mealItemModel = PlanMealItemBindingModel_()
                    // The day prefix and the index keep the same meal on different days, or twice
                    // in one day, from sharing an id.
                    mealItemModel.id("${daySelectedId}-${index}-${meal.mealInfo.id}")
                    mealItemModel.meal(meal)
                    // Editability depends on the day's date, so every meal of one day gets the
                    // same value.
                    mealItemModel.editable(isMealDateEditable(mealItem.date))
                    mealItemModel.hasOptions(meal.mealInfo.hasOptions ?: false)
                    mealItemModel.imageLoading(imageLoadingService)
                    // Change and edit both call the same callback with the meal, the day's date
                    // and dayId, the diet center name, the meal's side dishes and the meal's
                    // position within the day.
                    mealItemModel.buttonsClickListener(object : MealClickListener {
                        override fun onChangeMealClicked(item: MealInfo) {
                            onEditOrChangeMealClicked.invoke(
                                meal,
                                mealItem.date,
                                mealItem.dayId,
                                subscription.dietCenter.name,
                                meal.sideDishes,
                                index
                            )
                        }

                        override fun onEditMealClicked(item: MealInfo) {
                            onEditOrChangeMealClicked.invoke(
                                meal,
                                mealItem.date,
                                mealItem.dayId,
                                subscription.dietCenter.name,
                                meal.sideDishes,
                                index
                            )
                        }

                    })

                    // Runs once per meal and each call replaces the list, so after the loop it
                    // holds the side dishes of the day's last meal.
                    updateSelectedSideDishes(meal.sideDishes)
                    mealItemModel.allergiesList(meal.mealInfo.customerAllergies)
                    mealItemModel.isAllergiesEnabled(isAllergiesEnabled)
                    add(mealItemModel)
                }
            }


        }
    }

    /**
     * Adds no models, so the list is emptied, and the toast shows again on every build while
     * `result` stays in ERROR.
     */
    private fun buildError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Each plan day becomes one carousel item keyed by its id, with the first part of
     * displayedDate as its name and the second as its date.
     */
    private fun buildMealsDaysFilterModels(planMealsInfo: List<DietCenterSubscriptionPlanDetailItem>) =
        planMealsInfo.mapIndexed { index, mealPlanItem ->
            PlanDaysViewBindingModel_().id(mealPlanItem.id).dayId(mealPlanItem.id.toString())
                .dayName(mealPlanItem.displayedDate.first)
                .dayDate(mealPlanItem.displayedDate.second).apply {
                    // With no day chosen, only the first item is highlighted; after that, only the
                    // item whose id equals daySelectedId.
                    if (daySelectedId == -1L && index == 0) selected(true)
                    else if (daySelectedId == mealPlanItem.id) selected(true)
                    else selected(false)
                    // Writing the first day's id here, during the build, lets the summary and meal
                    // list of this same build use it without waiting for a click.
                    if (daySelectedId == -1L && index == 0) daySelectedId = mealPlanItem.id

                }.clickListener(object : DayClickListener {
                    override fun onDayClick(view: View, dayId: String, selected: Boolean) {
                        // Clicking the already highlighted day does nothing; any other day's id
                        // string, produced from its Long id above, is parsed back and the list is
                        // rebuilt for that day.
                        if (!selected) {
                            daySelectedId = dayId.toLong()
                            requestModelBuild()
                        }

                    }
                })
        }

    /**
     * Clears before adding so the list never mixes two meals' dishes; returns the view model to
     * the caller.
     */
    fun updateSelectedSideDishes(sideDishes: List<SideDish>): DietCenterSubscriptionDetailsViewModel {
        selectedSideDishes.clear()
        selectedSideDishes.addAll(sideDishes)
        return viewModel
    }


    // A meal can be edited only when its date is at least 48 hours ahead of now.
    private fun isMealDateEditable(date: String): Boolean {
        // The date string is parsed as yyyy-MM-dd and compared with the current time; a difference
        // of exactly 172800000 ms is editable, while 172799999 ms is not.
        val current = getCurrentDate()
        // 172800000 ms is 48 × 60 × 60 × 1000. A date in the past is never editable.
        return getDateInMilliSecondsFromStringDate(date, "yyyy-MM-dd") - current >= 172800000L
    }
}
