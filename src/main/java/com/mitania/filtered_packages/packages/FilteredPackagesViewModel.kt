/*
 * Supplies paged lists of packages filtered by diet center, search term, food types and the
 * selected plan type. Before paging starts, it also fetches the food type filter list if no food
 * types are set. The paged-list base class asks for pages through loadDataFromScratch and
 * loadMoreData. Both read foodTypes and the plan type selection at call time, so any change before
 * a load affects that request.
 */
package com.mitania.filtered_packages.packages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.ui_models.home.TopPackages
import com.mitania.bases.viewmodel.BasePagedListViewModel
import com.mitania.common.services.SharedService
import com.mitania.filtered_packages.PackagesRepo
import com.mitania.network.response.base.pagination.PaginatedArrayResponseWrapper
import com.mitania.network.response.models.filtered_packages.FoodTypeFilter
import com.mitania.network.response.models.filtered_packages.PlanTypeFilter
import com.mitania.utils.SharePrefConstants
import io.reactivex.rxjava3.core.Single

class FilteredPackagesViewModel(
    private val repo: PackagesRepo,
    private val dietCenterId: Long,
    private val searchTerm: String,
    private val filterList: List<PlanTypeFilter>,
    private val sharedService: SharedService
) : BasePagedListViewModel<PaginatedArrayResponseWrapper<TopPackages>>() {


    /**
     * Sent unchanged in every page request. While it is empty, startLogic also requests the food
     * type filters.
     */
    var foodTypes: List<Int> = emptyList()
    private val foodTypesFiltersResult by lazy {
        MutableLiveData<IResult<List<FoodTypeFilter>>>()
    }
    val _foodTypesFiltersResult: LiveData<IResult<List<FoodTypeFilter>>> = foodTypesFiltersResult

    /**
     * Seeded from the constructor list on first access. This instance is also what loads read, so
     * selection changes made here are used by the next request.
     */
    val planTypeFilters by lazy { MutableLiveData<List<PlanTypeFilter>>().apply { value = filterList } }

    /**
     * Selects every entry whose id matches and clears all others. For example, selecting id 3 from
     * [1 selected, 3] gives [1 cleared, 3 selected]. A null list stays null.
     */
    fun updateSelectedPlanType(planTypeFilter: PlanTypeFilter) {
        planTypeFilters.value = planTypeFilters.value?.map {
            it.copy(isSelected = it.id == planTypeFilter.id)
        }
    }

    /**
     * Both branches start paging through super.startLogic. The food type request is issued before
     * it, and only when foodTypes is empty.
     */
    override fun startLogic() {
        if (foodTypes.isEmpty()) {
            execute(repo.getFoodTypesFilters(), foodTypesFiltersResult)
            super.startLogic()
        } else {
            super.startLogic()
        }
    }

    /**
     * planType is the tag of the first selected filter. It is null when planTypeFilters holds no
     * list or none is selected.
     */
    override fun loadDataFromScratch(page: Int): Single<out PaginatedArrayResponseWrapper<TopPackages>>? =
        planTypeFilters.value?.filter {
            it.isSelected
        }.let {
            // let runs even when the list is null, so the request is still made, with planType
            // null.
            repo.getFilteredPackages(
                page = page,
                dietCenterId = dietCenterId,
                foodTypes = foodTypes,
                searchTerm = searchTerm,
                planType = it?.firstOrNull()?.tag
            )
        }

    /**
     * Builds the same query as the first page, with only the page number changing.
     */
    override fun loadMoreData(page: Int): Single<out PaginatedArrayResponseWrapper<TopPackages>>? =
        loadDataFromScratch(page)

    /**
     * Reads the stored plan filter flag, passing false as the default.
     */
    fun isPlanFilterEnabled() = sharedService.get(SharePrefConstants.PLAN_FILTER_FLAG, false)

}
