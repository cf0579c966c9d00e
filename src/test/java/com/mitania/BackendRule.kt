/*
 * Gives each test a fresh Backend. before points NetworkSettings.baseUrl at it, and after restores
 * the build's URL and stops it. idleMainUntil lets tests wait for answers that reach the main
 * looper from other threads.
 */
package com.mitania

import android.os.Looper
import com.mitania.backend.Backend
import com.mitania.network.NetworkSettings
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in on loopback for one test and points the app's base URL at it (before
 * Koin first builds Retrofit). Use inside StopKoinRule: @get:Rule(order = 1).
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend().start()
        NetworkSettings.baseUrl = backend.baseUrl
    }

    override fun after() {
        NetworkSettings.baseUrl = BuildConfig.BASE_URL
        backend.stop()
    }
}

/**
 * Runs the paused main looper until the condition holds (answers arrive from io threads), for at
 * most five seconds.
 */
fun idleMainUntil(condition: () -> Boolean) {
    // The condition is tested before any idling, so a condition that already holds returns at once
    // without running the looper.
    val end = System.currentTimeMillis() + 5_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        // Sleeps briefly so io threads can post their results, then runs everything they queued on
        // the main looper before the condition is tested again.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
