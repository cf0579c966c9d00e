/*
 * Holds two reusable composable lambdas for the allergies screen: a white edit label and an
 * AllergyItemView fed a fixed sample item.
 */
package com.mitania.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.mitania.wallet.models.AllergyItem

object AllergiesComposableSingletons {

  /**
   * The RowScope receiver lets it be passed where Row content is expected.
   */
  internal val editLabel: (@Composable RowScope.() -> Unit) = {
    Text(
      text = stringResource(R.string.edit),
      color = Color.White
    )
  }

  internal val sampleAllergyItem: (@Composable () -> Unit) = {
    AllergyItemView(allergy = AllergyItem("", 0, "chily"))
  }
}
