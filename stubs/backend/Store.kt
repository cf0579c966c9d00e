// The backend stand-in's store: the data file's tables (users, restaurant, …) in memory, and the sessions it has issued.
package com.mitania.backend

import java.util.UUID

/**
 * Each top-level key of the data file is a table: a list of records or one object. Handlers read
 * and change them; nothing is written back to the file.
 */
class Store(private val tables: MutableMap<String, Any?>) {
    private val sessions = mutableMapOf<String, Long>()

    @Suppress("UNCHECKED_CAST")
    fun list(name: String): MutableList<MutableMap<String, Any?>> =
        tables.getOrPut(name) { mutableListOf<Any?>() } as MutableList<MutableMap<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    fun obj(name: String): MutableMap<String, Any?> =
        tables.getOrPut(name) { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>

    /** A new session token for the user. */
    @Synchronized
    fun newSession(userId: Long): String = UUID.randomUUID().toString().also { sessions[it] = userId }

    @Synchronized
    fun userOfToken(token: String): MutableMap<String, Any?>? =
        sessions[token]?.let { id -> list("users").firstOrNull { it["id"] == id } }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun load(resource: String): Store {
            val text = Store::class.java.classLoader!!.getResource(resource)?.readText()
                ?: throw IllegalArgumentException("$resource is not on the test class path")
            return Store(normalize(Backend.json.fromJson(text)) as MutableMap<String, Any?>)
        }
    }
}
