/*
 * Each execute posts LOADING to the given LiveData on the calling thread, subscribes on the io
 * scheduler, observes on the main-thread scheduler and then posts the outcome. Every subscription
 * joins a CompositeDisposable that is cleared in onCleared. The two-argument execute supplies a
 * default error handler that turns the failure into a message.
 */
package com.mitania.bases.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitania.R
import com.mitania.bases.states.IResult
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * A view model that runs requests (Singles) on the io scheduler and reports each one to a LiveData:
 * LOADING first, then SUCCESS with the data or ERROR with a message. Requests end with the view
 * model.
 */
abstract class BaseViewModel : ViewModel(), KoinComponent {

    /**
     * Looked up by name in Koin on first use, so both qualifiers must be declared there.
     */
    private val ioScheduler: Scheduler by inject(named("io"))
    private val mainThreadScheduler: Scheduler by inject(named("mainthread"))
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Read from resources at each access rather than cached.
     */
    val ioExceptionMessage: String
        get() = get<Context>().getString(R.string.io_exception_message)
    val socketTimeoutExceptionMessage: String
        get() = get<Context>().getString(R.string.socket_timeout_exception_message)

    /**
     * A timeout or lost connection gets its own message; a refused request the backend's message;
     * other errors carry their own.
     */
    fun <T : Any> execute(single: Single<out T>, liveData: MutableLiveData<IResult<T>>): Disposable =
        execute(single, liveData) { throwable ->
            val message = when (throwable) {
                is SocketTimeoutException -> socketTimeoutExceptionMessage
                is IOException -> ioExceptionMessage
                else -> backendMessage(throwable)
            }
            // SocketTimeoutException is also an IOException, so it is tested first. Example: an
            // HttpException whose body is {"message":"Out of stock"} posts that text, and a body
            // without a message falls back to the exception's own message.
            liveData.emit(IResult.error(message))
        }

    /** As [execute], with [errorHandling] deciding what an error posts. */
    fun <T : Any> execute(
        single: Single<out T>,
        liveData: MutableLiveData<IResult<T>>,
        errorHandling: Consumer<Throwable>
    ): Disposable {
        // Posted before subscribing, so observers see LOADING before any outcome.
        liveData.emit(IResult.loading())
        val disposable = single
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ liveData.emit(IResult.success(it)) }, errorHandling)
        // Kept so that onCleared can stop every request started here.
        compositeDisposable.add(disposable)
        return disposable
    }

    /** The backend's message in a refused request's answer, else the failure's own. */
    private fun backendMessage(error: Throwable): String? =
        (error as? HttpException)?.response()?.errorBody()?.string()
            ?.let { JSONObject(it).optString("message").ifEmpty { null } } ?: error.message

    /** Set at once on the main thread (observers attached later see it), else posted there. */
    private fun <T> MutableLiveData<T>.emit(value: T) {
        // setValue is allowed only on the main thread; from other threads, postValue hands the
        // value over.
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    override fun onCleared() {
        // Disposes every running request, so none posts after the view model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
