package com.mitania.wallet

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/** The guest's sign-in button label. */
@Composable
internal fun RowScope.nonAuthenticatedSignInButtonLabel() = nonAuthenticatedLayoutSignInText(this)

/** The guest's sign-in button opens the login link. */
internal fun nonAuthenticatedSignInButtonClick(context: Context): () -> Unit =
    NonAuthenticatedLayoutLoginAction(context)

/** A tap on the guest's sign-up text opens the registration link when it hits the sign-up span. */
internal fun nonAuthenticatedSignUpTextClick(text: AnnotatedString, context: Context): (Int) -> Unit =
    NonAuthenticatedLayoutSignUpAction(text, context)
