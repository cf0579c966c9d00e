/*
 * A callback that a list's rows call with their own item when tapped.
 */
package com.mitania.bases.adapters

/** Told which item of a list was clicked. */
interface ItemListener<T> {
    fun onItemClicked(item: T)
}
