package com.mitania.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitania.bases.states.IResult
import com.mitania.bases.ui_models.UserInfo
import com.mitania.common.services.SessionService
import com.mitania.network.request.LoginRequest
import com.mitania.network.services.ApplicationService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException

/** Signs in against the backend and stores the session it answers with. */
class LoginViewModel(
    private val applicationService: ApplicationService,
    private val sessionService: SessionService,
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val signInResult = MutableLiveData<IResult<UserInfo>>()
    val signInResult_: LiveData<IResult<UserInfo>> get() = signInResult

    fun signIn(email: String, password: String) {
        signInResult.value = IResult.loading()
        disposables.add(
            applicationService.login(LoginRequest(email, password))
                .map { it.data.also { data -> sessionService.saveSession(data.token, data.user) }.user }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ signInResult.value = IResult.success(it) },
                    { signInResult.value = IResult.error(errorMessage(it)) })
        )
    }

    /** The backend's own message for a refused sign-in, else the failure's. */
    private fun errorMessage(error: Throwable): String? =
        (error as? HttpException)?.response()?.errorBody()?.string()
            ?.let { JSONObject(it).optString("message").ifEmpty { null } } ?: error.message

    override fun onCleared() {
        disposables.clear()
    }
}
