/*
 * Builds the profile root and settings screens from ProfileViewModel's state flows.
 * ProfileRootContent shows guest or signed-in content depending on isSignedIn. SignedInList starts
 * the profile and wallet loads, then shows the user's list, an error text or a spinner, always
 * followed by a divider and the app version. SettingContent switches between AccountSettings and
 * NonAuthenticatedLayout on the same flag.
 */
package com.mitania.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.mitania.wallet.ui.mirror
import com.mitania.wallet.ui.theme.of

/**
 * The profile's first screen: back and settings on top, then the signed-in user's profile list
 * (loaded when the screen opens) or the guest's sign-in and sign-up.
 */
@Composable
fun ProfileRootContent(
    profileViewModel: ProfileViewModel,
    modifier: Modifier = Modifier,
    navController: NavHostController,
    onBackClicked: () -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Default.ArrowBackIos,
                contentDescription = "Back Icon",
                modifier = Modifier.clickable(onClick = onBackClicked).mirror(),
                tint = Color.of("#707070")
            )
            // The weighted spacer takes all free width and pushes the settings button to the row's
            // end.
            Spacer(Modifier.weight(1f))
            // This sits outside the if below, so settings stay reachable for guests and signed-in
            // users alike.
            TextButton(onClick = NavigateToSettingAction(navController), content = ComposableSingletonsSettingFlow.settingsButtonLabel)
        }
        // collectAsState subscribes during composition, so signing in or out switches this branch
        // on the next recomposition without leaving the screen.
        if (!profileViewModel.isSignedIn.collectAsState().value) {
            LazyColumn(Modifier.fillMaxSize()) {
                item(content = ComposableSingletonsSettingFlow.spacer30dp)
                item(content = ComposableSingletonsSettingFlow.guestSignIn)
                item(content = ComposableSingletonsSettingFlow.spacer15dp)
                item(content = ComposableSingletonsSettingFlow.divider)
                item(content = ComposableSingletonsSettingFlow.appVersion)
            }
        } else {
            // Only this branch triggers the loads, since they live in SignedInList's
            // LaunchedEffect.
            SignedInList(profileViewModel, navController)
        }
    }
}

/** The signed-in user's profile list, loaded when it first shows. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SignedInList(profileViewModel: ProfileViewModel, navController: NavHostController) {
    // Keyed on the view model, the loads run when SignedInList enters composition, for example
    // after a sign-in, and not on recomposition. They run in order in one coroutine, so
    // getWalletTransaction is called after getProfile returns.
    LaunchedEffect(profileViewModel) {
        profileViewModel.getProfile()
        profileViewModel.getWalletTransaction()
    }
    val user = profileViewModel.user.collectAsState().value
    val subscriptionsState = profileViewModel.subscriptionsState.collectAsState().value
    val walletBalance = profileViewModel.walletBalance.collectAsState().value
    // LazyColumn's content block is not composable, so the context, scope and sheet state are read
    // here and passed into SettingListContent.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden. Opening it later means calling the suspending show(), which needs
    // the scope passed along with it.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    LazyColumn(Modifier.fillMaxSize()) {
        // Order decides the case. A loaded user wins even if subscriptions failed. The error text
        // shows only while user is null and the state is ERROR. Anything else, including the
        // moment before the loads finish, shows the spinner.
        when {
            // SettingListContent returns a LazyListScope extension, and calling it with this adds
            // its rows here. customerAllergies is always empty here.
            user != null -> SettingListContent(
                allergiesState = profileViewModel.allergiesState,
                subscriptionsState = subscriptionsState,
                user = user,
                customerAllergies = emptyList(),
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState,
                walletBalance = walletBalance,
                navController = navController,
                context = context,
                subscriptions = profileViewModel.subscriptions
            )(this)
            subscriptionsState == SubscriptionsState.ERROR -> item {
                Text(stringResource(R.string.profile_loading_failed), Modifier.padding(24.dp), color = Color.Black)
            }
            else -> item(content = ComposableSingletonsSettingFlow.progressIndicator)
        }
        // These rows follow every branch, so the app version always closes the list.
        item(content = ComposableSingletonsSettingFlow.spacer10dp)
        item(content = ComposableSingletonsSettingFlow.divider)
        item(content = ComposableSingletonsSettingFlow.appVersion)
    }
}

/** The settings list: the signed-in user's rows or the guest's. */
@Composable
fun SettingContent(profileViewModel: ProfileViewModel, navController: NavController) {
    // Each row that changes the language relaunches the app in it, so nothing here keeps it.
    val changeLocally: (String) -> Unit = {}
    // The flag is collected here, so a sign-out swaps the account rows for the guest layout in
    // place.
    if (profileViewModel.isSignedIn.collectAsState().value) {
        AccountSettings(
            onBackClicked = { navController.popBackStack() },
            walletAmount = profileViewModel.walletBalance.collectAsState().value,
            dietCenterPhoneNumber = profileViewModel.dietCenterPhoneNumber,
            navController = navController,
            onLogout = profileViewModel::logout,
            changeLocally = changeLocally
        )
    } else {
        // The guest layout gets no logout and no wallet amount, only navigation, the phone number
        // and the same no-op changeLocally.
        NonAuthenticatedLayout(
            navController = navController,
            dietCenterPhoneNumber = profileViewModel.dietCenterPhoneNumber,
            changeLocally = changeLocally
        )
    }
}
