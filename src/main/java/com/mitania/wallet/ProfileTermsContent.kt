package com.mitania.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import com.mitania.usecases.enums.WebContentType
import com.mitania.wallet.webcontent.WebContentScreen
import com.mitania.wallet.webcontent.WebContentViewModel

@Suppress("kotlin:S3776")
@Composable
internal fun TermsAndConditionsContent(
    webContentViewModel: WebContentViewModel,
) {
    /**
     * Asks the view model for TERMS_AND_CONDITIONS content once, in an effect rather than on every
     * composition, and builds the screen from that same view model.
     */
        LaunchedEffect(webContentViewModel) { webContentViewModel.getWebContentToRender(webContentType = WebContentType.TERMS_AND_CONDITIONS) }
        // The title comes from the terms string resource.
        WebContentScreen(
            viewModel = webContentViewModel,
            contentTitle = stringResource(id = R.string.terms_and_conditions),
        )
}
