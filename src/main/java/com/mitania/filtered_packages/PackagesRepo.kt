/*
 * Wraps PackagesService for the filtered packages list and unwraps each answer's data envelope.
 * getFilteredPackages turns the screen's filter values into the service's arguments, puts the diet
 * center id before the page, and sends null for any filter left empty.
 */
package com.mitania.filtered_packages

import com.mitania.bases.ui_models.home.TopPackages
import com.mitania.network.response.base.pagination.PaginatedArrayResponseWrapper
import com.mitania.network.response.models.filtered_packages.FoodTypeFilter
import com.mitania.network.services.PackagesService
import io.reactivex.rxjava3.core.Single

/** The filtered packages list's data: the food types to filter by, and a diet center's packages page by page. */
class PackagesRepo(private val service: PackagesService) {

    fun getFoodTypesFilters(): Single<List<FoodTypeFilter>> = service.getFoodTypes().map { it.data }

    /** An empty search term, food type list or plan type leaves that filter out. */
    fun getFilteredPackages(
        page: Int,
        dietCenterId: Long,
        foodTypes: List<Int>,
        searchTerm: String,
        planType: String?
    ): Single<PaginatedArrayResponseWrapper<TopPackages>> = service.getFilteredPackages(
        dietCenterId,
        page,
        foodTypes.joinToString(",").ifEmpty { null },
        searchTerm.ifEmpty { null },
        planType?.ifEmpty { null }
    ).map { it.data }
}
