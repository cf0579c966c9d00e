/*
 * Holds composable content blocks for a settings list, each stored once as a property so every
 * caller gets the same lambda instance. The first four are built by calling content functions when
 * the object is initialised, while the rest are inline blocks for fixed-height spacers and a
 * spinner. All but the first have a lazy-list item receiver.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsSettingFlow {
	/**
	 * This one has a row receiver, so it only fits inside a Row, such as a button's content.
	 */
	internal val settingsButtonLabel: @Composable RowScope.() -> Unit = settingsButtonLabelContent()

	internal val guestSignIn: @Composable LazyItemScope.() -> Unit = guestSignInContent()

	internal val appVersion: @Composable LazyItemScope.() -> Unit = appVersionContent()

	internal val divider: @Composable LazyItemScope.() -> Unit = dividerContent()

	internal val spacer30dp: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(30.dp))
	}

	internal val spacer15dp: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(15.dp))
	}

	internal val progressIndicator: @Composable LazyItemScope.() -> Unit = {
		CircularProgressIndicator()
	}

	internal val spacer10dp: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(10.dp))
	}
}
