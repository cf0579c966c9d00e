/*
 * Keeps the paging position and one running request. refresh restarts at page one, loadMore asks
 * for the following page, and each page's success updates the position before its result is
 * posted.
 */
package com.mitania.bases.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.CommonStatusImp
import com.mitania.bases.states.IPagedResult
import com.mitania.bases.states.IResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A view model for a paged list: the first page comes from [loadDataFromScratch], later pages from
 * [loadMoreData]. Every page is posted to [pagedResult_]. Another page is asked for only while none
 * is loading and the last page said a next one exists (an [IPagedResult]; other results end the list).
 */
abstract class BasePagedListViewModel<T : Any> : BaseViewModel() {

    private val pagedResult = MutableLiveData<IResult<T>>()
    val pagedResult_: LiveData<IResult<T>> get() = pagedResult

    private var currentPage = FIRST_PAGE
    private var hasNextPage = false
    private var currentLoad: Disposable? = null

    /** The page being (or last) loaded. */
    var loadingPage = FIRST_PAGE
        private set

    val isLoadingMore: Boolean get() = loadingPage > FIRST_PAGE

    abstract fun loadDataFromScratch(page: Int): Single<out T>?

    abstract fun loadMoreData(page: Int): Single<out T>?

    open fun startLogic() {
        refresh()
    }

    /** Loads the first page again; a page still loading is dropped. */
    fun refresh() {
        load(FIRST_PAGE, loadDataFromScratch(FIRST_PAGE))
    }

    fun loadMore() {
        // Ignored while a request is running, so repeated scroll triggers ask for only one page.
        if (!hasNextPage || pagedResult.value?.whichStatus() == CommonStatusImp.LOADING) return
        load(currentPage + 1, loadMoreData(currentPage + 1))
    }

    private fun load(page: Int, single: Single<out T>?) {
        single ?: return
        // Only the newest request may post; otherwise an older page arriving late would overwrite
        // it.
        currentLoad?.dispose()
        // Set before execute, which posts LOADING at once, so observers read the right
        // isLoadingMore.
        loadingPage = page
        if (page == FIRST_PAGE) hasNextPage = false
        currentLoad = execute(single.doOnSuccess {
            // Updated only on success. If page 3 fails, currentPage stays 2 and hasNextPage stays
            // true, so the next loadMore asks for page 3 again.
            currentPage = page
            hasNextPage = (it as? IPagedResult)?.hasNextPage() == true
        }, pagedResult)
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
