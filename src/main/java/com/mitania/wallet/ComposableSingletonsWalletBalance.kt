/*
 * Holds composable blocks for the wallet balance screen, each created once as a property and
 * reused. The blocks cover a swipe-refresh indicator, a red spinner centred in a full-width row,
 * and a padded bold history heading. progressIndicatorRow passes centredProgressIndicator as a
 * box's content, so these two only work as a pair. The other blocks stand alone.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.mitania.wallet.ui.theme.fonts

object ComposableSingletonsWalletBalance {
	/**
	 * Its parameters match the state-plus-trigger-distance shape of a swipe-refresh indicator
	 * slot. It draws the library's default indicator with only the content colour changed to
	 * black.
	 */
	internal val refreshIndicator: @Composable (SwipeRefreshState, Dp) -> Unit = { state, refreshTrigger ->
		SwipeRefreshIndicator(state, refreshTrigger, contentColor = Color.Black)
	}

	/**
	 * The box-scope receiver is what makes Modifier.align available here, so this block can only
	 * run inside a box, as progressIndicatorRow does.
	 */
	internal val centredProgressIndicator: @Composable BoxWithConstraintsScope.() -> Unit = {
		CircularProgressIndicator(
			modifier = Modifier.align(Alignment.Center),
			color = colorResource(R.color.gc_red)
		)
	}

	/**
	 * The full-width box lets centredProgressIndicator centre its spinner across the whole row
	 * rather than at its start.
	 */
	internal val progressIndicatorRow: @Composable LazyItemScope.() -> Unit = {
		BoxWithConstraints(Modifier.fillMaxWidth(), content = centredProgressIndicator)
	}

	/**
	 * The title gets 24dp of padding on each side and a 24dp spacer above and below. Its text
	 * comes from string resources, so it shows in the app's current language.
	 */
	internal val historyHeader: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(24.dp))
		val title = stringResource(R.string.history)
		val style = TextStyle(
			fontSize = 17.sp,
			fontWeight = FontWeight.Bold,
			fontFamily = fonts
		)
		Text(
			text = title,
			modifier = Modifier.padding(horizontal = 24.dp),
			color = Color.Black,
			style = style
		)
		Spacer(Modifier.height(24.dp))
	}
}
