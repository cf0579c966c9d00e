/*
 * Signs in, stores the token and user from the answer, and exposes only the user to the screen.
 */
package com.mitania.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.ui_models.UserInfo
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.common.services.SessionService
import com.mitania.network.request.LoginRequest
import com.mitania.network.services.ApplicationService

/** Signs in against the backend and stores the session it answers with. */
class LoginViewModel(
    private val applicationService: ApplicationService,
    private val sessionService: SessionService,
) : BaseViewModel() {
    private val signInResult = MutableLiveData<IResult<UserInfo>>()
    /**
     * A read-only view, so only this class posts sign-in states.
     */
    val signInResult_: LiveData<IResult<UserInfo>> get() = signInResult

    fun signIn(email: String, password: String) {
        // The session is saved inside map, before SUCCESS is posted, so anything started on
        // success finds the token. A failed call never reaches map and stores nothing.
        execute(
            applicationService.login(LoginRequest(email, password))
                .map { it.data.also { data -> sessionService.saveSession(data.token, data.user) }.user },
            signInResult
        )
    }
}
