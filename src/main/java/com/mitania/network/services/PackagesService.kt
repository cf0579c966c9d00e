/*
 * Declares the Retrofit calls behind the filtered packages list: the food types to filter by, and
 * the paginated packages of one diet center. The page argument picks which page of the
 * PaginatedArrayResponseWrapper comes back, and the other filters are combined with it as query
 * parameters.
 */
package com.mitania.network.services

import com.mitania.bases.ui_models.home.TopPackages
import com.mitania.network.response.base.ResponseWrapper
import com.mitania.network.response.base.pagination.PaginatedArrayResponseWrapper
import com.mitania.network.response.models.filtered_packages.FoodTypeFilter
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend calls of the filtered packages list (paths relative to NetworkSettings.baseUrl). */
interface PackagesService {
    /**
     * Every food type, each starting unselected until the list toggles it.
     */
    @GET("food-types")
    fun getFoodTypes(): Single<ResponseWrapper<List<FoodTypeFilter>>>

    /** One page of a diet center's packages; foodTypes are ids, comma-separated; a null filter is left out. */
    @GET("dietcenters/{id}/packages")
    fun getFilteredPackages(
        @Path("id") dietCenterId: Long,
        @Query("page") page: Int,
        @Query("food_types") foodTypes: String?,
        @Query("search") searchTerm: String?,
        @Query("plan_type") planType: String?
    ): Single<ResponseWrapper<PaginatedArrayResponseWrapper<TopPackages>>>
}
