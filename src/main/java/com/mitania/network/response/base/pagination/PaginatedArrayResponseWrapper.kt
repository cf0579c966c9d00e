/*
 * Unwraps one list page and reports whether more follow.
 */
package com.mitania.network.response.base.pagination

import com.mitania.bases.states.IPagedResult
import com.squareup.moshi.Json

/** One page of a list: `{"data": […], "current_page": n, "last_page": m, "total": t}`. */
data class PaginatedArrayResponseWrapper<T>(
    val data: List<T>?,
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "last_page") val lastPage: Int?,
    val total: Int?,
) : IPagedResult {
    /**
     * Missing page numbers count as 0: page 2 of 5 gives true, and 5 of 5 or both missing give
     * false.
     */
    override fun hasNextPage() = (currentPage ?: 0) < (lastPage ?: 0)
}
