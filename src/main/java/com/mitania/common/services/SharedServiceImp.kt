/*
 * Keeps app settings in one private SharedPreferences file and picks the typed getter or putter
 * from the runtime type of the value passed in. Reads and writes share the file opened at
 * construction. Writes go through apply, so they show in memory at once and reach disk later.
 */
package com.mitania.common.services

import android.content.Context
import android.content.SharedPreferences

open class SharedServiceImp(context: Context) : SharedService {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The default's type picks the getter: a Boolean default reads a Boolean, and any other type,
     * null included, reads a String. The value stored under the key must have that same type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> sharedPreferences.getBoolean(key, default)
        is Int -> sharedPreferences.getInt(key, default)
        is Long -> sharedPreferences.getLong(key, default)
        is Float -> sharedPreferences.getFloat(key, default)
        else -> sharedPreferences.getString(key, default as String?)
    } as T

    override fun <T> save(key: String, value: T) {
        val editor = sharedPreferences.edit()
        // Types without their own putter are stored as their toString, so a Double 2.5 becomes
        // "2.5" and must be read back with a String default. A null value removes the key, so a
        // later get returns the default.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    override fun clearData() {
        // Removes every key in this file in one edit.
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        const val PREFERENCES_NAME = "mitania-preferences"
    }
}
