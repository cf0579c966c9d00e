/*
 * Shows a diet center's packages, filtered by plan type (all, weekly or monthly) and by food type,
 * as a paged list with pull to refresh and a load-more footer. onCreateView copies the current
 * food-type selection into the view model and builds the package adapter, and onViewCreated
 * observes both filter sources to build their chip lists. A filter click writes the new selection
 * to the view model, reloads the data and raises isRefreshing, so showData replaces the list
 * instead of appending to it. Choosing a package stores its PlanDetails in a shared view model,
 * clears the earlier side-dish choices and navigates to the starting-date screen with a
 * ScreenData.
 */
package com.mitania.filtered_packages.packages

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mitania.HomeNavDirections
import com.mitania.R
import com.mitania.bases.adapters.ItemListener
import com.mitania.bases.adapters.PaginationLoaderAdapter
import com.mitania.bases.fragments.BasePagedListFragment
import com.mitania.bases.states.CommonStatusImp
import com.mitania.bases.ui_models.home.TopPackages
import com.mitania.checkout.CheckoutSharedViewModel
import com.mitania.databinding.FragmentFilteredPackagesBinding
import com.mitania.filtered_packages.list.food_types.FoodTypesAdapter
import com.mitania.filtered_packages.list.food_types.FoodTypesInteractionListener
import com.mitania.filtered_packages.list.plan_types.PlanTypesAdapter
import com.mitania.filtered_packages.list.plan_types.PlanTypesInteractionListener
import com.mitania.home.CommonDataSharedViewModel
import com.mitania.home.HomeViewModel
import com.mitania.home.fragment.adapters.TopPackagesAdapter
import com.mitania.network.response.base.pagination.PaginatedArrayResponseWrapper
import com.mitania.network.response.models.filtered_packages.FoodTypeFilter
import com.mitania.network.response.models.filtered_packages.PlanTypeFilter
import com.mitania.network.response.models.plans.PlanDetails
import com.mitania.plan_starting_date.epoxy_helpers.ScreenData
import com.mitania.network.response.models.dietcenters.DietCenter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fills the base paged-list fragment's hooks and receives clicks from the package, food-type and
 * plan-type adapters through the three listener interfaces.
 */
