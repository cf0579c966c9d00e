/*
 * Sends errors to Logcat with their message and stack trace.
 */
package com.mitania.bases.services

import android.util.Log

/** The app's error log. */
class LoggingService {
    fun e(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }
}
