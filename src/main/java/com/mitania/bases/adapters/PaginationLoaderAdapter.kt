/*
 * Placed after a list in a ConcatAdapter, it has one row only while its state is LOADING. setState
 * compares visibility before and after, so the recycler view hears only of the row appearing or
 * going.
 */
package com.mitania.bases.adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.mitania.bases.states.CommonStatusImp

/** A list's footer: one row with a progress spinner while the next page loads, else no row. */
class PaginationLoaderAdapter : RecyclerView.Adapter<PaginationLoaderAdapter.LoaderViewHolder>() {

    /**
     * Starts at SUCCESS, so the footer begins with no row.
     */
    private var state = CommonStatusImp.SUCCESS

    fun setState(state: CommonStatusImp) {
        val wasShown = isShown()
        this.state = state
        // Only a change in visibility is notified, always at position 0 because it is the only
        // row: LOADING to ERROR removes it, while SUCCESS to ERROR changes nothing.
        if (wasShown && !isShown()) notifyItemRemoved(0)
        else if (!wasShown && isShown()) notifyItemInserted(0)
    }

    private fun isShown() = state == CommonStatusImp.LOADING

    override fun getItemCount(): Int = if (isShown()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoaderViewHolder {
        val row = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(
                ProgressBar(parent.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
        return LoaderViewHolder(row)
    }

    /**
     * The spinner has no data, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: LoaderViewHolder, position: Int) {}

    class LoaderViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)
}
