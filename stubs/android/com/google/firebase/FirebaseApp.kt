// Stand-in for Firebase's app object (its library can't run here): holds the application context that the other stand-ins keep their state in.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        /**
         * A second initializeApp replaces this here; Firebase returns the default app it already
         * has.
         */
        private var instance: FirebaseApp? = null

        /** Done by Firebase's init provider on a device; App.onCreate does it here. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext).also { instance = it }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
