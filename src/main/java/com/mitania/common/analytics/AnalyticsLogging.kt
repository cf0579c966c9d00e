/*
 * Writes each event and its parameters to Logcat at info level.
 */
package com.mitania.common.analytics

import android.os.Bundle
import android.util.Log

/** Custom analytics events; with no analytics backend here, each event goes to the log. */
object AnalyticsLogging {
    const val TAG = "AnalyticsLogging"

    fun logCustomEvent(eventName: String, params: Bundle) {
        // Keys are sorted so an event's log line is the same whatever order they were added in.
        Log.i(TAG, "$eventName ${params.keySet().sorted().associateWith { params.get(it) }}")
    }
}
