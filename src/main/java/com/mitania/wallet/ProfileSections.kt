/*
 * Provides the profile list's building blocks: subscription and macro state types, an action that
 * opens the allergies bottom sheet, and small composables for counts, targets, allergies, wallet,
 * subscriptions and location. Section titles share one private style. Nothing here loads data;
 * each composable draws only what its arguments give.
 */
package com.mitania.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.mitania.common.models.IUser
import com.mitania.wallet.models.AllergyItem
import com.mitania.wallet.models.SubscribedItem
import com.mitania.wallet.ui.theme.fonts
import com.mitania.wallet.ui.theme.of
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Whether the signed-in user's subscriptions are known, and whether there are any. */
enum class SubscriptionsState { HAS_SUBSCRIPTIONS, NO_SUBSCRIPTIONS, ERROR }

/** The user's daily macro targets. */
data class Macros(
    val proteins: String,
    val carbs: String,
    val fats: String,
    val calories: Double,
    val targetCalories: Double,
)

/**
 * Because it is private and top-level, one TextStyle instance is reused by this file's titles
 * across recompositions.
 */
private val sectionTitleStyle = TextStyle(color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = fonts)

/** Opens the allergies sheet. */
class AllergiesSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    /**
     * show() suspends while the sheet animates, so it is launched in the given scope. The scope
     * must outlive the click, for example one from rememberCoroutineScope.
     */
    override fun invoke() {
        coroutineScope.launch { modalSheetState.show() }
    }
}

/** The user's step and invitation counts. */
@Composable
fun ProfileHeader(modifier: Modifier = Modifier, user: IUser, stepCount: Int, invitationCount: Int) {
    // SpaceEvenly splits the leftover width into equal gaps around and between the two columns.
    Row(modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        Column {
            // The count goes through toString, so 12500 prints as 12500 with no grouping.
            Text(text = stepCount.toString(), style = sectionTitleStyle)
            Text(text = stringResource(R.string.profile_steps), color = Color.of("#707070"))
        }
        Column {
            Text(text = invitationCount.toString(), style = sectionTitleStyle)
            Text(text = stringResource(R.string.profile_invitations), color = Color.of("#707070"))
        }
    }
}

@Composable
fun MyTarget(modifier: Modifier = Modifier, viewState: AllergiesMyTargetViewState) {
    Column(modifier) {
        Text(text = stringResource(R.string.profile_my_target), style = sectionTitleStyle)
        // The values are joined with slashes and no units, for example 70 / 175 / 30.
        Text(text = "${viewState.weight} / ${viewState.height} / ${viewState.age}", color = Color.Black)
    }
}

@Composable
fun AllergiesCard(
    modifier: Modifier = Modifier,
    customerAllergiesAreLoading: Boolean,
    customerAllergies: List<AllergyItem>,
    action: () -> Unit,
) {
    Column(modifier) {
        Row {
            // The title takes weight 1f, so the edit button sits at the row's end.
            Text(text = stringResource(R.string.profile_allergies), style = sectionTitleStyle, modifier = Modifier.weight(1f))
            Button(
                onClick = action,
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.gc_red)),
                content = AllergiesComposableSingletons.editLabel
            )
        }
        // While loading, only the spinner shows. Once loading is false, an empty list leaves
        // nothing under the title.
        if (customerAllergiesAreLoading) CircularProgressIndicator()
        else customerAllergies.forEach { AllergyItemView(allergy = it) }
    }
}

@Composable
fun AllergyItemView(allergy: AllergyItem) {
    Text(text = allergy.name, color = Color.Black, modifier = Modifier.padding(vertical = 4.dp))
}

@Composable
fun WalletHeaderCard() {
    Text(text = stringResource(R.string.my_wallet), style = sectionTitleStyle, modifier = Modifier.padding(20.dp))
}

/**
 * Like GetDiscountItem below, this is a text row with no parameters and no click handler.
 */
@Composable
fun ScanAndPayItem() {
    Text(text = stringResource(R.string.profile_scan_and_pay), color = Color.Black, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
}

@Composable
fun GetDiscountItem() {
    Text(text = stringResource(R.string.profile_get_discount), color = Color.Black, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
}

/** The wallet balance (opens the transactions) beside the step count. */
@Composable
fun ProgressItems(modifier: Modifier = Modifier, walletBalance: String, stepsCount: Int, navController: NavController) {
    // SpaceBetween puts the wallet value at the start and the steps text at the end.
    Row(modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        // Tapping the value navigates to WALLET_TRANSACTIONS. The balance arrives as an already
        // formatted String, and the currency label comes from resources.
        WalletValueUI(
            modifier = Modifier.clickable { navController.navigate(ProfileDestinations.WALLET_TRANSACTIONS) },
            value = walletBalance,
            currency = stringResource(R.string.currency)
        )
        // stepsCount fills the single argument of the profile_steps_count format string.
        Text(text = stringResource(R.string.profile_steps_count, stepsCount), color = Color.Black)
    }
}

@Composable
fun SubscriptionsHeaderCard() {
    Text(text = stringResource(R.string.profile_subscriptions), style = sectionTitleStyle, modifier = Modifier.padding(20.dp))
}

@Composable
fun MySubscriptionsRow(modifier: Modifier = Modifier, action: () -> Unit) {
    // clickable is appended to the caller's modifier, so a tap anywhere on the row runs action.
    BasicAppInfoItem(modifier = modifier.clickable(onClick = action), item = stringResource(R.string.profile_my_subscriptions))
}

@Composable
fun SubscriptionsListItem() {
    Text(text = stringResource(R.string.profile_current_subscriptions), color = Color.of("#707070"), modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
}

@Composable
fun SubscriptionsLoadingItem() {
    // The spinner is indeterminate and keeps spinning until it leaves composition.
    CircularProgressIndicator(Modifier.padding(20.dp))
}

@Composable
fun SubscriptionsItemsList(subscriptions: List<SubscribedItem>) {
    Column(Modifier.padding(horizontal = 20.dp)) {
        // Each subscription becomes one row: the name takes the free width and the raw endingDate
        // string sits at the end. An empty list draws only the padded column.
        subscriptions.forEach {
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(text = it.name, color = Color.Black, modifier = Modifier.weight(1f))
                Text(text = it.endingDate, color = Color.of("#707070"))
            }
        }
    }
}

@Composable
fun NoSubscriptionItem(modifier: Modifier = Modifier) {
    // The caller's modifier is used as given, and no padding is added here.
    Text(text = stringResource(R.string.profile_no_subscriptions), color = Color.Black, modifier = modifier)
}

@Composable
fun LocationCard() {
    Text(text = stringResource(R.string.profile_location), color = Color.Black, modifier = Modifier.padding(20.dp))
}
