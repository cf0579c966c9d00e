/*
 * The three states a request posts: LOADING, then SUCCESS or ERROR.
 */
package com.mitania.bases.states

enum class CommonStatusImp : ICommonStatus {
    LOADING,
    SUCCESS,
    ERROR
}
