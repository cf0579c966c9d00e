/*
 * Binds a fixed list to RecyclerView rows: each view holder inflates layoutId once through data
 * binding and keeps the binding, and the subclass's bind fills it for the item at the row's
 * position.
 */
package com.mitania.bases.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list of [A] items, each row the data-binding layout [layoutId] with binding [B]. */
abstract class BaseAdapter<A, B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    protected val items: List<A>
) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder<B>>() {

    /** Shows [item] in its row's binding. */
    abstract fun bind(binding: B, item: A, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        bind(holder.binding, items[position], position)
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // this item's data and not with the recycled row's old data.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    class BaseViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
