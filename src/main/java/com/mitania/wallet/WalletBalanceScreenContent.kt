/*
 * Renders the wallet balance screen as one scrolling list. The header and invite section always
 * come first, then a spinner, the transactions, or nothing, depending on the load state.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

internal class WalletBalanceScreenContent(
    private val state: WalletBalanceState,
    private val balance: String,
    private val navController: NavController,
    private val referralCode: String
) {

    @Composable
    operator fun invoke() {
        LazyColumn(Modifier.fillMaxSize()) {
            // The back action in the header pops the navigation back stack.
            item { WalletBalanceHeader(balance = balance) { navController.popBackStack() } }
            item {
                // The spacer is in the same item as the invite section, so the gap scrolls with
                // it.
                Spacer(modifier = Modifier.height(24.dp))
                InviteFriendsSection(
                    Modifier.padding(horizontal = 24.dp),
                    referralCode
                )
            }

            when (state) {
                is WalletBalanceState.Error -> return@LazyColumn
                WalletBalanceState.Loading -> item { CircularProgressIndicator() }

                is WalletBalanceState.Success -> {
                    // When the transaction list is empty, neither the heading nor any rows appear.
                    if (state.transactions.isNotEmpty()) item { Text(stringResource(R.string.transactions)) }

                    // The index is ignored, and each transaction becomes one TransactionItem row.
                    itemsIndexed(state.transactions) { _, transaction ->
                        TransactionItem(transaction)
                    }
                }
            }
        }
    }
}
