/*
 * Checked after each page to decide whether more loading may continue.
 */
package com.mitania.bases.states

/** A page of a paged list that tells whether a next page exists. */
interface IPagedResult {
    fun hasNextPage(): Boolean
}
