/*
 * Carries one side dish as the backend sends it. It adds a selection flag the screen can observe,
 * and regroups the four macro strings for the shared macros display.
 */
package com.mitania.network.response.models.meals

import androidx.databinding.ObservableField
import com.mitania.network.response.models.subscriptions.MacrosWrapper
import java.io.Serializable

/** A side dish of a meal; its macros are strings as the backend sends them. */
data class SideDish(
    val name: String,
    val calories: String,
    val protein: String,
    val carbs: String,
    val fats: String
) : Serializable {
    /** Whether the user picked it; not part of the JSON. */
    @Transient
    val isSelected: ObservableField<Boolean> = ObservableField(false)

    /**
     * Built anew on each read from the four strings; protein here becomes proteins in
     * MacrosWrapper.
     */
    val macros: MacrosWrapper
        get() = MacrosWrapper(calories, protein, carbs, fats)
}
