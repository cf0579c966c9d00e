/*
 * Lets any repository read settings without constructor wiring; the service is resolved from Koin
 * at each read.
 */
package com.mitania.bases.repo

import com.mitania.common.services.SharedService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** A repository: reaches the app's settings through the one SharedService. */
interface IRepo : KoinComponent {
    val sharedPreferences: SharedService get() = get()
}
