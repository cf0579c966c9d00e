package com.mitania.network.response.base

/** The backend's envelope around one object: `{"data": …}`. */
data class ResponseWrapper<T>(val data: T)
