package com.mitania.bases.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.mitania.R
import com.mitania.StopKoinRule
import com.mitania.bases.states.CommonStatusImp
import com.mitania.bases.states.IPagedResult
import com.mitania.bases.states.IResult
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    private class Page(val number: Int, private val next: Boolean) : IPagedResult {
        override fun hasNextPage() = next
    }

    private fun <T> awaitEnd(liveData: MutableLiveData<IResult<T>>) {
        val until = System.currentTimeMillis() + 5000
        while (liveData.value?.whichStatus() == CommonStatusImp.LOADING && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun <T : Any> execute(single: Single<T>): List<IResult<T>> {
        val liveData = MutableLiveData<IResult<T>>()
        val seen = mutableListOf<IResult<T>>()
        liveData.observeForever { seen += it }
        object : BaseViewModel() {}.execute(single, liveData)
        awaitEnd(liveData)
        return seen
    }

    @Test
    fun executePostsLoadingThenTheData() {
        val seen = execute(Single.just(5))
        assertEquals(listOf(CommonStatusImp.LOADING, CommonStatusImp.SUCCESS), seen.map { it.whichStatus() })
        assertEquals(5, seen.last().fetchData())
    }

    @Test
    fun connectionErrorsPostTheirOwnMessages() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val timeout = execute(Single.error<Int>(SocketTimeoutException("slow"))).last()
        assertEquals(CommonStatusImp.ERROR, timeout.whichStatus())
        assertEquals(context.getString(R.string.socket_timeout_exception_message), timeout.fetchError())
        assertEquals(context.getString(R.string.io_exception_message),
            execute(Single.error<Int>(IOException("offline"))).last().fetchError())
        assertEquals("bad", execute(Single.error<Int>(IllegalStateException("bad"))).last().fetchError())
    }

    @Test
    fun pagedListAsksForTheNextPageOnlyWhileOneExists() {
        val asked = mutableListOf<Int>()
        val viewModel = object : BasePagedListViewModel<Page>() {
            override fun loadDataFromScratch(page: Int): Single<Page> { asked += page; return Single.just(Page(page, true)) }
            override fun loadMoreData(page: Int): Single<Page> { asked += page; return Single.just(Page(page, page < 2)) }
        }
        val result = viewModel.pagedResult_ as MutableLiveData<IResult<Page>>
        viewModel.startLogic()
        viewModel.loadMore() // ignored: no page has said a next one exists yet
        awaitEnd(result)
        viewModel.loadMore()
        viewModel.loadMore() // ignored: page 2 is loading
        assertEquals(true, viewModel.isLoadingMore)
        awaitEnd(result)
        viewModel.loadMore() // ignored: page 2 was the last
        awaitEnd(result)
        assertEquals(listOf(1, 2), asked)
        assertEquals(2, result.value?.fetchData()?.number)
    }
}
