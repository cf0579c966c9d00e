/*
 * Renders a single horizontal row: a fixed "contains allergies" label, then each allergy's name in
 * the allergy colour, spaced 6 dp apart inside 4 dp of padding.
 */
package com.mitania.bases

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mitania.R
import com.mitania.network.response.models.allergies.AllergyItem

/** The allergies a meal or package contains, by name. */
@Composable
fun AllergiesContent(list: List<AllergyItem>) {
    Row(modifier = Modifier.padding(4.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(text = stringResource(R.string.txt_contains_allergies))
        // An empty list leaves only the label; the Row neither wraps nor scrolls, so names beyond
        // the width get squeezed or cut off.
        list.forEach { Text(text = it.name, color = colorResource(R.color.allergy_color)) }
    }
}
