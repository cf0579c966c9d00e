// Stand-in for Firebase Cloud Messaging (its servers and Play services can't be had): a token made once per install and kept, and the subscribed topics, in the app's own preferences.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor(context: Context) {
    private val preferences = context.getSharedPreferences("firebase-messaging", Context.MODE_PRIVATE)

    /**
     * A locally made random id; Firebase gets its token from its servers.
     */
    val token: Task<String>
        get() = Tasks.forResult(preferences.getString(TOKEN, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(TOKEN, it).apply() })

    /**
     * Any name is only recorded; Firebase validates it and subscribes remotely.
     */
    fun subscribeToTopic(topic: String): Task<Void> {
        val topics = preferences.getStringSet(TOPICS, emptySet())!! + topic
        preferences.edit().putStringSet(TOPICS, topics).apply()
        return Tasks.forResult(null)
    }

    companion object {
        private const val TOKEN = "token"
        private const val TOPICS = "topics"
        private var instance: FirebaseMessaging? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging =
            instance ?: FirebaseMessaging(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}
