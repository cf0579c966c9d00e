/*
 * Holds the guest layout's composable lambdas: a sign-in label, the sign-in and sign-up block, and
 * a language swatch. The block puts a button, whose click handler comes from
 * nonAuthenticatedSignInButtonClick and whose label comes from signInButtonLabel, above an
 * annotated line. ClickableText hands a tap's character offset to the handler from
 * nonAuthenticatedSignUpTextClick. The same annotatedString instance is given to that handler, so
 * the offset is checked against the same sign_up range that was built here.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mitania.common.LocaleManager
import com.mitania.wallet.ui.theme.fonts

/**
 * Each lambda is stored once in this object, so every use shares the same instance instead of
 * getting a new one per recomposition.
 */
object ComposableSingletonsNonAuthenticatedLayout {
    /**
     * The RowScope receiver is kept, so this lambda fits Button's content slot directly.
     */
    internal val signInButtonLabel: @Composable RowScope.() -> Unit = {
        nonAuthenticatedSignInButtonLabel()
    }

    /**
     * Sign-in and sign-up block: a half-width sign-in button above a line of text whose bold,
     * underlined part carries the sign_up annotation.
     */
    internal val signInAndSignUp: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The context is read inside composition because composition locals can only be read
            // there, and both click handlers are built from it.
            val context = LocalContext.current
            // The handler is whatever nonAuthenticatedSignInButtonClick returns for this context;
            // the label reuses signInButtonLabel.
            Button(
                onClick = nonAuthenticatedSignInButtonClick(context),
                modifier = Modifier.wrapContentSize()
                    .fillMaxWidth(0.5f),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.gc_red),
                    contentColor = Color.White
                ),
                content = signInButtonLabel
            )
            Spacer(modifier = Modifier.height(10.dp))

            // Both strings are resolved during composition, so they follow the current locale's
            // resources.
            val loginText = stringResource(id = R.string.dont_have_an_account)
            val signUpText = stringResource(id = R.string.sign_up)
            // Only signUpText lies inside the sign_up annotation, so click offsets within
            // loginText fall outside its range.
            val annotatedString = buildAnnotatedString {
                // The plain part is black, 13sp and normal weight in the app font.
                withStyle(
                    style = SpanStyle(
                        color = Color.Black,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fonts
                    )
                ) {
                    append(loginText)
                }

                // The range starts at the current length, right after loginText. For example, with
                // a 22-character loginText and a 7-character signUpText, sign_up covers offsets 22
                // until 29.
                pushStringAnnotation(tag = "sign_up", annotation = "sign_up")
                // This style differs from the plain one only in bold weight and underline, so the
                // two parts keep the same size and font.
                withStyle(
                    style = SpanStyle(
                        color = Color.Black,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fonts,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(signUpText)
                }

                // Closes the sign_up annotation right after signUpText; anything appended later
                // would lie outside it.
                pop()
            }
            // ClickableText passes the tapped character offset, for example 25 inside or 10
            // outside the sign_up range, to the handler.
            ClickableText(
                text = annotatedString,
                onClick = nonAuthenticatedSignUpTextClick(annotatedString, context)
            )
        }
    }

    /**
     * The language is read each time this runs, not fixed when the object is created.
     */
    internal val languageSwatch: @Composable () -> Unit = {
        LanguageSwatch(currentLanguage = LocaleManager.getCurrentLanguage())
    }
}
