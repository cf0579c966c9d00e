/*
 * Fills a LazyListScope with the profile screen's rows when the instance is invoked as a function.
 * Every input is captured as a read-only constructor field, so each call renders the same
 * snapshot, and changed state needs a new instance. Flags on allergiesState decide whether the
 * my-target, allergies and wallet sections are added. The header, the subscriptions section and
 * the location card are added on every call. subscriptionsState picks the subscriptions content:
 * null shows a loading row, and a known value shows either the list or an empty-state row.
 */
package com.mitania.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.mitania.common.models.IUser
import com.mitania.wallet.models.AllergyItem
import com.mitania.wallet.models.SubscribedItem
import kotlinx.coroutines.CoroutineScope

class SettingListContent(
    private val allergiesState: AllergiesMyTargetViewState,
    private val subscriptionsState: SubscriptionsState?,
    private val user: IUser,
    private val customerAllergies: List<AllergyItem>,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val walletBalance: String,
    private val navController: NavController,
    private val context: Context,
    private val subscriptions: List<SubscribedItem>
): (LazyListScope) -> Unit {

    /**
     * Items are appended in source order, so the header is always first and the location card
     * always last; with every flag false and subscriptionsState null the list holds 6 items, and
     * with every flag true and a non-null state it holds 12.
     */
    override fun invoke(lazyListScope: LazyListScope) {

        /** Header */
        lazyListScope.item {
            ProfileHeader(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                user = user,
                stepCount = user.stepsCount,
                invitationCount = user.invitationsCount
            )
        }

        /** My target */
        when (allergiesState.isMyTargetEnabled) {
            // Only true adds the target row; false falls through to the else branch and adds
            // nothing.
            true -> {
                lazyListScope.item {
                    MyTarget(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(top = 24.dp),
                        viewState = allergiesState
                    )
                }
            }
            else -> Unit
        }

        /** Allergies Card */
        when (allergiesState.isAllergiesEnabled) {
            true -> {
                lazyListScope.item {
                    // A new AllergiesSheetAction is built each time this item composes, sharing
                    // the screen's coroutineScope and modalSheetState.
                    AllergiesCard(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(top = 24.dp),
                        customerAllergiesAreLoading = allergiesState.isLoading,
                        customerAllergies = customerAllergies,
                        action = AllergiesSheetAction(
                            coroutineScope = coroutineScope,
                            modalSheetState = modalSheetState
                        )
                    )
                }
            }
            else -> Unit
        }

        when (allergiesState.isWalletEnabled) {
            // One flag controls all four wallet rows as a block, so they appear or disappear
            // together.
            true -> {

                /** Wallet header */
                lazyListScope.item {
                    WalletHeaderCard()
                }

                /** Scan & Pay item */
                lazyListScope.item {
                    ScanAndPayItem()
                }

                /** Get Discount item  */
                lazyListScope.item {
                    GetDiscountItem()
                }

                /** Progress item (Wallet balance and steps count) */
                lazyListScope.item {
                    // The same user.stepsCount feeds both the header and this row, keeping the two
                    // counts equal.
                    ProgressItems(
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        walletBalance = walletBalance,
                        stepsCount = user.stepsCount,
                        navController = navController
                    )
                }
            }
            else -> Unit
        }

        /** Subscriptions header card */
        lazyListScope.item {
            SubscriptionsHeaderCard()
        }

        /** My subscriptions row */
        lazyListScope.item {
            // The click builds an ACTION_VIEW intent for an app URI instead of using
            // navController, so the subscriptions screen is reached through whatever activity
            // resolves that URI.
            MySubscriptionsRow(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                action =  {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("mitania://wallet-navigation/subscriptions")
                    ).apply {
                        // Setting flags to 0 clears any launch flags before the intent is started.
                        flags = 0
                    }
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                }
            )
        }

        /** Subscriptions list item */
        lazyListScope.item {
            SubscriptionsListItem()
        }

        when (subscriptionsState) {
            // A null state means subscriptions are not known yet, so a loading row takes the state
            // row's place.
            null -> {

                /** Show loading */
                lazyListScope.item {
                    SubscriptionsLoadingItem()
                }
            }
            else -> {
                // This branch always adds exactly one item, even when the inner when renders
                // nothing.
                lazyListScope.item {
                    // State values other than HAS_SUBSCRIPTIONS and NO_SUBSCRIPTIONS fall to the
                    // else branch and leave this item empty.
                    when (subscriptionsState) {

                        /** Show subscriptions list */
                        SubscriptionsState.HAS_SUBSCRIPTIONS -> {
                            SubscriptionsItemsList(
                                subscriptions = subscriptions
                            )
                        }
                        SubscriptionsState.NO_SUBSCRIPTIONS -> {
                            NoSubscriptionItem(
                                modifier = Modifier
                                    .padding(20.dp)
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }

        /** Location card */
        lazyListScope.item {
            LocationCard()
        }
    }
}
