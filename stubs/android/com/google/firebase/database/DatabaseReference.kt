// Stand-in for Firebase Realtime Database's reference (its servers can't be had): writes go into the in-memory tree of FirebaseDatabase.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    /** Replaces the value here (null removes it). */
    fun setValue(value: Any?): Task<Void> {
        synchronized(database) { write(path, value) }
        // Already complete here; Firebase's task completes once the server has the write.
        return Tasks.forResult(null)
    }

    /** Sets each given child (a key may be a relative path), leaving the other children as they are. */
    fun updateChildren(update: Map<String, Any?>): Task<Void> {
        synchronized(database) {
            update.forEach { (key, value) -> write(path + key.split('/').filter { it.isNotEmpty() }, value) }
        }
        return Tasks.forResult(null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun write(at: List<String>, value: Any?) {
        var node = database.root
        for (key in at.dropLast(1)) {
            node = node.getOrPut(key) { mutableMapOf<String, Any?>() } as? MutableMap<String, Any?>
                ?: mutableMapOf<String, Any?>().also { node[key] = it }
        }
        // Objects are stored as given; Firebase first turns them into maps.
        if (value == null) node.remove(at.last()) else node[at.last()] = value
    }
}
