package com.mitania.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each composable lambda is held in this object, so one instance is created once and shared by
 * every caller instead of being rebuilt on each composition.
 */
object ComposableSingletonsSettingFlow {
	internal val lambda1: @Composable RowScope.() -> Unit = settingFlowLambda1()

	internal val lambda2: @Composable LazyItemScope.() -> Unit = settingFlowLambda2()

	internal val lambda3: @Composable LazyItemScope.() -> Unit = settingFlowLambda3()

	internal val lambda4: @Composable LazyItemScope.() -> Unit = settingFlowLambda4()

	internal val lambda5: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(30.dp))
	}

	internal val lambda6: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(15.dp))
	}

	internal val lambda7: @Composable LazyItemScope.() -> Unit = {
		CircularProgressIndicator()
	}

	internal val lambda8: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(10.dp))
	}
}
