/*
 * Draws the wallet screen from values passed in; it holds no data itself. WalletBalanceState
 * carries the transactions load result into WalletBalanceScreen. That screen wraps its content in
 * SwipeRefresh, whose pull calls WalletRefreshCallback, which calls
 * ProfileViewModel.getWalletTransaction with refresh = true. The view model clears isRefreshing
 * when the load ends, which stops the indicator. The header, invite section, transaction rows and
 * referral card are the building blocks of the content.
 */
package com.mitania.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.mitania.remote.models.wallet.WalletTransaction
import com.mitania.wallet.ui.mirror
import com.mitania.wallet.ui.screenTitleTextStyle
import com.mitania.wallet.ui.theme.of

/** The wallet transactions' loading state. */
sealed class WalletBalanceState {
    /**
     * message can be null, e.g. for an IOException that carried none.
     */
    data class Error(val message: String?) : WalletBalanceState()
    object Loading : WalletBalanceState()
    data class Success(val transactions: List<WalletTransaction>) : WalletBalanceState()
}

/** Pull to refresh: reloads the wallet, keeping the list shown meanwhile. */
class WalletRefreshCallback(private val viewmodel: ProfileViewModel) : () -> Unit {
    /**
     * Refresh mode keeps the shown transactions instead of replacing them with Loading.
     */
    override fun invoke() = viewmodel.getWalletTransaction(refresh = true)
}

/** The wallet: balance, referral code and transactions, refreshed by pulling down. */
@Composable
fun WalletBalanceScreen(
    walletBalance: String,
    referralCode: String,
    walletBalanceState: WalletBalanceState,
    navController: NavController,
    isRefreshing: Boolean,
    walletRefreshCallback: () -> Unit,
) {
    // rememberSwipeRefreshState keeps one state object; isRefreshing from the caller decides
    // whether the indicator is showing.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing),
        onRefresh = walletRefreshCallback,
        modifier = Modifier.fillMaxSize().background(Color.White),
        indicator = ComposableSingletonsWalletBalance.refreshIndicator,
    ) {
        // WalletBalanceScreenContent returns a composable lambda; the trailing () invokes it here
        // inside SwipeRefresh's content.
        WalletBalanceScreenContent(walletBalanceState, walletBalance, navController, referralCode)()
    }
}

@Composable
fun WalletBalanceHeader(balance: String, onBack: () -> Unit) {
    // 24 dp padding lines the header up with the transaction rows' 24 dp horizontal padding.
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        // Only the icon is clickable; onBack is the caller's navigation action.
        Icon(
            imageVector = Icons.Default.ArrowBackIos,
            contentDescription = "back",
            modifier = Modifier.clickable(onClick = onBack).mirror(),
            tint = Color.of("#707070")
        )
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(R.string.my_wallet), color = Color.Black, style = screenTitleTextStyle)
        Spacer(Modifier.height(8.dp))
        // The balance string is shown as given; the currency label comes from resources.
        WalletValueUI(value = balance, currency = stringResource(R.string.currency))
    }
}

@Composable
fun InviteFriendsSection(modifier: Modifier = Modifier, referralCode: String) {
    Column(modifier) {
        Text(text = stringResource(R.string.send_invitations), color = Color.Black)
        Spacer(Modifier.height(8.dp))
        // The referral card sits 8 dp under the invitation text.
        ReferralCodeSection(referralCode = referralCode)
    }
}

/** One transaction: its description and date, and its amount. */
@Composable
fun TransactionItem(transaction: WalletTransaction) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)) {
        // weight(1f) gives this column all the width the amount does not use, which pushes the
        // amount to the row's end.
        Column(Modifier.weight(1f)) {
            Text(text = transaction.description, color = Color.Black)
            Text(text = transaction.createdAt, color = Color.of("#707070"))
        }
        // The amount is shown through its toString, with the same currency label as the balance.
        WalletValueUI(value = transaction.amount.toString(), currency = stringResource(R.string.currency))
    }
}

/** The referral code on a red card, with copy, and a share link under it. */
@Composable
fun ReferralCodeSection(referralCode: String) {
    val context = LocalContext.current
    // The background is drawn with 10 dp rounded corners; the children are not clipped to that
    // shape.
    Column(Modifier.fillMaxWidth().background(colorResource(R.color.gc_red), RoundedCornerShape(10.dp))) {
        // ReferralCodeRow returns a composable lambda, which is invoked at once.
        ReferralCodeRow(referralCode, context)()
        // clickable comes before padding, so the 12 dp padding is part of the tap area for
        // sharing.
        Text(
            text = stringResource(R.string.profile_share),
            modifier = Modifier.clickable(onClick = ShareReferralCodeAction(context, referralCode)).padding(12.dp),
            color = Color.White
        )
    }
}
