/*
 * Shows package cards that can be replaced wholesale or extended page by page. The list it changes
 * is the same instance handed to BaseAdapter, and each change is followed by the matching
 * RecyclerView notification. The image loader comes lazily from Koin and is set on every card.
 */
package com.mitania.home.fragment.adapters

import com.mitania.R
import com.mitania.bases.adapters.BaseAdapter
import com.mitania.bases.services.ImageLoadingService
import com.mitania.bases.setComposeData
import com.mitania.bases.ui_models.home.TopPackages
import com.mitania.databinding.TopPackagesViewLayoutBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Package cards (top_packages_view_layout); a card's allergies show only when allergies are
 * enabled. A tap hands the package to [onClick].
 */
class TopPackagesAdapter private constructor(
    private val hasAllergiesEnabled: Boolean,
    private val onClick: (TopPackages) -> Unit,
    private val packages: MutableList<TopPackages>
) : BaseAdapter<TopPackages, TopPackagesViewLayoutBinding>(R.layout.top_packages_view_layout, packages),
    KoinComponent {

    /**
     * Starts with an empty list, so cards appear only after replaceAllData or addMoreData.
     */
    constructor(hasAllergiesEnabled: Boolean, onClick: (TopPackages) -> Unit) :
        this(hasAllergiesEnabled, onClick, mutableListOf())

    private val imageLoading: ImageLoadingService by inject()

    fun replaceAllData(data: List<TopPackages>) {
        packages.clear()
        packages.addAll(data)
        // The whole list changes, so every row is bound again.
        notifyDataSetChanged()
    }

    fun addMoreData(data: List<TopPackages>) {
        val start = packages.size
        packages.addAll(data)
        // Only the new tail is announced: 20 cards plus 10 inserts positions 20 to 29, and empty
        // data announces zero items.
        notifyItemRangeInserted(start, data.size)
    }

    override fun bind(binding: TopPackagesViewLayoutBinding, item: TopPackages, position: Int) {
        binding.item = item
        binding.imageLoading = imageLoading
        setComposeData(binding.composeView, item.customerAllergies, hasAllergiesEnabled)
        binding.root.setOnClickListener { onClick(item) }
    }
}
