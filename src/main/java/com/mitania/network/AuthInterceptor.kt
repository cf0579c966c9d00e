/*
 * Adds the session token as a bearer Authorization header on outgoing OkHttp requests.
 */
package com.mitania.network

import com.mitania.common.services.SessionService
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the session token with every request while a session exists. */
class AuthInterceptor(private val sessionService: SessionService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read per request. A null or empty token leaves the request unchanged, and header
        // replaces any earlier Authorization value.
        val token = sessionService.getToken()
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}
