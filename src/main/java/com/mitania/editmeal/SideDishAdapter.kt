/*
 * Binds each SideDish to its row by setting the row binding's side dish variable; rows have no
 * click handling.
 */
package com.mitania.editmeal

import com.mitania.R
import com.mitania.bases.adapters.BaseAdapter
import com.mitania.databinding.ItemSideDishBinding
import com.mitania.network.response.models.meals.SideDish

/** The side dishes of a meal, one item_side_dish row each. */
class SideDishAdapter(sideDishes: List<SideDish>) :
    BaseAdapter<SideDish, ItemSideDishBinding>(R.layout.item_side_dish, sideDishes) {

    override fun bind(binding: ItemSideDishBinding, item: SideDish, position: Int) {
        binding.setSideDish(item)
    }
}
