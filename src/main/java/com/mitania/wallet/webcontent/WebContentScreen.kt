package com.mitania.wallet.webcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.mitania.remote.base.NetworkResult
import com.mitania.wallet.R
import com.mitania.wallet.ui.screenTitleTextStyle

/** A static page under its title: a spinner while it loads, its HTML as text, or an error line. */
@Composable
fun WebContentScreen(viewModel: WebContentViewModel, contentTitle: String) {
    Column(
        Modifier.fillMaxSize().background(Color.White).padding(24.dp).verticalScroll(rememberScrollState())
    ) {
        Text(text = contentTitle, color = Color.Black, style = screenTitleTextStyle)
        Spacer(Modifier.height(16.dp))
        when (val content = viewModel.webContent.collectAsState().value) {
            null -> CircularProgressIndicator()
            is NetworkResult.Success -> Text(AnnotatedString.fromHtml(content.data.data), color = Color.Black)
            is NetworkResult.Error -> Text(stringResource(R.string.profile_loading_failed), color = Color.Black)
        }
    }
}
