/*
 * Holds the profile and wallet screens' state as StateFlows, plus referralCode as Compose state,
 * and fills it from ProfileService through the private load helper. getProfile sets the referral
 * code, subscriptions, subscriptions state and user together on success, and sets only ERROR on
 * failure. getWalletTransaction first shows either Loading or the refresh flag, then updates the
 * balance and transactions, and clears the flag whatever the outcome. logout clears the stored
 * session and flips isSignedIn. Each load runs in viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package com.mitania.wallet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitania.common.models.IUser
import com.mitania.common.services.SessionService
import com.mitania.common.services.SharedService
import com.mitania.remote.base.NetworkResult
import com.mitania.remote.base.mapResponseToResult
import com.mitania.remote.services.ProfileService
import com.mitania.utils.SharePrefConstants
import com.mitania.wallet.models.SubscribedItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

/**
 * The profile screens' state: whether a session exists, the signed-in user's profile and
 * subscriptions, and the wallet's balance and transactions, loaded from the backend.
 */
class ProfileViewModel(
    private val sessionService: SessionService,
    private val sharedService: SharedService,
    private val profileService: ProfileService,
) : ViewModel() {

    /**
     * Read once, when the view model is created; afterwards only logout changes it.
     */
    private val _isSignedIn = MutableStateFlow(sessionService.hasValidSession())
    val isSignedIn: StateFlow<Boolean> = _isSignedIn

    private val _user = MutableStateFlow<IUser?>(null)
    val user: StateFlow<IUser?> = _user

    /** Null while the profile loads. */
    private val _subscriptionsState = MutableStateFlow<SubscriptionsState?>(null)
    val subscriptionsState: StateFlow<SubscriptionsState?> = _subscriptionsState
    /**
     * Kept alongside subscriptionsState so screens can read the list once the state says
     * HAS_SUBSCRIPTIONS.
     */
    var subscriptions: List<SubscribedItem> = emptyList()
        private set

    var referralCode: String by mutableStateOf("")
        private set

    private val _walletBalance = MutableStateFlow("0")
    val walletBalance: StateFlow<String> = _walletBalance

    private val _walletTransactionsUIState = MutableStateFlow<WalletBalanceState>(WalletBalanceState.Loading)
    val walletTransactionsUIState: StateFlow<WalletBalanceState> = _walletTransactionsUIState

    private val _isWalletRefreshing = MutableStateFlow(false)
    val isWalletRefreshing: StateFlow<Boolean> = _isWalletRefreshing

    /** The profile shows the wallet; allergies and targets are off. */
    val allergiesState = AllergiesMyTargetViewState(isWalletEnabled = true)

    /** The restaurant's phone as the restaurant settings sync saved it. */
    val dietCenterPhoneNumber: String
        get() = sharedService.get(SharePrefConstants.RESTAURANT_PHONE_NUMBER, "")

    fun getProfile() {
        viewModelScope.launch {
            when (val result = load { profileService.getProfile() }) {
                is NetworkResult.Success -> {
                    // result.data is the response body (the backend's envelope); its data field is
                    // the profile.
                    val profile = result.data.data
                    referralCode = profile.referralCode
                    subscriptions = profile.subscriptions
                    // An empty list, e.g. 0 subscriptions, gives NO_SUBSCRIPTIONS; one or more
                    // gives HAS_SUBSCRIPTIONS.
                    _subscriptionsState.value = if (profile.subscriptions.isEmpty()) SubscriptionsState.NO_SUBSCRIPTIONS
                    else SubscriptionsState.HAS_SUBSCRIPTIONS
                    // The user is published last, after the subscriptions fields are set.
                    _user.value = profile
                }
                is NetworkResult.Error -> _subscriptionsState.value = SubscriptionsState.ERROR
            }
        }
    }

    /** Loads the balance and transactions; a refresh keeps the list shown and flags isWalletRefreshing. */
    fun getWalletTransaction(refresh: Boolean = false) {
        // A refresh leaves the current transactions state in place and only raises the flag; a
        // first load replaces the state with Loading.
        if (refresh) _isWalletRefreshing.value = true else _walletTransactionsUIState.value = WalletBalanceState.Loading
        viewModelScope.launch {
            when (val result = load { profileService.getWallet() }) {
                is NetworkResult.Success -> {
                    _walletBalance.value = result.data.data.balance.toString()
                    // The balance and the list come from the same response, so they never
                    // disagree.
                    _walletTransactionsUIState.value = WalletBalanceState.Success(result.data.data.transactions)
                }
                is NetworkResult.Error -> _walletTransactionsUIState.value = WalletBalanceState.Error(result.message)
            }
            // Runs after both branches, so the pull-to-refresh spinner stops on error as well as
            // on success.
            _isWalletRefreshing.value = false
        }
    }

    fun logout() {
        sessionService.clearSession()
        _isSignedIn.value = false
    }

    /**
     * Only IOException is caught; any other exception thrown by the call or the mapping propagates
     * into the coroutine.
     */
    private suspend fun <T> load(call: suspend () -> Response<T>): NetworkResult<T> =
        try {
            call().mapResponseToResult()
        } catch (e: IOException) {
            // 0 stands in the code slot because a failed connection has no HTTP status; the
            // message may be null.
            NetworkResult.Error(0, e.message)
        }
}
