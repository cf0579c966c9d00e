/*
 * Wires a recycler view and a swipe layout to a BasePagedListViewModel and routes each posted
 * result to the subclass's show and hide methods. It picks main or footer loading by the view
 * model's isLoadingMore at the moment the result arrives. Subclasses supply the views, adapters
 * and display, and the base owns scroll and refresh triggering.
 */
package com.mitania.bases.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mitania.bases.states.CommonStatusImp
import com.mitania.bases.viewmodel.BasePagedListViewModel
import kotlin.reflect.KClass

/**
 * A fragment showing a paged list: its adapters follow one another in the recycler view, the first
 * page loads when the view is created, the next one when the list is scrolled to its end, and a
 * pull on the swipe layout loads the first page again. Each page's states go to the show/hide
 * methods: the first page's to the main loading, later pages' to the load-more loading.
 */
abstract class BasePagedListFragment<T : Any, VM : BasePagedListViewModel<T>, B : ViewDataBinding>(
    @LayoutRes layoutId: Int,
    clazz: KClass<VM>
) : BaseFragment<VM, B>(layoutId, clazz) {

    abstract fun showLoadMoreLoading()
    abstract fun hideLoadMoreLoading()
    abstract fun getAdapters(): List<RecyclerView.Adapter<*>>
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getSwipeRefresh(): SwipeRefreshLayout
    abstract fun showLoading()
    abstract fun hideLoading()
    abstract fun showError(error: String?)
    abstract fun showData(data: T?)

    override fun onCreateInit(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = getRecyclerView()
        // A layout manager set in XML or by a subclass is kept; only a missing one is replaced by
        // a vertical list.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Adapters show in list order, for example the content first and then a
        // PaginationLoaderAdapter footer.
        recyclerView.adapter = ConcatAdapter(getAdapters())
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Fires on every scroll step that leaves the list at its bottom. Repeats are harmless
            // because loadMore returns while a page is loading or when no next page is left.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Posted: the footer row can't be added inside a scroll callback.
                if (!recyclerView.canScrollVertically(1)) recyclerView.post { viewmodel.loadMore() }
            }
        })
        getSwipeRefresh().setOnRefreshListener { refreshData() }
        // Started before observing: on the main thread the LOADING result is stored at once, and
        // the observer still receives it as the latest value when attached.
        viewmodel.startLogic()
        viewmodel.pagedResult_.observe(viewLifecycleOwner) { result ->
            val more = viewmodel.isLoadingMore
            when (result.whichStatus()) {
                CommonStatusImp.LOADING -> if (more) showLoadMoreLoading() else showLoading()
                CommonStatusImp.SUCCESS -> {
                    if (more) hideLoadMoreLoading() else hideLoading()
                    showData(result.fetchData())
                }
                CommonStatusImp.ERROR -> {
                    if (more) hideLoadMoreLoading() else hideLoading()
                    showError(result.fetchError())
                }
            }
        }
    }

    /** Loads the first page again. */
    fun refreshData() {
        viewmodel.refresh()
    }
}
