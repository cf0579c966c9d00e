/*
 * Declares typed reading, writing and wiping of one store of app settings.
 */
package com.mitania.common.services

/** The app's key-value settings (SharedPreferences underneath). */
interface SharedService {
    fun <T> get(key: String, default: T): T
    fun <T> save(key: String, value: T)
    fun clearData()
}
