package com.mitania.wallet

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry

import com.mitania.usecases.enums.WebContentType
import com.mitania.wallet.webcontent.WebContentScreen
import com.mitania.wallet.webcontent.WebContentViewModel

import kotlin.jvm.functions.Function3

@Suppress("kotlin:S3776")
internal class ProfileTermsContent(
    private val webContentViewModel: WebContentViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Asks the view model for TERMS_AND_CONDITIONS content on every call, before the screen is
     * built from that same view model.
     */
    override fun invoke(
        p1: NavBackStackEntry,
        p2: Composer,
        p3: Int,
    ) {
        webContentViewModel.getWebContentToRender(webContentType = WebContentType.TERMS_AND_CONDITIONS)
        // The title comes from the terms string resource.
        WebContentScreen(
            viewModel = webContentViewModel,
            contentTitle = stringResource(id = R.string.terms_and_conditions),
        )
    }
}