class FilteredPackagesFragment : BasePagedListFragment<PaginatedArrayResponseWrapper<TopPackages>,
        FilteredPackagesViewModel, FragmentFilteredPackagesBinding>(
    R.layout.fragment_filtered_packages,
    FilteredPackagesViewModel::class
), ItemListener<TopPackages>, FoodTypesInteractionListener,
    PlanTypesInteractionListener {

    /**
     * Navigation arguments; dietCenterId becomes the view model's first constructor parameter.
     */
    private val args: FilteredPackagesFragmentArgs by navArgs()
    private lateinit var packagesAdapter: TopPackagesAdapter
    private lateinit var foodTypesAdapter: FoodTypesAdapter
    private val activityViewModel: HomeViewModel by sharedViewModel()
    /**
     * Koin passes the diet center id, an empty string and three plan-type filters. Only "all" (id
     * 0, empty key) starts selected, and the other two carry the keys "weekly" and "monthly".
     */
    override val viewmodel: FilteredPackagesViewModel by viewModel() {
        parametersOf(
            args.dietCenterId,
            "",
            listOf(
                PlanTypeFilter(
                    0,
                    getString(R.string.packages_all_plan_filter),
                    true,
                    ""
                ),
                PlanTypeFilter(
                    1,
                    getString(R.string.packages_weekly_filter),
                    false,
                    "weekly"
                ),
                PlanTypeFilter(
                    2,
                    getString(R.string.packages_monthly_filter),
                    false,
                    "monthly"
                )
            )
        )
    }
    private lateinit var planTypesAdapter: PlanTypesAdapter
    private val sharedDataViewModel: CommonDataSharedViewModel by sharedViewModel()
    private val checkoutViewModel: CheckoutSharedViewModel by sharedViewModel()

    /**
     * Footer adapter whose state switches between LOADING and SUCCESS while a further page is
     * fetched.
     */
    private val loadMoreAdapter: PaginationLoaderAdapter by inject()

    override fun showLoadMoreLoading() {
        loadMoreAdapter.setState(CommonStatusImp.LOADING)
    }

    override fun hideLoadMoreLoading() {
        loadMoreAdapter.setState(CommonStatusImp.SUCCESS)
    }

    /**
     * Packages come first and the loader last, so the footer sits below the package rows.
     */
    override fun getAdapters(): List<RecyclerView.Adapter<*>> {
        return listOf(packagesAdapter, loadMoreAdapter)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvFilteredPackages
    }

    override fun getSwipeRefresh(): SwipeRefreshLayout {
        return binding.srlRefresh
    }

    /**
     * Raising isRefreshing here makes the next non-empty page replace the shown list rather than
     * extend it.
     */
    override fun showLoading() {
        binding.srlRefresh.isRefreshing = true
        isRefreshing = true
    }

    /**
     * The error text passed in is not used, and the dialog always shows the generic retry message.
     */
    override fun showError(error: String?) {
        val context = requireContext()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_something_went_wrong, null)
        view.findViewById<TextView>(R.id.tv_dialog_message)?.text =
            context.getString(R.string.something_went_wrong_retry)
        // Because the dialog can't be cancelled, only the retry or cancel buttons close it.
        val dialog = AlertDialog.Builder(context).apply {
            setView(view)
            setCancelable(false)
        }.create()
        // Clears the dialog window's background so that only the inflated layout's own background
        // shows.
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // Retry closes the dialog and requests the data again through the base class's
        // refreshData.
        view.findViewById<TextView>(R.id.btn_retry)?.setOnClickListener {
            dialog.dismiss()
            refreshData()
        }
        view.findViewById<TextView>(R.id.tv_dialog_cancel)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun hideLoading() {
        binding.srlRefresh.isRefreshing = false
    }

    /**
     * Set by showLoading and showDataFromFilterResult, and cleared in showData after a non-empty
     * page is shown.
     */
    private var isRefreshing = false


    /**
     * A missing body returns with the list unchanged. An empty page clears the list and shows the
     * no-values group. A non-empty first page (filter change, pull to refresh, retry) replaces the
     * list and a later page is appended; the flag resets only on a non-empty page.
     */
    override fun showData(data: PaginatedArrayResponseWrapper<TopPackages>?) {
        val packages = data?.data ?: return
        if (packages.isEmpty()) {
            binding.groupNoValues.visibility = View.VISIBLE
            packagesAdapter.replaceAllData(listOf())
        } else {
            binding.groupNoValues.visibility = View.GONE
            if (isRefreshing) packagesAdapter.replaceAllData(packages)
            else packagesAdapter.addMoreData(packages)
            isRefreshing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plan-type adapter is rebuilt on every emission. When the plan filter is disabled,
        // the chip row and its label are hidden, and nothing here makes them visible again.
        viewmodel.planTypeFilters.observe(viewLifecycleOwner, { planTypes ->
            planTypesAdapter = PlanTypesAdapter(planTypes, this)
            binding.rvPlanType.adapter = planTypesAdapter
            if (viewmodel.isPlanFilterEnabled().not()) {
                binding.rvPlanType.visibility = View.GONE
                binding.tvChoosePlanType.visibility = View.GONE
            }
        })
        binding.tvTitle.text = getString(R.string.subscriptions)
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Only a SUCCESS result builds the food-type chips. A null list counts as empty, which
        // hides the food-type group.
        viewmodel._foodTypesFiltersResult.observe(viewLifecycleOwner) { result ->
            if (result.whichStatus() == CommonStatusImp.SUCCESS) {
                setupFoodTypesRecycler(result.fetchData() ?: listOf())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the base view is created. If the food-type result has no value yet, the view
        // model receives an empty list.
        setFilters()
        // The package click lambda builds the same ScreenData as onItemClicked and also passes
        // meels, defaulting to an empty list when it is null.
        packagesAdapter =
            TopPackagesAdapter(checkoutViewModel.hasAllergiesEnabled()) {
                savePlanDetailsToCheckoutScope(it)
                val data = ScreenData(
                    tvTitle = getString(R.string.txt_plan_details),
                    dietCenter = DietCenter(
                        id = it.dietCenterId,
                        logo = it.dietCenterImage,
                        name = it.dietCenterName
                    ),
                    quantity = "" + it.numOfMeals,
                    planLengthInDays = "" + it.numOfDays,
                    ivPlanImage = it.image ?: "",
                    planName = it.name,
                    price = it.price.toString(),
                    categories = it.categories.map { category -> category.id to category.name },
                    description = it.description ?: "",
                    planId = it.id,
                    availableDays = it.availableDays,
                    minDaysToStart = it.minDaysToStart,
                    meels = it.meels ?: listOf(),
                    customerAllergies = it.customerAllergies
                )
                // The global action carries the ScreenData to the plan starting-date screen.
                findNavController().navigate(
                    HomeNavDirections.actionGlobalSelectPlanStartingDateFragment(
                        data
                    )
                )
            }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reached through the ItemListener interface. It matches the adapter's lambda except that no
     * meels value is passed to ScreenData.
     */
    override fun onItemClicked(item: TopPackages) {
        savePlanDetailsToCheckoutScope(item)
        val data = ScreenData(
            tvTitle = getString(R.string.txt_plan_details),
            dietCenter = DietCenter(
                id = item.dietCenterId,
                logo = item.dietCenterImage,
                name = item.dietCenterName
            ),
            quantity = "" + item.numOfMeals,
            planLengthInDays = "" + item.numOfDays,
            ivPlanImage = item.image ?: "",
            planName = item.name,
            price = item.price.toString(),
            categories = item.categories.map { category -> category.id to category.name },
            description = item.description ?: "",
            planId = item.id,
            availableDays = item.availableDays,
            minDaysToStart = item.minDaysToStart,
            customerAllergies = item.customerAllergies
        )
        findNavController().navigate(
            HomeNavDirections.actionGlobalSelectPlanStartingDateFragment(
                data
            )
        )
    }

    /**
     * The package's image fills two constructor positions of PlanDetails, and content is passed by
     * name.
     */
    private fun savePlanDetailsToCheckoutScope(topPackage: TopPackages) {
        val planDetails = PlanDetails(
            topPackage.id,
            topPackage.price,
            topPackage.originalPrice,
            topPackage.numOfDays,
            topPackage.numOfMeals,
            topPackage.dietCenterId,
            topPackage.image,
            topPackage.image,
            topPackage.name,
            topPackage.description,
            content = topPackage.content
        )
        saveSelectedPlanToScope(planDetails)
        // Clearing the side dishes and their notes stops choices made for an earlier plan from
        // carrying over to this one.
        checkoutViewModel.selectedSideDishes.clear()
        checkoutViewModel.selectedSideDishesNotes.clear()
    }

    /**
     * Maps the selected entries to their ids. For example, entries 3 (selected) and 5 (not
     * selected) give listOf(3), and a missing result gives an empty list.
     */
    private fun setFilters() {
        val foodTypes = viewmodel._foodTypesFiltersResult.value?.fetchData()
            ?.filter { it.isSelected }?.map { it.id } ?: listOf()
        viewmodel.foodTypes = foodTypes
    }

    /**
     * The filters are written before refreshData so the reload uses the new selection, and the
     * flag makes that reload's first page replace the list.
     */
    private fun showDataFromFilterResult() {
        setFilters()
        refreshData()
        isRefreshing = true
    }

    private fun setupFoodTypesRecycler(data: List<FoodTypeFilter>) {
        // An empty list hides the whole food-type group instead of showing an empty row.
        if (data.isEmpty()) {
            binding.groupFoodType.visibility = View.GONE
        } else {
            binding.groupFoodType.visibility = View.VISIBLE
            foodTypesAdapter = FoodTypesAdapter(data, this)
            binding.rvFoodType.adapter = foodTypesAdapter
        }
    }


    /**
     * Works as a single selection that can be turned off. With 3 selected, clicking 3 leaves
     * nothing selected, and clicking 5 selects only 5.
     */
    override fun onFoodItemClicked(foodType: FoodTypeFilter) {
        viewmodel._foodTypesFiltersResult.value?.fetchData()?.find { it.id == foodType.id }
            ?.let { entry ->
                entry.isSelected = !entry.isSelected
            }
        // The entries are changed in place and no new LiveData value is posted, so the adapter is
        // told to redraw directly before the reload.
        viewmodel._foodTypesFiltersResult.value?.fetchData()
            ?.filter { it.id != foodType.id }
            ?.forEach { it.isSelected = false }
        foodTypesAdapter.notifyDataSetChanged()
        showDataFromFilterResult()
    }

    /**
     * sharedDataViewModel comes from sharedViewModel(), so the stored plan stays available to
     * other fragments of the same activity.
     */
    private fun saveSelectedPlanToScope(item: PlanDetails) {
        sharedDataViewModel.planDetails = item
    }

    /**
     * The view model records the chosen plan type first, and then the list is reloaded through the
     * same path as a food-type change.
     */
    override fun onPlanTypeClicked(planType: PlanTypeFilter) {
        viewmodel.updateSelectedPlanType(planType)
        showDataFromFilterResult()
    }


}
