// Stand-in for Firebase's Kotlin entry point (its library can't run here): the receiver of Firebase.messaging and Firebase.database.
package com.google.firebase.ktx

object Firebase
