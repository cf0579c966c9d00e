/*
 * Holds the REST base URL as a mutable value, starting from the build's BASE_URL.
 */
package com.mitania.network

import com.mitania.BuildConfig

/**
 * Where the app's REST calls go. Read once, when Koin first builds Retrofit; tests and the start
 * command point it at the backend stand-in on 127.0.0.1 before that.
 */
object NetworkSettings {
    var baseUrl: String = BuildConfig.BASE_URL
}
