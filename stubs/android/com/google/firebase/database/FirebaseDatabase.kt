// Stand-in for Firebase Realtime Database (its servers can't be had): the written tree is kept in memory for the process.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    internal val root = mutableMapOf<String, Any?>()

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    companion object {
        // Needs no FirebaseApp here; Firebase's getInstance throws until one is initialized.
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
