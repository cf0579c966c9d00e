/*
 * A JUnit rule whose only effect is calling stopKoin after each test, whether the test passed or
 * failed.
 */
package com.mitania

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * App.onCreate starts Koin for every Robolectric test, but Koin's global context outlives the
 * test: stop it afterwards. Use as the outermost rule: @get:Rule(order = 0).
 */
class StopKoinRule : ExternalResource() {
    override fun after() {
        stopKoin()
    }
}
