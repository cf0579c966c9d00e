/*
 * Maps a Retrofit Response onto NetworkResult, keeping the body on success or the status code and
 * error text otherwise.
 */
package com.mitania.remote.base

import retrofit2.Response

/** A finished HTTP call: its body, or the status code and error body of a failed one. */
sealed class NetworkResult<out T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class Error(val code: Int, val message: String?) : NetworkResult<Nothing>()
}

fun <T> Response<T>.mapResponseToResult(): NetworkResult<T> {
    val body = body()
    // A 204 reply has no body, so it becomes Error with code 204 and the HTTP message.
    return if (isSuccessful && body != null) NetworkResult.Success(body)
    else NetworkResult.Error(code(), errorBody()?.string() ?: message())
}
